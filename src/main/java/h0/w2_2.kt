// Maps names to the library API: h0.w2_2 is material3's SliderPositions (a is the end of its
// active range).
package h0

typealias w2_2 = androidx.compose.material3.SliderPositions

/**
 * This is the end of the active range, a fraction of the track in 0..1.
 */
fun w2_2.a(): Float = activeRange.endInclusive
