package palette

import androidx.compose.ui.graphics.Color

/** The colours of content drawn over the dashboard's dial. */
class ContentColors(val primary: Color)

class Palette(val content: ContentColors)

/**
 * One shared instance, so appColors returns the same object on every call.
 */
private val palette = Palette(ContentColors(Color(0xFF212121)))

/** The app's palette. */
fun appColors() = palette
