// Maps obfuscated names to the real library API: lazylayout.LayoutFunctions.throwOnFailure is kotlin's
// Result.throwOnFailure, for state machines resumed with a Result.
package lazylayout

object LayoutFunctions {
    /** Rethrows the failure a Result holds; a success goes on. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
