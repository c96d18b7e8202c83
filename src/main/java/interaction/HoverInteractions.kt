package interaction

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.runtime.MutableState

/**
 * The body of compose foundation's collectIsHoveredAsState effect: keeps [hovered] true while any
 * hover that entered has not exited yet.
 */
suspend fun collectHovered(source: InteractionSource, hovered: MutableState<Boolean>) {
    // Enters whose Exit has not arrived yet; hovered is true while at least one remains.
    val hoverInteractions = mutableListOf<HoverInteraction.Enter>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> hoverInteractions.add(interaction)
            is HoverInteraction.Exit -> hoverInteractions.remove(interaction.enter)
        }
        hovered.value = hoverInteractions.isNotEmpty()
    }
}
