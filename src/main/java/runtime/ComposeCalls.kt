// Maps names to the real library API: runs a composable from lowered code that holds a composer (for the
// library composables whose JVM names are mangled, such as Text and Icon).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Calls [content] in [composer]'s current group, as the lowered call did. */
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as ComposableLambda).invoke(composer, 0)
}

/**
 * Calls [content] in a restart group ([key]) of [composer] whose scope recomposes through [restart] (the first
 * commit's restart lambda, a (composer, changed) function), as a lowered composable does; the body always runs.
 */
@Suppress("UNCHECKED_CAST")
fun composeRestartable(composer: Composer, key: Int, restart: Function2<*, *, *>, content: @Composable () -> Unit) {
    // The body must use the returned composer, and the group must be closed in the same call.
    val restartComposer = composer.startRestartGroup(key)
    // The content must be a ComposableLambda instance, otherwise the cast throws
    // ClassCastException.
    composeIn(restartComposer, content)
    // endRestartGroup gives null when the body read no state; then there is no scope and restart
    // is never stored.
    restartComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

/** The value [read] gives in [composer]'s current group (a composable getter called from lowered code). */
@Suppress("UNCHECKED_CAST")
fun <T> readIn(composer: Composer, read: @Composable () -> T): T {
    var value: Any? = null
    // This runs synchronously, so the value is set before it is returned.
    composeIn(composer) { value = read() }
    // The cast is unchecked: a wrong T fails only where the caller uses the value.
    return value as T
}
