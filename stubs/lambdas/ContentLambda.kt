// Readable name of androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime): the
// same lambda as N.a_2.
package lambdas

import androidx.compose.runtime.internal.ComposableLambda

open class ContentLambda(real: ComposableLambda) : N.a_2(real) {
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, bridge.Adapter(block)))
}
