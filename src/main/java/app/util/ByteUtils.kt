package app.util

/** Small helpers the app code calls by this name. */
object ByteUtils {
    /** Suspends for the given milliseconds (kotlinx.coroutines.delay). */
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
