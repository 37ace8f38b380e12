package app.actions

import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.LoginRequest

/**
 * The email field's text is sent as email, read at call time.
 */
suspend fun MainActivity.loginCall(activity: MainActivity, emailState: MutableState<String>, passwordState: MutableState<String>) = activity.apiClient.api.login(
    LoginRequest(
        email = emailState.value,
        password = passwordState.value
    )
).data
