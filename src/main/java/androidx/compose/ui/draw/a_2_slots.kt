// Maps the name androidx.compose.ui.draw.a_2.e to the real library API: Modifier.drawWithCache.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * The cast checks only arity; a wrong receiver fails when the lambda runs.
 */
fun a_2.e(modifier: Modifier, onBuildDrawCache: Any): Modifier =
    modifier.drawWithCache(onBuildDrawCache as CacheDrawScope.() -> DrawResult)
