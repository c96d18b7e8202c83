// Maps obfuscated names of the merged holder t5.b_2 to the real library API, one member at a time.
package t5

object b_2 {
    /** kotlinx.coroutines delay(timeMillis). */
    @JvmStatic
    suspend fun L0(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
