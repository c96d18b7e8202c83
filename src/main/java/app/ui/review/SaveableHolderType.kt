// Maps the obfuscated name app.ui.review.SaveableHolder (as a type) to the real library API: foundation's LazySaveableStateHolder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.review

typealias SaveableHolder = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
