// Maps the obfuscated name r0.b_2 to the real library API: compose runtime's ComposableLambdaImpl(key, tracked, block),
// made with composableLambdaInstance.
package r0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun b_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
