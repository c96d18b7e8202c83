// Maps the name b0.x1_2 to the library API: foundation's TextFieldCursor statics (b is
// DefaultCursorThickness, as a dp value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package b0

object x1_2 {
    /**
     * Read on each access; value drops the Dp unit, so callers must treat it as dp.
     */
    val b: Float get() = androidx.compose.foundation.text.DefaultCursorThickness.value
}
