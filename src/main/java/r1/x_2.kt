// Maps the name r1.x_2 to the library API: compose ui's AndroidComposeView, with its internal
// androidViewsHandler under the JVM name its callers use. The handler is handed on as the ViewGroup it is (its
// class is internal to compose ui, and members of it are not found on a value of that type returned from here), and
// its two maps, holderToLayoutNode and layoutNodeToHolder, are read from it by name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package r1

import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.ui.viewinterop.AndroidViewHolder

/**
 * The handler is typed as a ViewGroup at the boundary. The map getters cast it back to
 * AndroidViewsHandler, so calling them on any other ViewGroup throws ClassCastException.
 */
typealias x_2 = androidx.compose.ui.platform.AndroidComposeView

/** androidViewsHandler */
fun x_2.`getAndroidViewsHandler$ui_release`(): ViewGroup = androidViewsHandler

/** layoutNodeToHolder of the AndroidViewsHandler */
val ViewGroup.layoutNodeToHolder: HashMap<LayoutNode, AndroidViewHolder>
    get() = (this as AndroidViewsHandler).layoutNodeToHolder

/** holderToLayoutNode of the AndroidViewsHandler */
val ViewGroup.holderToLayoutNode: HashMap<AndroidViewHolder, LayoutNode>
    get() = (this as AndroidViewsHandler).holderToLayoutNode
