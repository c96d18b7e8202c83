// Maps names to the library API: j0.c2_2 is compose runtime's Recomposer, j0.w1_2 its State; b, r, g
// and u are its private stateLock, _state, snapshotInvalidations and deriveStateLocked() (read by reflection: the
// library gives no public access to them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package j0

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Recomposer's fields are private, so b, r and g read them by reflection.
 */
typealias c2_2 = Recomposer

typealias w1_2 = Recomposer.State

/**
 * Nothing is cached: every read looks the field up by name again and throws NoSuchFieldException
 * if the library renames it. b adds !!, so a null stateLock throws.
 */
private fun c2_2.privateField(name: String): Any? =
    Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** stateLock */
val c2_2.b: Any get() = privateField("stateLock")!!

/** _state */
val c2_2.r: MutableStateFlow<Recomposer.State> get() = privateField("_state") as MutableStateFlow<Recomposer.State>

/** snapshotInvalidations */
val c2_2.g: MutableScatterSet<Any?> get() = privateField("snapshotInvalidations") as MutableScatterSet<Any?>

/** deriveStateLocked(): the continuation to resume once the lock is released, if any. */
fun c2_2.u(): CancellableContinuation<Unit>? =
    Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }
        .invoke(this) as CancellableContinuation<Unit>?
