// Maps the name composables.ComposableBlock to the real library API: the runtime's ComposableLambda.
package composables

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
