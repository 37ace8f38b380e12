/*
 * Draws a button's row content as either a spinner or a text label, chosen by loading and then by
 * mode. Each branch sits in its own replace group, so the loading output and the label output keep
 * distinct group keys.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialComponents;
import material.ProgressIndicatorKt;
import material.TextKt;

/**
 * Content of the submit button. While loading it shows a circular progress indicator of size 20; otherwise
 * it shows a text label chosen by mode.
 */
public final class SubmitButtonLabel implements Function3 {
    /**
     * Checked before mode, so mode has no effect while this is true.
     */
    public final boolean loading;
    /**
     * Only SignUp gives the create-account label. Every other value, including null, gives the
     * sign-in label.
     */
    public final AuthMode mode;

    public SubmitButtonLabel(boolean loading, AuthMode mode) {
        this.loading = loading;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        layout.RowScope rowScope = (layout.RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The row receiver must not be null, or checkNotNullParameter throws before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When bits 0x11 equal 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.loading) {
            composer.startReplaceGroup(1872044689);
            // The indicator is sized 20, gets a stroke value of 2 and takes the scheme's onPrimary
            // color.
            ProgressIndicatorKt.circularProgressIndicator(androidx.compose.foundation.layout.Sizes.size(ui.ModifierCompanion.INSTANCE, 20), MaterialComponents.colorScheme(composer).onPrimary, 2, 0L, 0, composer, 390, 24);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1872308034);
            AuthMode signUp = AuthMode.SignUp;
            String label = this.mode == signUp ? "Create account & register device" : "Sign in & register device";
            TextKt.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
