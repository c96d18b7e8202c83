// Maps the name shared.CoroutineScope to the real library API: kotlinx-coroutines' CoroutineScope.
package shared

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
