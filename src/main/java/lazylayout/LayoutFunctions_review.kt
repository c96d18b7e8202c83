@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeLayoutState

/**
 * The lazy layout's prefetcher, called from lowered code with the composer. In this foundation version
 * LazyLayout itself runs the prefetch requests of [prefetchState], so there is nothing to compose here.
 */
fun LayoutFunctions.LazyLayoutContent(
    prefetchState: LazyLayoutPrefetchState,
    itemContentFactory: LazyLayoutItemContentFactory,
    subcomposeState: SubcomposeLayoutState,
    composer: Composer,
    changed: Int,
) = Unit
