// Maps the name tracking.TypefaceTracker to the real library API: compose ui-text's
// TypefaceDirtyTrackerLinkedList.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package tracking

typealias TypefaceTracker = androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
