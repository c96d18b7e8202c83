// Maps names of g8 to the library API: kotlin's Unit (o_2, a its instance), Lazy (e_2),
// LazyThreadSafetyMode (f_2), and g_2, the shared exception of kotlin-reflect (kind 2 is
// KotlinReflectionInternalError).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g8

typealias o_2 = Unit
typealias e_2<T> = Lazy<T>
typealias f_2 = LazyThreadSafetyMode

/** Unit itself. */
val Unit.a: Unit get() = Unit

/**
 * kind is ignored. As with errors.ReflectionError, the error carries only the message.
 */
@Suppress("UNUSED_PARAMETER")
fun g_2(message: String, kind: Int): Throwable = kotlin.reflect.jvm.internal.KotlinReflectionInternalError(message)
