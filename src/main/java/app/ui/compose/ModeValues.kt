package app.ui.compose

import ro.cytavik.hma.data.model.Mode

/** A mode's number, under the getter name the mode switch uses. */
fun Mode.getValue() = value
