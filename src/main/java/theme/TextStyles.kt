package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Titles of screens and sections. */
fun headerTextStyle() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

/** Running text and labels. */
fun bodyTextStyle() = TextStyle(fontSize = 16.sp)
