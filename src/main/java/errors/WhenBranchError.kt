// Maps the name errors.WhenBranchError to the real library API: kotlin's NoWhenBranchMatchedException (the argument is the merged error's class selector).
package errors

/**
 * kind is ignored, and the exception always has no message.
 */
@Suppress("UNUSED_PARAMETER")
fun WhenBranchError(kind: Int): Throwable = NoWhenBranchMatchedException()
