/*
 * Draws one of two composable bodies from a single three-argument lambda, and the constructor used
 * decides which. One body fills a card with two drawables, a title, a subtitle and a centered
 * button. The other shows a loading header, an image, a headline, highlighted rich text, a main
 * button and, while a flag is set, an error dialog. The generic fields hold different types in
 * each body, so invoke casts them to whatever the matching constructor stored. invoke takes a
 * scope, a Composer and an Int of changed bits. It skips all drawing when those bits and the
 * composer report nothing new, and otherwise opens composer groups and nodes that it must close
 * again in the same nesting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import alignment.box
import alignment.column
import alignment.image
import alignment.row
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.l
import androidx.lifecycle.o
import layout.horizontal
import layout.vertical
import runtime.currentLocals
import runtime.endGroup
import runtime.isSkipping
import runtime.keyHash
import runtime.startGroup
import ui.INSTANCE
import android.content.Context
import app.navigation.ContextActionLambda
import alignment.Alignments
import appearance.AppTheme
import closing.GroupClosers
import defaults.ComposerDefaults
import app.device.ui.StateAction
import graphics.Palette
import groups.GroupHelpers
import layout.Arrangements
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnPolicies
import layout.PaddingValues
import layout.RowPolicies
import layout.RowScopeImpl
import layout.RowWeights
import material.Texts
import node.NodeProperties
import registerhelp.RegisterHelpDefaults
import registerhelp.RegisterHelpScope
import ro.cytavik.hma.R
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.NodeApplier
import screens.ByteUtils
import app.device.ui.DeviceStepComposables
import androidx.compose.ui.text.style.TextAlign
import styles.TextStyles
import support.ComposeSupport
import theme.Typography
import ui.EmptyModifier
import widgets.Widgets
import kotlin.jvm.internal.Lambda

/**
 * Composable content: kind 0 renders the review card, kind 1 the register help step.
 */
class ReviewCardContent2 : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only the constructors set this: 0 for the card and 1 for the step; invoke sends any nonzero
     * value to the step body.
     */
    @JvmField val kind: Int
    /**
     * In the card body this is a packed mask whose three-bit slices go to the title, subtitle and
     * button calls; in the step body it is passed as the first argument of screen.image.
     */
    @JvmField val changed: Int
    @JvmField val title: String
    @JvmField val subtitle: String
    /**
     * Holds a MutableState<Boolean> for kind 1 and the button text String for kind 0; each
     * constructor pairs kind with the matching type, which is what keeps the casts in invoke
     * valid.
     */
    @JvmField val errorState: Any?
    @JvmField val callback: Any?

    constructor(changed: Int, title: String, subtitle: String, errorState: MutableState<Boolean>, context: Context) : super(3) {
        // Passing 3 to the Lambda base declares the arity matching Function3.
        this.kind = 1
        this.changed = changed
        this.title = title
        this.subtitle = subtitle
        // For kind 1, errorState is the dialog's visibility state and callback is the Context
        // later handed to the main button.
        this.errorState = errorState
        this.callback = context
    }

    /**
     * The parameter order (String, Int, String, String, lambda) differs by type from the step
     * constructor's (Int, String, String, MutableState, Context), so the two overloads never
     * clash.
     */
    constructor(title: String, changed: Int, subtitle: String, buttonText: String, callback: () -> Unit) : super(3) {
        this.kind = 0
        this.title = title
        this.changed = changed
        this.subtitle = subtitle
        // The button text reuses the errorState slot and is read back with an as String cast.
        this.errorState = buttonText
        this.callback = callback
    }

    /**
     * p1 is the layout scope, p2 the Composer and p3 the changed bits boxed as a Number; the
     * branch decides which scope type p1 is cast to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (kind != 0) {
            val screen = p1 as RegisterHelpScope
            val composer = p2 as Composer
            var bits = (p3 as Number).toInt()
            // When the caller left the scope's slot, bits 1 to 3, empty, the composer is asked
            // whether the scope changed; it records 4 if so and 2 if not.
            if ((bits and 0xe) == 0) {
                bits = bits or (if (!(composer as ComposerImpl).changed(screen)) 2 else 4)
            }
            // Nothing changed: skip recomposition
            if ((bits and 0x5b) == 18) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            DeviceStepComposables.showLoading(true, RegisterHelpDefaults.header, composer, 54, 0)
            // (bits shl 6) and 0x380 moves the scope's slot from bits 1 to 3 up to bits 7 to 9;
            // for bits 4 this gives 256.
            screen.image(changed, null, composer, (bits shl 6) and 0x380, 2)
            ByteUtils.headline(title, null, 0, null, composer, 0, 14)
            androidx.compose.foundation.layout.a_2.b(
                androidx.compose.foundation.layout.c_2.f(EmptyModifier.INSTANCE, 20f),
                composer
            )
            // The description text is passed to ByteUtils.highlight with the theme's highlight
            // color and a pair of the bold string with RegisterHelpDefaults.boldStyle; all strings
            // are looked up through the composer.
            ByteUtils.richText(
                ByteUtils.highlight(
                    ComposeSupport.stringResource(R.string.register_device_step_7_description_2, composer),
                    AppTheme.current(composer).colors().highlight(),
                    Pair(
                        ComposeSupport.stringResource(R.string.register_device_step_7_description_2_bold, composer),
                        RegisterHelpDefaults.boldStyle
                    )
                ),
                null, null, composer, 0, 6
            )
            androidx.compose.foundation.layout.a_2.b(
                androidx.compose.foundation.layout.c_2.f(EmptyModifier.INSTANCE, 15f),
                composer
            )
            // The click target is a new ContextActionLambda over the stored Context, built on
            // every pass because it is not remembered.
            Widgets.mainButton(
                subtitle,
                androidx.compose.foundation.layout.c_2.a,
                false,
                null,
                ContextActionLambda(callback as Context, 2),
                composer,
                48,
                12
            )
            val errorVisible = errorState as MutableState<Boolean>
            // The dialog is emitted only while the state holds true; once it is false, this whole
            // block, with its remembered slots, is left out of the composition.
            if (errorVisible.value) {
                val dialogTitle = ComposeSupport.stringResource(R.string.dialog_error_title, composer)
                val dialogMessage = ComposeSupport.stringResource(R.string.connect_to_cytavik_network, composer)
                val okText = ComposeSupport.stringResource(R.string.ok, composer)
                val composerImpl = composer as ComposerImpl
                // If errorVisible is a different object than last time, or the slot is still
                // empty, a fresh StateAction is stored; otherwise the earlier one is reused, so
                // the lambda stays stable across recompositions.
                composerImpl.startGroup(1157296644)
                val firstChanged = composerImpl.changed(errorVisible)
                var firstRemembered = composerImpl.rememberedValue()
                if (firstChanged || firstRemembered === ComposerDefaults.EMPTY) {
                    firstRemembered = StateAction(errorVisible, 21)
                    composerImpl.updateRememberedValue(firstRemembered)
                }
                composerImpl.endGroup(false)
                val dismissAction = firstRemembered as () -> Unit
                // This group reuses the same key but follows the first one, so the composer gives
                // it its own slot and the StateActions built with 21 and 22 never overwrite each
                // other.
                composerImpl.startGroup(1157296644)
                val secondChanged = composerImpl.changed(errorVisible)
                var secondRemembered = composerImpl.rememberedValue()
                if (secondChanged || secondRemembered === ComposerDefaults.EMPTY) {
                    secondRemembered = StateAction(errorVisible, 22)
                    composerImpl.updateRememberedValue(secondRemembered)
                }
                composerImpl.endGroup(false)
                // dismissAction, from the first group, and the second remembered lambda are passed
                // to errorDialog in that order.
                ByteUtils.errorDialog(
                    dialogTitle,
                    dialogMessage,
                    okText,
                    dismissAction,
                    secondRemembered as () -> Unit,
                    composerImpl,
                    0,
                    0
                )
            }
        } else {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            // Unlike the step body, no changed flag is derived for the scope here; the caller's
            // bits are used as given.
            val bits = (p3 as Number).toInt()
            // Nothing changed: skip recomposition
            if ((bits and 0x51) == 16) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // Palette.cardColor enters only through cardModifier, which feeds the outer box's
            // content.
            val cardModifier = androidx.compose.foundation.a_2.e(EmptyModifier.INSTANCE, Palette.cardColor)
            val boxAlignment = Alignments.box
            // Both casts rely on the card constructor having stored a String and a () -> Unit; the
            // step constructor's MutableState and Context would not match.
            val buttonText = errorState as String
            val onButtonClick = callback as () -> Unit
            val composerImpl = composer as ComposerImpl

            // Box holding the two review images and the text column
            val boxPolicy = GroupHelpers.startBox(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
            val boxKeyHash = composerImpl.keyHash
            val boxLocals = composerImpl.currentLocals()
            val nodeFactory = NodeProperties.nodeFactory
            val boxContent = androidx.compose.ui.layout.a_2.j(cardModifier)
            // This is computed once and rechecked before each of the three node starts; when the
            // applier is not a NodeApplier, invalidApplier is called before startNode.
            val hasApplier = composerImpl.applier is NodeApplier
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            // startNode comes first; while inserting, a new node is built from nodeFactory, and on
            // later passes the existing node is reused.
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = NodeProperties.setPolicy
            Widgets.setProperty(composerImpl, boxPolicy, setPolicy)
            val setLocals = NodeProperties.setLocals
            Widgets.setProperty(composerImpl, boxLocals, setLocals)
            val setKeyHash = NodeProperties.setKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                GroupHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            GroupHelpers.startContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val exteriorHeight = androidx.compose.foundation.layout.c_2.k(EmptyModifier.INSTANCE, 270f)
            val imageAlignment = Alignments.image
            val exteriorModifier = boxScope.c(exteriorHeight, imageAlignment)
            androidx.compose.foundation.a_2.b(
                kotlin.jvm.internal.i_2.u(R.drawable.review_exterior, composerImpl), null,
                exteriorModifier, imageAlignment, null, 0.0f, null, composerImpl, 3128, 112
            )
            // The middle drawable repeats the exterior call, but passes 180 instead of 270 to
            // c_2.k and adds 10 through a_2.m; both use the same imageAlignment within the box.
            val middleAligned = boxScope.c(androidx.compose.foundation.layout.c_2.k(EmptyModifier.INSTANCE, 180f), imageAlignment)
            val middleModifier = androidx.compose.foundation.layout.a_2.m(middleAligned, 10f, 0.0f, 0.0f, 0.0f, 14)
            androidx.compose.foundation.a_2.b(
                kotlin.jvm.internal.i_2.u(R.drawable.review_middle, composerImpl), null,
                middleModifier, imageAlignment, null, 0.0f, null, composerImpl, 3128, 112
            )

            // Column with title, subtitle and the button row
            composerImpl.startGroup(-483455358)
            // The column reuses nodeFactory, setPolicy, setLocals, setKeyHash and hasApplier from
            // the box; only its measure policy, locals and key hash are new.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, Alignments.column, composerImpl)
            composerImpl.startGroup(-1323940314)
            val columnKeyHash = composerImpl.keyHash
            val columnLocals = composerImpl.currentLocals()
            val columnContent = androidx.compose.ui.layout.a_2.j(EmptyModifier.INSTANCE)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Widgets.setProperty(composerImpl, columnPolicy, setPolicy)
            Widgets.setProperty(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                GroupHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            GroupHelpers.startContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
            // The title and subtitle modifiers differ only in their side values, 50 for the title
            // against 15 for the subtitle.
            val titleModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.m(EmptyModifier.INSTANCE, 50f, 25f, 50f, 0.0f, 8)
            )
            val titleStyle = TextStyles.merge(Typography.title(composerImpl), composerImpl)
            val titleAlign = TextAlign.Center
            // The title gets the lowest slice, changed and 0xe: with changed 146 this is 2, and
            // the subtitle's (146 shr 3) and 0xe is also 2.
            Texts.text(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, null,
                titleStyle, composerImpl, changed and 0xe, 0, 32252
            )
            val subtitleModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.m(EmptyModifier.INSTANCE, 15f, 25f, 15f, 0.0f, 8)
            )
            val subtitleStyle = TextStyles.merge(Typography.body(composerImpl), composerImpl)
            Texts.text(
                subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, null,
                subtitleStyle, composerImpl, (changed shr 3) and 0xe, 0, 32252
            )

            // Row centering the button between two weighted spacers
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, 10f, 25f, 10f, 33)
            composerImpl.startGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontal, Alignments.row, composerImpl)
            composerImpl.startGroup(-1323940314)
            val rowKeyHash = composerImpl.keyHash
            val rowLocals = composerImpl.currentLocals()
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Widgets.setProperty(composerImpl, rowPolicy, setPolicy)
            Widgets.setProperty(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                GroupHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            GroupHelpers.startContent(composerImpl, rowContent, composerImpl, 0, 2058660585)
            val rowScope = RowScopeImpl.INSTANCE
            androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, EmptyModifier.INSTANCE, 1.0f), composerImpl)
            val buttonModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 15f, 0.0f, 15f, 0.0f, 10)
            val buttonPadding = PaddingValues(20f, 4f, 20f, 4f)
            // If the click callback is a different object, or the slot is empty, a new value is
            // produced from onButtonClick; otherwise the value already in the slot is used.
            composerImpl.startGroup(1157296644)
            val callbackChanged = composerImpl.changed(onButtonClick)
            val remembered = composerImpl.rememberedValue()
            val onClick = if (callbackChanged || remembered === ComposerDefaults.EMPTY) {
                androidx.lifecycle.y_2.o(onButtonClick, 18, composerImpl)
            } else {
                remembered
            }
            composerImpl.endGroup(false)
            // (changed shr 6) and 0xe takes the button text's slice, and 0xc30 is ORed in; with
            // changed 146 the slice is 2, so the mask is 0xc32.
            Widgets.smallButton(
                buttonText, buttonModifier, false, buttonPadding, onClick as () -> Unit, composerImpl,
                ((changed shr 6) and 0xe) or 0xc30, 4
            )
            androidx.compose.foundation.layout.a_2.b(RowWeights.weight(rowScope, EmptyModifier.INSTANCE, 1.0f), composerImpl)
            // These closing calls must mirror the openings above, innermost first: the row, then
            // the column, then the box; dropping or reordering one leaves the composer's group
            // stack unbalanced.
            composerImpl.endGroup(false)
            composerImpl.endGroup(true)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            GroupHelpers.endGroups(composerImpl, true, false, false, false)
            GroupClosers.finishGroups(composerImpl, true, false, false)
        }
    }
}
