// Maps the obfuscated name ec.d_2 to the real library API: android's Activity (the screen that opens the welcome
// screen and is then finished).
package ec

typealias d_2 = android.app.Activity
