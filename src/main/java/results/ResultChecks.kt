// Maps names to the real library API: results.ResultChecks.throwOnFailure is kotlin's Result.throwOnFailure.
package results

object ResultChecks {
    /** Rethrows the failure a Result holds; a success goes on. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        // A success's value is discarded; a failure's exception is rethrown unchanged.
        result.getOrThrow()
    }
}
