package app.actions

/** An action with the target it acts on (null when it has none); filter.TypeFilter tests the target. */
interface Action {
    /**
     * Returns null for an action with no target, and TypeFilter then has no target to test.
     */
    fun target(): Any?
}
