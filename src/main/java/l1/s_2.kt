// Maps the name l1.s_2 to the library API: compose ui's PointerInputChange.
package l1

/**
 * Only a second name for PointerInputChange.
 */
typealias s_2 = androidx.compose.ui.input.pointer.PointerInputChange
