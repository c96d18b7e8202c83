package auth

/**
 * Whether the user's session is still accepted; it stops being so when the servers ask for a new
 * log-in.
 */
object AuthState {
    /**
     * Starts true. JvmField makes it a plain static field for Java callers.
     */
    @JvmField
    var status: Boolean = true
}
