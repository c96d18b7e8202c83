// Maps the name resolution.ResolverContext to the real library API: kotlin-reflect's LazyJavaResolverContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package resolution

/**
 * An alias, not a wrapper: both names are the same library type.
 */
typealias ResolverContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
