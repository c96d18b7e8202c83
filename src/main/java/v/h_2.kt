// Maps the name v.h_2 to the library API: Arrangement.spacedBy(space), the space in dp.
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun h_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
