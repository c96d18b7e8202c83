package graphics

/** A colour held in a theme state; cardBackground is the review card's background, surface the page's. */
class Colors(val value: androidx.compose.ui.graphics.Color) {
    companion object {
        /**
         * ColorConstants.BACKGROUND and Palette.cardColor both read this, so any change here shows
         * in both.
         */
        val cardBackground = androidx.compose.ui.graphics.Color(0xFFF1F8E9)
        /** The palette's surface colour (white). */
        val surface = androidx.compose.ui.graphics.Color.White
    }
}
