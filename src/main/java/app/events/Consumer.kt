// Maps the obfuscated name app.events.Consumer to the real library API: androidx.core.util.Consumer
// (a Java-visible interface, since Java callers can't see a typealias).
package app.events

interface Consumer : androidx.core.util.Consumer<Any?>
