// Maps names to the real library API: geometry.LongValue is compose ui-geometry's Offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

/**
 * Offset keeps x and y as two floats in one Long, and value hands out that Long.
 */
typealias LongValue = androidx.compose.ui.geometry.Offset

/** packedValue */
val LongValue.value: Long get() = packedValue
