package remembering

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import comfort.StateAction

object RememberOutlines {
    /** A dialog's close action, remembered in the composer's current slot. */
    @JvmStatic
    fun rememberStateAction(state: MutableState<Boolean>, kind: Int, composer: Composer): Any {
        // Every call builds a new action and overwrites the value in the composer's current slot.
        val action = StateAction(state, kind)
        composer.updateRememberedValue(action)
        return action
    }
}
