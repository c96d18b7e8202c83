package graphics

/**
 * cardColor is the same value as ColorConstants.BACKGROUND, since both read Colors.cardBackground.
 */
object Palette {
    /** The review cards' background. */
    val cardColor = Colors.cardBackground
}
