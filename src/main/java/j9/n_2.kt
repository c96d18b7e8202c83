// Maps the name j9.n_2 to the library API: kotlin-reflect's ClassDescriptorImpl, made as its
// callers make it (no source, not external; the class kind comes unboxed, as its ordinal + 1), and z0, its initialize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package j9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.Named
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * kind is 1-based: kind 1 gives ClassKind.entries[0], kind 2 gives entries[1]. A kind of 0, or one
 * above the entry count, throws IndexOutOfBoundsException. containingDeclaration must be a
 * DeclarationDescriptor, or the cast throws ClassCastException.
 */
fun n_2(
    containingDeclaration: Named, name: Name, modality: Modality, kind: Int, supertypes: Collection<KotlinType>,
    storageManager: StorageManager,
): ClassDescriptorImpl = ClassDescriptorImpl(
    containingDeclaration as DeclarationDescriptor, name, modality, ClassKind.entries[kind - 1], supertypes,
    SourceElement.NO_SOURCE, false, storageManager,
)

/** initialize(unsubstitutedMemberScope, constructors, primaryConstructor) */
fun ClassDescriptorImpl.z0(scope: MemberScope, constructors: Set<ClassConstructorDescriptor>, primary: ClassConstructorDescriptor?) =
    initialize(scope, constructors, primary)
