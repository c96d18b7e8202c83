// Maps names to the library API: more of o1.t0_2 (compose ui's Placeable.PlacementScope) for
// app.compose.screens.PlacementLambda: c is place(placeable, x, y), g placeRelativeWithLayer(placeable, x, y) with the
// default layer (the static forms of their default-argument calls; c and g are ordered around e and f as their
// library names sort).
package o1

/** placeable.place(x, y) (zIndex 0). */
fun t0_2.c(placeable: u0_2, x: Int, y: Int) = placeable.place(x, y)

/** placeable.placeRelativeWithLayer(x, y) (zIndex 0, default layer). */
fun t0_2.g(placeable: u0_2, x: Int, y: Int) = placeable.placeRelativeWithLayer(x, y)
