// Maps the name c4.c_2 to the library API: kotlin's NoWhenBranchMatchedException (thrown by a when
// over an enum's ordinal that matched no branch; the int is the exception kind).
package c4

/**
 * kind is not read; every call returns a new exception for the caller to throw.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2(kind: Int): Throwable = NoWhenBranchMatchedException()
