// Maps the name composeruntime.ValueState to the real library API: compose runtime's MutableState.
package composeruntime

/**
 * Untyped: every read needs a cast to the stored value's real type.
 */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
