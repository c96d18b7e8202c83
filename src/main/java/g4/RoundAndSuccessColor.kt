// Maps the name g4.a0_2.U to the library API: kotlin's Float.roundToInt(); and a of the app palette's
// extended colours to the app's class: its success colour (the fields in their declared order: a success, b text, ...).
package g4

import app.device.ui.ExtendedColors
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

/**
 * 2.5f gives 3 and -2.5f gives -2. NaN throws IllegalArgumentException.
 */
fun a0_2.U(value: Float): Int = value.roundToInt()

fun ExtendedColors.a(): Color = success
