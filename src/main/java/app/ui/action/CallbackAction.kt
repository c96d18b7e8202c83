package app.ui.action

import ro.cytavik.hma.data.model.DeviceEnum

/**
 * The add-device choice of a device type (as tag 17 of app.scope.BranchingLambda): the handler
 * gets step 1 and the thermostat kit.
 */
class CallbackAction(
    val payload: Any?,
    val tag: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast checks only that payload is a two-argument function; the parameter
        // types are erased.
        val handler = payload as (String, DeviceEnum) -> Unit
        // The route and the kit are fixed here. The payload decides only what is done with them.
        handler.invoke("ADD_DEVICE_SCREEN_1", DeviceEnum.NX1)
    }
}
