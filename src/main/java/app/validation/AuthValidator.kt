package app.validation

/** What an e-mail address must look like before it is sent: something@domain.tld, no spaces. */
object AuthValidator {
    @JvmField
    val pattern = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")
}

val emailRegex: Regex
    get() = AuthValidator.pattern
