// Plumbing: a lambda of the files (a kotlin FunctionN, written against the R8 names or against the
// real API) in the shape real Compose calls, with the composer
// and scope under the names the lambda casts them to.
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
        (block as Function2<Any?, Any?, Any?>).invoke(Compose.composerFor(block, composer), changed)

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(Compose.scopeFor(block, p1), Compose.composerFor(block, composer), changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(Compose.scopeFor(block, p1), p2, Compose.composerFor(block, composer), changed)

    override fun equals(other: Any?) = other is Adapter && other.block == block
    override fun hashCode() = block.hashCode()
}
