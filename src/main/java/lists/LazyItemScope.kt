// Maps the name lists.LazyItemScope to the real library API: foundation's LazyItemScope.
package lists

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
