// Maps the name h4.h0_2.X to the library API: kotlin's error(message).
package h4

fun h0_2.X(message: String): Nothing = error(message)
