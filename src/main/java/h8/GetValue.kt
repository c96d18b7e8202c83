// Maps the name h8.b0_2.h1 to the library API: kotlin's Map.getValue(key), key first.
package h8

/**
 * The key comes first. A missing key throws NoSuchElementException unless the map has a default
 * via withDefault.
 */
fun <K, V> b0_2.h1(key: K, map: Map<K, V>): V = map.getValue(key)
