// columns.DefaultColumnScope, the scope ComposeBlockLambda kind 16 (an add-device step's page) hands its content and buttons, is the steps' scope app.device.ui.DeviceStepComposables, as the slots cast it (HelpScreenContent, register.RegisterHelpScope).
package columns

typealias DefaultColumnScope = app.device.ui.DeviceStepComposables
