// Maps names to the real library API: geometry.SizeValue is compose ui-geometry's Size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

/**
 * packed returns width and height as one Long, which is how Size stores them.
 */
typealias SizeValue = androidx.compose.ui.geometry.Size

/** packedValue */
val SizeValue.packed: Long get() = packedValue
