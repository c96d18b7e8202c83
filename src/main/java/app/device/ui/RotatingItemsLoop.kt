/*
 * Cycles an index held in a shared Ref through parallel text and item lists, publishing each
 * matching pair to Compose state.
 */
package app.device.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class RotatingItemsLoop(
    private val textIndex: Ref.IntRef,
    private val strings: ArrayList<String>,
    private val list: ArrayList<LocalizedString>,
    private val txt: MutableState<String?>,
    private val textResId: MutableState<LocalizedString?>
) : suspend (CoroutineScope) -> Unit {

    // Moves to the next text and item every five seconds.
    override suspend fun invoke(scope: CoroutineScope) {
        // The counter caps the loop at Int.MAX_VALUE passes. At five seconds each, it effectively
        // runs until its coroutine is cancelled during delay.
        var i = 0
        val count = Int.MAX_VALUE
        if (i >= count) return
        while (true) {
            delay(5000L)
            // The index wraps to the start: with 3 strings and index 2, (2+1)%3 = 0. strings must
            // be non-empty and list at least as long, or the modulo or the list read throws.
            textIndex.element = (textIndex.element + 1) % strings.size
            txt.value = strings[textIndex.element]
            textResId.value = list[textIndex.element]
            i++
            if (i >= count) {
                break
            }
        }
    }
}
