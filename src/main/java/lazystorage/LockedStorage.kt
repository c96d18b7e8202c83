// Maps the name lazystorage.LockedStorage to the real library API: kotlin-reflect's LockBasedStorageManager.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazystorage

/**
 * LazyValue takes this manager to build its lazy values.
 */
typealias LockedStorage = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
