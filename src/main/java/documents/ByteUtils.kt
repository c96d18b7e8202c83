package documents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.MutableEntryList
import app.ui.compose.LoadStreamCoroutine
import app.ui.compose.ReadEntriesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ro.cytavik.hma.R
import java.io.InputStream
import kotlin.jvm.internal.Ref

/** The help documents: fetched from their address and shown page by page. */
object ByteUtils {
    /**
     * The address a document is fetched from: the string resource's, or, when the setting
     * cytavik.documentsUrl is given, the same document name under that address (as
     * cytavik.backendUrl does for the server).
     */
    @JvmStatic
    fun documentAddress(url: String): String =
        System.getProperty("cytavik.documentsUrl")?.let { it.trimEnd('/') + "/" + url.substringAfterLast('/') } ?: url

    /**
     * Loads the document at url (LoadStreamCoroutine) and reads its pages (ReadEntriesCoroutine), then shows
     * them one under another; a message if it can't be had.
     */
    @Composable
    fun DocumentView(url: String) {
        // Every state here is keyed on url, so a new address starts over with no stream and shows
        // the progress bar again.
        val stream = remember(url) { mutableStateOf<InputStream?>(null) }
        val fetched = remember(url) { mutableStateOf(false) }
        // The list sits in a Ref because ReadEntriesCoroutine takes the holder, not the list
        // itself.
        val pages = remember(url) { Ref.ObjectRef<MutableEntryList>().apply { element = mutableStateListOf() } }
        val loaded = remember(url) { mutableStateOf(false) }
        val finished = remember(url) { mutableStateOf(false) }
        LaunchedEffect(url) {
            // A failed fetch is swallowed here and reading still runs, with the stream possibly
            // still null. With cytavik.documentsUrl set to "base/", the url "x/help/a.html" is
            // fetched from "base/a.html".
            runCatching { LoadStreamCoroutine(documentAddress(url), stream, fetched)() }
            // Reading the stream is blocking work, so it runs on the IO dispatcher.
            withContext(Dispatchers.IO) { ReadEntriesCoroutine(stream.value, pages, loaded)() }
            // Set only after reading returns, so the message cannot show while pages are still
            // being read.
            finished.value = true
        }
        when {
            // loaded is checked first, so the pages show whenever reading set it, even though
            // finished is also true by then.
            loaded.value -> LazyColumn {
                items(pages.element) { page ->
                    Card(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                        Text(page, modifier = Modifier.padding(16.dp))
                    }
                }
            }
            // Reached only when the effect finished without loaded being set.
            finished.value -> Text(stringResource(R.string.document_not_loaded), modifier = Modifier.padding(10.dp))
            else -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}
