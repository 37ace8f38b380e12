package home

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.settings.AuthMode
import app.ui.settings.AuthScaffoldLambda
import app.ui.settings.AuthUiState
import app.ui.settings.ConnectedState
import app.ui.settings.HomeScreenScaffold
import app.ui.settings.TrafficStats
import bridge.Content

/** The home screen, and the screen that verifies an e-mail address from a link. */
object HomeScreens {
    /**
     * Home: the header, the smart-routing hint, the connection status, then the account and plan
     * cards when signed in or the sign-in form when not, and the buttons. While the session is
     * restored at start (restoring) only the status shows.
     */
    @JvmStatic
    fun HomeScreen(
        email: String?, onEmailChange: Function1<*, *>, password: String?, onPasswordChange: Function1<*, *>,
        inviteCode: String?, onInviteCodeChange: Function1<*, *>, mode: AuthMode?, onModeChange: Function1<*, *>,
        selectedRegion: String?, onRegionSelected: Function1<*, *>, regions: List<*>, restoring: Boolean,
        state: AuthUiState, traffic: TrafficStats?, loading: Boolean, signedIn: Boolean, accountName: String?,
        paymentCompleted: Boolean?, hasStripeCustomer: Boolean, connecting: Boolean, onGoogleSignIn: Function0<*>,
        onForgotPassword: Function0<*>, onSignIn: Function0<*>, onRegister: Function0<*>, needsEmailVerification: Boolean,
        onResendVerification: Function0<*>, onConnect: Function0<*>, onDisconnect: Function0<*>, onOpenPricing: Function0<*>,
        onReloadProfile: Function0<*>, onOpenSettings: Function0<*>, showSmartHint: Boolean, onSmartHint: Function0<*>,
        modifier: Modifier?, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) = bridge.Screens.run(composer, -1672155830, null) {
        val passwordVisible = remember { mutableStateOf(false) }
        // A loaded profile without a paid plan shows the plan card and keeps Connect off.
        val planKnown = paymentCompleted != null
        val planActive = paymentCompleted == true
        val secondaryVisible = if (signedIn) state is ConnectedState else needsEmailVerification
        Scaffold(modifier ?: Modifier) { padding ->
            Content(
                HomeScreenScaffold(
                    onOpenSettings, showSmartHint, onSmartHint, state, traffic, restoring, signedIn, accountName,
                    selectedRegion, onRegionSelected, regions, !loading, restoring, planKnown, planActive, hasStripeCustomer,
                    onOpenPricing, onReloadProfile, !loading, email, onEmailChange, password, onPasswordChange,
                    passwordVisible, inviteCode, onInviteCodeChange, mode, onModeChange, onGoogleSignIn, onForgotPassword,
                    connecting, secondaryVisible, onSignIn, onRegister, onResendVerification, onConnect, onDisconnect,
                ),
                padding,
            )
        }
    }

    /**
     * Verifying an e-mail address: runs the verification (onConfirm) when it opens, shows
     * "Verifying…" while it runs, and the error with a way back (onDismiss) when it fails.
     */
    @JvmStatic
    fun PromptScreen(loading: Boolean, error: String?, onConfirm: Function0<*>, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        bridge.Screens.run(composer, 1284467931, null) {
            // Runs when the screen opens with no error, and again when a new link clears the error.
            LaunchedEffect(error) { if (error == null) onConfirm() }
            Scaffold(modifier ?: Modifier) { padding ->
                Content(AuthScaffoldLambda(1, onDismiss, error, loading), padding)
            }
        }
}
