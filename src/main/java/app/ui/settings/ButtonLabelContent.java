/*
 * Draws the label of a button as plain text, one fixed English string per instance, for use as the
 * content slot of a row-scoped button. Each shared constant carries an index. Compose calls invoke
 * with the row scope, the composer and a change mask, and invoke switches on that index to pick
 * the string. Every branch follows the same steps: it casts the three arguments, rejects a null
 * row scope, then either emits the text or skips the group when the mask and composer allow it.
 * The constants hold no mutable state, so one instance can be passed to any number of buttons at
 * once.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextKt;

/**
 * Implements the raw three-argument function type, so callers pass plain Objects. The casts inside
 * invoke are what enforce the expected RowScope, Composer and Number types, and a wrong type fails
 * there with a ClassCastException.
 */
public final class ButtonLabelContent implements Function3 {
    /**
     * The constants are created once when the class loads and then shared. Their indices run from
     * 0 to 20 without gaps, and the order matters only through the switch in invoke, which maps
     * each number to its text.
     */
    public static final ButtonLabelContent RESEND_VERIFICATION = new ButtonLabelContent(0);
    public static final ButtonLabelContent DISCONNECT = new ButtonLabelContent(1);
    public static final ButtonLabelContent MANAGE_BILLING = new ButtonLabelContent(2);
    public static final ButtonLabelContent OPEN_WEBSITE = new ButtonLabelContent(3);
    public static final ButtonLabelContent CONTINUE_WITH_GOOGLE = new ButtonLabelContent(4);
    public static final ButtonLabelContent FORGOT_PASSWORD = new ButtonLabelContent(5);
    public static final ButtonLabelContent RETRY = new ButtonLabelContent(6);
    public static final ButtonLabelContent COPY_INVITE_LINK = new ButtonLabelContent(7);
    public static final ButtonLabelContent RESET_INVITE_LINK = new ButtonLabelContent(8);
    /**
     * Shows the same word as CLEAR_LOGS; apart from the index, the two differ only in the receiver
     * name used in the null-check message.
     */
    public static final ButtonLabelContent CLEAR_LOGS_CONFIRM = new ButtonLabelContent(9);
    public static final ButtonLabelContent CANCEL = new ButtonLabelContent(10);
    public static final ButtonLabelContent COPY = new ButtonLabelContent(11);
    public static final ButtonLabelContent SHARE = new ButtonLabelContent(12);
    public static final ButtonLabelContent CLEAR_LOGS = new ButtonLabelContent(13);
    public static final ButtonLabelContent INVITE_AND_EARN = new ButtonLabelContent(14);
    public static final ButtonLabelContent SIGN_OUT = new ButtonLabelContent(15);
    public static final ButtonLabelContent RECONNECT_NOW = new ButtonLabelContent(16);
    public static final ButtonLabelContent OPEN_VPN_SETTINGS = new ButtonLabelContent(17);
    public static final ButtonLabelContent VIEW_LOGS = new ButtonLabelContent(18);
    public static final ButtonLabelContent BACK_TO_SIGN_IN = new ButtonLabelContent(19);
    /**
     * Index 20 has no case of its own and is drawn by the default branch, which shows the same
     * text as BACK_TO_SIGN_IN.
     */
    public static final ButtonLabelContent BACK_TO_SIGN_IN_DEFAULT = new ButtonLabelContent(20);

    /**
     * Selects the branch in invoke. It is final, so an instance always draws the same label, and
     * every value outside 0 to 19, negatives included, reaches the default branch.
     */
    public final int index;

    /**
     * Public, so instances beyond the constants can be built. No range check is made, and any
     * index without its own case yields the "Back to sign in" label instead of failing.
     */
    public ButtonLabelContent(int i2) {
        this.index = i2;
    }

    /**
     * Expects obj to be the RowScope receiver, obj2 the active Composer and obj3 the boxed change
     * mask. The result is always Unit.INSTANCE; the label appears only as a side effect of the
     * text call on the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // The casts run before the null check, so a null row scope gets through the cast
                // and is caught by the check below.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the row scope is null. The string is only the parameter name placed in
                // the error message and does not limit which kind of button may host this label.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Skips only when the mask has the 16 bit set and the 1 bit clear, and the
                // composer reports that skipping is allowed. For example, a mask of 16 with
                // skipping on gives 16 & 17 = 16, so the group is skipped. A mask of 17 gives 17,
                // so the text is emitted even though skipping is allowed.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Emits the fixed label with every optional text parameter left at its null or
                    // zero placeholder. The trailing numbers are the same in every branch, so the
                    // labels differ only in their string.
                    TextKt.text("Resend verification email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Tells the composer to keep what the previous pass emitted for this group, so
                    // the label stays on screen without being rebuilt.
                    composer.skipToGroupEnd();
                }
                // Each branch returns on its own, so no case falls through into the next.
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$OutlinedButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.text("Disconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$OutlinedButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    TextKt.text("Manage billing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$OutlinedButton");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    TextKt.text("Open website", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$OutlinedButton");
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    TextKt.text("Continue with Google", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                // This branch, like the clear-confirm and cancel branches, names a TextButton
                // receiver in its null-check message; its behaviour is otherwise the same as the
                // outlined cases.
                Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    TextKt.text("Forgot password?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$OutlinedButton");
                if ((changed7 & 17) != 16 || !composer7.getSkipping()) {
                    TextKt.text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                // The only branch whose null-check message names a plain Button receiver.
                Intrinsics.checkNotNullParameter(rowScope8, "$this$Button");
                if ((changed8 & 17) != 16 || !composer8.getSkipping()) {
                    TextKt.text("Copy invite link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$OutlinedButton");
                if ((changed9 & 17) != 16 || !composer9.getSkipping()) {
                    TextKt.text("Reset invite link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope10, "$this$TextButton");
                if ((changed10 & 17) != 16 || !composer10.getSkipping()) {
                    TextKt.text("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int changed11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope11, "$this$TextButton");
                if ((changed11 & 17) != 16 || !composer11.getSkipping()) {
                    TextKt.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int changed12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope12, "$this$OutlinedButton");
                if ((changed12 & 17) != 16 || !composer12.getSkipping()) {
                    TextKt.text("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope rowScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope13, "$this$OutlinedButton");
                if ((changed13 & 17) != 16 || !composer13.getSkipping()) {
                    TextKt.text("Share", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope rowScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int changed14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope14, "$this$OutlinedButton");
                if ((changed14 & 17) != 16 || !composer14.getSkipping()) {
                    // Same word as index 9, so the two constants draw identical text.
                    TextKt.text("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope rowScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int changed15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope15, "$this$OutlinedButton");
                if ((changed15 & 17) != 16 || !composer15.getSkipping()) {
                    TextKt.text("Invite & earn", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope rowScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope16, "$this$OutlinedButton");
                if ((changed16 & 17) != 16 || !composer16.getSkipping()) {
                    TextKt.text("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope rowScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int changed17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope17, "$this$OutlinedButton");
                if ((changed17 & 17) != 16 || !composer17.getSkipping()) {
                    TextKt.text("Reconnect now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope rowScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int changed18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope18, "$this$OutlinedButton");
                if ((changed18 & 17) != 16 || !composer18.getSkipping()) {
                    TextKt.text("Open Android VPN settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope rowScope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope19, "$this$OutlinedButton");
                if ((changed19 & 17) != 16 || !composer19.getSkipping()) {
                    TextKt.text("View logs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope rowScope20 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope20, "$this$OutlinedButton");
                if ((changed20 & 17) != 16 || !composer20.getSkipping()) {
                    TextKt.text("Back to sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for index 20 and for any other index without its own case. It repeats the
            // text of index 19, so an out-of-range index draws "Back to sign in" rather than
            // throwing.
            default:
                RowScope rowScope21 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope21, "$this$OutlinedButton");
                if ((changed21 & 17) != 16 || !composer21.getSkipping()) {
                    TextKt.text("Back to sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
