// Readable name of androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime): a real
// composable lambda, whose block is one of the files' lambdas (bridge.Adapter hands it its scope).
package lambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class ComposableLambdaImpl(@JvmField val real: ComposableLambda) : ComposableLambda by real, Function<Any?> {
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(composableLambdaInstance(key, tracked, bridge.Adapter(block)))

    override fun equals(other: Any?) = other is ComposableLambdaImpl && other.real == real
    override fun hashCode() = real.hashCode()
}
