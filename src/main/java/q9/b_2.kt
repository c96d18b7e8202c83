// Maps the name q9.b_2 to the library API: kotlin-reflect's JavaAnnotationDescriptor (a is its fqName).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package q9

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * A plain alias, so values pass between this name and JavaAnnotationDescriptor with no conversion.
 */
typealias b_2 = JavaAnnotationDescriptor

/** fqName */
val b_2.a: FqName get() = fqName
