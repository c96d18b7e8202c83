// Maps the name j0.o_2.b to the library API as far as it is known: j0.o_2 is compose runtime's
// ComposerImpl, and b is a static of it, called with the composer and two nulls by a lambda that
// captures only the composer. No ComposerImpl member of that shape (public, internal or private) is found in compose
// runtime 1.7.6, so it is not identified, and calling it throws instead of guessing.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "UNUSED_PARAMETER")

package j0

/** Unidentified member b of ComposerImpl, taking two values (null at its one call). */
fun o_2.b(first: Any?, second: Any?): Nothing =
    throw UnsupportedOperationException("ComposerImpl member b is not identified")
