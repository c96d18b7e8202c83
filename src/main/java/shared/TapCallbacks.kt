package shared

import androidx.compose.ui.geometry.Offset

/** The tap handler given to the review card's tap detector (app.review.ui.ReviewCardTapDetector): it does nothing with the tap. */
object TapCallbacks {
    /**
     * A static field for Java callers; every tap returns with no effect.
     */
    @JvmField
    val onTap: (Offset) -> Unit = {}
}
