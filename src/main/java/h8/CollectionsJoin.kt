// Maps names of h8 to the library API: kotlin's collection functions in their default-argument forms
// (t_2.O0 joinToString and t_2.N0 joinTo, whose mask leaves the parameters it names at their defaults; t_2.a1 single())
// and x_2.t, the empty set (emptySet()).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package h8

object x_2 {
    @JvmField val t: Set<Nothing> = emptySet()
}

/** joinToString(separator, prefix, postfix, transform = transform); bits 2 and 4 of mask leave prefix and postfix empty. */
fun t_2.O0(iterable: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
           transform: ((Any?) -> CharSequence)?, mask: Int): String =
    iterable.joinToString(separator, if (mask and 2 != 0) "" else prefix!!, if (mask and 4 != 0) "" else postfix!!, transform = transform)

/** joinTo(buffer, separator, prefix, postfix, transform = transform) */
fun <A : Appendable> t_2.N0(iterable: Iterable<*>, buffer: A, separator: CharSequence, prefix: CharSequence,
                           postfix: CharSequence, transform: ((Any?) -> CharSequence)?, @Suppress("UNUSED_PARAMETER") mask: Int): A =
    iterable.joinTo(buffer, separator, prefix, postfix, transform = transform)

/** single() */
fun <T> t_2.a1(list: List<T>): T = list.single()
