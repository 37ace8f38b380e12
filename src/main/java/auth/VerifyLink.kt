package auth

/** What the launch intent holds for the e-mail verification link (`tunovpn://verify?token=…`). */
sealed interface VerifyLinkResult

/** A verification link with its token. */
data class VerifyLink(val token: String) : VerifyLinkResult

/** A verification link without a usable token. */
object InvalidVerifyLink : VerifyLinkResult

/** No verification link in the intent. */
object NoVerifyLink : VerifyLinkResult
