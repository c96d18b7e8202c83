// Maps the names y8.z_2 and y8.a0_2 to the library API: kotlin's KTypeProjection (c is STAR) and
// KVariance.
package y8

import kotlin.reflect.KTypeProjection

/**
 * Aliases only. c gives the shared STAR projection, which has neither a variance nor a type.
 */
typealias z_2 = KTypeProjection
typealias a0_2 = kotlin.reflect.KVariance

/** STAR */
val KTypeProjection.Companion.c: KTypeProjection get() = KTypeProjection.STAR
