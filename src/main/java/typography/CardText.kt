package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** [style] in the cards' text colour: light on the dark cards. */
fun textStyle(style: TextStyle): TextStyle = style.copy(color = Color.White)
