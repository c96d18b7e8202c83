/*
 * One three-argument function object whose kind, fixed at construction, picks the body that invoke
 * runs. Kinds 0 to 2 build a single modifier, kind 3 sets a typeface span on a Spannable, kind 4
 * emits a column holding an image and a title, kind 5 emits the add-device step content, and every
 * other kind emits a next button. capture and extra are untyped and are cast differently per kind,
 * so pairing a kind with the wrong objects fails with ClassCastException only when invoked. The
 * composable kinds expect arg1 to be a ComposerImpl and arg2 to carry the changed flags that drive
 * the skip checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.functions2

import actions.ActionLambda
import alignment.Alignments
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.b
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.ui.geometry.Offset
import assets.AppFonts
import app.actions.DispatchLambda
import column.Arrangements
import column.ColumnLayout
import column.ColumnScope
import com.google.android.gms.internal.measurement.q3_2
import common.Slots
import effects.Effects
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.defaultWeight
import font.labelWeight
import graphics.Colors
import interaction.InteractionSource
import interaction.MutableInteractionSource
import markup.Markup
import material.Texts
import node.NodeUpdaters
import outline.ComposeOutlines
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
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import androidx.compose.ui.text.android.style.TypefaceSpan
import state.StateFactory
import styles.AppStyles
import text.SpanStyle
import text.TextStyle
import text.copy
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
     * Kinds 0 to 2 share one body here; composeModifier switches on kind again to choose between
     * indication, hoverable and magnifier.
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
        // Kind 4 goes to the private ColumnScope overload, and its Unit result is returned
        // directly.
        4 -> buildContent(access as ColumnScope, arg1 as Composer, (arg2 as Number).toInt())
        5 -> {
            // Kinds 5 and up, and negative kinds, use the RegisterHelpScope overload; only 5 gets
            // the step body there, and all the rest get the button.
            buildContent(access as RegisterHelpScope, arg1 as Composer, (arg2 as Number).toInt())
            Unit
        }
        else -> {
            buildContent(access as RegisterHelpScope, arg1 as Composer, (arg2 as Number).toInt())
            Unit
        }
    }

    /**
     * Because it is public, any kind can reach it: only 0 and 1 are matched, every other kind
     * yields the magnifier, and the passed modifier is not part of the result.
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

    /**
     * For kind 5, emits in order a step header, an image, the annotated description, a gap, a call
     * given wifiName and the add_wi_fi label, and a second gap. For any other kind, emits a next
     * button. In kind 5, capture is the description string and extra is the view model.
     */
    fun buildContent(scope: RegisterHelpScope, composer: Composer, changed: Int) {
        var flags = changed
        when (kind) {
            5 -> {
                // When the caller left the scope bits under 0xe empty, the composer decides: 4 if
                // scope changed, 2 if not. For example, changed 0 with an unchanged scope becomes
                // 2.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Skipping needs the masked value to equal exactly 18 and the composer to be
                // skipping. For example, 18 passes (18 and 0x5b is 18), while 2 from the step
                // above gives 2 and never skips.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeUtils.stepHeader(true, AppStyles.stepStyle, composer, 54, 0)
                // Bits 1 to 3 of flags move up by 6; for example, flags 4 gives 256 after the
                // 0x380 mask.
                scope.image(R.drawable.add_device_image_3, null, composer, flags shl 6 and 0x380, 2)
                // capture supplies the text, styled with the theme body style, and the bold string
                // resource is paired with boldStyle.
                Markup.annotatedText(
                    Markup.annotate(
                        capture as String?,
                        ThemeAccess.appTheme(composer).textStyles().body(),
                        Pair(
                            StateFactory.stringResource(R.string.register_device_step_3_description_1_bold, composer),
                            AppStyles.boldStyle
                        )
                    ),
                    null, null, composer, 0, 6
                )
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(EmptyModifier.instance, 56f),
                    composer
                )
                // Bits 1 to 3 are shifted up by 3, so flags 4 gives 32; the value is computed once
                // so both gaps get the same flags.
                val gapFlags = flags shl 3 and 0x70
                scope.gap(null, composer, gapFlags, 1)
                val fieldModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16f),
                    Colors.surface
                )
                val model = extra as AddDeviceStep3ViewModel
                val value = model.wifiName.value as String?
                val label = StateFactory.stringResource(R.string.add_wi_fi, composer)
                // The Context comes from the composer's consume of the local context, so it
                // follows whatever provider is current at this point.
                val localContext = AndroidLocals.localContext
                val composerImpl = composer as ComposerImpl
                q3_2.h(
                    fieldModifier, null, 0, null, value, label, null, false, 1, 7,
                    composerImpl.consume(localContext) as Context, DispatchLambda(model, 11),
                    composerImpl, 905969670, 8, 206
                )
                scope.gap(null, composerImpl, gapFlags, 1)
            }

            else -> {
                // Unlike kind 5, scope gets no changed check here. 16 passes (16 and 0x51 is 16),
                // while any value with bit 0 or bit 6 set, such as 17, always recomposes.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = StateFactory.stringResource(R.string.next, composer)
                val fill = androidx.compose.foundation.layout.c_2.a
                // The roles swap relative to kind 5: capture is the view model, and extra is the
                // handler that ActionLambda wraps.
                val model = capture as AddDeviceStep3ViewModel
                // The enabled state is read from nextEnabled on each composition, and a null value
                // passes through the Boolean? cast.
                Widgets.primaryButton(
                    label,
                    fill,
                    model.nextEnabled.value as Boolean?,
                    null,
                    ActionLambda(extra as (Any?, Any?) -> Any?, 14, model),
                    composer,
                    48,
                    8
                )
            }
        }
    }

    /**
     * Resolves a typeface by calling extra with the span's family, weight, style and synthesis,
     * then covers start to end of capture with a TypefaceSpan of the result.
     */
    private fun annotateUnderlines(span: SpanStyle, start: Int, end: Int) {
        val spannable = capture as Spannable
        val underlineWeight = extra as (Any?, Any?, Any?, Any?) -> Any?
        val typeface = span.fontFamily
        val fontWeight = span.fontWeight
        // Missing span attributes fall back: weight to defaultWeight, style to value 0 and
        // synthesis to value 1.
        val localFontWeight = fontWeight ?: FontWeight.defaultWeight
        val fontStyle = span.fontStyle
        val localFontStyle = FontStyle(fontStyle?.value ?: 0)
        val fontSynthesis = span.fontSynthesis
        val localFontSynthesis = FontSynthesis(fontSynthesis?.value ?: 1)
        // The resolver may return null, and the nullable cast lets that through to TypefaceSpan.
        val weight = underlineWeight(
            typeface,
            localFontWeight,
            localFontStyle,
            localFontSynthesis
        ) as Typeface?
        spannable.setSpan(TypefaceSpan(weight), start, end, 33)
    }

    /**
     * Emits a column on the surface background, centered horizontally and arranged from the top,
     * holding a weight 1f element, the image from capture, the title text from extra and another
     * weight 1f element, then returns Unit. It skips only when changed masked with 0x51 equals 16
     * and the composer is skipping.
     */
    private fun buildContent(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return Unit
            }
        }

        val modifier = EmptyModifier.instance
        val fill = androidx.compose.foundation.layout.c_2.c
        val background = Colors.surface
        val backgroundModifier = androidx.compose.foundation.a_2.e(fill, background)
        val alignment = Alignments.centerHorizontally
        val iconRef = capture as kotlin.jvm.internal.v_2
        val titleRef = extra as kotlin.jvm.internal.x_2<*>
        val composerImpl = composer as ComposerImpl

        // Column node: measure policy, composition locals and key hash are set before its content
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val factory = NodeUpdaters.nodeFactory
        val content = androidx.compose.ui.layout.a_2.j(backgroundModifier)
        if (composerImpl.applier !is Applier<*>) {
            StateFactory.invalidApplier()
        }
        composerImpl.startReusableNode()
        // On first composition a node is made from nodeFactory; otherwise the node already at this
        // position is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy and composition locals are applied through updateNode before the
        // content is materialized.
        Widgets.updateNode(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
        Widgets.updateNode(composerImpl, localMap, NodeUpdaters.setLocalMap)
        val setKeyHash = NodeUpdaters.setCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value differs, so an
        // unchanged hash on recomposition leaves the node alone.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeOutlines.startMaterialized(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)

        androidx.compose.foundation.layout.a_2.b(
            androidx.compose.foundation.a_2.e(ColumnScope.weight(modifier, 1.0f), background),
            composerImpl
        )
        androidx.compose.foundation.a_2.b(
            kotlin.jvm.internal.i_2.u(iconRef.t, composerImpl), null,
            androidx.compose.foundation.layout.c_2.l(modifier, 30f, 16f), null, null, 0.0f, null,
            composerImpl, 440, 120
        )
        // The title is cast to String?, so a null title passes through to the text call.
        val title = titleRef.t as String?
        composerImpl.startReplaceableGroup(-1201302559)
        val fontFamily = AppFonts.family
        val fontWeight = FontWeight.labelWeight
        val primarySize = q3_2.o0(14, composerImpl)
        val secondarySize = q3_2.o0(14, composerImpl)
        val baseStyle = TextStyle(primarySize, fontWeight, fontFamily, 0L, secondarySize, 16646105)
        composerImpl.end(false)
        val sizeSp = ComposeUtils.sp(14)
        val style = TextStyle.copy(
            0, 16646142, androidx.compose.ui.graphics.a_2.b(1516597145), sizeSp, baseStyle
        )
        Texts.text(
            title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 5f, 0.0f, 0.0f, 13),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composerImpl, 48, 0, 32764
        )
        androidx.compose.foundation.layout.a_2.b(ColumnScope.weight(modifier, 1.0f), composerImpl)
        // Closing runs innermost first: this end(false) closes the group still open inside the
        // node, end(true) pairs with startReusableNode, and the last two close the groups keyed
        // -1323940314 and -483455358. Reordering them would unbalance the composer.
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
        return Unit
    }
}
