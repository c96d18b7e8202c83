// Maps names to the real library API: FontWeight.defaultWeight is compose ui-text's FontWeight.Normal, labelWeight
// its FontWeight.Medium.
package font

/**
 * Normal is weight 400 and Medium is 500, so labels read slightly heavier than body text.
 */
val androidx.compose.ui.text.font.FontWeight.Companion.defaultWeight: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Normal

/** labelWeight: the weight of the app's small labels, FontWeight.Medium. */
val androidx.compose.ui.text.font.FontWeight.Companion.labelWeight: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Medium
