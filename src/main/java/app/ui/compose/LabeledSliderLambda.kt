/*
 * Captures every argument of q3_2.e, including two value callbacks, and replays them when Compose
 * invokes the lambda.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.e
import androidx.compose.runtime.Composer
import app.ui.runtime.ChangedFlagsHelper
import com.google.android.gms.internal.measurement.q3_2
import kotlin.jvm.internal.Lambda

/**
 * Three flag words are kept: changedBits feeds changed, defaultBits feeds changed1 and extraBits
 * feeds default, so each word must be built for the parameter it lands in.
 */
internal class LabeledSliderLambda(
    private val title: String,
    private val width: Float,
    private val height: Float,
    private val enabled: Boolean,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val cornerRadius: Float,
    private val subtitle: String,
    private val checked: Boolean,
    private val onValueChange: () -> Unit,
    private val onValueChangeFinished: (Float) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val extraBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Only the first word gets bit 0 set before updateChangedFlags, so 8 becomes 9; defaultBits
     * goes through updateChangedFlags as is, and extraBits is not passed through it at all.
     */
    override fun invoke(composer: Composer, changed: Int) {
        q3_2.e(
            title = title,
            width = width,
            height = height,
            enabled = enabled,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            cornerRadius = cornerRadius,
            subtitle = subtitle,
            checked = checked,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished,
            composer = composer,
            changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1),
            changed1 = ChangedFlagsHelper.updateChangedFlags(defaultBits),
            default = extraBits
        )
    }
}
