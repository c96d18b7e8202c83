// Maps the name reflectsupport.ReflectSupport to the real library API: kotlin-reflect's RuntimeSourceElementFactory.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package reflectsupport

/**
 * A plain alias to the internal class. The file's suppressions let it be named here.
 */
typealias ReflectSupport = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory
