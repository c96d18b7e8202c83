// dialogs.StateAction is the add-device steps' state action, app.device.ui.StateAction.
package dialogs

typealias StateAction = app.device.ui.StateAction
