// registerhelp.* are the add-device steps' scope and shared styles (app.device.ui).
package registerhelp

/**
 * The same class as register.RegisterHelpScope, so values move between them unchanged.
 */
typealias RegisterHelpScope = app.device.ui.DeviceStepComposables
typealias RegisterHelpDefaults = app.device.ui.StepStyles
