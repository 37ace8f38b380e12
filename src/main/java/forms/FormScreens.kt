package forms

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.settings.CheckEmailScreen
import app.ui.settings.CheckEmailScreenRestart
import app.ui.settings.ForgotPasswordScreen
import app.ui.settings.ForgotPasswordScreenRestart
import bridge.Content
import bridge.ModifierRef

/** The forgot-password and check-your-e-mail screens. */
object FormScreens {
    /**
     * The forgot-password screen: the e-mail to send a reset link to (email, sending, sent, message),
     * send and back.
     */
    @JvmStatic
    fun TextEntryScreen(
        email: String?, onEmailChange: Function1<*, *>, sending: Boolean, sent: Boolean, message: String?, onSend: Function0<*>,
        onBack: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = bridge.Screens.run(composer, 1648373505, { rc ->
        ForgotPasswordScreenRestart(email, onEmailChange, sending, sent, message, onSend, onBack, modifier?.let(ModifierRef::of), changed).invoke(rc, 0)
    }) {
        Scaffold(modifier ?: Modifier) { padding ->
            Content(ForgotPasswordScreen(onBack, sending, sent, email, onEmailChange, message, onSend), padding)
        }
    }

    /**
     * The check-your-e-mail screen after creating an account: the address, the result of resending
     * (message or error), resend and back to sign in.
     */
    @JvmStatic
    fun DetailsScreen(
        email: String?, sending: Boolean, message: String?, error: String?, onResend: Function0<*>, onBack: Function0<*>,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = bridge.Screens.run(composer, -1946154950, { rc ->
        CheckEmailScreenRestart(email, sending, message, error, onResend, onBack, modifier?.let(ModifierRef::of), changed).invoke(rc, 0)
    }) {
        Scaffold(modifier ?: Modifier) { padding ->
            Content(CheckEmailScreen(onBack, onResend, email, message, error, sending), padding)
        }
    }
}
