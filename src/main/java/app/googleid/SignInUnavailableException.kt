package app.googleid

/**
 * Google sign-in gave no account: the user cancelled, the device has none, or it has no sign-in
 * provider. The sign-in ends quietly, with no error shown.
 */
class SignInUnavailableException(cause: Throwable) : Exception(cause.message, cause)
