// Maps the name javareflect.JavaFieldModel to the real library API: kotlin-reflect's JavaField.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javareflect

/**
 * Only a second name; any JavaField is accepted here.
 */
typealias JavaFieldModel = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
