// Maps names to the library API: d2.s_2 is compose ui's OffsetMapping (j is originalToTransformed).
package d2

typealias s_2 = androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps an offset in the original text to its place in the transformed text.
 */
fun s_2.j(offset: Int): Int = originalToTransformed(offset)
