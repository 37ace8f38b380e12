package forms

import components.AuthField
import components.SettingsField

/** The forgot-password and check-your-e-mail screens (FieldKt holds their bodies). */
object FormScreens {
    @JvmStatic
    fun TextEntryScreen(
        email: String?, onEmailChange: W2.c_2<*, *>, sending: Boolean, sent: Boolean, message: String?, onSend: W2.a_2<*>,
        onBack: W2.a_2<*>, modifier: R.p_2?, composer: F.p_2, changed: Int,
    ) = SettingsField(email, onEmailChange, sending, sent, message, onSend, onBack, modifier, composer, changed)

    @JvmStatic
    fun DetailsScreen(
        email: String?, sending: Boolean, message: String?, error: String?, onResend: W2.a_2<*>, onBack: W2.a_2<*>,
        modifier: R.p_2?, composer: F.p_2, changed: Int,
    ) = AuthField(email, sending, message, error, onResend, onBack, modifier, composer, changed)
}
