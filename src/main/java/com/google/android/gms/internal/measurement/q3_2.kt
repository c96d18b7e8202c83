package com.google.android.gms.internal.measurement

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * App helpers held in this class.
 */
object q3_2 {
    /** The icon of the Back buttons. */
    @JvmStatic
    fun g0(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
