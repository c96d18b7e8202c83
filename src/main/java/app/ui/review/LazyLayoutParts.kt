// LazyLayout's item content factory, reuse policy, prefetch state and pinned item list.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.review

/**
 * A short name for foundation's factory of lazy item content, usable here because of the file's
 * suppressions.
 */
typealias ItemContentFactory = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
/**
 * The reuse policy decides which disposed item slots may be reused for other items.
 */
typealias ItemReusePolicy = androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy
/**
 * Prefetch state lets a lazy layout compose items before they scroll into view.
 */
typealias PrefetchState = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
/**
 * The pinned item list holds items that stay composed while pinned.
 */
typealias PinnedItemList = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
