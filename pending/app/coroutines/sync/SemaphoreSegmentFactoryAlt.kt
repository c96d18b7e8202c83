package app.coroutines.sync

// Reference to createSegment(id, prev)
object SemaphoreSegmentFactoryAlt : (Long, SemaphoreSegment) -> SemaphoreSegment {
    /**
     * Builds a segment with the given id linked after prev; the last argument is always 0.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
