/*
 * Holds the feedback field's hint as one shared composable lambda that shows the
 * review_textfield_hint string.
 */
package app.review.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R

object ReviewSingletons {
    /** The feedback field's hint. */
    @JvmField val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.review_textfield_hint)) }
}
