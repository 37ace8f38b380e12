package app.ui.settings

/** The app's screens; MainScreenContent switches on the ordinal, so the order is fixed. */
enum class Screen {
    Home,
    Settings,
    Logs,
    InviteEarn,
    ForgotPassword,
    ResetPassword,
    VerifyEmailPending,
    VerifyEmail,
}
