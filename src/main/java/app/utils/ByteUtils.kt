package app.utils

/**
 * Character rules of the account forms.
 */
object ByteUtils {
    /** A password may hold no white space and no control characters. */
    @JvmStatic
    fun isDisallowedChar(c: Char): Boolean = c.isWhitespace() || c.isISOControl()
}

/** A small caption text, called in lowered form. */
fun ByteUtils.caption(changed: Int, composer: androidx.compose.runtime.Composer, text: String) {
    // A caption at 12 sp, with bodyTextStyle otherwise unchanged. The caller's changed flags are
    // dropped, and 0 is passed instead.
    val block: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Text(text, style = theme.bodyTextStyle().copy(fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp)))
    }
    (block as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
}
