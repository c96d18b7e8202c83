package app.device.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The line under a section title. */
object SectionDivider {
    /**
     * HorizontalDivider fills the width it is given; the modifier defaults to empty.
     */
    @Composable
    fun Content(modifier: Modifier = Modifier) = HorizontalDivider(modifier)
}
