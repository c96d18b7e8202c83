/*
 * Reads the comfort settings being edited out of their Compose state holder.
 */
package comfort

import androidx.compose.runtime.MutableState
import ro.cytavik.hma.data.model.ComfortSettingsItem

object ComfortStates {
    /** The comfort settings being edited. */
    @JvmStatic
    fun settingsOf(state: MutableState<ComfortSettingsItem>): ComfortSettingsItem = state.value
}
