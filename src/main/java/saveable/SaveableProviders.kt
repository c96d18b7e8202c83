/*
 * Runs SaveableStateHolder.SaveableStateProvider from lowered code inside the given composer
 * through composeIn; the changed flags are ignored.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import runtime.composeIn

/** SaveableStateHolder.SaveableStateProvider called from lowered code with the composer. */
fun SaveableStateHolder.SaveableStateProvider(key: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val holder = this
    // A null key fails the cast to Any.
    composeIn(composer) { holder.SaveableStateProvider(key as Any, content as @Composable () -> Unit) }
}
