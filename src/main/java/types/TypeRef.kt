// Maps names to the real library API: types.TypeRef is kotlin-reflect's KotlinType, typeConstructor() its
// constructor and classifier() that constructor's declarationDescriptor.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * An alias; classifier() can be null, just as declarationDescriptor can.
 */
typealias TypeRef = KotlinType

/** constructor */
fun KotlinType.typeConstructor(): TypeConstructor = constructor

/** declarationDescriptor */
fun TypeConstructor.classifier(): ClassifierDescriptor? = declarationDescriptor
