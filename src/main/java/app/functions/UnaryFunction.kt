// Maps the obfuscated names app.functions.UnaryFunction / NullaryFunction to the real library API:
// kotlin's Function1 / Function0 (Java-visible interfaces, since Java callers can't see a typealias).
package app.functions

interface UnaryFunction : Function1<Any?, Any?>

interface NullaryFunction : Function0<Any?>
