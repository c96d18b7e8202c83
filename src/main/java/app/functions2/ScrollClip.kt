package app.functions2

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

/** The scroll modifier's clips (compose foundation's clipScrollableContainer), one per axis. */
object ScrollClip {
    /**
     * Both clips are created once when the object loads and shared by every scroll modifier; each
     * clips only along its own axis.
     */
    @JvmField val verticalClip: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
    @JvmField val horizontalClip: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)
}
