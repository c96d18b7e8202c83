package styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The text over a picture card (as on the freezing banner card): the body style in [color]. */
@Composable
fun cardTextStyle(color: Color): TextStyle = MaterialTheme.typography.bodyLarge.copy(color = color)
