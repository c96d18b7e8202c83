// actions.ContextAction is the add-device step 7's Wi-Fi settings action, app.device.ui.ContextAction.
package actions

typealias ContextAction = app.device.ui.ContextAction
