// Maps names of h8 to the library API: kotlin's collection functions (q_2.w0 collectionSizeOrDefault(10),
// d0_2.h1 Set.plus, s_2.B0 addAll, v_2.t emptyList(), t_2.W0 plus, t_2.i1 toList).
package h8

object q_2 {
    @JvmStatic
    fun w0(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}

object d0_2 {
    @JvmStatic
    fun <T> h1(set: Set<T>, elements: Iterable<T>): Set<T> = set + elements
}

object s_2 {
    @JvmStatic
    fun <T> B0(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}

object v_2 {
    /**
     * This is one shared read-only empty list, not a new one per use.
     */
    @JvmField val t: List<Nothing> = emptyList()
}

object t_2 {
    @JvmStatic
    fun <T> W0(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> i1(iterable: Iterable<T>): List<T> = iterable.toList()
}
