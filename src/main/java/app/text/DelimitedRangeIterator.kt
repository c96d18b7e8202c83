/*
 * Yields the index ranges between delimiter matches of a DelimitedRangesSequence, reading its
 * internal members under the suppressed visibility checks. Each range is computed lazily by
 * findNextRange when state is -1; next then resets state to -1, so hasNext can be called
 * repeatedly without skipping or recomputing a range.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.text

import kotlin.text.DelimitedRangesSequence as DelimitedInput

internal class DelimitedRangeIterator(private val input: DelimitedInput) : Iterator<IntRange> {
    private var nextRange: IntRange? = null

    private var matchCount = 0

    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    private var state = -1

    private var startIndex = input.startIndex.coerceIn(0, input.input.length)

    private var searchIndex = startIndex

    private fun findNextRange() {
        if (searchIndex < 0) {
            state = 0
            nextRange = null
        } else {
            // With limit 2 on "a,b,c", the first call yields 0..0 and the second reaches the
            // limit, yielding 2..4 for all the remaining text.
            if (input.limit > 0 && ++matchCount >= input.limit || searchIndex > input.input.length) {
                nextRange = startIndex..input.input.lastIndex
                searchIndex = -1
            } else {
                val match = input.getNextMatch.invoke(input.input, searchIndex)

                if (match == null) {
                    nextRange = startIndex..input.input.lastIndex
                    searchIndex = -1
                } else {
                    val (index, length) = match
                    nextRange = startIndex until index
                    startIndex = index + length
                    // Stepping one past an empty match stops the next search from finding it again
                    // at the same index.
                    searchIndex = startIndex + if (length == 0) 1 else 0
                }
            }

            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) findNextRange()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) findNextRange()
        if (state == 0) throw NoSuchElementException()

        val result = nextRange as IntRange

        // Next run will start finding next range
        nextRange = null
        state = -1

        return result
    }
}
