// The placement blocks of foundation's overscroll stretch layer (kind 0 places the content with a layer, back by half the extra size; kind 1 places it forward by half).
package app.functions2

import androidx.compose.ui.layout.Placeable

fun stretchPlacement(extraSize: Int, kind: Int, placeable: Placeable): Placeable.PlacementScope.() -> Unit = when (kind) {
    // Halving is integer division: extraSize 7 gives 3 each way, so kind 0 places at (-3, -3). Any
    // kind other than 0 takes the else branch.
    0 -> { { placeable.placeWithLayer(-extraSize / 2, -extraSize / 2) } }
    else -> { { placeable.place(extraSize / 2, extraSize / 2) } }
}
