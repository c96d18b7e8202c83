@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.functions2

import actions.ActionLambda
import alignment.Alignments
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.internal.measurement.q3_2
import common.Slots
import effects.Effects
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.defaultWeight
import graphics.Colors
import interaction.InteractionSource
import interaction.MutableInteractionSource
import material.Texts
import node.NodeUpdaters
import platform.AndroidLocals
import register.RegisterHelpScope
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.ScopeHolder
import runtime.SkippableUpdater
import spans.TypefaceSpan
import state.StateFactory
import text.SpanStyle
import text.TextStyle
import theme.ThemeAccess
import ui.EmptyModifier
import ui.Modifier
import widgets.Widgets

/**
 * Three-argument lambda shared by several call sites; [kind] selects the body that runs.
 */
class RegisterHelpLambda(val capture: Any?, val kind: Int, val extra: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Kinds 0 to 2 build a modifier, 3 sets a typeface span, 4 builds a column, 5 and any other
     * value build step content. In kinds 0 to 2, arg2 must still be a Number or the cast throws.
     */
    override fun invoke(access: Any?, arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val modifier = access as Modifier
            val composer = arg1 as Composer
            (arg2 as Number).toInt()
            composeModifier(modifier, composer)
        }
        1 -> {
            val modifier = access as Modifier
            val composer = arg1 as Composer
            (arg2 as Number).toInt()
            composeModifier(modifier, composer)
        }
        2 -> {
            val modifier = access as Modifier
            val composer = arg1 as Composer
            (arg2 as Number).toInt()
            composeModifier(modifier, composer)
        }
        3 -> {
            annotateUnderlines(access as SpanStyle, (arg1 as Number).toInt(), (arg2 as Number).toInt())
            Unit
        }
        // Kinds 4, 5 and above (add-device content) are app.device.ui.RegisterStep3Content.
        else -> Unit
    }

    /**
     * Capture and extra are cast to a different type for each kind, so a mismatched pair throws
     * ClassCastException.
     */
    fun composeModifier(modifier: Modifier, composerParam: Composer): Modifier {
        return when (kind) {
            // Compose foundation's indication modifier: the indication (or none) drawn for the
            // interactions of the source.
            0 -> EmptyModifier.instance.indication(extra as InteractionSource, capture as Indication?)
            // Compose foundation's hoverable: hover enter and exit are emitted to the source.
            1 -> EmptyModifier.instance.hoverable(extra as MutableInteractionSource)
            // Compose foundation's selection magnifier: capture gives the center, which is animated,
            // and extra builds the platform magnifier from a provider of the animated center.
            else -> EmptyModifier.instance.animatedSelectionMagnifier(
                capture as () -> Offset,
                extra as (() -> Offset) -> Modifier
            )
        }
    }

    private fun annotateUnderlines(span: SpanStyle, start: Int, end: Int) {
        // Capture must be a Spannable and extra a four-argument resolver that returns a Typeface
        // or null.
        val spannable = capture as Spannable
        val underlineWeight = extra as (Any?, Any?, Any?, Any?) -> Any?
        val typeface = span.fontFamily
        val fontWeight = span.fontWeight
        // Missing weight, style or synthesis falls back to defaults: the default weight, style
        // value 0 and synthesis value 1.
        val localFontWeight = fontWeight ?: FontWeight.defaultWeight
        val fontStyle = span.fontStyle
        val localFontStyle = FontStyle(fontStyle?.value ?: 0)
        val fontSynthesis = span.fontSynthesis
        val localFontSynthesis = FontSynthesis(fontSynthesis?.value ?: 1)
        val weight = underlineWeight(
            typeface,
            localFontWeight,
            localFontStyle,
            localFontSynthesis
        ) as Typeface?
        spannable.setSpan(TypefaceSpan(weight), start, end, 33)
    }
}
