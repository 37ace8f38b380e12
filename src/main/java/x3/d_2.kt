package x3

/**
 * R8 merged these of the app's own composables (the screen background, the password icon) with
 * Kotlin and Compose library calls into one class.
 */
object d_2 {
    /** ResultKt.throwOnFailure: a failed result's exception is rethrown. */
    @JvmStatic
    fun P(result: Any?) = bridge.Results.throwOnFailure(result)
}
