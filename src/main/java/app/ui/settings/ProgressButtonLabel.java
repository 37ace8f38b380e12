/*
 * Draws the inside of an account-action button as a Compose content lambda of three arguments.
 * invoke ignores its first argument, reads the Composer and change flags from the other two, then
 * switches on kind to pick a fixed label. For kinds 0, 1, 2 and any other value, loading swaps the
 * label for a circular progress indicator inside its own replace group. Kind 3 always draws text
 * and changes only its wording. Both fields are fixed at construction and read on each call, so a
 * different state needs a new instance.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import material.MaterialComponents;
import material.ProgressIndicatorKt;
import material.TextKt;

/** Button content for the account actions: kind picks the label, loading shows a progress indicator instead. */
public final class ProgressButtonLabel implements Function3 {
    /**
     * Picks the label: 0 gives "Send reset link", 1 "Connect", 2 "Update password" and 3 "Manage
     * billing". Every other value, negatives included, falls to the default branch and shows
     * "Resend verification email".
     */
    public final int kind;
    /**
     * When true, kinds 0, 1, 2 and the default show a spinner in place of text, while kind 3 shows
     * "Opening…" in place of "Manage billing".
     */
    public final boolean loading;

    public ProgressButtonLabel(int kind, boolean loading) {
        this.kind = kind;
        this.loading = loading;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is never read. The second must be the Composer, or the cast throws
        // ClassCastException.
        Composer composer = (Composer) obj2;
        // The third argument must be a Number holding the change flags tested in every branch.
        // Null here throws NullPointerException on unboxing.
        int changed = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // The branch is skipped only when changed & 17 equals 16 and composer.getSkipping() holds.
                // Flags 16 can skip; flags 17 give 17 and always draw.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Each loading and label branch opens with composer.startReplaceGroup and its own key and
                    // closes with composer.endReplaceGroup(). Keep each pair balanced.
                    if (this.loading) {
                        composer.startReplaceGroup(1952759317);
                        // Kinds 0 and 2 and the default draw this same indicator, with padding 4
                        // and 0L as the colour argument.
                        ProgressIndicatorKt.circularProgressIndicator(androidx.compose.foundation.layout.Paddings.padding(4), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1953028645);
                        TextKt.text("Send reset link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (this.loading) {
                        composer.startReplaceGroup(1873445393);
                        // Kind 1 sizes its indicator to 20 instead of padding it, and colours it
                        // with onPrimary from the current colour scheme.
                        ProgressIndicatorKt.circularProgressIndicator(androidx.compose.foundation.layout.Sizes.size(ui.ModifierCompanion.INSTANCE, 20), MaterialComponents.colorScheme(composer).onPrimary, 2, 0L, 0, composer, 390, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1873700988);
                        TextKt.text("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (this.loading) {
                        composer.startReplaceGroup(-1107220271);
                        ProgressIndicatorKt.circularProgressIndicator(androidx.compose.foundation.layout.Paddings.padding(4), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1106970411);
                        TextKt.text("Update password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Kind 3 opens no replace group, because both states call the same text
                    // function at the same place and differ only in the string. The loading flag
                    // therefore changes content without changing the group structure.
                    TextKt.text(this.loading ? "Opening\u2026" : "Manage billing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Catches every kind outside 0 to 3, so an unexpected value still shows the
            // verification label rather than nothing.
            default:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (this.loading) {
                        composer.startReplaceGroup(1559484947);
                        ProgressIndicatorKt.circularProgressIndicator(androidx.compose.foundation.layout.Paddings.padding(4), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1559735117);
                        TextKt.text("Resend verification email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Unit is returned whether the content was drawn or skipped.
        return Unit.INSTANCE;
    }
}
