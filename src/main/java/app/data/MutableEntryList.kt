// Maps the obfuscated name app.data.MutableEntryList to the real library API: a SnapshotStateList of the document's pages.
package app.data

typealias MutableEntryList = androidx.compose.runtime.snapshots.SnapshotStateList<String>
