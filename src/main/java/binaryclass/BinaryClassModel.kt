// Maps the name binaryclass.BinaryClassModel to the real library API: kotlin-reflect's KotlinJvmBinaryClass.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package binaryclass

/**
 * An alias only; it follows the kotlin-reflect internal type it names.
 */
typealias BinaryClassModel = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
