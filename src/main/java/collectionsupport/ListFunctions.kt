// Maps the name collectionsupport.ListFunctions to the real library API: kotlin's List.single() (soleElement) and Collection.plus(Iterable) (concat).
package collectionsupport

object ListFunctions {
    /**
     * single() throws on an empty list and on a list of more than one element.
     */
    fun <T> soleElement(list: List<T>): T = list.single()

    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
