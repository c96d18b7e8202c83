package utils

import androidx.compose.runtime.Composer

object AppConstants {
    /** The value of a slot nothing was remembered in yet. */
    @JvmField val EMPTY: Any? = Composer.Empty
}

object AppUtils {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
