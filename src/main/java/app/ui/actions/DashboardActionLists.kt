// The lazy-list parts DashboardAction kind 0 uses: ListContent is foundation's
// LazyListIntervalContent, ItemScope its LazyItemScopeImpl, ItemProvider its (private) LazyListItemProviderImpl,
// position LazyListState's private scrollPosition and nearestRange that position's nearestRangeState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.actions

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.State

typealias ListContent = LazyListIntervalContent
typealias ItemScope = LazyItemScopeImpl

/** LazyListItemProviderImpl(state, intervalContent, itemScope, keyIndexMap); the class is private, so by reflection. */
internal fun ItemProvider(
    state: LazyListState,
    intervalContent: LazyListIntervalContent,
    itemScope: LazyItemScopeImpl,
    keyIndexMap: LazyLayoutKeyIndexMap
): LazyListItemProvider {
    // The class name and all four parameter types must match the library exactly. Otherwise this
    // throws ClassNotFoundException or NoSuchMethodException at run time.
    val constructor = Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl").getDeclaredConstructor(
        LazyListState::class.java,
        LazyListIntervalContent::class.java,
        LazyItemScopeImpl::class.java,
        LazyLayoutKeyIndexMap::class.java
    )
    // The constructor is not public. Without this, newInstance throws IllegalAccessException.
    constructor.isAccessible = true
    return constructor.newInstance(state, intervalContent, itemScope, keyIndexMap) as LazyListItemProvider
}

/** scrollPosition (private in LazyListState, so by reflection) */
internal val LazyListState.position: LazyListScrollPosition
    get() {
        // Looked up again on every read. A renamed field throws NoSuchFieldException here.
        val field = LazyListState::class.java.getDeclaredField("scrollPosition")
        field.isAccessible = true
        return field.get(this) as LazyListScrollPosition
    }

/** nearestRangeState */
internal val LazyListScrollPosition.nearestRange: State<IntRange> get() = nearestRangeState
