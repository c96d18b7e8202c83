// Maps obfuscated names of the merged holder h4.h0_2 to the real library API, one member at a time.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h4

import androidx.compose.ui.geometry.Size

object h0_2 {
    /** Size(width, height), packed. */
    @JvmStatic
    fun r(width: Float, height: Float): Long = Size(width, height).packedValue
}
