// Maps names to the library API: t0.g0_2 is compose runtime's StateObjectImpl (c is isReadIn of a
// ReaderKind mask: 1 composition, 2 snapshot state observer, 4 snapshotFlow) and t0.i_2 is Snapshot.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package t0

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

/**
 * The mask is a ReaderKind bit set, so c(3) is true if composition or the snapshot state observer
 * read the object.
 */
typealias g0_2 = StateObjectImpl

/**
 * An alias only; Snapshot values pass under either name.
 */
typealias i_2 = androidx.compose.runtime.snapshots.Snapshot

/** isReadIn(ReaderKind(mask)) */
fun g0_2.c(mask: Int): Boolean = isReadIn(ReaderKind(mask))
