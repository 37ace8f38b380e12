package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A content lambda with three arguments. The fields first, second and flag mean different things
 * for each kind.
 */
public final class AuthScaffoldLambda implements Function3 {
    // Selects which composable content this instance renders.
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public AuthScaffoldLambda(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            // For kind 0, first is the current AuthMode, second is the mode-change callback and
            // flag is busy. This branch emits the sign-in and sign-up chips.
            case 0:
                {
                    layout.FlowRowScope flowRowScope = (layout.FlowRowScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    // When bits 0x11 of changed equal 16 and composer.getSkipping() is true, only
                    // composer.skipToGroupEnd() runs and no chips are emitted.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AuthMode signIn = AuthMode.SignIn;
                        AuthMode currentMode = (AuthMode) this.first;
                        boolean signInSelected = currentMode == signIn;
                        // Both chips are disabled while flag (busy) is true.
                        boolean enabled = !this.flag;
                        composer.startReplaceGroup(967095653);
                        Function1 onModeChange = (Function1) this.second;
                        boolean callbackChanged = composer.changed(onModeChange);
                        Object signInAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A ModeSelectionAction is built only when composer.changed(onModeChange) is
                        // true or composer.rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the stored object is
                        // reused.
                        if (callbackChanged || signInAction == empty) {
                            signInAction = new ModeSelectionAction(0, onModeChange);
                            composer.updateRememberedValue(signInAction);
                        }
                        Function0 onSignInClick = (Function0) signInAction;
                        composer.endReplaceGroup();
                        material.ChipKt.filterChip(signInSelected, onSignInClick, HomeScreenLambdas.signInChipLabel, null, enabled, null, null, null, null, null, null, null, composer, 384, 0, 4072);
                        // The sign-up chip repeats the sign-in steps under its own group key,
                        // using kind 1.
                        boolean signUpSelected = currentMode == AuthMode.SignUp;
                        composer.startReplaceGroup(967104165);
                        boolean callbackChanged1 = composer.changed(onModeChange);
                        Object signUpAction = composer.rememberedValue();
                        if (callbackChanged1 || signUpAction == empty) {
                            signUpAction = new ModeSelectionAction(1, onModeChange);
                            composer.updateRememberedValue(signUpAction);
                        }
                        Function0 onSignUpClick = (Function0) signUpAction;
                        composer.endReplaceGroup();
                        material.ChipKt.filterChip(signUpSelected, onSignUpClick, HomeScreenLambdas.createAccountChipLabel, null, enabled, null, null, null, null, null, null, null, composer, 384, 0, 4072);
                    }
                    return Unit.INSTANCE;
                }
            // For any other kind, first is an action, second is a String and flag is a boolean.
            // All three go to ReferralLinkCard (variant 1) together with innerPadding.
            default:
                {
                    layout.PaddingValues innerPadding = (layout.PaddingValues) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // Bits 6 of changed are filled from composer.changed(innerPadding) (4 or 2) only
                    // when both bits are clear. The skip path needs the bits masked by 0x13 to
                    // equal 18.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        background.ScreenBackgroundKt.ScreenBackground(androidx.compose.foundation.layout.Sizes.fillMaxSize,
                                lambda.ComposableLambdaKt.rememberComposableLambda(-31149253, new ReferralLinkCard(innerPadding, (Function0) this.first, this.flag, (String) this.second), composer), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
