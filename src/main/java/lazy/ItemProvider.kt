// Maps names to the real library API: lazy.ItemProvider is LazyLayoutItemProvider.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package lazy

/**
 * An alias only; ItemProviderLambda returns values of this type.
 */
typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
