// Maps the name l2.f_2 to the library API: compose ui's AndroidViewHolder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package l2

/**
 * Only a second name for AndroidViewHolder.
 */
typealias f_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
