// Maps names to the library API: o1.a_2 is compose ui's AlignmentLine.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package o1

/**
 * merger combines two positions of one line; it is only renamed here.
 */
typealias a_2 = androidx.compose.ui.layout.AlignmentLine

/** merger: how two positions of the same line are combined. */
val a_2.a: (Int, Int) -> Int get() = merger
