/*
 * Holds the shared content of the app's action buttons: a single text read from R.string.ok.
 */
package app.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R

object ButtonContents {
    /** The word on an action button. */
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}
