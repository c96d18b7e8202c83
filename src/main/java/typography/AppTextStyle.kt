package typography

import androidx.compose.ui.text.TextStyle

/** A text style of the app's typography (the styles are already the app's). */
fun appTextStyle(style: TextStyle): TextStyle = style
