package graphics

/** A colour held in a theme state; cardBackground is the review card's background. */
class Colors(val value: androidx.compose.ui.graphics.Color) {
    companion object {
        val cardBackground = androidx.compose.ui.graphics.Color(0xFFF1F8E9)
    }
}
