// Reaches compose ui's NodeCoordinator.lookaheadDelegate for nodes.PlacementDelegates (a package apart, so the
// mapping property of the same name there does not shadow the real member).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodeaccess

import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator

/** NodeCoordinator.lookaheadDelegate */
internal fun lookaheadOf(coordinator: NodeCoordinator): LookaheadCapablePlaceable? = coordinator.lookaheadDelegate
