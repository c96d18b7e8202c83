package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The large title of the cards with pictures. */
fun headlineStyle() = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold)

/** The title of the plain cards. */
fun titleStyle() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)

/** The cards' running text. */
fun bodyStyle() = TextStyle(fontSize = 16.sp)
