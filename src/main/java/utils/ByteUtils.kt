package utils

/**
 * What low-level code calls when a server refuses the session.
 */
object ByteUtils {
    @JvmStatic
    var authenticationRequiredCallback: (() -> Unit)? = null
}
