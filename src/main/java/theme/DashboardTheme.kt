/*
 * Backgrounds crop to fill their bounds, while the header stays white and temperatures use 26 sp
 * bold.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The thermostat dashboard's styles.

val backgroundContentScale = ContentScale.Crop

/**
 * Fit keeps the whole scale image visible, scaled down to lie inside its bounds.
 */
val scaleContentScale = ContentScale.Fit

val headerBackgroundColor = Color.White

fun temperatureTextStyle() = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold)

/** Recolours a dial image in [color]. */
fun tintFilter(color: Color) = ColorFilter.tint(color)
