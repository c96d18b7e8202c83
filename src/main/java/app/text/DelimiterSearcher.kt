/*
 * Finds the next delimiter at or after a start index and returns its position with the matched
 * length, or null when none remains. It is a function object shaped like the getNextMatch callback
 * that DelimitedRangeIterator invokes.
 */
package app.text

internal class DelimiterSearcher(
    private val delimiters: Any,
    private val ignoreCase: Boolean,
    private val kind: Int
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, index: Int): Pair<Int, Int>? {
        return findDelimiter(index, input)
    }

    // kind 0: delimiters is a CharArray, otherwise a List<String>
    private fun findDelimiter(startIndex: Int, input: CharSequence): Pair<Int, Int>? =
        if (kind == 0) {
            val delimiters = delimiters as CharArray

            val index = input.indexOfAny(delimiters, startIndex, ignoreCase)

            if (index < 0) null else index to 1
        } else {
            val delimiters = delimiters as List<String>

            if (!ignoreCase && delimiters.size == 1) {
                val delimiter = delimiters.first()

                val index = input.indexOf(delimiter, startIndex, ignoreCase = false)

                if (index < 0) null else index to delimiter.length
            } else {
                val index = startIndex.coerceAtLeast(0)

                // Checks every position up to and including input.length and takes the first
                // listed delimiter that matches there, so for ["a", "ab"] on "ab" the result is 0
                // to 1.
                index.rangeTo(input.length).firstNotNullOfOrNull { currentIndex ->
                    delimiters.firstOrNull { input.startsWith(it, currentIndex, ignoreCase) }
                        ?.let { currentIndex to it.length }
                }
            }
        }
}
