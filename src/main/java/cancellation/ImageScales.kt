package cancellation

import androidx.compose.ui.layout.ContentScale

/** How the splash images are scaled. */
object ImageScales {
    /**
     * Fit keeps the whole logo visible; Crop fills the screen and cuts the edges.
     */
    val logo = ContentScale.Fit
    val background = ContentScale.Crop
}
