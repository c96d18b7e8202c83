// Maps the name errors.ReflectionError to the real library API: kotlin-reflect's
// KotlinReflectionInternalError. The second argument selects the class of the merged error (2 is this one).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package errors

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * kind is ignored, so every call yields a KotlinReflectionInternalError carrying only the message.
 */
@Suppress("UNUSED_PARAMETER")
fun ReflectionError(message: String, kind: Int): Error = KotlinReflectionInternalError(message)
