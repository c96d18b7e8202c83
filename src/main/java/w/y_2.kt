// Maps the names w.y_2 and w.h_2 to the library API: foundation's LazyListScope (g1 = items(count,
// key, contentType, itemContent)).
package w

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
fun LazyListScope.g1(count: Int, key: ((Int) -> Any)?, contentType: (Any?) -> Any?, itemContent: ComposableLambda) =
    items(count, key, { index: Int -> contentType(index) }, itemContent as @Composable LazyItemScope.(Int) -> Unit)
