// Maps the names m4.d_2 and m4.b_2 to the library API: WorkManager's ConstraintController (a its
// tracker) and ConstraintListener; on the ConstraintTracker, c is its lock, d its listeners and d() stopTracking. The
// tracker, lock and listeners are private fields, read through reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package m4

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * These getters read private fields by their declared names, so a library update that renames
 * tracker, lock or listeners makes them throw NoSuchFieldException.
 */
typealias d_2 = ConstraintController<*>
/**
 * d hands back the tracker's own listener set, not a copy; changing it changes the tracker.
 */
typealias b_2 = ConstraintListener<*>

/** tracker */
val d_2.a: ConstraintTracker<*>
    get() = ConstraintController::class.java.getDeclaredField("tracker").apply { isAccessible = true }.get(this) as ConstraintTracker<*>

/** lock */
val ConstraintTracker<*>.c: Any
    get() = ConstraintTracker::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(this)

/** listeners */
val ConstraintTracker<*>.d: LinkedHashSet<Any?>
    get() = ConstraintTracker::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(this) as LinkedHashSet<Any?>

/** stopTracking() */
fun ConstraintTracker<*>.d() = stopTracking()
