// androidx.core.util.Consumer as a Java-visible interface (Java callers can't see a typealias).
package app.events

/**
 * Fixing the type argument at Any? lets Java implement it; accept() may receive any value, null
 * included.
 */
interface Consumer : androidx.core.util.Consumer<Any?>
