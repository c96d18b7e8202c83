/*
 * Builds the review card's content and a register-help Next button from one three-argument lambda
 * object, whose kind field picks what invoke draws. invoke casts its arguments to a scope, a
 * Composer and an Int changed mask. Kinds 0 and 1 go to renderContent, and every other kind draws
 * the Next button. renderContent lays out a box holding two images, then a column with a header
 * row holding a dismiss button, a centered title, either a description (kind 0) or a remembered
 * text field, and an action row. payload and extra are untyped, and each branch casts them to the
 * types its kind expects, so the constructor used has to match the kind. Nodes and groups opened
 * while composing are closed by end calls in reverse order at the bottom of each branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.review.ui

import androidx.compose.foundation.b
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.r
import helpers.boxPolicy
import helpers.endGroups
import helpers.materialize
import helpers.rowPolicy
import helpers.updateKeyHash
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import shapes.rounded
import theme.current
import actions.ActionLambda
import alignments.Alignments
import android.content.Context
import buttons.Buttons
import fonts.Fonts
import functions.Function0
import functions.Function1
import functions.Function2
import functions.Function3
import graphics.Colors
import groups.GroupEnds
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import layouts.Arrangements
import layouts.ColumnPolicy
import layouts.ColumnScope
import layouts.PaddingValues
import layouts.RowPolicy
import layouts.RowScopeInstance
import layouts.RowWeights
import material.TextFieldDefaults
import material.TextFields
import material.Texts
import node.NodeSetters
import register.RegisterHelpScope
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import shapes.Shapes
import shared.ComposeUtils
import styles.Styles
import androidx.compose.ui.text.style.TextAlign
import textfield.KeyboardOptions
import textfield.ValueChangeLambda
import theme.AppTheme
import ui.EmptyModifier
import utils.AppConstants
import utils.AppUtils
import values.UnitValue
import widgets.Widgets

/**
 * The arity 3 given to super matches invoke's three parameters. The object keeps no composition
 * state of its own, only the four fields set by one of the constructors.
 */
class ReviewCardLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch. In renderContent, 0 is the thank-you card and any other value is the form.
     * In invoke, 0 and 1 go to renderContent, and any other value draws the register help button,
     * so through invoke the form is reached only with kind 1.
     */
    @JvmField
    val kind: Int

    /**
     * Both renderContent branches cast this to Function0, the dismiss action. The register help
     * branch casts it to DeviceEnum, so its type has to follow kind.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val modifierBits: Int

    /**
     * Kind 0 casts this to Context, kind 1 to the two-argument send callback, and the register
     * help branch to the one-argument next callback.
     */
    @JvmField
    val extra: Any?

    constructor(
        action: Function0<*>,
        bits: Int,
        argument: Any?,
        variant: Int,
    ) : super(3) {
        // The first constructor takes the kind from its caller, so one class serves both card
        // variants. payload here always receives a Function0.
        kind = variant
        payload = action
        modifierBits = bits
        extra = argument
    }

    /**
     * The second constructor fixes kind to 2, which sends invoke to the register help branch. That
     * branch never reads modifierBits, so the value stored here goes unused there.
     */
    constructor(
        device: DeviceEnum,
        onNext: Function1<*, *>,
        bits: Int,
    ) : super(3) {
        kind = 2
        payload = device
        extra = onNext
        modifierBits = bits
    }

    // Kind 0 shows the thank-you card, any other kind the feedback form with a text field.
    fun renderContent(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The alignments, the box and row scope instances and the empty modifier are read once up
        // front, so both renderContent branches share the same values.
        val imageAlign = Alignments.imageAlign
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlign = Alignments.boxAlign
        val rowScope = RowScopeInstance.INSTANCE
        val rowAlign = Alignments.rowAlign
        val columnAlign = Alignments.columnAlign
        val modifier = EmptyModifier.instance
        // These local copies of the fields are what the branches cast below. A cast fails with
        // ClassCastException when the stored type doesn't match the kind.
        val kind = this.kind
        val extra = this.extra
        val payload = this.payload
        when (kind) {
            0 -> {
                // The receiver check on the "$this$Card" scope runs before the skip test, so a
                // null scope fails even on a skipped pass.
                AppUtils.checkNotNullParameter(scope, "\$this\$Card")
                // The body is skipped only when (changed and 0x51) equals 16 and the composer
                // reports skipping. For example, 18 and 0x51 gives 16, so it can skip, while 17
                // and 0x51 gives 17, so it always composes. skipToGroupEnd leaves the earlier
                // output in place and nothing below runs.
                if (changed and 0x51 == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Colors.cardBackground is combined with the empty modifier here. The result
                // becomes boxContent, so only the outer box carries it; the column and rows are
                // built from other modifiers.
                val background = androidx.compose.foundation.a_2.e(modifier, Colors.cardBackground)
                // In kind 0 the dismiss action is shared by the header's dismiss button and the
                // leave-review button's ActionLambda.
                val dismiss = payload as Function0<*>
                val context = extra as Context
                val composerImpl = composer as ComposerImpl
                // ComposeHelpers.boxPolicy receives the box alignment and two group keys. The
                // second key is the same -1323940314 that the column and header row pass to
                // startReplaceableGroup themselves.
                val boxPolicy = ComposeHelpers.boxPolicy(composerImpl, 733328855, boxAlign, false, composerImpl, -1323940314)
                // The compound key hash and local map are read before startNode, and they are
                // written into the new or reused node by the setters that follow.
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val factory = NodeSetters.factory
                val boxContent = androidx.compose.ui.layout.a_2.j(background)
                // This check is done once and reused before each startNode in this branch. When
                // the applier is not an Applier, ComposeUtils.invalidApplier is called before
                // composing goes on.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                // On the first composition (inserting), a node is created from
                // NodeSetters.factory. On later passes useNode takes the node already recorded, so
                // the same node object is kept across recompositions.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                // Widgets.update pairs a value with its node setter. Every node in this file gets
                // its measure policy first and then its local map.
                Widgets.update(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Widgets.update(composerImpl, boxLocalMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash setter runs only when inserting or when the stored slot differs
                // from the current hash. An unchanged hash therefore triggers no write.
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), boxKeyHash)) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                // materialize gets boxContent and the 2058660585 key. The images and the column
                // that follow are the box's children until the closing end calls.
                ComposeHelpers.materialize(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The exterior image's modifier is built from 270f and imageAlign through the box
                // scope. The middle image uses 180f the same way, so the two differ only in that
                // value and, for the middle one, the extra 10f.
                val exteriorModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 270f), imageAlign)
                // review_exterior is passed with a null second argument and the int arguments 3128
                // and 112. The middle image repeats this call with review_middle.
                androidx.compose.foundation.a_2.b(
                    i_2.u(R.drawable.review_exterior, composerImpl), null, exteriorModifier, imageAlign, null, 0.0f,
                    null, composerImpl, 3128, 112,
                )
                val middleModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 180f), imageAlign)
                val padding = 10f
                // The 10f held in padding is reused by the header, the actions row and, in the
                // form, the text field. Changing it here moves all of them together.
                val middlePadded = androidx.compose.foundation.layout.a_2.m(middleModifier, padding, 0.0f, 0.0f, 0.0f, 14)
                androidx.compose.foundation.a_2.b(
                    i_2.u(R.drawable.review_middle, composerImpl), null, middlePadded, imageAlign, null, 0.0f,
                    null, composerImpl, 3128, 112,
                )
                // The column holds the header row, the title, the description and the actions row,
                // stacked from the top with columnAlign.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, columnAlign, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentLocalMap()
                // Column content is built from the plain empty modifier, unlike the box, which got
                // the background.
                val columnContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Widgets.update(composerImpl, columnPolicy, setMeasurePolicy)
                Widgets.update(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), columnKeyHash)) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // The header starts from fillWidth and takes 10f for the first three values and 0
                // for the fourth, with 8 as the trailing int.
                val headerModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, padding, padding, padding, 0.0f, 8)
                // The header row opens its two group keys by hand. The actions row below passes
                // the same two keys to ComposeHelpers.rowPolicy.
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.start
                val headerPolicy = RowPolicy.rowMeasurePolicy(rowArrangement, rowAlign, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val headerKeyHash = composerImpl.compoundKeyHash
                val headerLocalMap = composerImpl.currentLocalMap()
                val headerContent = androidx.compose.ui.layout.a_2.j(headerModifier)
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Widgets.update(composerImpl, headerPolicy, setMeasurePolicy)
                Widgets.update(composerImpl, headerLocalMap, setLocalMap)
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), headerKeyHash)) {
                    ComposeHelpers.updateKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(composerImpl, headerContent, composerImpl, 0, 2058660585)
                // A 1.0f weight comes before the dismiss button and nothing weighted follows it.
                // Inside the header row, the weighted element therefore takes the width ahead of
                // the button.
                androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, modifier, 1.0f), composerImpl)
                // Only bits 1 to 3 of modifierBits survive, moved up to bits 4 to 6. For example,
                // 14 shl 3 gives 112, and 112 and 0x70 gives 112. For 1, 1 shl 3 gives 8, and 8
                // and 0x70 gives 0.
                Buttons.dismissButton(null, dismiss, composerImpl, modifierBits shl 3 and 0x70, 1)
                // These four ends close the header row, with the node end (true) second, mirroring
                // how its group, group, node order was opened.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                // The thank_you title is centered, with 50f on both sides and 25f on top.
                val title = ComposeUtils.stringResource(R.string.thank_you, composerImpl)
                val titlePadding = 50f
                val topPadding = 25f
                val titleModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(modifier, titlePadding, topPadding, titlePadding, 0.0f, 8),
                )
                val titleStyle = Styles.resolve(Fonts.titleStyle(composerImpl), composerImpl)
                // The title and description calls share one argument layout. They differ only in
                // text, modifier and style: title style here, body style for the description.
                Texts.text(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, null, titleStyle,
                    composerImpl, 0, 0, 32252,
                )
                // The description, review_positive_description, uses 15f at the sides, so it spans
                // wider than the title's 50f margins.
                val description = ComposeUtils.stringResource(R.string.review_positive_description, composerImpl)
                val descriptionPadding = 15f
                val descriptionModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(
                        modifier, descriptionPadding, topPadding, descriptionPadding, 0.0f, 8,
                    ),
                )
                val descriptionStyle = Styles.resolve(Fonts.bodyStyle(composerImpl), composerImpl)
                Texts.text(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                    null, descriptionStyle, composerImpl, 0, 0, 32252,
                )
                // The actions row starts from fillWidth with 10f, 25f and 10f, and 33 as the
                // trailing int.
                val actionsModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, padding, topPadding, padding, 33)
                val actionsPolicy = ComposeHelpers.rowPolicy(
                    composerImpl, 693286680, rowArrangement, rowAlign, composerImpl, -1323940314,
                )
                val actionsKeyHash = composerImpl.compoundKeyHash
                val actionsLocalMap = composerImpl.currentLocalMap()
                val actionsContent = androidx.compose.ui.layout.a_2.j(actionsModifier)
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Widgets.update(composerImpl, actionsPolicy, setMeasurePolicy)
                Widgets.update(composerImpl, actionsLocalMap, setLocalMap)
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), actionsKeyHash)) {
                    ComposeHelpers.updateKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(composerImpl, actionsContent, composerImpl, 0, 2058660585)
                // The same 1.0f weight is used before and after the button, so the two weighted
                // elements get equal shares of the row.
                androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, modifier, 1.0f), composerImpl)
                val leaveReview = ComposeUtils.stringResource(R.string.leave_a_review, composerImpl)
                val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.r(), 0.0f, 0.0f, 7f, 0.0f, 11,
                )
                // The leave-review button gets PaddingValues(20, 4, 20, 4), while the form's send
                // button uses 40f horizontally with the same 4f vertically.
                val buttonHorizontal = 20f
                val buttonVertical = 4f
                // The leave-review ActionLambda is built from the Context, 8 and dismiss, and it
                // is created again on every composition that reaches this line. The form's send
                // action, by contrast, is cached in a slot.
                Widgets.smallButton(
                    leaveReview,
                    buttonModifier,
                    false,
                    PaddingValues(buttonHorizontal, buttonVertical, buttonHorizontal, buttonVertical),
                    ActionLambda(context, 8, dismiss),
                    composerImpl,
                    3120,
                    4,
                )
                androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, modifier, 1.0f), composerImpl)
                // These five ends close the actions row and then the column. endGroups and
                // endNodes then close the box. Their counts and true/false pattern have to mirror
                // the starts above, or the composer's group stack is left unbalanced.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(false)
                ComposeHelpers.endGroups(composerImpl, true, false, false, false)
                GroupEnds.endNodes(composerImpl, true, false, false)
                // This return keeps control from falling into the form branch.
                return
            }

            else -> {
                // The form runs the same receiver check, skip test, box, images, column and header
                // as the thank-you card. The two layouts diverge after the title.
                AppUtils.checkNotNullParameter(scope, "\$this\$Card")
                if (changed and 0x51 == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val background = androidx.compose.foundation.a_2.e(modifier, Colors.cardBackground)
                val dismiss = payload as Function0<*>
                // Here extra has to hold a Function2; any other type, such as kind 0's Context,
                // throws ClassCastException at this cast.
                val onSend = extra as Function2<*, *, *>
                val composerImpl = composer as ComposerImpl
                val boxPolicy = ComposeHelpers.boxPolicy(composerImpl, 733328855, boxAlign, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val factory = NodeSetters.factory
                val boxContent = androidx.compose.ui.layout.a_2.j(background)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Widgets.update(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Widgets.update(composerImpl, boxLocalMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), boxKeyHash)) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val exteriorModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 270f), imageAlign)
                androidx.compose.foundation.a_2.b(
                    i_2.u(R.drawable.review_exterior, composerImpl), null, exteriorModifier, imageAlign, null, 0.0f,
                    null, composerImpl, 3128, 112,
                )
                val middleModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 180f), imageAlign)
                val padding = 10f
                val middlePadded = androidx.compose.foundation.layout.a_2.m(middleModifier, padding, 0.0f, 0.0f, 0.0f, 14)
                androidx.compose.foundation.a_2.b(
                    i_2.u(R.drawable.review_middle, composerImpl), null, middlePadded, imageAlign, null, 0.0f,
                    null, composerImpl, 3128, 112,
                )
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, columnAlign, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentLocalMap()
                val columnContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Widgets.update(composerImpl, columnPolicy, setMeasurePolicy)
                Widgets.update(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), columnKeyHash)) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val headerModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, padding, padding, padding, 0.0f, 8)
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.start
                val headerPolicy = RowPolicy.rowMeasurePolicy(rowArrangement, rowAlign, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val headerKeyHash = composerImpl.compoundKeyHash
                val headerLocalMap = composerImpl.currentLocalMap()
                val headerContent = androidx.compose.ui.layout.a_2.j(headerModifier)
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Widgets.update(composerImpl, headerPolicy, setMeasurePolicy)
                Widgets.update(composerImpl, headerLocalMap, setLocalMap)
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), headerKeyHash)) {
                    ComposeHelpers.updateKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(composerImpl, headerContent, composerImpl, 0, 2058660585)
                androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, modifier, 1.0f), composerImpl)
                // As in the thank-you card, modifierBits shifted left by 3 and masked with 0x70.
                Buttons.dismissButton(null, dismiss, composerImpl, modifierBits shl 3 and 0x70, 1)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                // The form shows review_title_3 in place of thank_you, with the same padding and
                // style as the thank-you title.
                val title = ComposeUtils.stringResource(R.string.review_title_3, composerImpl)
                val titlePadding = 50f
                val topPadding = 25f
                val titleModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(modifier, titlePadding, topPadding, titlePadding, 0.0f, 8),
                )
                val titleStyle = Styles.resolve(Fonts.titleStyle(composerImpl), composerImpl)
                Texts.text(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, null, titleStyle,
                    composerImpl, 0, 0, 32252,
                )
                // Remembered state holding the feedback text typed by the user.
                composerImpl.startReplaceableGroup(-492369756)
                // On the first composition the slot holds the AppConstants.EMPTY marker, so a new
                // state holding "" is created and stored with updateValue. Later passes read the
                // same state back, so typed text survives recomposition.
                var rememberedState = composerImpl.nextSlot()
                val empty = AppConstants.EMPTY
                if (rememberedState === empty) {
                    rememberedState = ComposeUtils.mutableStateOf("")
                    composerImpl.updateValue(rememberedState)
                }
                composerImpl.end(false)
                // The cast relies on this slot only ever holding the MutableState stored above.
                val feedbackText = rememberedState as MutableState<*>
                val value = feedbackText.value as String
                val shape = Shapes.rounded(16)
                // The input starts from fillWidth combined with 0f and 150f, then takes the shared
                // 10f, 25f and 10f with 8 as the trailing int. Its shape is Shapes.rounded(16).
                val inputModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.a(fillWidth, 0f, 150f), padding, topPadding, padding, 0.0f, 8,
                )
                val keyboardOptions = KeyboardOptions.of(0, 7, 23)
                // The text field colors take the theme's text color and textState's value read as
                // Colors, and pass 268435263 along unchanged.
                val textFieldColors = TextFieldDefaults.colors(
                    AppTheme.current(composerImpl).colors().text(),
                    (AppTheme.current(composerImpl).colors().textState.value as Colors).value,
                    composerImpl,
                    268435263,
                )
                // The value-change lambda is rebuilt only when composer.changed reports a
                // different feedbackText or the slot is still empty. Otherwise the stored instance
                // is reused, so the text field receives the same callback object across passes.
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(feedbackText)
                var onValueChange = composerImpl.nextSlot()
                if (stateChanged || onValueChange === empty) {
                    onValueChange = ValueChangeLambda(feedbackText, 4)
                    composerImpl.updateValue(onValueChange)
                }
                composerImpl.end(false)
                // The text field gets the current text, the cached onValueChange,
                // ReviewSingletons.placeholder, keyboardOptions, the rounded shape and the colors.
                TextFields.textField(
                    value, onValueChange as Function1<*, *>, inputModifier, false, false, null, null,
                    ReviewSingletons.placeholder, null, null, null, false, null, keyboardOptions, null, false, 3, null,
                    shape, textFieldColors, composerImpl, 12582912, 1572864, 188280,
                )
                val actionsModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, padding, topPadding, padding, 33)
                val actionsPolicy = ComposeHelpers.rowPolicy(
                    composerImpl, 693286680, rowArrangement, rowAlign, composerImpl, -1323940314,
                )
                val actionsKeyHash = composerImpl.compoundKeyHash
                val actionsLocalMap = composerImpl.currentLocalMap()
                val actionsContent = androidx.compose.ui.layout.a_2.j(actionsModifier)
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Widgets.update(composerImpl, actionsPolicy, setMeasurePolicy)
                Widgets.update(composerImpl, actionsLocalMap, setLocalMap)
                if (composerImpl.inserting || !AppUtils.areEqual(composerImpl.nextSlot(), actionsKeyHash)) {
                    ComposeHelpers.updateKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(composerImpl, actionsContent, composerImpl, 0, 2058660585)
                androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, modifier, 1.0f), composerImpl)
                val send = ComposeUtils.stringResource(R.string.send, composerImpl)
                val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.r(), 0.0f, 0.0f, 7f, 0.0f, 11,
                )
                // At 40f horizontally, the send button is wider than the thank-you card's 20f
                // leave-review button.
                val buttonHorizontal = 40f
                val buttonVertical = 4f
                val buttonPadding = PaddingValues(buttonHorizontal, buttonVertical, buttonHorizontal, buttonVertical)
                composerImpl.startReplaceableGroup(511388516)
                // Boolean or evaluates both sides, so both changed calls run on every composition.
                // With || the second call would be skipped whenever the first returned true,
                // changing how many composer calls a pass makes.
                val sendChanged = composerImpl.changed(feedbackText) or composerImpl.changed(onSend)
                var onClick = composerImpl.nextSlot()
                if (sendChanged || onClick === empty) {
                    // The send action holds feedbackText, 9 and onSend. It is replaced only when
                    // the state or the send callback changed, or on the first pass.
                    onClick = ActionLambda(feedbackText, 9, onSend)
                    composerImpl.updateValue(onClick)
                }
                composerImpl.end(false)
                Widgets.smallButton(send, buttonModifier, false, buttonPadding, onClick as Function0<*>, composerImpl, 3120, 4)
                androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, modifier, 1.0f), composerImpl)
                // As in the thank-you card, five ends, endGroups and endNodes close the row,
                // column and box in reverse of their starts.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(false)
                ComposeHelpers.endGroups(composerImpl, true, false, false, false)
                GroupEnds.endNodes(composerImpl, true, false, false)
                return
            }
        }
    }

    /**
     * Every path returns UnitValue.INSTANCE. The third argument is read as a Number, so any boxed
     * integer type is accepted for the changed mask.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                renderContent(first as ColumnScope, second as Composer, (third as Number).toInt())
                return unit
            }

            // Kind 1 reaches renderContent's non-zero branch, the feedback form.
            1 -> {
                renderContent(first as ColumnScope, second as Composer, (third as Number).toInt())
                return unit
            }

            else -> {
                // Bottom action of the register help screen.
                val scope = first as RegisterHelpScope
                // The register help button has its own receiver check on
                // "$this$RegisterHelpScreen" and the same 0x51 skip test as the card.
                val composer = second as Composer
                val changed = (third as Number).toInt()
                AppUtils.checkNotNullParameter(scope, "\$this\$RegisterHelpScreen")
                if (changed and 0x51 == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val text = ComposeUtils.stringResource(R.string.next, composer)
                // The button's modifier is the same fillWidth value the card rows start from.
                val modifier = androidx.compose.foundation.layout.c_2.a
                val device = payload as DeviceEnum
                val onNext = extra as Function1<*, *>
                val composerImpl = composer as ComposerImpl
                // The click action is cached under device and onNext. Both changed calls run on
                // every pass because of or, and the action is rebuilt only when either argument
                // changed or the slot is empty.
                composerImpl.startReplaceableGroup(511388516)
                val argumentsChanged = composerImpl.changed(device) or composerImpl.changed(onNext)
                var onClick = composerImpl.nextSlot()
                if (argumentsChanged || onClick === AppConstants.EMPTY) {
                    onClick = ActionLambda(device, 16, onNext)
                    composerImpl.updateValue(onClick)
                }
                composerImpl.end(false)
                // The wide button gets the next string, the cached click action and the ints 48
                // and 12.
                Widgets.wideButton(text, modifier, false, null, onClick as Function0<*>, composerImpl, 48, 12)
                return unit
            }
        }
    }
}
