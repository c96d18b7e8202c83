package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius.dp) for a whole-number radius. */
fun Shapes.rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
