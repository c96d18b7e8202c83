// Maps the name b6.m_2 to the library API: m_2.G is Composer.Empty.
package b6

import androidx.compose.runtime.Composer

object m_2 {
    @JvmField val G: Any = Composer.Empty
}
