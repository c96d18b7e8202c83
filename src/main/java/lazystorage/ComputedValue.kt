// Maps the name lazystorage.ComputedValue to the real library API: kotlin-reflect's NotNullLazyValue of a name set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazystorage

/**
 * The set of names is computed lazily and is never null.
 */
typealias ComputedValue = kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<Set<kotlin.reflect.jvm.internal.impl.name.Name>>
