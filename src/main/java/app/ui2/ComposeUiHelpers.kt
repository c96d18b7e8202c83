@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import app.device.ui.DeviceSelector
import ro.cytavik.hma.data.model.DeviceEnum
import runtime.composeIn

/** Sheets called from lowered code with the composer. */
object ComposeUiHelpers {
    /**
     * A bottom sheet to choose a device ([DeviceSelector]): a choice goes to [onSelect] and then [onChosen];
     * dismissing it runs [onDismiss].
     */
    @JvmStatic
    fun SelectionSheet(onSelect: Function1<*, *>, onDismiss: Function0<*>, onChosen: Function1<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) {
            ModalBottomSheet(onDismissRequest = { onDismiss() }) {
                // Starts at DeviceEnum.NX1. onSelect always runs before onChosen, both with the
                // same device. Nothing here closes the sheet on a choice.
                DeviceSelector(DeviceEnum.NX1) { device ->
                    (onSelect as (Any?) -> Unit)(device)
                    (onChosen as (Any?) -> Unit)(device)
                }
            }
        }
}
