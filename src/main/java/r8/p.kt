// Maps the name r8.p to the library API: kotlin's Function4, whose invoke the lowered code names i.
package r8

/**
 * Implement i. invoke forwards to it, so both names run the same code.
 */
interface p : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = i(p1, p2, p3, p4)
}
