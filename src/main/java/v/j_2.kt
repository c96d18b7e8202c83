// Maps the name v.j_2 to the library API: foundation-layout's Arrangement constants.
package v

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    /** Arrangement.Start (a row's default). */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top (a column's default). */
    @JvmField val b: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Center. */
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
