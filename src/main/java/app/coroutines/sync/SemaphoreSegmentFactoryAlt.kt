/*
 * Builds the segment that follows prev, with the same arguments and the same fixed third argument
 * of 0 as the other factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.coroutines.sync

import kotlinx.coroutines.sync.SemaphoreSegment

// Reference to createSegment(id, prev)
object SemaphoreSegmentFactoryAlt : (Long, SemaphoreSegment) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
