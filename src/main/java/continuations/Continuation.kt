// Maps the name continuations.Continuation to the real library API: kotlin's Continuation.
package continuations

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
