// R8 name of kotlin.Pair (Kotlin standard library): f is first, g second.
package H2

data class i_2<out A, out B>(@JvmField val f: A, @JvmField val g: B)
