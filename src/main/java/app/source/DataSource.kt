// PointerInputScope, the receiver of a pointerInput block.
package app.source

typealias DataSource = androidx.compose.ui.input.pointer.PointerInputScope
