// Maps the name completion.CompletionTarget to the real library API: kotlinx-coroutines' CompletableDeferred.
package completion

/**
 * The result type is fixed at Any?, so awaited values come back untyped.
 */
typealias CompletionTarget = kotlinx.coroutines.CompletableDeferred<Any?>
