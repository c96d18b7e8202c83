// Maps the name s9.a_2 to the library API: kotlin-reflect's JavaResolverComponents, whose fields a to w
// are its constructor parameters in order (i, samConversionResolver, has no getter and is read through reflection);
// a_2(...) builds one from all but the javaResolverCache (g), which it sets to JavaResolverCache.EMPTY, and the
// syntheticPartsProvider, set to an empty one as its default SyntheticJavaPartsProvider.EMPTY is.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package s9

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents

/**
 * a_2 names both the class, when used as a type, and the builder function below, so lowered code
 * can build and read these objects under one short name.
 */
typealias a_2 = JavaResolverComponents

/**
 * Arguments go to the constructor by position, so their order is the whole contract. The 22
 * parameters here are forwarded in order, with JavaResolverCache.EMPTY put in as the 7th argument,
 * after errorReporter. That shifts javaPropertyInitializerEvaluator to 8th and everything after it
 * by one, and the empty CompositeSyntheticJavaPartsProvider goes in last as the 24th. Moving or
 * dropping any parameter would put a value in the wrong slot, or fail to compile where the types
 * differ. Every object built here reads back EMPTY through g.
 */
fun a_2(
    storageManager: kotlin.reflect.jvm.internal.impl.storage.StorageManager,
    finder: kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder,
    kotlinClassFinder: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder,
    deserializedDescriptorResolver: kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver,
    signaturePropagator: kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator,
    errorReporter: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter,
    javaPropertyInitializerEvaluator: kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator,
    samConversionResolver: kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver,
    sourceElementFactory: kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory,
    moduleClassResolver: kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver,
    packagePartProvider: kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider,
    supertypeLoopChecker: kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker,
    lookupTracker: kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker,
    module: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
    reflectionTypes: kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes,
    annotationTypeQualifierResolver: kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver,
    signatureEnhancement: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement,
    javaClassesTracker: kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker,
    settings: kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings,
    kotlinTypeChecker: kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker,
    javaTypeEnhancementState: kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState,
    javaModuleResolver: kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider,
): a_2 = JavaResolverComponents(
    storageManager, finder, kotlinClassFinder, deserializedDescriptorResolver, signaturePropagator, errorReporter, JavaResolverCache.EMPTY, javaPropertyInitializerEvaluator, samConversionResolver, sourceElementFactory, moduleClassResolver, packagePartProvider, supertypeLoopChecker, lookupTracker, module, reflectionTypes, annotationTypeQualifierResolver, signatureEnhancement, javaClassesTracker, settings, kotlinTypeChecker, javaTypeEnhancementState, javaModuleResolver,
    kotlin.reflect.jvm.internal.impl.resolve.jvm.CompositeSyntheticJavaPartsProvider(emptyList()),
)

/** storageManager */
val a_2.a: kotlin.reflect.jvm.internal.impl.storage.StorageManager get() = storageManager

/** finder */
val a_2.b: kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder get() = finder

/** kotlinClassFinder */
val a_2.c: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder get() = kotlinClassFinder

/** deserializedDescriptorResolver */
val a_2.d: kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver get() = deserializedDescriptorResolver

/** signaturePropagator */
val a_2.e: kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator get() = signaturePropagator

/** errorReporter */
val a_2.f: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter get() = errorReporter

/** javaResolverCache */
val a_2.g: kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache get() = javaResolverCache

/** javaPropertyInitializerEvaluator */
val a_2.h: kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator get() = javaPropertyInitializerEvaluator

/** samConversionResolver */
val a_2.i: kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
    get() = JavaResolverComponents::class.java.getDeclaredField("samConversionResolver").apply { isAccessible = true }.get(this) as kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver

/** sourceElementFactory */
val a_2.j: kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory get() = sourceElementFactory

/** moduleClassResolver */
val a_2.k: kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver get() = moduleClassResolver

/** packagePartProvider */
val a_2.l: kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider get() = packagePartProvider

/** supertypeLoopChecker */
val a_2.m: kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker get() = supertypeLoopChecker

/** lookupTracker */
val a_2.n: kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker get() = lookupTracker

/** module */
val a_2.o: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor get() = module

/** reflectionTypes */
val a_2.p: kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes get() = reflectionTypes

/** annotationTypeQualifierResolver */
val a_2.q: kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver get() = annotationTypeQualifierResolver

/** signatureEnhancement */
val a_2.r: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement get() = signatureEnhancement

/** javaClassesTracker */
val a_2.s: kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker get() = javaClassesTracker

/** settings */
val a_2.t: kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings get() = settings

/** kotlinTypeChecker */
val a_2.u: kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker get() = kotlinTypeChecker

/** javaTypeEnhancementState */
val a_2.v: kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState get() = javaTypeEnhancementState

/** javaModuleResolver */
val a_2.w: kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider get() = javaModuleResolver
