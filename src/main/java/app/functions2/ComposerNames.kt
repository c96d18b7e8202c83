// Maps the ComposerImpl member that app.functions2's lowered helpers call by its private name to the runtime's API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions2

import androidx.compose.runtime.ComposerImpl

/** ComposerImpl.end(isNode) (private): ends the current node (endNode) or group (endReplaceableGroup). */
internal fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
