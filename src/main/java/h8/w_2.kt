// Maps the name h8.w_2 to the library API: t is kotlin's empty map (emptyMap()).
package h8

object w_2 {
    /**
     * This is one shared empty map typed Any?; callers cast it to their own key and value types.
     */
    @JvmField val t: Map<Any?, Any?> = emptyMap()
}
