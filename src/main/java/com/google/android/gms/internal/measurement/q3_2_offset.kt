// Maps the name q3_2.i to the real library API: compose ui-unit's IntOffset(x, y), packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package com.google.android.gms.internal.measurement

import androidx.compose.ui.unit.IntOffset

/**
 * Packs x into the upper 32 bits and y into the lower 32; for example, x = 1 and y = 2 give
 * 4294967298.
 */
fun q3_2.i(x: Int, y: Int): Long = IntOffset(x, y).packedValue
