// The member names that NavigationLambda's library kinds (0-10) use, given by the library API:
// kotlin-reflect's Java class scopes, class finders, type enhancement and type system, lifecycle, sqlite and the
// android coroutine dispatcher. Private members with no public equivalent are read or called through reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package app.navigation

import runtime.privateCall
import runtime.privateField
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import kotlinx.coroutines.android.HandlerContext

// LazyJavaClassMemberScope: nestedClassNames its nestedClassIndex, generatedNestedNames its generatedNestedClassNames,
// enumEntryFields its enumEntryIndex, sourceClass its jClass, ownerDescriptor its (protected) ownerDescriptor.
internal val LazyJavaClassMemberScope.nestedClassNames: NotNullLazyValue<Set<Name>>
    get() = privateField(LazyJavaClassMemberScope::class.java, "nestedClassIndex") as NotNullLazyValue<Set<Name>>
/**
 * Every privateField lookup here is by name through reflection: if kotlin-reflect renames or
 * retypes the field, it fails at runtime, not at compile time.
 */
internal val LazyJavaClassMemberScope.generatedNestedNames: NotNullLazyValue<Set<Name>>
    get() = privateField(LazyJavaClassMemberScope::class.java, "generatedNestedClassNames") as NotNullLazyValue<Set<Name>>
/**
 * Returns the lazy value itself; the map of enum entries by name is computed only when the caller
 * invokes it.
 */
internal val LazyJavaClassMemberScope.enumEntryFields: NotNullLazyValue<Map<Name, JavaField>>
    get() = privateField(LazyJavaClassMemberScope::class.java, "enumEntryIndex") as NotNullLazyValue<Map<Name, JavaField>>
/**
 * The cast is unchecked at compile time; a field holding another type throws ClassCastException
 * here on first use.
 */
internal val LazyJavaClassMemberScope.sourceClass: JavaClass
    get() = privateField(LazyJavaClassMemberScope::class.java, "jClass") as JavaClass
/**
 * Read through reflection although the name matches, because the member is protected on the scope
 * and this extension is outside it.
 */
internal val LazyJavaClassMemberScope.ownerDescriptor: ClassDescriptor
    get() = privateField(LazyJavaClassMemberScope::class.java, "ownerDescriptor") as ClassDescriptor

// LazyJavaPackageScope: packageFragment its (protected) ownerDescriptor, context its (protected) resolver context c.
internal val LazyJavaPackageScope.packageFragment: LazyJavaPackageFragment
    get() = privateField(LazyJavaPackageScope::class.java, "ownerDescriptor") as LazyJavaPackageFragment
/**
 * getC is declared on LazyJavaScope, not on the package scope, so the method is looked up on the
 * superclass literal; the package scope inherits it.
 */
internal val LazyJavaPackageScope.context: LazyJavaResolverContext
    get() = privateCall(LazyJavaScope::class.java, "getC") as LazyJavaResolverContext

/** LazyJavaPackageFragment.fqName. */
internal val LazyJavaPackageFragment.packageName: FqName
    get() = fqName

/** ReflectJavaClass.fqName. */
internal fun ReflectJavaClass.qualifiedName(): FqName = fqName

/** LazyJavaPackageScope.FindClassRequest.javaClass. */
internal val LazyJavaPackageScope.FindClassRequest.sourceClass: JavaClass?
    get() = getJavaClass()

/** LazyJavaResolverContext.storageManager. */
internal fun LazyJavaResolverContext.storage(): StorageManager = storageManager

/** DeserializationContext.storageManager. */
internal fun DeserializationContext.storage(): StorageManager = storageManager

// JavaResolverComponents: javaClassFinder its finder, syntheticGenerator its syntheticPartsProvider, sourceFactory its
// sourceElementFactory, deserializedResolver its deserializedDescriptorResolver, qualifierExtractor its
// annotationTypeQualifierResolver.
internal val JavaResolverComponents.javaClassFinder: JavaClassFinder
    get() = finder
/**
 * These and javaClassFinder read public properties directly, so unlike the reflective readers
 * above the compiler checks their names.
 */
internal val JavaResolverComponents.syntheticGenerator: SyntheticJavaPartsProvider
    get() = syntheticPartsProvider
internal val JavaResolverComponents.sourceFactory: JavaSourceElementFactory
    get() = sourceElementFactory
internal val JavaResolverComponents.deserializedResolver: DeserializedDescriptorResolver
    get() = deserializedDescriptorResolver
internal val JavaResolverComponents.qualifierExtractor: AnnotationTypeQualifierResolver
    get() = annotationTypeQualifierResolver

/** SyntheticJavaPartsProvider.generateNestedClass(owner, name, result, context). */
internal fun SyntheticJavaPartsProvider.generateNestedClasses(
    context: LazyJavaResolverContext, owner: ClassDescriptor, name: Name, result: MutableList<ClassDescriptor>,
) = generateNestedClass(owner, name, result, context)

// ClassId: nested(name) its createNestedClassId(name), isNested its isNestedClass.
internal fun ClassId.nested(name: Name): ClassId = createNestedClassId(name)
/**
 * False for a top-level class id, whose outer name is a package.
 */
internal val ClassId.isNested: Boolean
    get() = isNestedClass

/** RuntimeSourceElementFactory.source(element). */
internal fun RuntimeSourceElementFactory.sourceOf(element: JavaElement): JavaSourceElement = source(element)

// ReflectKotlinClassFinder: classLoader its (private) class loader; findKotlinClass(classId) its
// findKotlinClassOrContent(classId), which always gives a KotlinClass result (the metadata version is not read).
internal val ReflectKotlinClassFinder.classLoader: ClassLoader
    get() = privateField(ReflectKotlinClassFinder::class.java, "classLoader") as ClassLoader
/**
 * A null lookup result stays null through the nullable cast; JvmMetadataVersion.INSTANCE is the
 * version passed for every lookup.
 */
internal fun ReflectKotlinClassFinder.findKotlinClass(classId: ClassId): KotlinClassFinder.Result.KotlinClass? =
    findKotlinClassOrContent(classId, JvmMetadataVersion.INSTANCE) as KotlinClassFinder.Result.KotlinClass?

/** KotlinClassFinder.Result.KotlinClass.kotlinJvmBinaryClass. */
internal val KotlinClassFinder.Result.KotlinClass.binaryClass: KotlinJvmBinaryClass
    get() = kotlinJvmBinaryClass

// ReflectKotlinClass: classId() its classId, header its classHeader.
internal fun ReflectKotlinClass.classId(): ClassId = classId
/**
 * The header holds the class's parsed Kotlin metadata.
 */
internal val ReflectKotlinClass.header: KotlinClassHeader
    get() = classHeader

/** DeserializedDescriptorResolver.readClassData (internal to kotlin-reflect's descriptors module). */
internal fun DeserializedDescriptorResolver.readClassData(kotlinClass: KotlinJvmBinaryClass): kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData? =
    `readClassData$descriptors_jvm`(kotlinClass)

// DeserializedDescriptorResolver: parts() its components; DeserializationComponents.classes its classDeserializer,
// whose resolve(classId, classData) is deserializeClass.
internal fun DeserializedDescriptorResolver.parts(): DeserializationComponents = components
internal val DeserializationComponents.classes: ClassDeserializer
    get() = classDeserializer
/**
 * Null when no class descriptor can be built for classId from classData.
 */
internal fun ClassDeserializer.resolve(classId: ClassId, classData: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData): ClassDescriptor? =
    deserializeClass(classId, classData)

// DeserializedClassDescriptor.EnumEntryClassDescriptors: entriesByName its enumEntryProtos, nameSet its
// enumMemberNames (both private). DeserializedClassDescriptor.context: its c.
internal val DeserializedClassDescriptor.EnumEntryClassDescriptors.entriesByName: Map<Name, ProtoBuf.EnumEntry>
    get() = privateField(javaClass, "enumEntryProtos") as Map<Name, ProtoBuf.EnumEntry>
/**
 * Unlike the class-member readers, these look the field up on the receiver's runtime class rather
 * than on a fixed class literal.
 */
internal val DeserializedClassDescriptor.EnumEntryClassDescriptors.nameSet: NotNullLazyValue<Set<Name>>
    get() = privateField(javaClass, "enumMemberNames") as NotNullLazyValue<Set<Name>>
/**
 * c is the deserialization context the descriptor was built with, the one whose storage manager
 * storage() reads.
 */
internal val DeserializedClassDescriptor.context: DeserializationContext
    get() = c

/** TypeEnhancementInfo.map. */
internal val TypeEnhancementInfo.byIndex: Map<Int, JavaTypeQualifiers>
    get() = map

// AbstractSignatureParts: b its skipRawTypeArguments, d the resolver context of a SignatureParts (private).
internal val AbstractSignatureParts<*>.b: Boolean
    get() = skipRawTypeArguments
/**
 * Typed Any?, so a caller must cast it to the context type to use it; the field is looked up on
 * the receiver's runtime class.
 */
internal val AbstractSignatureParts<*>.d: Any?
    get() = privateField(javaClass, "containerContext")

/** AbstractSignatureParts.TypeAndDefaultQualifiers.defaultQualifiers. */
internal val AbstractSignatureParts.TypeAndDefaultQualifiers.qualifiers: JavaTypeQualifiersByElementType?
    get() = getDefaultQualifiers()

/** AnnotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(oldQualifiers, annotations). */
internal fun AnnotationTypeQualifierResolver.extract(
    qualifiers: JavaTypeQualifiersByElementType?, annotations: Iterable<AnnotationDescriptor>,
): JavaTypeQualifiersByElementType? = extractAndMergeDefaultQualifiers(qualifiers, annotations)

/** A type's annotations, as SignatureParts.getAnnotations reads them. */
internal fun KotlinTypeMarker?.getAnnotations(): Iterable<AnnotationDescriptor> = (this as KotlinType).annotations

// TypeSystemContext, with the receivers of its members as arguments. boundedOrNull is asFlexibleType, and
// lowerBoundOf gives the lower bound of a raw type only, so the two together read as isRawType.
internal fun TypeSystemContext.boundedOrNull(type: KotlinTypeMarker): FlexibleTypeMarker? = asFlexibleType(type)
/**
 * Null for a flexible type that is not raw, so when boundedOrNull is non-null, a non-null result
 * here means the type is raw.
 */
internal fun TypeSystemContext.lowerBoundOf(type: FlexibleTypeMarker): RigidTypeMarker? =
    if (isRawType(type)) lowerBound(type) else null
internal fun TypeSystemContext.constructorOf(type: KotlinTypeMarker): TypeConstructorMarker? = typeConstructor(type)
/**
 * A constructor's parameters line up by index with the type's arguments that argumentsOf gives.
 */
internal fun TypeSystemContext.parametersOf(constructor: TypeConstructorMarker): List<TypeParameterMarker>? = getParameters(constructor)
internal fun TypeSystemContext.argumentsOf(type: KotlinTypeMarker): List<TypeArgumentMarker> = getArguments(type)
internal fun TypeSystemContext.isStar(argument: TypeArgumentMarker): Boolean = isStarProjection(argument)
internal fun TypeSystemContext.typeOf(argument: TypeArgumentMarker): KotlinTypeMarker? = getType(argument)

// Lifecycle: a back stack entry's lifecycleRegistry its lifecycle; LifecycleOwner.g() its lifecycle; Lifecycle.M its
// addObserver.
internal val NavBackStackEntry.lifecycleRegistry: Lifecycle
    get() = lifecycle
/**
 * For a back stack entry this is the same lifecycle that lifecycleRegistry gives.
 */
internal fun LifecycleOwner.g(): Lifecycle = lifecycle
/**
 * A LifecycleRegistry requires this call on the main thread, and it brings the new observer up to
 * the current state by dispatching the events it missed, such as ON_START for an entry that has
 * already started.
 */
internal fun Lifecycle.M(observer: LifecycleObserver) = addObserver(observer)

// SupportSQLiteDatabase: execSql(sql, bindArgs) its execSQL; submit(sql) its execSQL(sql) on a statement that is
// always null here, so it throws NullPointerException as the branch after it does.
internal fun SupportSQLiteDatabase.execSql(sql: String, bindArgs: Array<Any?>) = execSQL(sql, bindArgs)
/**
 * With a non-null sql the statement runs with no bind arguments.
 */
internal fun SupportSQLiteDatabase.submit(sql: String?) = execSQL(sql!!)

/** HandlerContext's (private) handler. */
internal val HandlerContext.handler: Handler
    get() = privateField(HandlerContext::class.java, "handler") as Handler
