@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines.sync

import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner

// Cancellation handler of a waiter that was handed the lock: releases the lock taken for the waiter's owner
class SemaphoreCancelHandler(
    val mutex: MutexImpl,
    val waiter: CancellableContinuationWithOwner,
    val id: Int,
) : (Throwable) -> Unit {

    /**
     * Id 0 unlocks with the waiter's owner directly. Other ids first record that owner on the
     * mutex, then unlock.
     */
    override fun invoke(cause: Throwable) {
        when (id) {
            0 -> mutex.unlock(waiter.owner)
            else -> {
                mutex.owner.value = waiter.owner
                mutex.unlock(waiter.owner)
            }
        }
    }
}
