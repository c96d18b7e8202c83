// The detail panel that the holder q3_2 holds as l, called in lowered form (DetailPanelLambda).
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import runtime.composeIn
import theme.bodyTextStyle

/** A row of a title and its value, sharing the width by the two weights (as screens2.InfoRow does). */
@Composable
fun q3_2.l(modifier: Modifier, titleWeight: Int, valueWeight: Int, title: String, value: String) {
    Row(modifier) {
        // The weights split the width: 1 and 2 give the title a third and the value two thirds. A
        // weight of zero or less throws.
        Text(title, Modifier.weight(titleWeight.toFloat()), style = bodyTextStyle())
        // End alignment keeps the value against the trailing edge, the left one in right-to-left
        // layouts.
        Text(value, Modifier.weight(valueWeight.toFloat()), style = bodyTextStyle(), textAlign = TextAlign.End)
    }
}

fun q3_2.l(modifier: Modifier, titleWeight: Int, valueWeight: Int, title: String, value: String, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { l(modifier, titleWeight, valueWeight, title, value) }
