// Maps the name s.n_2 to the project's classes: e builds a dialog flag's action (kind 1 opens it:
// actions.StateAction; kind 2 closes it: app.comfort.DialogStateAction) and stores it as the composer's remembered
// value, as the lowered remember block did.
package s

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object n_2 {
    @JvmStatic
    fun e(state: MutableState<*>, kind: Int, composer: Composer): () -> Unit {
        // Kind 1 gets an opening action; any other kind gets a closing one.
        val action: () -> Unit = if (kind == 1) actions.StateAction(state, kind) else app.comfort.DialogStateAction(state, kind)
        // The value is stored in the current slot so the next composition reads it from there
        // instead of building a new one.
        composer.updateRememberedValue(action)
        return action
    }
}
