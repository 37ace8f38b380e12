// R8 name of kotlin.collections.EmptyList (Kotlin standard library): f is the empty list.
package I2

class u_2 private constructor() : List<Any?> by emptyList() {
    override fun equals(other: Any?) = other is List<*> && other.isEmpty()
    override fun hashCode() = 1
    override fun toString() = "[]"

    companion object {
        @JvmField
        val f = u_2()
    }
}
