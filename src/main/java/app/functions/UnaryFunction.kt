// Kotlin's Function1 / Function0 as Java-visible interfaces (Java callers can't see a typealias).
package app.functions

/**
 * Real interfaces, unlike the typealiases, so Java can name and implement them. Results are Any?,
 * and callers cast them.
 */
interface UnaryFunction : Function1<Any?, Any?>

interface NullaryFunction : Function0<Any?>
