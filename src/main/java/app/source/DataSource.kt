// Maps the obfuscated name app.source.DataSource to the real library API: PointerInputScope, the receiver of a pointerInput block.
package app.source

typealias DataSource = androidx.compose.ui.input.pointer.PointerInputScope
