package actions

import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel

/**
 * The Next buttons of add-device steps 3 and 4: the callback gets what the step's field holds and
 * the step that follows (14: the Wi-Fi name, then step 4; 15: the Wi-Fi password, then step 5).
 */
class ActionLambda(
    private val callback: (Any?, Any?) -> Any?,
    private val kind: Int,
    private val model: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Every kind other than 14 is taken as step 4. A model of the wrong type fails here
            // with ClassCastException.
            14 -> callback((model as AddDeviceStep3ViewModel).input.value, "ADD_DEVICE_SCREEN_4")
            else -> callback((model as AddDeviceStep4ViewModel).input.value, "ADD_DEVICE_SCREEN_5")
        }
    }
}
