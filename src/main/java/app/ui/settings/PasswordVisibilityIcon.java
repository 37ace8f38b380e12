/*
 * Draws the password visibility icon. When visible is true it shows the visibilityOff icon
 * described as "Hide password", and otherwise the visibility icon described as "Show password".
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    public final boolean visible;

    public PasswordVisibilityIcon(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Nothing is drawn when the low two bits of the flags equal 2 and the composer reports it
        // is skipping.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean visible = this.visible;
            material.IconKt.icon(visible ? theme.AppIcons.visibilityOff() : theme.AppIcons.visibility(), visible ? "Hide password" : "Show password", null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
