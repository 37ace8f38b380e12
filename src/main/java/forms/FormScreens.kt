package forms

import androidx.compose.runtime.Composer
import components.AuthField
import components.SettingsField

/** The forgot-password and check-your-e-mail screens (FieldKt holds their bodies). */
object FormScreens {
    @JvmStatic
    fun TextEntryScreen(
        email: String?, onEmailChange: Function1<*, *>, sending: Boolean, sent: Boolean, message: String?, onSend: Function0<*>,
        onBack: Function0<*>, modifier: ui.Modifier?, composer: Composer, changed: Int,
    ) = SettingsField(email, onEmailChange, sending, sent, message, onSend, onBack, modifier, composer, changed)

    @JvmStatic
    fun DetailsScreen(
        email: String?, sending: Boolean, message: String?, error: String?, onResend: Function0<*>, onBack: Function0<*>,
        modifier: ui.Modifier?, composer: Composer, changed: Int,
    ) = AuthField(email, sending, message, error, onResend, onBack, modifier, composer, changed)
}
