// Maps obfuscated names to the real library API: runs a composable from lowered code that holds a composer (for the
// library composables whose JVM names are mangled, such as Text and Icon).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Calls [content] in [composer]'s current group, as the lowered call did. */
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as ComposableLambda).invoke(composer, 0)
}

/** The value [read] gives in [composer]'s current group (a composable getter called from lowered code). */
@Suppress("UNCHECKED_CAST")
fun <T> readIn(composer: Composer, read: @Composable () -> T): T {
    var value: Any? = null
    composeIn(composer) { value = read() }
    return value as T
}
