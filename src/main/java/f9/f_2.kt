// Maps the name f9.f_2 to the library API: kotlin-reflect's JvmBuiltInClassDescriptorFactory (a its
// moduleDescriptor, b its computeContainingDeclaration: private fields read through reflection; g is CLONEABLE_NAME,
// private, so it is rebuilt from the public CLONEABLE_CLASS_ID, which h is).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package f9

import runtime.privateField
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Only an alias. The a, b, g and h extensions below read the factory's members.
 */
typealias f_2 = JvmBuiltInClassDescriptorFactory

/**
 * The field is looked up by name on JvmBuiltInClassDescriptorFactory. A rename in kotlin-reflect
 * breaks this at run time, not at build.
 */
private fun f_2.field(name: String): Any? = privateField(JvmBuiltInClassDescriptorFactory::class.java, name)

/** moduleDescriptor */
val f_2.a: ModuleDescriptor get() = field("moduleDescriptor") as ModuleDescriptor

/** computeContainingDeclaration */
val f_2.b: (ModuleDescriptor) -> DeclarationDescriptor
    get() = field("computeContainingDeclaration") as (ModuleDescriptor) -> DeclarationDescriptor

/** CLONEABLE_NAME */
val JvmBuiltInClassDescriptorFactory.Companion.g: Name get() = getCLONEABLE_CLASS_ID().shortClassName

/** CLONEABLE_CLASS_ID */
val JvmBuiltInClassDescriptorFactory.Companion.h: ClassId get() = getCLONEABLE_CLASS_ID()
