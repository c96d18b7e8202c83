// Maps the obfuscated name c4.c_2 to the real library API: kotlin's NoWhenBranchMatchedException (thrown by a when
// over an enum's ordinal that matched no branch; the int is the shrunk build's exception kind).
package c4

@Suppress("UNUSED_PARAMETER")
fun c_2(kind: Int): Throwable = NoWhenBranchMatchedException()
