// Maps the name r8.o_2 to the library API: kotlin's Function3, whose invoke the lowered code names f.
package r8

/**
 * Implement f. invoke forwards to it, so both names run the same code.
 */
interface o_2 : Function3<Any?, Any?, Any?, Any?> {
    fun f(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f(p1, p2, p3)
}
