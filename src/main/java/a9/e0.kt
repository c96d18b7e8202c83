// Maps the names a9.e0 and a9.u1_2 to the library API: kotlin-reflect's KFunctionImpl (x its
// container, y its JVM signature, a private field read through reflection) and RuntimeTypeMapper (c is mapSignature);
// a() of a JvmFunctionSignature is asString(). KDeclarationContainerImpl and JvmFunctionSignature are internal to
// kotlin-reflect and have no name here: they are returned under the aliases below, as a value of such a
// type returned as the class itself has no members at the call site.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package a9

import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * y reads the private field signature by reflection on every call. If kotlin-reflect renames that
 * field, this fails at runtime with NoSuchFieldException; if it changes the field's type, the cast
 * fails with ClassCastException.
 */
typealias e0 = KFunctionImpl
typealias u1_2 = RuntimeTypeMapper
/**
 * The file-level suppressions let these two aliases name classes internal to kotlin-reflect in the
 * signatures below.
 */
typealias KDeclarationContainerAlias = KDeclarationContainerImpl
typealias JvmFunctionSignatureAlias = JvmFunctionSignature

/** container */
val e0.x: KDeclarationContainerAlias get() = container

/** signature */
val e0.y: String get() = KFunctionImpl::class.java.getDeclaredField("signature").apply { isAccessible = true }.get(this) as String

/** mapSignature(descriptor) */
fun u1_2.c(descriptor: FunctionDescriptor): JvmFunctionSignatureAlias = mapSignature(descriptor)

/** asString() */
fun JvmFunctionSignature.a(): String = asString()

/** constructorDescriptors */
fun KDeclarationContainerImpl.k(): Collection<*> = constructorDescriptors

/** getFunctions(name) */
fun KDeclarationContainerImpl.l(name: kotlin.reflect.jvm.internal.impl.name.Name): Collection<FunctionDescriptor> = getFunctions(name)
