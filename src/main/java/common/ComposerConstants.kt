package common

import androidx.compose.runtime.Composer

/**
 * The same marker as ComposeConstants.EMPTY and Slots.EMPTY; compare slots to it by identity.
 */
object ComposerConstants {
    /** The value of a slot nothing was remembered in yet. */
    @JvmField val EMPTY: Any? = Composer.Empty
}
