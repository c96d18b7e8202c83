// Maps the names s9.g_2 and s9.d_2 to the library API: kotlin-reflect's TypeParameterResolver and
// LazyJavaPackageFragmentProvider (a its context, a private field read through reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package s9

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

typealias g_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
/**
 * The context is read from the private field c on every access; a missing field throws
 * NoSuchFieldException.
 */
typealias d_2 = LazyJavaPackageFragmentProvider

/** c, the provider's resolver context */
val d_2.a: LazyJavaResolverContext
    get() = LazyJavaPackageFragmentProvider::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as LazyJavaResolverContext
