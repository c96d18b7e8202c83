// Maps names of zb.a_2 to the library API: more of the material3 typography's text styles, read in a composer.
package zb

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import runtime.readIn

/** typography.bodyLarge (a text field's own style), for the field's placeholder. */
fun a_2.u(composer: Composer): TextStyle = readIn(composer) { MaterialTheme.typography.bodyLarge }

/** typography.labelLarge, for a field's label. */
fun a_2.s(composer: Composer): TextStyle = readIn(composer) { MaterialTheme.typography.labelLarge }
