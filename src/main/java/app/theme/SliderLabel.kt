package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The style of the temperature slider's labels. */
val Typography.sliderLabel: TextStyle
    get() = labelMedium
