// Maps the name collectionsupport.IterableFunctions to the real library API: kotlin's Iterable.collectionSizeOrDefault(10) (sizeHint).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package collectionsupport

/**
 * 10 is only a starting-capacity guess for an iterable that is not a collection, never a real
 * count.
 */
object IterableFunctions {
    /** The collection's size, or 10 for an iterable that is not a collection. */
    fun sizeHint(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
}
