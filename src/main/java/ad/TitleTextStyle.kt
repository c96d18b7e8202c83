package ad

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The style of a section title in the app's typography. */
fun titleTextStyle(typography: Typography): TextStyle = typography.titleMedium
