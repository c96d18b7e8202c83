// The document's pages: a SnapshotStateList of strings.
package app.data

/**
 * Compositions that read the list recompose when it changes.
 */
typealias MutableEntryList = androidx.compose.runtime.snapshots.SnapshotStateList<String>
