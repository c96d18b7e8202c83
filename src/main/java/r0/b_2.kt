// Maps the name r0.b_2 to the library API: compose runtime's ComposableLambdaImpl(key, tracked, block),
// made with composableLambdaInstance and reached through its ComposableLambda interface (Java code constructs it).
package r0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * All ComposableLambda calls go to the instance made here with the same key, tracked flag and
 * block.
 */
class b_2(block: Any, tracked: Boolean, key: Int) : ComposableLambda by composableLambdaInstance(key, tracked, block)
