// Maps the name q6.d_2.C to the library API: Alignment.CenterStart.
package q6

import androidx.compose.ui.Alignment

/**
 * Defined as an extension, so it reads as a member of d_2.
 */
val d_2.C: Alignment get() = Alignment.CenterStart
