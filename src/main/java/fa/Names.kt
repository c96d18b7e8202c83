// Maps the names fa.b_2 and fa.f_2 to the library API: kotlin-reflect's ClassId and Name.
package fa

/**
 * Aliases only, so b_2 and f_2 values are the same objects under another name.
 */
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
typealias f_2 = kotlin.reflect.jvm.internal.impl.name.Name
