// Maps the obfuscated name app.utils.DataSource to the real library API: PointerInputScope, the receiver of a pointerInput block.
package app.utils

typealias DataSource = androidx.compose.ui.input.pointer.PointerInputScope
