// Maps names to the library API: j2.i_2 is compose ui-unit's IntOffset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package j2

/**
 * IntOffset packs x and y into the single Long that a returns.
 */
typealias i_2 = androidx.compose.ui.unit.IntOffset

/** packedValue */
val i_2.a: Long get() = packedValue
