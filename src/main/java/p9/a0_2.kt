// Maps the name p9.a0_2 to the library API: kotlin-reflect's JavaTypeQualifiersByElementType, nullable
// as its callers hold it (the default qualifiers may be absent); b of an AnnotationTypeQualifierResolver is
// extractAndMergeDefaultQualifiers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package p9

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType

/**
 * The alias itself is nullable, so a0_2 may hold null without a question mark, and b takes and
 * returns that nullable form.
 */
typealias a0_2 = JavaTypeQualifiersByElementType?

/** extractAndMergeDefaultQualifiers(oldQualifiers, annotations) */
fun AnnotationTypeQualifierResolver.b(oldQualifiers: a0_2, annotations: Iterable<AnnotationDescriptor>): a0_2 =
    extractAndMergeDefaultQualifiers(oldQualifiers, annotations)
