// Maps names to the real library API: common.Slots.EMPTY is Compose runtime's Composer.Empty
// (the marker rememberedValue() returns for an empty slot).
package common

import androidx.compose.runtime.Composer

object Slots {
    /**
     * The same marker as ComposeConstants.EMPTY; compare slots to it by identity.
     */
    @JvmField val EMPTY: Any = Composer.Empty
}
