package appearance

import androidx.compose.runtime.Composer

/** The app's typography, read through the composer in the lowered code. */
object AppTheme {
    /**
     * The composer is ignored, and every call returns the one AppTypography object.
     */
    @JvmStatic
    fun typography(composer: Composer): AppTypography = AppTypography
}

object AppTypography

