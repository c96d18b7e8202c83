// Maps the names f (a State) and the selection colours' b of the app palette (g4.a0_2.D()) to the app's
// class, the fields in their declared order: f the extended colours' sixth, highlight; b the selection's content.
package g4

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.device.ui.ExtendedColors
import app.device.ui.SelectionColors

/**
 * A new state is made on every read, holding highlight as it was at that moment.
 */
val ExtendedColors.f: State<Color> get() = mutableStateOf(highlight)

fun SelectionColors.b(): Color = content
