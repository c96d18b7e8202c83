// Maps the obfuscated name yc.j0_2 to the app: a step of the add-device flow, a its route.
package yc

typealias j0_2 = app.device.ui.Screen

val j0_2.a: String get() = action
