package app.ui.settings

/**
 * What the home screen's status shows: Idle (not connected), Loading (signed in, device
 * registered), ConnectedState (a region) or ErrorState (a message).
 */
abstract class AuthUiState

object Idle : AuthUiState() {
    override fun toString() = "Idle"
}

object Loading : AuthUiState() {
    override fun toString() = "Loading"
}
