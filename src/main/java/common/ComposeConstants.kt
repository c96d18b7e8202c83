package common

import androidx.compose.runtime.Composer

/**
 * The same marker as ComposerConstants.EMPTY and Slots.EMPTY; compare slots to it by identity.
 */
object ComposeConstants {
    /** The value of a slot nothing was remembered in yet. */
    @JvmField val EMPTY: Any? = Composer.Empty
}
