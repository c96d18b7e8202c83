// Maps names of c_2 to the real library API (callers import them: androidx.compose.foundation.layout.c).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** modifier.fillMaxSize(). */
fun c_2.c(modifier: Modifier): Modifier = modifier.fillMaxSize()
