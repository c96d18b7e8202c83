// Maps modifierMaterializerOf, the JVM name that lowered code calls, to the real library API: compose ui's
// materializerOfWithCompositionLocalInjection (its Kotlin name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/**
 * Keeps the JVM name callers link against while delegating to the Kotlin-named function.
 */
fun modifierMaterializerOf(modifier: Modifier) = materializerOfWithCompositionLocalInjection(modifier)
