// Maps the names t9.i_2 and t9.q_2 to the library API: kotlin-reflect's LazyJavaClassDescriptor (D its
// context c, a private field read through reflection; j_4() its containingDeclaration; B its jClass) and
// LazyJavaPackageFragment.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package t9

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

/**
 * D reads the private field c by reflection on every access, without caching; a renamed field
 * throws NoSuchFieldException.
 */
typealias i_2 = LazyJavaClassDescriptor
/**
 * An alias only; the extensions below are declared on i_2, not on this type.
 */
typealias q_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

/** c */
val i_2.D: LazyJavaResolverContext
    get() = LazyJavaClassDescriptor::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as LazyJavaResolverContext

/** containingDeclaration */
fun i_2.j_4(): DeclarationDescriptor = containingDeclaration

/** jClass */
val i_2.B: JavaClass get() = jClass
