package app.ui.recompose

/** The runtime's updateChangedFlags. */
fun updateChangedFlags(flags: Int): Int = recompose.RecomposeFunctions.updateChangedFlags(flags)
