package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * The observer of navigation-compose's PopulateVisibleList (DialogHost.kt, a private lambda there): a back stack
 * entry joins the visible entries when it starts and leaves them when it stops. An entry already in the list is not
 * added twice.
 */
class EntryLifecycleObserver(private val entries: List<*>, private val entry: NavBackStackEntry) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The cast is unchecked, so a read-only list passed in throws
        // UnsupportedOperationException on add or remove.
        val visible = entries as MutableList<NavBackStackEntry>
        if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) {
            visible.add(entry)
        }
        // Removal is by equality; an entry not in the list leaves it unchanged.
        if (event == Lifecycle.Event.ON_STOP) {
            visible.remove(entry)
        }
    }
}
