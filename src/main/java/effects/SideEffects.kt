// Maps names to the real library API: SideEffects are LaunchedEffect and DisposableEffect in lowered form.
@file:Suppress("UNCHECKED_CAST")

package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Each method wraps a library effect or dialog in a composable lambda and invokes it, as a
 * ComposableLambda, on the caller's Composer with 0 changed flags.
 */
object SideEffects {
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) {
        // When key1 or key2 changes, the running coroutine is cancelled and block starts again in
        // a new one, receiving the effect's CoroutineScope.
        val content: @Composable () -> Unit = { LaunchedEffect(key1, key2) { block(this) } }
        (content as ComposableLambda).invoke(composer, 0)
    }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        // effect gets the DisposableEffectScope and must return a DisposableEffectResult, or the
        // cast throws. Its dispose runs when key changes or the call leaves the composition.
        val content: @Composable () -> Unit = { DisposableEffect(key) { effect(this) as DisposableEffectResult } }
        (content as ComposableLambda).invoke(composer, 0)
    }

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    fun dialog(onDismiss: Function0<Unit>, properties: androidx.compose.ui.window.DialogProperties, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) {
        // content is cast from a lowered (Composer, Int) function to a composable function type.
        // changed and defaults are ignored, so properties must always be supplied.
        val block: @Composable () -> Unit = { androidx.compose.ui.window.Dialog(onDismiss, properties, content as @Composable () -> Unit) }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
