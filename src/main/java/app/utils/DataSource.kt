// PointerInputScope, the receiver of a pointerInput block.
package app.utils

typealias DataSource = androidx.compose.ui.input.pointer.PointerInputScope
