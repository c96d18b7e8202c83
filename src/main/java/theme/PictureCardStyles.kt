package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import g4.a0_2
import g4.d

// The picture cards' styles (as on the freezing banner card): the picture fills the card, the text over it
// takes the palette's surface colour.

val cardImageScale: ContentScale = ContentScale.Crop

/**
 * Marked composable, so it can only be called during composition.
 */
@Composable
fun textColor(): Color = a0_2.D().d().d()
