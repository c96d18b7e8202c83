// Maps the name resolution.LifecycleObserverLambda to the real library API: lifecycle's LifecycleEventObserver
// made from a (source, event) handler, as `LifecycleEventObserver { source, event -> handler(source, event) }` makes it.
package resolution

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The handler gets each lifecycle event with its owner; kind 4 is the only one used. */
@Suppress("UNUSED_PARAMETER")
class LifecycleObserverLambda(private val handler: Function2<Any?, Any?, Any?>, kind: Int) : LifecycleEventObserver {
    /**
     * Every event, ON_DESTROY included, goes to the handler, whose result is ignored; kind is not
     * stored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        handler.invoke(source, event)
    }
}
