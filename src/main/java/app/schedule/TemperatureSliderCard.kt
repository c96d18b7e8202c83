/*
 * Draws a card with a vertical temperature slider from 2.5 to 28 in half-degree steps. A stock
 * Slider is rotated upright with its track and tick colours transparent, so only its thumb shows
 * over a red-to-blue bar that grows from the bottom as the value rises. The slider writes its
 * measured size into remembered state, and the bar height formula reads it on the next
 * composition. The value is hoisted, so the card moves only when the caller passes back the value
 * from onValueChange.
 */
package app.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ro.cytavik.hma.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun TemperatureSliderCard(
    modifier: Modifier,
    value: Float,
    onValueChange: (Float) -> Unit,
) {
    val context = LocalContext.current
    // Holds the height in pixels that onSizeChanged reports for the slider; it starts at 0, so the
    // bar has no height until the first measurement triggers a recomposition.
    val sliderWidthState = remember { mutableIntStateOf(0) }
    val interactionSource = remember { MutableInteractionSource() }
    // The gradient spans the bar's own height, red at its top edge and blue at its bottom, so the
    // colours stretch as the bar grows.
    val gradientColors = listOf(Color.Red, Color.Blue)

    Card(modifier = modifier) {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize()) {
                val skipPx = context.resources.displayMetrics.density
                // For example, value 15 with 1020 px measured and density 2 gives (15 - 2.5) * 2 =
                // 25 steps of 1020 / 51 = 20 px, so 500 px, and 500 / 2 = 250 dp; value 2.5 gives
                // 0, and toInt truncates the Double result.
                val sliderWidth = sliderWidthState.intValue

                // Height of the gradient bar in dp: one of the 51 half-degree intervals of the slider per 0.5 degrees above 2.5
                var sliderWidthDown = if (value != 28f) {
                    ((value - 2.5) * 2 * (sliderWidth / 51f) / skipPx).toInt()
                } else {
                    // At the top of the range the bar takes the full slider length.
                    sliderWidth
                }

                // Empty column that only paints the gradient, anchored to the bottom of the box so
                // its height grows upward.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(sliderWidthDown.dp)
                        .background(Brush.verticalGradient(gradientColors))
                        .align(Alignment.BottomCenter)
                ) {}

                // With 50 steps the range has 52 positions, (28 - 2.5) / 51 = 0.5 apart, so values
                // snap to half degrees.
                Slider(
                    value = value,
                    onValueChange = { value -> onValueChange(value) },
                    modifier = Modifier
                        .graphicsLayer {
                            // A 270 degree rotation about the top-left corner maps a slider point
                            // (x, y) to (y, -x).
                            rotationZ = 270f
                            transformOrigin = TransformOrigin(0f, 0f)
                        }
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(
                                Constraints(
                                    minWidth = constraints.minHeight,
                                    maxWidth = constraints.maxHeight,
                                    minHeight = constraints.minWidth,
                                    maxHeight = constraints.maxWidth,
                                )
                            )
                            // Reports swapped bounds and places the slider at x = -w, so its
                            // corners (-w, 0), (0, 0), (-w, h) and (0, h) land at (0, w), (0, 0),
                            // (h, w) and (h, 0), filling the reported box with 2.5 at the bottom
                            // and 28 at the top.
                            layout(placeable.height, placeable.width) {
                                placeable.place(-placeable.width, 0)
                            }
                        }
                        .fillMaxHeight()
                        .onSizeChanged { sliderWidthState.intValue = it.height },
                    valueRange = 2.5f..28f,
                    steps = 50,
                    colors = SliderDefaults.colors(
                        thumbColor = Color.Transparent,
                        activeTrackColor = Color.Transparent,
                        activeTickColor = Color.Transparent,
                        inactiveTrackColor = Color.Transparent,
                        inactiveTickColor = Color.Transparent,
                        disabledThumbColor = Color.Transparent,
                        disabledActiveTrackColor = Color.Transparent,
                        disabledActiveTickColor = Color.Transparent,
                        disabledInactiveTrackColor = Color.Transparent,
                        disabledInactiveTickColor = Color.Transparent,
                    ),
                    thumb = { SliderDefaults.Thumb(interactionSource = interactionSource) },
                )
            }

            // Drawn after the slider box, so the labels and image sit above it; the fixed label
            // texts match valueRange and must change with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
            ) {
                Text(
                    "28",
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium.copy(lineHeight = 26.sp),
                )
                // weight(1f) gives the image all the height left between the two labels.
                Image(
                    painter = painterResource(R.drawable.vertical_slider_image),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterHorizontally)
                )
                Text(
                    "2.5",
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium.copy(lineHeight = 26.sp),
                )
            }
        }
    }
}
