package app.ui.settings

/** The sign-in form's two modes. */
enum class AuthMode {
    SignIn,
    SignUp,
}
