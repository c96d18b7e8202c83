// Maps the obfuscated name app.functions2.m0_2 to the real library API: a is foundation's MaxSupportedElevation
// (the overscroll stretch's extra size on each side), in dp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions2

import androidx.compose.foundation.MaxSupportedElevation

object m0_2 {
    @JvmField val a: Float = MaxSupportedElevation.value
}
