// Maps obfuscated names of the merged holder b6.m_2 to the real library API, one member at a time.
package b6

import androidx.compose.runtime.Composer

object m_2 {
    /** Composer.Empty: the composer's "nothing remembered yet" marker. */
    @JvmField
    val G: Any = Composer.Empty
}
