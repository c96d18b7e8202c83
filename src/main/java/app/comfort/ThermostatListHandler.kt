/*
 * Forwards each received list to DeviceSettingsViewModel.updateSettings, keyed by the device's
 * thermostatId. As a Function1, it can be passed wherever a (MutableList<Any?>) -> Unit callback
 * is expected.
 */
package app.comfort

import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

// Transmite lista primita catre view model pentru termostatul device-ului
class ThermostatListHandler(
    private val item: DeviceNX1Item,
    private val model: DeviceSettingsViewModel,
    private val index: Int
) :
    Function1<MutableList<Any?>, Unit> {

    override fun invoke(list: MutableList<Any?>) {
        model.updateSettings(item.thermostatId, list)
    }
}
