/*
 * Shows the reset-password form in a Scaffold by passing the caller's values to
 * ResetPasswordScreenScaffold. The lambda given to bridge.Screens.run rebuilds the same call
 * through ResetPasswordScreenRestart with identical arguments. The only state owned here is
 * whether the password is visible.
 */
package login

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.settings.ResetPasswordScreenRestart
import app.ui.settings.ResetPasswordScreenScaffold
import bridge.Content

/** The reset-password screen, opened from a reset link. */
object LoginScreens {
    /** The new password twice (with a visibility toggle), the error, update and back. */
    @JvmStatic
    fun LoginScreen(
        password: String?, onPasswordChange: Function1<*, *>, confirmPassword: String?, onConfirmChange: Function1<*, *>,
        loading: Boolean, error: String?, onSubmit: Function0<*>, onBack: Function0<*>, modifier: Modifier?, composer: Composer,
        changed: Int,
    ) = bridge.Screens.run(composer, 1063364839, { rc ->
        ResetPasswordScreenRestart(
            password, onPasswordChange as Function1<*, *>, confirmPassword, onConfirmChange as Function1<*, *>,
            loading, error, onSubmit, onBack, modifier, changed,
        ).invoke(rc, 0)
    }) {
        // Starts hidden and is remembered across recompositions. It is handed to the scaffold,
        // whose visibility toggle flips it for both password fields.
        val passwordVisible = remember { mutableStateOf(false) }
        // A null modifier falls back to the empty Modifier companion.
        Scaffold(modifier ?: Modifier) { padding ->
            Content(
                ResetPasswordScreenScaffold(onBack, loading, password, onPasswordChange, confirmPassword, onConfirmChange, error, onSubmit, passwordVisible),
                padding,
            )
        }
    }
}
