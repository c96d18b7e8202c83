// Maps names to the real library API: runtime.* are Compose runtime classes under a renamed package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

/**
 * These aliases are the library types themselves, so values pass between the names freely.
 */
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.ComposerImpl
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ReadOnlyState<T> = androidx.compose.runtime.State<T>
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias Applier<N> = androidx.compose.runtime.Applier<N>

/** changed(Int) under the name the lowered code uses. */
fun ComposerImpl.changedInt(value: Int): Boolean = changed(value)
