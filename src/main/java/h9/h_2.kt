// Maps the name h9.h_2 to the library API: kotlin-reflect's Annotations.
package h9

/**
 * This is an alias of an internal kotlin-reflect type, so only the suppressed visibility checks
 * allow it.
 */
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
