// Maps the name javamodel.JavaClassModel to the real library API: kotlin-reflect's JavaClass.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javamodel

/**
 * Only a second name; any JavaClass is accepted here.
 */
typealias JavaClassModel = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
