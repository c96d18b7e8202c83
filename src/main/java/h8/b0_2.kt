// Maps names to the library API: h8.b0_2.k1 is kotlin's Map.toMap(); h8.l_2 kotlin's ArrayDeque (v
// its size).
package h8

object b0_2 {
    @JvmStatic
    fun <K, V> k1(map: Map<out K, V>): Map<K, V> = map.toMap()
}

typealias l_2<E> = ArrayDeque<E>

val ArrayDeque<*>.v: Int get() = size
