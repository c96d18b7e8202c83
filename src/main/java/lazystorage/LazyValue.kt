// Maps the name lazystorage.LazyValue to the real library API: kotlin-reflect's LockBasedStorageManager.LockBasedNotNullLazyValue (package-private; createLazyValue builds the same).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazystorage

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

/**
 * Built through createLazyValue, since the lock-based class itself is package-private; the manager
 * handles locking and caching.
 */
fun <T : Any> LazyValue(storageManager: LockBasedStorageManager, computable: () -> T): NotNullLazyValue<T> =
    storageManager.createLazyValue(computable)
