// Maps the name h0.g2_2 to the library API: material3's SliderState (b is its isDragging, read
// through a State).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package h0

import androidx.compose.material3.SliderState
import androidx.compose.runtime.State

typealias g2_2 = SliderState

/** isDragging, read through a State. */
val g2_2.b: State<Boolean>
    get() {
        val slider = this
        // Each read of b builds a new wrapper. Its value asks the slider for isDragging on every
        // access, so it never holds a stale copy.
        return object : State<Boolean> {
            override val value: Boolean get() = slider.isDragging
        }
    }
