// Maps the name reflectsupport.ReflectSupport.binaryClassFor to the real library API: kotlin-reflect's
// ReflectKotlinClass.create(klass) (null for a class without Kotlin metadata).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package reflectsupport

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

// Kotlin reads ReflectKotlinClass.Factory as the nested class, not as the companion's static field, so the field is
// read by its (public) name.
fun binaryClassFor(klass: Class<*>): ReflectKotlinClass? =
    (ReflectKotlinClass::class.java.getField("Factory").get(null) as ReflectKotlinClass.Factory).create(klass)
