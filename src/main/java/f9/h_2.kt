// Maps the names f9.h_2 and f9.a_2 to the library API: kotlin-reflect's JvmBuiltIns (l() is
// builtInsModule) and CloneableClassScope; and the built-ins lookups called by short names: h() of a
// ModuleDescriptor is its builtIns, f() of KotlinBuiltIns its anyType, j(fqName) getBuiltInClassByFqName, f() of a
// ClassDescriptor its defaultType.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package f9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * These are aliases only. The functions below call public members directly, so a rename there
 * fails at build, not at run time.
 */
typealias h_2 = JvmBuiltIns
/**
 * This is only the class name; nothing here adds to CloneableClassScope.
 */
typealias a_2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope

/** builtInsModule */
fun h_2.l(): ModuleDescriptorImpl = builtInsModule

/** builtIns */
fun ModuleDescriptor.h(): KotlinBuiltIns = builtIns

/** anyType */
fun KotlinBuiltIns.f(): SimpleType = anyType

/** getBuiltInClassByFqName(fqName) */
fun KotlinBuiltIns.j(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

/** defaultType */
fun ClassDescriptor.f(): SimpleType = defaultType
