// Maps the obfuscated name yc.l0_2 to the app: the add-device flow's base, b its list of steps.
package yc

typealias l0_2 = app.device.ui.AddDeviceFlowBase

val l0_2.b: List<app.device.ui.Screen> get() = screens
