// Maps the name o1.l_2 to the library API: compose ui's HorizontalAlignmentLine.
package o1

/**
 * Only a new name for HorizontalAlignmentLine.
 */
typealias l_2 = androidx.compose.ui.layout.HorizontalAlignmentLine
