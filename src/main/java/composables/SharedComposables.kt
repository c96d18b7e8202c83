// Maps obfuscated names to the real library API: SharedComposables are LazyLayout's prefetch set-up and Animatable.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package composables

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.rememberDefaultPrefetchScheduler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.SubcomposeLayoutState

object SharedComposables {
    /** LazyLayout's prefetcher: the prefetch state gets a handle provider while the layout is shown. */
    @JvmStatic
    fun prefetcher(
        prefetchState: LazyLayoutPrefetchState, factory: LazyLayoutItemContentFactory, layoutState: SubcomposeLayoutState,
        composer: Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            val scheduler = prefetchState.prefetchScheduler ?: rememberDefaultPrefetchScheduler()
            DisposableEffect(prefetchState, factory, layoutState, scheduler) {
                prefetchState.prefetchHandleProvider = PrefetchHandleProvider(factory, layoutState, scheduler)
                onDispose { prefetchState.prefetchHandleProvider = null }
            }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    @JvmStatic
    fun animatable(initial: Float) = Animatable(initial)
}
