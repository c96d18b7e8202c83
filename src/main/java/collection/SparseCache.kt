// Maps names to the real library API: collection.SparseCache is androidx.collection's MutableObjectIntMap.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection

typealias SparseCache = androidx.collection.MutableObjectIntMap<Any>

/**
 * The slot of key in the map's arrays, the key inserted first when missing (the map's own findIndex is
 * private). The caller then writes keys[slot] and values[slot].
 */
fun SparseCache.findKeyIndex(key: Any): Int {
    // A missing key is first inserted with value 0, so its slot exists; indexOf then scans the
    // keys array linearly.
    if (!containsKey(key)) set(key, 0)
    return keys.indexOf(key)
}
