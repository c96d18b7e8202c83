// SaveableHolder as a type: foundation's LazySaveableStateHolder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.review

/**
 * Same name as the SaveableHolder function, which builds one of these from restored values.
 */
typealias SaveableHolder = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
