package app.validation

/** What an e-mail address must look like before it is sent: something@domain.tld, no spaces. */
object AuthValidator {
    @JvmField
    val pattern = f3.f_2("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")
}

val emailRegex: Regex
    get() = AuthValidator.pattern.real
