@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package functions

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.device.ui.AddDeviceFlowBase

/**
 * Recomposes one of the add-device host's composables with the arguments it had: kinds 19 and 20
 * run Content with the launch extras, 21 runs Render with the controller.
 */
class RecomposeLambda(
    private val flow: AddDeviceFlowBase,
    private val argument: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * changed or 1 sets the force bit, so the composable runs again instead of skipping. force
     * itself is not read.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 21 runs Content, which covers 19 and 20.
        when (kind) {
            21 -> flow.Render(argument as NavHostController, composer, updateChangedFlags(changed or 1))
            else -> flow.Content(argument as Bundle, composer, updateChangedFlags(changed or 1))
        }
    }
}
