package app.ui.common

import androidx.compose.ui.geometry.Offset

/** The empty tap handlers of the tap swallowers (as screens.consumeTaps): taps stop here and reach nothing underneath. */
object GestureCallbacks {
    /**
     * Both handlers do nothing on purpose. A handler with a body would act on taps that are meant
     * to be swallowed.
     */
    val primary: (Offset) -> Unit = { }
    val secondary: (Offset) -> Unit = { }
}
