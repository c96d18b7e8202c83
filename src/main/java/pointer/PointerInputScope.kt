// Maps the name pointer.PointerInputScope to the real library API: compose ui's PointerInputScope.
package pointer

typealias PointerInputScope = androidx.compose.ui.input.pointer.PointerInputScope
