// Maps the names gb.g_2 and gb.r_2 to the library API: kotlin's Continuation<Unit>, and I, the
// default content type of compose's LazyListScope.items(list) ({ null }).
package gb

typealias g_2 = kotlin.coroutines.Continuation<Unit>

object r_2 {
    // Returning null gives every item the same content type, so items can reuse each other's
    // layouts.
    @JvmField val I: (Any?) -> Any? = { null }
}
