// Plumbing: a lambda of the files (a kotlin FunctionN) in the shape real Compose calls, with the
// scope under the names the lambda casts it to (bridge.Scopes).
package bridge

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class Adapter(@JvmField val block: Any) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    kotlin.jvm.internal.FunctionBase<Any?> {

    /** Kotlin's casts to a function type check this, so it is the block's own arity. */
    override val arity: Int = when (block) {
        is Function3<*, *, *, *> -> 3
        is Function4<*, *, *, *, *> -> 4
        else -> 2
    }

    override fun invoke(composer: Composer, changed: Int): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(Scopes.wrap(p1), composer, changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(Scopes.wrap(p1), p2, composer, changed)

    override fun equals(other: Any?) = other is Adapter && other.block == block
    override fun hashCode() = block.hashCode()
}
