/*
 * Acts as a click handler: invoking it sends its fixed mode to updateMode, then stores that mode
 * in the shared selection state.
 */
package app.ui.screens

import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import androidx.compose.runtime.MutableState

class SelectOptionAction(
    private val viewModel: AppSettingsViewModel,
    private val selectedOption: MutableState<Int?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateMode(mode)
        selectedOption.value = mode
    }
}
