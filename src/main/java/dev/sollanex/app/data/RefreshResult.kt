package dev.sollanex.app.data

/**
 * Three refresh outcomes, each held as one shared instance.
 */
sealed class RefreshResult {
    data object AuthFailure : RefreshResult()
    data object NetworkFailure : RefreshResult()
    data object Success : RefreshResult()
}
