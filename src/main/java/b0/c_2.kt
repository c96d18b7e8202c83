// Maps the name b0.c_2 to the library API: kind 0 is foundation's cursor-handle drawing (the
// onBuildDrawCache lambda of drawCursorHandle, for one handle colour), made through reflection because its
// constructor is not public.
package b0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun c_2(kind: Int, handleColor: Long): (CacheDrawScope) -> DrawResult {
    // Looked up by name because its constructor is not public; kind is not read, so every kind
    // gets this same drawing.
    val type = Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt\$drawCursorHandle\$1\$1\$1")
    val constructor = type.getDeclaredConstructor(Long::class.javaPrimitiveType)
    // Without this, newInstance throws IllegalAccessException on the non-public constructor.
    constructor.isAccessible = true
    return constructor.newInstance(handleColor) as (CacheDrawScope) -> DrawResult
}
