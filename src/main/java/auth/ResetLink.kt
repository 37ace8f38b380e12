package auth

/** What the launch intent holds for the password reset link (`tunovpn://reset?token=…`). */
sealed interface ResetLinkResult

/** A reset link with its token. */
data class ResetLink(val token: String) : ResetLinkResult

/** A reset link without a usable token. */
object InvalidResetLink : ResetLinkResult

/** No reset link in the intent. */
object NoResetLink : ResetLinkResult
