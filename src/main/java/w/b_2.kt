// Maps the name w.b_2 to the library API: foundation's LazyItemScope.
package w

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
