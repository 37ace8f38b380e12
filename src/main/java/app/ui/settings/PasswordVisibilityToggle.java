/*
 * Draws an icon button that runs onToggle when clicked, with a PasswordVisibilityIcon built from
 * visible as its icon. invoke is the composable body: it skips the group when the flags allow it,
 * and otherwise remembers the icon lambda and passes it on.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityToggle implements Function2 {
    public final Function0 onToggle;
    public final boolean visible;

    public PasswordVisibilityToggle(Function0 onToggle, boolean visible) {
        this.onToggle = onToggle;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Changed 2 or 6 gives 2, so the body can be skipped while the composer is skipping.
        // Changed 3 gives 3 and always draws.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            lambda.ComposableLambdaImpl icon = lambda.ComposableLambdaKt.rememberComposableLambda(1143180750, new PasswordVisibilityIcon(this.visible), composer);
            material.MaterialComponents.iconButton(this.onToggle, null, false, null, null, icon, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
