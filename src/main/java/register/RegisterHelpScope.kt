// Maps names: register.RegisterHelpScope is the add-device steps' scope, app.device.ui.DeviceStepComposables.
package register

/**
 * Both names alias the same class, so either can be passed where the other is expected.
 */
typealias RegisterHelpScope = app.device.ui.DeviceStepComposables

typealias HelpScreenScope = app.device.ui.DeviceStepComposables
