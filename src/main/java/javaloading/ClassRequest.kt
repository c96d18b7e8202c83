// Maps the name javaloading.ClassRequest to the real library API: kotlin-reflect's JavaClassFinder.Request (the mask is the default-argument mask; no class file content is passed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaloading

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * mask is ignored, and the class file contents passed are always null.
 */
@Suppress("UNUSED_PARAMETER")
fun ClassRequest(classId: ClassId, outerClass: JavaClass?, mask: Int): JavaClassFinder.Request =
    JavaClassFinder.Request(classId, null, outerClass)
