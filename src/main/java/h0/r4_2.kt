// Maps the names h0.r4_2 and h0.e1_2 to the library API: material3's
// LocalMinimumInteractiveComponentEnforcement and minimum interactive size modifier (MinimumInteractiveModifier,
// which reads the size itself in this material3 version).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package h0

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.ui.Modifier

object r4_2 {
    /**
     * a is the CompositionLocal itself, so read its current value only during composition.
     */
    @JvmField val a = LocalMinimumInteractiveComponentEnforcement
}

/**
 * minimumSize is not read. Every call returns the same modifier object, whatever size is passed.
 */
fun e1_2(minimumSize: Long): Modifier = MinimumInteractiveModifier
