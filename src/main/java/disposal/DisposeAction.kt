// Maps the name disposal.DisposeAction to the real library API: compose runtime's DisposableEffectResult as DisposableEffect's onDispose gives it: the observer leaves the owner's lifecycle (kind 7 a navigation back stack entry, 9 any lifecycle owner).
package disposal

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("UNUSED_PARAMETER")
class DisposeAction(private val owner: LifecycleOwner, kind: Int, private val observer: LifecycleObserver) : DisposableEffectResult {
    /**
     * kind is ignored: both kinds remove the same observer from the owner's lifecycle.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
