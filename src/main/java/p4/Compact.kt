// Maps the name p4.f_2.B to the library API: kotlin-reflect's ArrayList.compact().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p4

/**
 * The f_2 receiver only scopes the name B; the result is compact's own list.
 */
fun <T> f_2.B(list: ArrayList<T>): List<T> = kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(list)
