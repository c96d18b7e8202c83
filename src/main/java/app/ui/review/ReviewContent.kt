/*
 * Bundles several composable bodies into one three-argument function object whose kind picks the
 * body, with four captured values cast to whatever that body needs. Each body gets its scope or
 * key as p1, the Composer as p2 and change flags as p3, and drives the Composer directly.
 * Remembered values sit in replaceable groups opened with startReplaceableGroup and closed with
 * end, and layout nodes are created or reused between startReusableNode and a matching end. Every
 * body closes the groups and nodes it opens before returning, in reverse order, so slot positions
 * line up on each recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.review

import alignment.BOX
import alignment.COLUMN
import alignment.IMAGE
import alignment.ROW
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.l
import runtime.end
import textfield.hasFocus
import alignment.Alignments
import android.content.Context
import animation.CaseAction as ActionLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import appearance.AppTheme
import cache.CachedLambdas
import callbacks.ItemContentLambda
import common.ComposerConstants
import composables.SharedComposables
import effects.SideEffects
import foundation.Arrangements
import foundation.ColumnPolicies
import foundation.ColumnScopeRef
import foundation.RowPolicies
import foundation.RowScopeRef
import foundation.RowWeights
import foundation.ScopedLambda
import graphics.BrushValue
import graphics.ColorConstants
import graphics.SolidBrush
import handlers.ClickHandler
import input.InputValue
import input.OffsetMap
import kotlin.jvm.internal.Lambda
import lambdafactory.ComposableLambdas
import lambdas.DrawLambda
import lambdas.EffectLambda
import layout.SubcomposeState
import lazy.ItemProviderLambda
import material.TextComponents
import androidx.navigation.NavBackStackEntry
import navigationcompose.EntryNavigator
import node.NodeUpdaters
import outlined.OutlinedCalls
import recompose.RecomposeFunctions
import register.HelpScreenScope
import resources.ResourceFunctions
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.components.review.ReviewViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableValue
import runtime.NodeApplier
import runtime.StateValue
import saveable.SaveableHolder
import saveable.SaveableHolderImpl
import subcompose.SubcomposeLayouts
import androidx.compose.ui.text.style.TextAlign
import textcore.TextRangeValue
import textfield.CursorBlinkEffect
import textfield.TextFieldStatus
import textviews.TextViews
import theme.TypographyStyles
import ui.Modifier
import widgets.Widgets

/**
 * What each captured arg means depends on kind: kind 3 reads them as view model, close callback
 * and two answer states, kind 2 as two state holders, a navigator and a saveable holder.
 */
class ReviewContent(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds kind 2. Named arguments put the two MutableValue holders in firstArg and fourthArg,
     * the navigator in secondArg and the saveable holder in thirdArg, matching the casts in that
     * branch.
     */
    constructor(
        firstArg: MutableValue,
        fourthArg: MutableValue,
        secondArg: EntryNavigator,
        thirdArg: SaveableHolderImpl,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, 2)

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Marker the composer returns for a slot that holds no remembered value yet.
        val empty = ComposerConstants.EMPTY
        return when (kind) {
            0 -> {
                val holder = p1 as SaveableHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val itemProviderState = fourthArg as StateValue
                val composerImpl = composer as ComposerImpl
                // The factory is created on the first pass only and reused afterwards, because no
                // changed call guards this remember.
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedFactory = composerImpl.rememberedValue()
                if (rememberedFactory === empty) {
                    rememberedFactory = ItemContentFactory(holder, ItemProviderLambda(itemProviderState, 1))
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                composerImpl.end(false)
                val factory = rememberedFactory as ItemContentFactory
                // The SubcomposeState is remembered right after the factory and wraps that same
                // factory in ItemReusePolicy; since the factory is never recreated, the policy
                // never holds a stale one.
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedState = composerImpl.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = SubcomposeState(ItemReusePolicy(factory))
                    composerImpl.updateRememberedValue(rememberedState)
                }
                composerImpl.end(false)
                val layoutState = rememberedState as SubcomposeState
                val prefetchState = firstArg as PrefetchState?
                composerImpl.startReplaceableGroup(-1523807258)
                // The prefetch group is opened even when prefetchState is null, so the slots after
                // it keep their positions whether or not prefetching is on.
                if (prefetchState != null) {
                    SharedComposables.prefetcher(prefetchState, factory, layoutState, composerImpl, 576)
                }
                composerImpl.end(false)
                val modifier = secondArg as Modifier
                val measurePolicy = thirdArg as Function2<Any?, Any?, Any?>
                composerImpl.startReplaceableGroup(511388516)
                // `or` on Booleans does not short-circuit, so both changed calls run and record
                // their arguments; a new factory or measurePolicy rebuilds the ItemContentLambda.
                val changed = composerImpl.changed(factory) or composerImpl.changed(measurePolicy)
                var policy = composerImpl.rememberedValue()
                if (changed || policy === empty) {
                    policy = ItemContentLambda(factory, 3, measurePolicy)
                    composerImpl.updateRememberedValue(policy)
                }
                composerImpl.end(false)
                SubcomposeLayouts.subcomposeLayout(
                    layoutState,
                    modifier,
                    policy as Function2<Any?, Any?, Any?>,
                    composerImpl,
                    8,
                    0,
                )
                Unit
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // This outer group wraps the whole cursor body and is closed just before the
                // modifier is returned.
                composerImpl.startReplaceableGroup(1634330012)
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedAlpha = composerImpl.rememberedValue()
                if (rememberedAlpha === empty) {
                    // The alpha starts at 1.0f and is remembered before the branch below. That
                    // slot exists whether or not a cursor is drawn, so gaining or losing focus
                    // does not shift later slots.
                    rememberedAlpha = SharedComposables.animatable(1.0f)
                    composerImpl.updateRememberedValue(rememberedAlpha)
                }
                composerImpl.end(false)
                val cursorAlpha = rememberedAlpha as Animatable<Float, AnimationVector1D>
                val brush = firstArg as BrushValue
                // No cursor is drawn for a solid brush of unspecified color.
                val drawCursor = !(brush is SolidBrush && brush.value == ColorConstants.UNSPECIFIED)
                val state = secondArg as TextFieldStatus
                // Without focus textValue is null, which always leads to the else branch.
                val textValue = if (state.hasFocus()) thirdArg as InputValue else null
                val result: Modifier =
                    if (textValue != null && TextRangeValue.isCollapsed(textValue.selection) && drawCursor) {
                        val range = TextRangeValue(textValue.selection)
                        val blink = CursorBlinkEffect(cursorAlpha, null)
                        // The text and the selection range are passed to the effect as keys along
                        // with the blink effect, which shares the remembered alpha with the draw
                        // step.
                        SideEffects.launchedEffect(textValue.text, range, blink, composerImpl)
                        androidx.compose.ui.draw.a_2.f(
                            modifier,
                            DrawLambda(cursorAlpha, fourthArg as OffsetMap, textValue, state, brush, 1),
                        )
                    } else {
                        // Without a cursor the result is Modifier itself, and no blink effect is
                        // launched on this pass.
                        Modifier
                    }
                composerImpl.end(false)
                result
            }
            2 -> {
                var match: Any? = null
                val id = p1 as String
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // If bits 1 to 3 of p3 say nothing about id, the composer is asked: 4 marks id as
                // changed and 2 as unchanged.
                val flags = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(id)) 4 else 2)
                } else {
                    changedFlags
                }
                // 0x5b masks bits 0, 1, 3, 4 and 6. For p3 = 16 with an unchanged id, flags is 18,
                // so the body may skip. A changed id gives 20, and 20 and 0x5b is 16, so the body
                // runs.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    // Even when the flags match, the body still runs unless the composer reports
                    // skipping.
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val entriesState = fourthArg as StateValue
                val entries = entriesState.value as List<*>
                // The list is scanned from its end, so when several entries share the id, the last
                // one wins; no match leaves backStackEntry null.
                val iterator = entries.listIterator(entries.size)
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    if (id == (candidate as NavBackStackEntry).id) {
                        match = candidate
                        break
                    }
                }
                val backStackEntry = match as NavBackStackEntry?
                val visibleEntries = firstArg as MutableValue
                val navigator = secondArg as EntryNavigator
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-3686095)
                // The effect lambda is rebuilt when any of the three holders reports a change; all
                // three changed calls run, since `or` does not short-circuit.
                val changed = composerImpl.changed(visibleEntries) or
                    composerImpl.changed(entriesState) or
                    composerImpl.changed(navigator)
                var effect = composerImpl.rememberedValue()
                if (changed || effect === empty) {
                    effect = EffectLambda(visibleEntries, entriesState, navigator, 18)
                    composerImpl.updateRememberedValue(effect)
                }
                composerImpl.end(false)
                // Unit is passed as the effect key. The effect is set up even when no entry
                // matched the id.
                SideEffects.disposableEffect(Unit, effect as Function1<Any?, Any?>, composerImpl)
                // Content is provided only for a matched entry; with an empty list or an unknown
                // id, only the effect is composed.
                if (backStackEntry != null) {
                    // The entry's content lambda is registered under key -631736544 and provided
                    // together with the saveable holder.
                    RecomposeFunctions.localOwnersProvider(
                        backStackEntry,
                        thirdArg as SaveableHolder,
                        ComposableLambdas.composableLambda(
                            composerImpl,
                            -631736544,
                            ScopedLambda(backStackEntry, 10),
                        ),
                        composerImpl,
                        456,
                    )
                }
                Unit
            }
            3 -> {
                // The column scope is only type-checked.
                p1 as ColumnScopeRef
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // 0x51 masks bits 0, 4 and 6, and skipping needs bit 4 alone. So 16 may skip,
                // while 17, with bit 0 set, always composes.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.a_2.e(Modifier, ColorConstants.BACKGROUND)
                val boxAlignment = Alignments.BOX
                val model = firstArg as ReviewViewModel
                val onClose = secondArg as Function0<Unit>
                val couldBeBetterState = thirdArg as MutableValue
                val likeItState = fourthArg as MutableValue
                val composerImpl = composer as ComposerImpl

                // Box holding the background images and the content column.
                val boxPolicy = OutlinedCalls.startBoxLayout(
                    composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314,
                )
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val constructor = NodeUpdaters.CONSTRUCTOR
                val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                // hasApplier is read once and rechecked before each node in this branch; without a
                // NodeApplier the branch reports the error and throws NullPointerException before
                // starting any node.
                val hasApplier = composerImpl.applier is NodeApplier
                if (!hasApplier) {
                    ResourceFunctions.invalidApplier()
                    throw NullPointerException()
                }
                // A node is created only while inserting; on recomposition the node already at
                // this position is reused and then updated.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
                Widgets.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeUpdaters.SET_LOCAL_MAP
                Widgets.updateNode(composerImpl, boxLocals, setLocalMap)
                val setKeyHash = NodeUpdaters.SET_KEY_HASH
                // The compound key hash is written only when inserting or when the value in the
                // slot differs from the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    OutlinedCalls.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                // Group 2058660585 opened here stays open until the box's closing calls at the end
                // of the branch.
                OutlinedCalls.applyMaterializer(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The two drawables get heights 270 and 180 and share the IMAGE alignment; the
                // second also gets the padding of 10.
                val exteriorHeight = androidx.compose.foundation.layout.c_2.k(Modifier, 270f)
                val imageAlignment = Alignments.IMAGE
                val exteriorModifier = boxScope.c(exteriorHeight, imageAlignment)
                androidx.compose.foundation.a_2.b(
                    kotlin.jvm.internal.i_2.u(R.drawable.review_exterior, composerImpl), null,
                    exteriorModifier, imageAlignment, null, 0.0f, null, composerImpl, 3128, 112,
                )
                val middleAligned = boxScope.c(androidx.compose.foundation.layout.c_2.k(Modifier, 180f), imageAlignment)
                // This padding of 10 is reused for the close row and the answer row insets.
                val padding = 10f
                val middleModifier = androidx.compose.foundation.layout.a_2.m(middleAligned, padding, 0.0f, 0.0f, 0.0f, 14)
                androidx.compose.foundation.a_2.b(
                    kotlin.jvm.internal.i_2.u(R.drawable.review_middle, composerImpl), null,
                    middleModifier, imageAlignment, null, 0.0f, null, composerImpl, 3128, 112,
                )

                // Column with the close row, the question and the answer buttons.
                composerImpl.startReplaceableGroup(-483455358)
                // Groups -483455358 and -1323940314, the column node and its materializer group
                // stay open until the second endLayoutGroups call.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.COLUMN, Alignments.COLUMN, composerImpl,
                )
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a_2.j(Modifier)
                if (!hasApplier) {
                    ResourceFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Widgets.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                Widgets.updateNode(composerImpl, columnLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    OutlinedCalls.updateKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                OutlinedCalls.applyMaterializer(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // The close row gets padding 10 in the first three slots and 0 in the last.
                val closeRowModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, padding, padding, padding, 0.0f, 8)

                // Top row: spacer and close button.
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.ROW
                val rowAlignment = Alignments.ROW
                val closeRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val closeRowHash = composerImpl.compoundKeyHash
                val closeRowLocals = composerImpl.currentCompositionLocalMap
                val closeRowContent = androidx.compose.ui.layout.a_2.j(closeRowModifier)
                if (!hasApplier) {
                    ResourceFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Widgets.updateNode(composerImpl, closeRowPolicy, setMeasurePolicy)
                Widgets.updateNode(composerImpl, closeRowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != closeRowHash) {
                    OutlinedCalls.updateKeyHash(closeRowHash, composerImpl, closeRowHash, setKeyHash)
                }
                OutlinedCalls.applyMaterializer(composerImpl, closeRowContent, composerImpl, 0, 2058660585)
                val rowScope = RowScopeRef.INSTANCE
                // Weight 1.0f lets this element take all the width the close button leaves, which
                // keeps the button at the row's far end.
                androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, Modifier, 1.0f), composerImpl)
                // ClickHandler case 6 holds the view model and onClose, and is built anew on each
                // composition.
                TextViews.closeButton(null, ClickHandler(model, 6, onClose), composerImpl, 0, 1)
                // These four ends close, innermost first, the materializer group, the row node
                // (end(true)), the -1323940314 group and the 693286680 row group.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)

                // The question is centered, with side padding 50 and top padding 25.
                val question = ResourceFunctions.stringResource(R.string.do_you_like_our_app, composerImpl)
                val sidePadding = 50f
                val topPadding = 25f
                val questionModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(Modifier, sidePadding, topPadding, sidePadding, 0.0f, 8),
                )
                val questionStyle = TypographyStyles.headline(AppTheme.typography(composerImpl), composerImpl)
                TextComponents.text(
                    question, questionModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false,
                    0, null, questionStyle, composerImpl, 0, 0, 32252,
                )

                // Answer row: "could be better" and "I like it".
                val answerRowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, padding, topPadding, padding, 33)
                // startRowLayout opens the two groups, 693286680 and -1323940314, that the close
                // row opened by hand.
                val answerRowPolicy = OutlinedCalls.startRowLayout(
                    composerImpl, 693286680, rowArrangement, rowAlignment, composerImpl, -1323940314,
                )
                val answerRowHash = composerImpl.compoundKeyHash
                val answerRowLocals = composerImpl.currentCompositionLocalMap
                val answerRowContent = androidx.compose.ui.layout.a_2.j(answerRowModifier)
                if (!hasApplier) {
                    ResourceFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Widgets.updateNode(composerImpl, answerRowPolicy, setMeasurePolicy)
                Widgets.updateNode(composerImpl, answerRowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != answerRowHash) {
                    OutlinedCalls.updateKeyHash(answerRowHash, composerImpl, answerRowHash, setKeyHash)
                }
                OutlinedCalls.applyMaterializer(composerImpl, answerRowContent, composerImpl, 0, 2058660585)
                val couldBeBetter = ResourceFunctions.stringResource(R.string.could_be_better, composerImpl)
                // Both answer buttons take weight 1.0 and so share the row width equally; the gap
                // of 7 is passed in a different padding slot for each.
                val leftWeighted = RowWeights.weight(rowScope, Modifier, 1.0f)
                val gap = 7f
                val leftButtonModifier = androidx.compose.foundation.layout.a_2.m(leftWeighted, 0.0f, 0.0f, gap, 0.0f, 11)
                // The could-be-better click is rebuilt only when couldBeBetterState changes or the
                // slot is empty; otherwise the cached lambda is reused.
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(couldBeBetterState)
                val cachedClick = composerImpl.rememberedValue()
                val onCouldBeBetter = if (stateChanged || cachedClick === empty) {
                    CachedLambdas.createAndRemember(couldBeBetterState, 7, composerImpl)
                } else {
                    cachedClick
                }
                composerImpl.end(false)
                Widgets.secondaryButton(
                    couldBeBetter, leftButtonModifier, false, null, onCouldBeBetter as Function0<Unit>,
                    composerImpl, 0, 12,
                )
                // The like-it handler is a new ClickHandler, case 7, on every composition, holding
                // the view model and likeItState.
                Widgets.primaryButton(
                    ResourceFunctions.stringResource(R.string.i_like_it, composerImpl),
                    androidx.compose.foundation.layout.a_2.m(
                        RowWeights.weight(rowScope, Modifier, 1.0f), gap, 0.0f, 0.0f, 0.0f, 14,
                    ),
                    false, null, ClickHandler(model, 7, likeItState), composerImpl, 0, 12,
                )
                // Three endLayoutGroups calls close, innermost first, the answer row, the column
                // and the box, each with the same pattern of ends as the close row above.
                OutlinedCalls.endLayoutGroups(composerImpl, false, true, false, false)
                OutlinedCalls.endLayoutGroups(composerImpl, false, true, false, false)
                OutlinedCalls.endLayoutGroups(composerImpl, false, true, false, false)
                Unit
            }
            else -> {
                // Runs for any kind other than 0 to 3, negative values included; the
                // HelpScreenScope is only type-checked.
                p1 as HelpScreenScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Same skip rule as kind 3.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The click is ActionLambda case 8 capturing all four args, and flags 48 and 12
                // are passed as they are.
                Widgets.actionButton(
                    ResourceFunctions.stringResource(R.string.next, composer),
                    androidx.compose.foundation.layout.c_2.a,
                    false,
                    null,
                    ActionLambda(
                        firstArg as Context,
                        secondArg as AddDeviceStep7ViewModel,
                        thirdArg as DeviceEnum,
                        fourthArg as MutableValue,
                        8,
                    ),
                    composer,
                    48,
                    12,
                )
                Unit
            }
        }
    }
}
