package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text of buttons. */
fun buttonTextStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
