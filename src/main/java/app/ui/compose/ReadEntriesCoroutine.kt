/*
 * Reads entries from an optional stream and appends them to the list held in listRef, reporting
 * success through loadedState.
 */
package app.ui.compose

import app.util.readEntries
import androidx.compose.runtime.MutableState
import app.data.MutableEntryList
import app.util.ByteUtils
import java.io.InputStream
import kotlin.jvm.internal.Ref

internal class ReadEntriesCoroutine(
    private val stream: InputStream?,
    private val listRef: Ref.ObjectRef<MutableEntryList>,
    private val loadedState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        stream?.let {
            try {
                val entries = ByteUtils.readEntries(it)
                // A null result or an exception from reading leaves the list and loadedState
                // unchanged, as does a null stream.
                if (entries != null) {
                    val list = listRef.element
                    list.addAll(entries)
                    listRef.element = list
                    loadedState.value = true
                }
            } catch (exception: Exception) {
                exception.message
            }
        }
    }
}
