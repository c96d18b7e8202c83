package defaults

import androidx.compose.runtime.Composer

/**
 * Compare a slot with EMPTY to tell a slot never set from a stored null.
 */
object ComposerDefaults {
    /** The value of a slot nothing was remembered in yet. */
    @JvmField val EMPTY: Any? = Composer.Empty
}
