package app.ui.compose

import screens.showSectionLabel
import screens.showSectionText
import app.ui.runtime.ChangedFlagsHelper
import runtime.Composer
import screens.ByteUtils
import text.TextStyle
import ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda rendering a section through [ByteUtils]:
 * [kind] 0 uses [ByteUtils.showSectionText], any other value [ByteUtils.showSectionLabel].
 */
class ScreenSectionLambda(
    @JvmField val modifier: Modifier,
    @JvmField val lineCount: Int,
    @JvmField val text: String,
    @JvmField val style: TextStyle,
    @JvmField val flags: Int,
    @JvmField val color: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val defaultBits: Int,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Composable entry invoked again with the captured arguments when this scope recomposes; the
     * composer's own changed value p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 1 forces the callee to recompose, and the helper turns it into fresh changed
        // flags; the stored default mask is passed on unchanged.
        val updated = ChangedFlagsHelper.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ByteUtils.showSectionText(
                modifier,
                lineCount,
                text,
                style,
                flags,
                color,
                onClick,
                p1,
                updated,
                defaultBits
            )

            else -> ByteUtils.showSectionLabel(
                modifier,
                lineCount,
                text,
                style,
                flags,
                color,
                onClick,
                p1,
                updated,
                defaultBits
            )
        }
    }
}
