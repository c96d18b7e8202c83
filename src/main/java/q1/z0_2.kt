// Maps the name q1.z0_2 to the app: kind 4 is a step's Next click, app.device.ui.NextAction.
package q1

/**
 * An alias only, so a z0_2 value is an app.device.ui.NextAction.
 */
typealias z0_2 = app.device.ui.NextAction
