package typography

/** The cards' running text (theme.bodyStyle). */
fun cardTextStyle() = theme.bodyStyle()

/** The text of buttons (theme.buttonTextStyle). */
fun buttonTextStyle() = theme.buttonTextStyle()
