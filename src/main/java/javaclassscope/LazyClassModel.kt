// Maps the name javaclassscope.LazyClassModel to the real library API: kotlin-reflect's LazyJavaClassDescriptor
// constructor (the Java class must be there; a null one throws).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

/**
 * The nullable parameter takes a JavaClass? as callers hold it, but jClass!! throws
 * NullPointerException on null before the descriptor is built.
 */
fun LazyClassModel(
    context: LazyJavaResolverContext,
    containingDeclaration: DeclarationDescriptor,
    jClass: JavaClass?,
    additionalSupertypeClassDescriptor: ClassDescriptor?,
): LazyJavaClassDescriptor = LazyJavaClassDescriptor(context, containingDeclaration, jClass!!, additionalSupertypeClassDescriptor)
