@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.review

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The lazy layouts' saveable state holder restored from its saved values (LazySaveableStateHolder's Saver). */
fun SaveableHolder(parentRegistry: SaveableStateRegistry?, restored: Map<*, *>) =
    LazySaveableStateHolder(parentRegistry, restored as Map<String, List<Any?>>)
