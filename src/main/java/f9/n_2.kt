// Maps the name f9.n_2 to the library API: kotlin-reflect's JvmBuiltInsCustomizer (c() is its
// settings, a private lazy value read through reflection); a of a JvmBuiltIns.Settings is its ownerModuleDescriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package f9

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * c() calls the lazy value's getter, getSettings, so the first call also runs its initializer. A
 * rename fails only at run time.
 */
typealias n_2 = JvmBuiltInsCustomizer

/** settings */
fun n_2.c(): JvmBuiltIns.Settings =
    JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings").apply { isAccessible = true }.invoke(this) as JvmBuiltIns.Settings

/** ownerModuleDescriptor */
val JvmBuiltIns.Settings.a: ModuleDescriptor get() = ownerModuleDescriptor
