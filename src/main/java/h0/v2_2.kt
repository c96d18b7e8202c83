// Maps the name h0.v2_2 to the library API: material3's slider sizes as dp values (e is
// SliderDefaults.TickSize, f the track height TrackHeight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package h0

object v2_2 {
    /**
     * These are getters that return the Dp's number in dp, not pixels. Multiply by density for px.
     */
    val e: Float get() = androidx.compose.material3.SliderDefaults.TickSize.value
    val f: Float get() = androidx.compose.material3.TrackHeight.value
}
