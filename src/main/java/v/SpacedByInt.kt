// Maps the name v.h_2 to the library API where the space comes as an Int: Arrangement.spacedBy(space.dp).
package v

import androidx.compose.foundation.layout.Arrangement

fun h_2(space: Int): Arrangement.HorizontalOrVertical = h_2(space.toFloat())
