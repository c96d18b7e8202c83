/*
 * Stores the arguments for one of two composable calls and replays the chosen one when
 * renderContent runs.
 */
package app.ui.compose

import app.util.ShowIcon
import app.util.ShowText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.ByteUtils

/**
 * Calls [ByteUtils.ShowText] or [ByteUtils.ShowIcon] again with the captured
 * arguments, chosen by [kind].
 */
internal class ComposableLambdaWrapper(
    private val kind: Int,
    private val enabled: Boolean,
    private val text: String? = null,
    private val content: ((Any?) -> Unit)? = null,
    private val iconRes: Int? = null,
    private val modifier: Modifier? = null,
) {
    @Composable
    fun renderContent() =
        when (kind) {
            // Kind 0 needs non-null text and content, and every other kind needs a non-null
            // modifier, else the !! throws.
            0 -> ByteUtils.ShowText(text!!, enabled, content!!)
            else -> ByteUtils.ShowIcon(iconRes, modifier!!, enabled)
        }
}
