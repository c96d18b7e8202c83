package app.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import runtime.composeIn

/**
 * A tappable item showing count in color (the packed value of a Color), with a check mark while checked; called in
 * lowered form (StyledContentLambda). Bit 0 of defaults: no modifier given.
 */
fun StyledItem(modifier: Modifier, count: Int, checked: Boolean, color: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        // color holds a Color's packed bits. toULong keeps them unchanged, so a negative Long is
        // still a valid colour.
        val tint = Color(color.toULong())
        // Bit 0 set means the modifier argument is a placeholder, replaced by a bare Modifier.
        // clickable is added either way.
        Row((if (defaults and 1 != 0) Modifier else modifier).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Text(count.toString(), color = tint)
            if (checked) Icon(Icons.Filled.Check, null, tint = tint)
        }
    }
