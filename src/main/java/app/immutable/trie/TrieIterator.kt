@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.immutable.trie

import java.util.NoSuchElementException
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator

/**
 * Walks a trie of 32-slot nodes. path holds one node per level, from the root at path[0] to the
 * leaf at path[depth - 1], and only the levels whose slot changes are reloaded.
 */
class TrieIterator<E>(
    root: Array<Any?>,
    start: Int,
    end: Int,
    var depth: Int // number of levels in the trie
) : AbstractListIterator<E>(start, end) {

    /**
     * The low 5 bits pick the slot in the current leaf, e.g. index 70 reads slot 6.
     */
    fun currentElement(): E {
        @Suppress("UNCHECKED_CAST")
        return (path[depth - 1] as Array<E>)[index and 0x1f]
    }

    /**
     * Declared before the init block so it already exists when init fills it.
     */
    var path = arrayOfNulls<Any?>(depth)

    // set while the iterator stands at the end of the list
    var rootReached: Boolean

    /**
     * At construction, an iterator that starts at the end has rootReached set and its path already
     * built for the last element.
     */
    init {
        path[0] = root
        val startEqualsEnd = (start==end)
        rootReached = startEqualsEnd

        // at the end, the path is filled for the last element so that previous() can read it
        val indexToWrite = start - if (startEqualsEnd) 1 else 0
        fillPath(indexToWrite, 1)
    }

    /**
     * Reloads levels currentDepth to depth - 1. The slot for each level is the 5-bit group at
     * shift (depth - level) * 5, so with depth 2, path[1] = root[(i ushr 5) and 31].
     */
    fun fillPath(newIndex: Int, currentDepth: Int) {
        var currentDepth = currentDepth
        var shift = (depth - currentDepth) * 5
        while (currentDepth < depth) {
            @Suppress("UNCHECKED_CAST")
            path[currentDepth] = ((path[currentDepth - 1] as Array<Any?>)[(newIndex ushr shift) and 0x1f])
            shift -= 5
            currentDepth += 1
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val res: E = currentElement()
        index += 1
        // On reaching size the path is left on the last element's leaf, so previous() can read it
        // without a refill.
        if (index == size) {
            rootReached = true
            return res
        }

        // A zero low group means a node boundary was crossed. Index 64 gives 5 and refills only
        // the leaf, while index 1024 gives 10 and refills from depth - 2.
        var diffToDivergeFork = 0
        // count the lowest 5-bit groups of the new index that are zero
        while ((index ushr diffToDivergeFork) and 0x1f == 0) diffToDivergeFork += 5
        if (diffToDivergeFork > 0) {
            // refill the path from the highest level whose slot changed
            val firstLevelToBeUpdated = (depth - 1) - (diffToDivergeFork/5) + 1
            fillPath(index, firstLevelToBeUpdated)
        }
        return res
    }

    override fun previous(): E {

        if(!hasPrevious()) throw NoSuchElementException()
        index -= 1

        // Coming back from the end, the path still points at the last element's leaf.
        if (rootReached) {
            rootReached = false
            return currentElement()
        }

        // All-ones low groups mean the step crossed back over a boundary. Index 31 refills only
        // the leaf, while 1023 refills from depth - 2.
        var diffToDivergeFork = 0
        // count the lowest 5-bit groups of the new index that are all ones
        while ((index ushr diffToDivergeFork) and 0x1f == 31) diffToDivergeFork += 5
        if (diffToDivergeFork > 0) {
            // refill the path from the highest level whose slot changed
            val firstLevelToBeUpdated = (depth - 1) - (diffToDivergeFork/5) + 1
            fillPath(index, firstLevelToBeUpdated)
        }
        return currentElement()
    }
}
