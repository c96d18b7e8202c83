// Maps a helper of gb.x_2 to the library API: q is compose ui-unit's IntSize(width, height), packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gb

import androidx.compose.ui.unit.IntSize

/** IntSize(width, height).packedValue */
fun x_2.q(width: Int, height: Int): Long = IntSize(width, height).packedValue
