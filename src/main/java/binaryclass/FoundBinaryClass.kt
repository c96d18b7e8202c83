// Maps the name binaryclass.FoundBinaryClass to the real library API: kotlin-reflect's KotlinClassFinder.Result.KotlinClass (and its constructor with the byte content defaulted).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package binaryclass

/**
 * The factory below shares this name; it passes null as byte content, so the result holds only the
 * binary class.
 */
typealias FoundBinaryClass = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass

/** KotlinClassFinder.Result.KotlinClass(binaryClass) with no byte content. */
fun FoundBinaryClass(binaryClass: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass): FoundBinaryClass = FoundBinaryClass(binaryClass, null)
