// Maps the name b of the app palette's extended colours (g4.a0_2.D().d()) to the app's class: its text colour.
package g4

import androidx.compose.ui.graphics.Color
import app.device.ui.ExtendedColors

/**
 * The receiver decides which b is called; AppColors.b and MainColors.b return other colours.
 */
fun ExtendedColors.b(): Color = text

/** The selection colours' third, selected. */
fun app.device.ui.SelectionColors.c(): Color = selected
