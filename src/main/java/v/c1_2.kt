// Maps names to the library API: v.c1_2 is foundation-layout's WrapContentNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package v

typealias c1_2 = androidx.compose.foundation.layout.WrapContentNode

/** alignmentCallback */
val c1_2.I: (androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.LayoutDirection) -> androidx.compose.ui.unit.IntOffset
    get() = alignmentCallback
