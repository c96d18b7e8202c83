// Maps the name k3.e_2 to the library API: kotlin-reflect's LazyJavaResolverContext (a its components,
// b its typeParameterResolver, b() its module, c and d its delegateForDefaultTypeQualifiers, the lazy value behind
// defaultTypeQualifiers); e_2(...) is its constructor, taking the lazy value as its callers hold it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package k3

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

/**
 * An alias, so any LazyJavaResolverContext is an e_2 and the extensions below apply to it.
 */
typealias e_2 = LazyJavaResolverContext

/**
 * The cast is unchecked: a Lazy of another value type passes here and throws ClassCastException
 * only when its value is read.
 */
fun e_2(components: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, delegateForDefaultTypeQualifiers: Lazy<*>): e_2 =
    LazyJavaResolverContext(components, typeParameterResolver, delegateForDefaultTypeQualifiers as Lazy<JavaTypeQualifiersByElementType?>)

/** components */
val e_2.a: JavaResolverComponents get() = components

/** typeParameterResolver */
val e_2.b: TypeParameterResolver get() = typeParameterResolver

/** module */
fun e_2.b(): ModuleDescriptor = module

/** delegateForDefaultTypeQualifiers */
val e_2.c: Lazy<JavaTypeQualifiersByElementType?> get() = `getDelegateForDefaultTypeQualifiers$descriptors_jvm`()

/** delegateForDefaultTypeQualifiers, as the delegate of defaultTypeQualifiers */
val e_2.d: Lazy<JavaTypeQualifiersByElementType?> get() = `getDelegateForDefaultTypeQualifiers$descriptors_jvm`()
