// Maps the name snapshots.SnapshotList to the real library API: compose runtime's SnapshotStateList.
package snapshots

typealias SnapshotList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
