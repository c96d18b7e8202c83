// Maps the name o1.s0_2 to the library API: compose ui's PinnableContainer statics (a is
// LocalPinnableContainer).
package o1

import androidx.compose.ui.layout.LocalPinnableContainer

object s0_2 {
    /**
     * The library's LocalPinnableContainer itself, reached as s0_2.a.
     */
    @JvmField val a = LocalPinnableContainer
}
