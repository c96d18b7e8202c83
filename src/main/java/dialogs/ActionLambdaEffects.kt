// The callback and the onDispose results of ActionLambda's effects (rememberLauncherForActivityResult, Popup).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package dialogs

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.ui.window.PopupLayout

/** Hands an activity result to the latest onResult held in [currentOnResult]. */
class ResultCallback(private val currentOnResult: State<*>) : ActivityResultCallback<Any?> {
    /**
     * Reads the State when the result arrives, so the newest onResult gets it, not the one held at
     * registration.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (currentOnResult.value as (Any?) -> Unit)(result)
    }
}

/** Kind 0 unregisters the launcher of an ActivityResultLauncherHolder; kind 7 disposes a popup's composition and removes it. */
class DisposeAction(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // Every kind other than 0 takes the popup path; target must then be a PopupLayout, or the
        // cast throws.
        when (kind) {
            0 -> (target as ActivityResultLauncherHolder<*>).unregister()
            else -> {
                val popup = target as PopupLayout
                // The popup's composition is disposed before its window is dismissed.
                popup.disposeComposition()
                popup.dismiss()
            }
        }
    }
}
