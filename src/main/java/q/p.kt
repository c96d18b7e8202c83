// Maps the name q.p to the app's code: kind 11 is the placement of the rotated temperature slider in
// app.schedule.TemperatureSliderCard (placed back by its width, which makes up for the rotation about its top-left
// corner).
package q

import androidx.compose.ui.layout.Placeable

/**
 * Every kind gets the same placement: x at minus the width, y at 0.
 */
@Suppress("UNUSED_PARAMETER")
fun p(placeable: Placeable, kind: Int): Placeable.PlacementScope.() -> Unit = { placeable.place(-placeable.width, 0) }
