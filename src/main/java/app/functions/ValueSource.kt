package app.functions

/** A source that computes a value on request (SelectorFunction 0 computes it). */
interface ValueSource {
    /**
     * The result is Any? and may be null, so callers cast it themselves.
     */
    fun compute(): Any?
}
