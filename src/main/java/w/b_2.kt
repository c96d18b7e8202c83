// Maps the obfuscated name w.b_2 to the real library API: foundation's LazyItemScope.
package w

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
