// Maps the name j2.k_2 to the library API: compose ui-unit's IntSize.
package j2

/**
 * IntSize likewise packs width and height into one Long.
 */
typealias k_2 = androidx.compose.ui.unit.IntSize
