/*
 * Draws a banner card as three layers stacked in one full-size Box: a background image, an overlay
 * row split into a wide area and a narrow clickable strip with a plus icon, and a column of two
 * centred texts. Taps on the strip go to a FreezingClickAction built from the callbacks and values
 * passed in, and only while enabled is true. Later children of the Box are drawn over earlier
 * ones, so the texts sit above the overlay and the overlay above the image.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.action.FreezingClickAction
import com.google.android.gms.internal.measurement.q3_2
import ro.cytavik.hma.R
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.n
import com.google.android.gms.internal.measurement.o0
import g4.a
import g4.c
import g4.d

@Composable
internal fun ColumnScope.FreezingBannerCard(
    enabled: Boolean,
    onChange: (Any?) -> Unit,
    state: MutableState<Any?>,
    index: Int,
    onCancel: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Fills the card and is drawn first, under both later layers, and a null content
        // description leaves it unannounced by accessibility services.
        Image(
            painter = painterResource(R.drawable.freezing_banner_background),
            contentDescription = null,
            modifier = androidx.compose.ui.draw.a_2.h(Modifier.fillMaxSize(), 1.3f),
            alignment = q6.d_2.D,
            contentScale = zb.a_2.N,
        )

        // Overlay row: empty area on the left, divider and clickable plus area on the right.
        Row(modifier = Modifier.fillMaxSize().background(b1.r_2.f)) {
            // Weights 0.85 and 0.15 add up to 1, so a row 400 px wide gives 340 px to this area
            // and 60 px to the clickable strip.
            androidx.compose.foundation.layout.a_2.b(Modifier.background(b1.r_2.f).weight(0.85f))

            Row(modifier = Modifier.weight(0.15f)) {
                Divider(
                    modifier = androidx.compose.foundation.layout.c_2.n(Modifier.fillMaxHeight(), 1.dp),
                    color = b1.r_2.c,
                )

                // Keyed on all six arguments, so the same click action is kept across
                // recompositions and rebuilt only when one of them changes.
                val onClick =
                    remember(onChange, state, index, onCancel, onDismiss, onRetry) {
                        FreezingClickAction(onChange, state, index, onCancel, onDismiss, onRetry)
                    }

                // The whole strip, not just the icon, takes taps, and clickable with enabled false
                // ignores them.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(b1.r_2.f)
                            .clickable(enabled = enabled, onClick = onClick),
                    verticalArrangement = v.j_2.d,
                ) {
                    Image(
                        painter = painterResource(R.drawable.plus_icon),
                        contentDescription = "Plus",
                        modifier = androidx.compose.foundation.layout.c_2.k(Modifier, 25.dp).align(q6.d_2.L),
                        colorFilter = ColorFilter.tint(g4.a0_2.D().a().c()),
                    )
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = v.j_2.b,
        ) {
            // The two texts share one color and font size and differ only in their string resource
            // and base style.
            Text(
                text = stringResource(R.string.freezing_danger),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = zb.a_2.v().copy(color = g4.a0_2.D().d().d(), fontSize = q3_2.o0(18)),
            )

            Text(
                text = stringResource(R.string.freezing_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = zb.a_2.o().copy(color = g4.a0_2.D().d().d(), fontSize = q3_2.o0(18)),
            )
        }
    }
}
