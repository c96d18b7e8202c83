// Maps the obfuscated name x8.d_2 to the real library API: kotlin's IntRange.
package x8

typealias d_2 = IntRange
