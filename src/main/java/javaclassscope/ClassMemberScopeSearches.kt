// Maps the name javaclassscope.ClassMemberScopeSearches to the real library API: LazyJavaClassMemberScope's private searchMethodsByNameWithoutBuiltinMagic (otherMembersNamed) and searchMethodsInSupertypesWithoutBuiltinMagic (methodsNamed), called through reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * getDeclaredMethod finds only methods declared on LazyJavaClassMemberScope itself, so a missing
 * name throws NoSuchMethodException. isAccessible is needed because both targets are private.
 * Exceptions from the call arrive wrapped in InvocationTargetException. The cast checks only that
 * the result is a Collection.
 */
@Suppress("UNCHECKED_CAST")
private fun LazyJavaClassMemberScope.search(method: String, name: Name): Collection<SimpleFunctionDescriptor> =
    LazyJavaClassMemberScope::class.java.getDeclaredMethod(method, Name::class.java)
        .apply { isAccessible = true }.invoke(this, name) as Collection<SimpleFunctionDescriptor>

/** The functions of the class's own Java methods with that name. */
fun otherMembersNamed(scope: LazyJavaClassMemberScope, name: Name): Collection<SimpleFunctionDescriptor> =
    scope.search("searchMethodsByNameWithoutBuiltinMagic", name)

/** The functions with that name that the supertypes give. */
fun methodsNamed(scope: LazyJavaClassMemberScope, name: Name): Collection<SimpleFunctionDescriptor> =
    scope.search("searchMethodsInSupertypesWithoutBuiltinMagic", name)
