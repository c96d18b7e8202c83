package app.functions2

import actions.ActionLambda
import alignment.Alignments
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.FillElement
import animation.Animator
import assets.AppFonts
import callbacks.ModelLambda
import column.Arrangements
import column.ColumnLayout
import column.ColumnScope
import com.google.android.gms.internal.measurement.q3_2
import common.Slots
import effects.Effects
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.PackedOffset
import graphics.Colors
import interaction.InteractionSource
import interaction.MutableInteractionSource
import magnifier.FollowLambda
import magnifier.MagnifierDefaults
import markup.Markup
import material.Texts
import node.NodeUpdaters
import outline.ComposeOutlines
import platform.AndroidLocals
import pointer.PointerInput
import register.RegisterHelpScope
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.ScopeHolder
import runtime.SkippableUpdater
import runtime.State
import selection.ValueLambda
import spans.TypefaceSpan
import state.StateFactory
import styles.AppStyles
import support.HoverInputLambda
import text.SpanStyle
import text.TextStyle
import theme.ThemeAccess
import ui.EmptyModifier
import ui.Modifier
import utils.ComposeUtils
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
        val composer = composerParam as ComposerImpl
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-353972293)
                val indication = capture as Indication?
                val eventConsumer = (indication ?: NoIndication.instance)
                    .rememberInstance(extra as InteractionSource, composer)
                composer.startReplaceableGroup(1157296644)
                // The modifier is rebuilt only when the instance changes, so an unchanged instance
                // keeps the same modifier object.
                val invalidEvent = composer.changed(eventConsumer)
                var eventState = composer.rememberedValue()
                if (invalidEvent || eventState == Slots.EMPTY) {
                    eventState = IndicationModifier(eventConsumer)
                    composer.updateRememberedValue(eventState)
                }
                composer.end(false)
                val state = eventState as IndicationModifier
                composer.end(false)
                state
            }

            1 -> {
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // The coroutine scope holder is created once for this slot and reused afterwards.
                var rtlState = composer.rememberedValue()
                if (rtlState == Slots.EMPTY) {
                    val scopeContext = Effects.createScope(composer)
                    val holder = ScopeHolder(scopeContext)
                    composer.updateRememberedValue(holder)
                    rtlState = holder
                }
                composer.end(false)

                val modifier = (rtlState as ScopeHolder).scope
                composer.end(false)

                composer.startReplaceableGroup(-492369756)
                var platformTextStyleState = composer.rememberedValue()
                if (platformTextStyleState == Slots.EMPTY) {
                    platformTextStyleState = StateFactory.mutableStateOf(null)
                    composer.updateRememberedValue(platformTextStyleState)
                }
                composer.end(false)
                val platformTextStyle = platformTextStyleState as MutableState<*>

                // The callback goes through rememberUpdatedState and is not a key below, so a new
                // callback alone does not recreate the effect.
                val prevParagraphStyleProvider = StateFactory.rememberUpdatedState(
                    capture as (Any?) -> Any?,
                    composer
                )

                val paddingValues = extra as MutableInteractionSource
                composer.startReplaceableGroup(922652220)
                // Non-short-circuit or records both keys on every pass.
                val invalidParagraph = composer.changed(platformTextStyle) or composer.changed(paddingValues)
                var paragraphState = composer.rememberedValue()
                if (invalidParagraph || paragraphState == Slots.EMPTY) {
                    paragraphState = EffectLambda(platformTextStyle, 10, paddingValues)
                    composer.updateRememberedValue(paragraphState)
                }
                val paragraphStyleProvider = paragraphState as (Any?) -> Any?

                composer.end(false)
                // The disposable effect is keyed on paddingValues only.
                Effects.disposableEffect(paddingValues, paragraphStyleProvider, composer)

                val paragraphStyleProvider2 =
                    PointerInput.pointerInput(
                        EmptyModifier.instance,
                        paddingValues,
                        HoverInputLambda(
                            modifier,
                            platformTextStyle,
                            paddingValues,
                            prevParagraphStyleProvider,
                            null
                        )
                    )

                // Closes the group opened at the start of this branch.
                composer.end(false)

                paragraphStyleProvider2
            }

            else -> {
                composer.startReplaceableGroup(759876635)
                val effect = capture as () -> Any?
                val spec = MagnifierDefaults.spec
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                // Created once with the first capture and no key check, so later capture values do
                // not replace it.
                var observedEffectState = composer.rememberedValue()
                if (observedEffectState == Slots.EMPTY) {
                    observedEffectState = StateFactory.derivedStateOf(effect)
                    composer.updateRememberedValue(observedEffectState)
                }
                composer.end(false)
                val observedEffect = observedEffectState as State<*>

                composer.startReplaceableGroup(-492369756)
                var inputState = composer.rememberedValue()
                if (inputState == Slots.EMPTY) {
                    // The animator's starting value is read from the derived state only once, when
                    // the animator is first created.
                    val packed = (observedEffect.value as PackedOffset).packed
                    val initial = PackedOffset(packed)
                    val b2 = MagnifierDefaults.converter
                    val c = MagnifierDefaults.threshold
                    val threshold = PackedOffset(c)
                    inputState = Animator(initial, b2, threshold, 8)
                    composer.updateRememberedValue(inputState)
                }
                composer.end(false)
                val input = inputState as Animator<*, *>

                // Keyed on Unit, so the effect is launched once while this group stays in
                // composition.
                Effects.launchedEffect(Unit, FollowLambda(observedEffect, input, null), composer)
                val output = input.state
                composer.end(false)

                val uri = extra as (Any?) -> Any?
                composer.startReplaceableGroup(1227294510)
                val invalidTabBar = composer.changed(output)
                var tabBarState = composer.rememberedValue()
                if (invalidTabBar || tabBarState == Slots.EMPTY) {
                    // Recreated only when the animator's state object changes.
                    tabBarState = ValueLambda(output, 3)
                    composer.updateRememberedValue(tabBarState)
                }
                val tabBarMetrics = tabBarState as () -> Any?
                composer.end(false)
                // Extra receives a provider lambda rather than the current value.
                val lambda = uri.invoke(tabBarMetrics) as Modifier
                composer.end(false)

                lambda
            }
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
