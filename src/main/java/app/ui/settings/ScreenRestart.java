package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of two composables with the stored modifier and flags. variant picks the target
 * and how function is cast.
 */
public final class ScreenRestart implements Function2 {
    // 0: restarts the click-and-modifier composable, 1: restarts the modifier-and-content composable
    public final int variant;
    public final ui.Modifier modifier;
    public final Function function;
    public final int changedFlags;

    /**
     * This constructor stores an lambda.ComposableLambdaImpl in function, and invoke casts it back only for
     * variant 1.
     */
    public ScreenRestart(ui.Modifier modifier, lambda.ComposableLambdaImpl content, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.function = content;
        this.changedFlags = changedFlags;
    }

    public ScreenRestart(Function0 onBack, ui.Modifier modifier, int changedFlags) {
        this.variant = 0;
        this.function = onBack;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    // Bit 1 is set before updateChangedFlags, so stored flags 6 become 7 and 7 stays 7.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    info.InfoScreens.InfoScreen((Function0) this.function, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    lambda.ComposableLambdaImpl content = (lambda.ComposableLambdaImpl) this.function;
                    background.ScreenBackgroundKt.ScreenBackground(this.modifier, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
