// Maps names to the library API: t0.z_2 is compose runtime's SnapshotStateObserver; b, a and
// drainChanges are its private pendingChanges, onChangedExecutor and drainChanges() (read by reflection: the library
// gives no public access to them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package t0

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import java.util.concurrent.atomic.AtomicReference

/**
 * An alias, so the extensions below apply to every SnapshotStateObserver.
 */
typealias z_2 = SnapshotStateObserver

/**
 * The lookup uses SnapshotStateObserver itself, not this.javaClass, so a subclass still finds the
 * field; a renamed field throws NoSuchFieldException.
 */
private fun z_2.privateField(name: String): Any? =
    SnapshotStateObserver::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** pendingChanges */
val z_2.b: AtomicReference<Any?> get() = privateField("pendingChanges") as AtomicReference<Any?>

/** onChangedExecutor */
val z_2.a: (() -> Unit) -> Unit get() = privateField("onChangedExecutor") as (() -> Unit) -> Unit

/** drainChanges(): whether any observed scope was invalidated. */
fun drainChanges(observer: z_2): Boolean =
    SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }
        .invoke(observer) as Boolean

/** sendNotifications() */
fun sendNotifications(observer: z_2) {
    // Reflection wraps anything the method throws in InvocationTargetException; its result is not
    // used.
    SnapshotStateObserver::class.java.getDeclaredMethod("sendNotifications").apply { isAccessible = true }.invoke(observer)
}
