package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input handler that only listens for taps.
suspend fun PointerInputScope.consumeTaps() {
    // The empty handler still consumes taps, so they do not reach elements underneath.
    detectTapGestures(onTap = { })
}
