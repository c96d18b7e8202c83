// Maps the name scrolling.ContentViewportNode to the real library API: foundation's ContentInViewNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package scrolling

typealias ContentViewportNode = androidx.compose.foundation.gestures.ContentInViewNode
