// The comfort slider q3_2.e (app.comfort.ComfortWidgets) called in lowered form (LabeledSliderLambda).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import app.comfort.comfortSlider
import app.ui.compose.LabeledSliderLambda
import runtime.composeRestartable

/**
 * q3_2.e(title, value, deviceValue, showInfo, step, max, min, info, infoEnabled, onInfoDismiss, onValueChange) under the
 * argument names of its restart lambda: width = value, height = deviceValue, enabled = showInfo, horizontalPadding = step,
 * verticalPadding = max, cornerRadius = min, subtitle = info, checked = infoEnabled, onValueChange = onInfoDismiss,
 * onValueChangeFinished = onValueChange.
 */
fun q3_2.e(
    title: String, width: Float, height: Float, enabled: Boolean, horizontalPadding: Float, verticalPadding: Float, cornerRadius: Float,
    subtitle: String, checked: Boolean, onValueChange: () -> Unit, onValueChangeFinished: (Float) -> Unit, composer: Composer, changed: Int,
    changed1: Int, default: Int,
) {
    // A restart group whose scope recomposes through LabeledSliderLambda; the body always runs.
    val restart = LabeledSliderLambda(
        title, width, height, enabled, horizontalPadding, verticalPadding, cornerRadius, subtitle, checked, onValueChange,
        onValueChangeFinished, changed, changed1, default,
    )
    // The restart lambda takes every argument and flag, so a recompose of this scope reruns the
    // slider with the same values.
    composeRestartable(composer, -1790151232, restart) {
        // The arguments are positional. Their names here follow the restart lambda, not
        // comfortSlider, so value arrives as width and onValueChange as onValueChangeFinished.
        comfortSlider(title, width, height, enabled, horizontalPadding, verticalPadding, cornerRadius, subtitle, checked, onValueChange, onValueChangeFinished)
    }
}
