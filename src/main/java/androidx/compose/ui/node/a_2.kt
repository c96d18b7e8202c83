// Maps the name androidx.compose.ui.node.a_2 to the real library API: compose ui's LayoutNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.node

/**
 * LayoutNode is internal; the file-level suppressions let this alias name it.
 */
typealias a_2 = LayoutNode
