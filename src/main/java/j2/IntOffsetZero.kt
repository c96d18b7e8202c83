// Maps names to the library API: j2.i_2.b is compose ui-unit's IntOffset.Zero, packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j2

import androidx.compose.ui.unit.IntOffset

/** IntOffset.Zero's packedValue. */
val IntOffset.Companion.b: Long get() = IntOffset.Zero.packedValue
