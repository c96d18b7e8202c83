package app.utils

/**
 * Character rules of the account forms.
 */
object ByteUtils {
    /** A password may hold no white space and no control characters. */
    @JvmStatic
    fun isDisallowedChar(c: Char): Boolean = c.isWhitespace() || c.isISOControl()
}
