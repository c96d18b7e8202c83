package style

import androidx.compose.ui.text.TextStyle

/** The style as the card draws it (as typography.StyleResolver.resolve). */
fun resolveTextStyle(style: TextStyle): TextStyle = style
