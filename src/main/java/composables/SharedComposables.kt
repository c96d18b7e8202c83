// Maps names to the real library API: SharedComposables are LazyLayout's prefetch set-up and Animatable.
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
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Each method wraps one library call in a composable lambda, casts that lambda to ComposableLambda
 * and invokes it with the caller's Composer and 0 as changed flags. The call therefore runs inside
 * the caller's composition at its current position. The changed and defaults parameters are taken
 * in but never passed on.
 */
object SharedComposables {
    /** LazyLayout's prefetcher: the prefetch state gets a handle provider while the layout is shown. */
    @JvmStatic
    fun prefetcher(
        prefetchState: LazyLayoutPrefetchState, factory: LazyLayoutItemContentFactory, layoutState: SubcomposeLayoutState,
        composer: Composer, changed: Int,
    ) {
        // The scheduler comes from the prefetch state when it has one, and otherwise from a
        // remembered default. All four values are keys of the effect, so a change in any of them
        // disposes the old handle provider and installs a new one.
        val block: @Composable () -> Unit = {
            val scheduler = prefetchState.prefetchScheduler ?: rememberDefaultPrefetchScheduler()
            DisposableEffect(prefetchState, factory, layoutState, scheduler) {
                // The provider is set when the effect enters and cleared on dispose. So the
                // prefetch state holds a provider bound to this factory and layout state only
                // while this composition is alive.
                prefetchState.prefetchHandleProvider = PrefetchHandleProvider(factory, layoutState, scheduler)
                onDispose { prefetchState.prefetchHandleProvider = null }
            }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /**
     * Returns a new Animatable holding initial, without remembering it, so a caller that needs it
     * across recompositions must keep it itself.
     */
    @JvmStatic
    fun animatable(initial: Float) = Animatable(initial)

    /** LazyLayout's item: the provider's content of the item at index, under its key. */
    @JvmStatic
    fun skippableItem(itemProvider: LazyLayoutItemProvider, key: Any?, index: Int, keyValue: Any?, composer: Composer, changed: Int) {
        // keyValue is used when it is non-null; otherwise key is used and must be non-null, or
        // `!!` throws. For example, keyValue null and key "a" gives Item(index, "a").
        val block: @Composable () -> Unit = { itemProvider.Item(index, keyValue ?: key!!) }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content). */
    @JvmStatic
    fun pinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // content arrives as a lowered (Composer, Int) function and is cast to a composable
        // function type before LazyLayoutPinnableItem receives it.
        val block: @Composable () -> Unit = { LazyLayoutPinnableItem(key, index, pinnedItemList, content as @Composable () -> Unit) }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** AndroidView(factory, modifier, update). */
    @JvmStatic
    fun factoryView(factory: Function1<Any?, Any?>, modifier: Modifier, update: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int) {
        // factory receives the Context and must return a View, otherwise the cast throws
        // ClassCastException. update is called with each view that AndroidView hands it.
        val block: @Composable () -> Unit = {
            AndroidView({ context -> factory(context) as View }, modifier, { view -> update(view) })
        }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
