// The member names that BranchingLambdaLibrary calls, given by kotlin-reflect's and compose ui's API
// (the private and protected ones are read or called through reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.scope

import runtime.privateCall
import runtime.privateField
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoBasedClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor

// SubstitutingScope: b its workerScope, i(descriptors) its substitute(descriptors).
val SubstitutingScope.b: MemberScope get() = privateField(SubstitutingScope::class.java, "workerScope") as MemberScope
/**
 * substitute is found by its name string and its single Collection parameter. A renamed or retyped
 * library method shows up only at run time, not at build time.
 */
fun SubstitutingScope.i(descriptors: Collection<*>): Collection<*> =
    privateCall(SubstitutingScope::class.java, "substitute", Collection::class.java, args = arrayOf(descriptors)) as Collection<*>

// DeserializedPackageFragmentImpl: C its classDataFinder, whose d is its classIdToProto map.
val DeserializedPackageFragmentImpl.C: ProtoBasedClassDataFinder get() = classDataFinder
/**
 * Erasure leaves the generic cast unchecked. A map with other key or value types passes here and
 * fails only where an entry is used.
 */
val ProtoBasedClassDataFinder.d: Map<ClassId, ProtoBuf.Class>
    get() = privateField(ProtoBasedClassDataFinder::class.java, "classIdToProto") as Map<ClassId, ProtoBuf.Class>

// ClassId: k() isNestedClass, j() shortClassName.
fun ClassId.k(): Boolean = isNestedClass
/**
 * Only the last segment is kept, so nested classes of different outer classes can share one short
 * name.
 */
fun ClassId.j(): Name = shortClassName

// DeserializedClassDescriptor.EnumEntryClassDescriptors: d the class descriptor it belongs to.
val DeserializedClassDescriptor.EnumEntryClassDescriptors.d: DeserializedClassDescriptor
    get() = privateField(javaClass, "this\$0") as DeserializedClassDescriptor

// DeserializedClassDescriptor: G its typeConstructor, x its classProto, E its context c.
val DeserializedClassDescriptor.G: TypeConstructor get() = typeConstructor
val DeserializedClassDescriptor.x: ProtoBuf.Class get() = classProto
val DeserializedClassDescriptor.E: DeserializationContext get() = c

// ClassDescriptor.d() its typeConstructor; TypeConstructor.d() its supertypes; KotlinType.q0() its memberScope.
fun ClassDescriptor.d(): TypeConstructor = typeConstructor
fun TypeConstructor.d(): Collection<KotlinType> = supertypes
fun KotlinType.q0(): MemberScope = memberScope

// ProtoBuf: a class's J functionList and K propertyList; a function's or property's y its name index.
val ProtoBuf.Class.J: List<ProtoBuf.Function> get() = functionList
val ProtoBuf.Class.K: List<ProtoBuf.Property> get() = propertyList
/**
 * y is an Int index, not a name. Only the NameResolver of the same class turns it into a Name.
 */
val ProtoBuf.Function.y: Int get() = name
val ProtoBuf.Property.y: Int get() = name

// DeserializationContext: a its components, b its nameResolver; the components' e, the annotation loader, whose i
// loads a type parameter's annotations.
val DeserializationContext.a: DeserializationComponents get() = components
val DeserializationContext.b: NameResolver get() = nameResolver
val DeserializationComponents.e: AnnotationAndConstantLoader<*, *> get() = annotationAndConstantLoader
fun AnnotationAndConstantLoader<*, *>.i(proto: ProtoBuf.TypeParameter, nameResolver: NameResolver): List<*> =
    loadTypeParameterAnnotations(proto, nameResolver)

// DeserializedMemberScope: n() its getNonDeclaredClassifierNames(), m() its classNames, c its implementation, whose
// c maps the type alias names.
fun DeserializedMemberScope.n(): Set<Name>? =
    privateCall(DeserializedMemberScope::class.java, "getNonDeclaredClassifierNames") as Set<Name>?
fun DeserializedMemberScope.m(): Set<Name> = `getClassNames$deserialization`()
/**
 * impl is read by reflection on every access and wrapped anew. The !! throws NullPointerException
 * if the field holds null.
 */
val DeserializedMemberScope.c: ScopeImplementation get() = ScopeImplementation(privateField(DeserializedMemberScope::class.java, "impl")!!)

/** A DeserializedMemberScope's (private) implementation; c maps its type alias names. */
class ScopeImplementation(private val impl: Any) {
    // getTypeAliasNames is looked up and opened on every read. Every value is null and only the
    // keys carry data; associateWith keeps the set's iteration order.
    val c: Map<Name, Any?>
        get() = impl.javaClass.getDeclaredMethod("getTypeAliasNames").apply { isAccessible = true }
            .invoke(impl).let { names -> (names as Set<Name>).associateWith { null } }
}

// GivenFunctionsMemberScope: h() its computeDeclaredFunctions(), b its containingClass.
fun GivenFunctionsMemberScope.h(): List<FunctionDescriptor> =
    privateCall(GivenFunctionsMemberScope::class.java, "computeDeclaredFunctions") as List<FunctionDescriptor>
/**
 * containingClass is read by reflection, so a renamed field breaks only at run time. The cast
 * throws ClassCastException for any other type.
 */
val GivenFunctionsMemberScope.b: ClassDescriptor
    get() = privateField(GivenFunctionsMemberScope::class.java, "containingClass") as ClassDescriptor

/** OverridingUtil.h: generateOverridesInFunctionGroup. */
fun OverridingUtil.h(name: Name, membersFromSupertypes: Collection<*>, membersFromCurrent: Collection<*>, current: ClassDescriptor, strategy: OverridingStrategy) =
    generateOverridesInFunctionGroup(name, membersFromSupertypes as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>, membersFromCurrent as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>, current, strategy)

// DeserializedTypeParameterDescriptor: D its context c, E its proto.
val DeserializedTypeParameterDescriptor.D: DeserializationContext
    get() = privateField(DeserializedTypeParameterDescriptor::class.java, "c") as DeserializationContext
/**
 * proto, like c above, is a private field reached by name, and both break at run time if the
 * library renames them.
 */
val DeserializedTypeParameterDescriptor.E: ProtoBuf.TypeParameter
    get() = privateField(DeserializedTypeParameterDescriptor::class.java, "proto") as ProtoBuf.TypeParameter

/** NewCapturedTypeConstructor.b: its supertypesComputation. */
val NewCapturedTypeConstructor.b: (() -> List<*>)?
    get() = privateField(NewCapturedTypeConstructor::class.java, "supertypesComputation") as (() -> List<*>)?

/** AbstractTypeConstructor.e(): its computeSupertypes(). */
fun AbstractTypeConstructor.e(): Collection<KotlinType> =
    privateCall(AbstractTypeConstructor::class.java, "computeSupertypes") as Collection<KotlinType>

/** TypeProjection.b: a star projection's type parameter. */
val TypeProjection.b: Any? get() = privateField(StarProjectionImpl::class.java, "typeParameter")

/** TypeSubstitutor.g(): its substitution. */
fun TypeSubstitutor.g(): TypeSubstitution = substitution
