package documents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import ro.cytavik.hma.R

/** The help documents: fetched from their address and shown page by page. */
object ByteUtils {
    private val client by lazy { OkHttpClient() }

    /**
     * The address a document is fetched from: the string resource's, or, when the setting
     * cytavik.documentsUrl is given, the same document name under that address (as
     * cytavik.backendUrl does for the server).
     */
    @JvmStatic
    fun documentAddress(url: String): String =
        System.getProperty("cytavik.documentsUrl")?.let { it.trimEnd('/') + "/" + url.substringAfterLast('/') } ?: url

    /** The document's pages (its parts between <hr> rules) as text. */
    @JvmStatic
    fun fetchPages(url: String): List<String> {
        client.newCall(Request.Builder().url(documentAddress(url)).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code()}")
            return response.body()!!.string().split(Regex("<hr\\s*/?>", RegexOption.IGNORE_CASE))
                .map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
                .filter { it.isNotEmpty() }
        }
    }

    /** Loads the document at url and shows its pages one under another; a message if it can't be had. */
    @Composable
    fun DocumentView(url: String) {
        val pages = produceState<Result<List<String>>?>(null, url) {
            value = withContext(Dispatchers.IO) { runCatching { fetchPages(url) } }
        }.value
        when {
            pages == null -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            pages.isFailure -> Text(stringResource(R.string.document_not_loaded), modifier = Modifier.padding(10.dp))
            else -> LazyColumn {
                items(pages.getOrThrow()) { page ->
                    Card(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                        Text(page, modifier = Modifier.padding(16.dp))
                    }
                }
            }
        }
    }
}
