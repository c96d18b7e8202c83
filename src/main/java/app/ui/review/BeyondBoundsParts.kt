// BoundsLayoutOwner is foundation's LazyLayoutBeyondBoundsModifierLocal,
// BoundsInterval its LazyLayoutBeyondBoundsInfo.Interval; hasMoreContent is that class's private
// Interval.hasMoreContent(direction), reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.review

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal

typealias BoundsLayoutOwner = LazyLayoutBeyondBoundsModifierLocal
typealias BoundsInterval = LazyLayoutBeyondBoundsInfo.Interval

/**
 * Looked up once, on first use. The name is matched by prefix, so a suffixed name is still found;
 * if no method matches, first throws NoSuchElementException.
 */
private val hasMoreContentMethod by lazy {
    LazyLayoutBeyondBoundsModifierLocal::class.java.declaredMethods
        .first { it.name.startsWith("hasMoreContent") }
        .apply { isAccessible = true }
}

/** Whether content lies beyond [interval] in the given layout direction (BeyondBoundsLayout.LayoutDirection's value). */
fun BoundsLayoutOwner.hasMoreContent(interval: BoundsInterval, direction: Int): Boolean =
    hasMoreContentMethod.invoke(this, interval, direction) as Boolean
