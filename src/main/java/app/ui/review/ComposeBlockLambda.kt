/*
 * Lets one lambda class stand in for many composable call sites. Up to three captured arguments, a
 * change mask and a kind number are stored at construction, and invoke picks the branch for kind
 * at composition time. The casts in each branch are the only type checks, so a kind paired with
 * arguments of the wrong types fails with ClassCastException only when it is composed. Kind 4 and
 * the default branch emit layout nodes by hand on ComposerImpl, where every start of a group or
 * node must be matched by an end in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.review

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.common.util.AppUtils
import app.device.ui.DeviceStepComposables
import app.functions2.ComposeHelpers
import app.menu.AppHelpers
import app.ui2.ComposeUiHelpers
import common.CommonComposables
import androidx.compose.runtime.internal.ComposableLambda
import geometry.SizeValue
import graphics.ColorConstants
import kotlin.jvm.internal.Lambda
import layout.SubcomposeState
import lazylayout.LayoutFunctions
import androidx.navigation.NavBackStackEntry
import nodes.NodeUpdates
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import saveable.SaveableHolder as StateHolder
import saveable.SaveableHolderImpl as StateHolderImpl
import styles.ContainerStyle
import styles.ContentColors
import styles.ContentStyle
import support.RuntimeSupport
import surface.SurfaceComposables
import widgets.CutoutDrawLambda
import widgets.GroupEnds
import androidx.compose.ui.layout.f
import app.common.util.DeviceSection
import app.device.ui.DeviceHeader
import app.device.ui.NX1ItemCard
import app.functions2.ContentDialog
import app.functions2.DeviceScreen
import common.LabeledAction
import common.ProvideContentStyle
import geometry.packed
import lazylayout.LazyLayoutContent
import saveable.SaveableStateProvider
import support.ProvideEntryOwners
import app.ui.screens.columnMeasurePolicy

/**
 * Composable block selected by [kind]; each kind forwards the captured arguments
 * to one composable, or lays out its own nodes (kinds 4 and 16).
 */
@Suppress("UNCHECKED_CAST")
class ComposeBlockLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Kinds 0 to 15 each have their own branch; every other value, including the 16 set by the
     * ScrollState constructor, runs the else branch.
     */
    val kind: Int
    /**
     * Change mask from the call that built this lambda. The forwarding branches set its lowest
     * bit, while kind 4 and the default branch extract bit fields from it for their content.
     */
    val flags: Int
    /**
     * First captured argument, called arg0 in invoke; the type it must have is fixed by the branch
     * that kind selects.
     */
    val receiver: Any?
    val arg1: Any?
    val arg2: Any?

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.receiver = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.flags = flags
    }

    /**
     * Builds the scrollable column with a footer: kind is fixed to 16 so invoke reaches the else
     * branch, where arg1 becomes the scrolling content and arg2 the footer. In this constructor
     * flags comes before arg2.
     */
    constructor(arg0: ScrollState, arg1: Function3<*, *, *, *>, flags: Int, arg2: Function3<*, *, *, *>) : super(2) {
        this.kind = 16
        this.receiver = arg0
        this.arg1 = arg1
        this.flags = flags
        this.arg2 = arg2
    }

    override operator fun invoke(p1: Any?, p2: Any?): Unit {
        // p1 must be a Composer and p2 a Number; the int value of p2 is the change mask, read only
        // by the skip checks in kind 4 and the default branch.
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    operator fun invoke(composer: Composer, changed: Int) {
        // Fields are copied to locals once; each branch reads only the ones it needs.
        val kind = this.kind
        val flags = this.flags
        val arg2 = this.arg2
        val arg1 = this.arg1
        val arg0 = this.receiver
        when (kind) {
            0 -> {
                // Forwarding branches like this one pass the stored flags with the lowest bit set
                // through updateChangedFlags, not the changed value this call received.
                LayoutFunctions.LazyLayoutContent(
                    arg0 as PrefetchState,
                    arg1 as ItemContentFactory,
                    arg2 as SubcomposeState,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            // SaveableHolder here resolves to the type in this package, the one FilterMapLambda
            // builds, not saveable.SaveableHolder, which is imported as StateHolder and used by
            // kind 8.
            1 -> {
                (arg0 as SaveableHolder).SaveableStateProvider(
                    arg1,
                    arg2 as Function2<*, *, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            2 -> {
                SurfaceComposables.Container(
                    arg0 as Modifier,
                    arg1 as ContainerStyle,
                    arg2 as Function2<*, *, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            3 -> {
                CommonComposables.ProvideContentStyle(
                    arg0 as ContentColors,
                    arg1 as ContentStyle,
                    arg2 as Function2<*, *, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            4 -> {
                // The body is skipped only when changed masked with 0xB equals 2 and the composer
                // reports skipping: changed 2 or 6 can skip, while changed 1 or 3 always
                // recomposes.
                if ((changed and 0xB) == 0x2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The layout id lets the parent's measure policy pick this child out from the
                // others by the string "Container".
                val container = Modifier.layoutId("Container")
                // Reading the State value during composition makes this block depend on it; the
                // packed size and the padding are captured by CutoutDrawLambda, which
                // drawWithContent calls at draw time.
                val labelSize = ((arg0 as State<*>).value as SizeValue).packed
                val paddingValues = arg1 as PaddingValues
                val modifier = container.drawWithContent(CutoutDrawLambda(labelSize, paddingValues))
                val content = arg2 as Function2<*, *, *>
                val impl = composer as ComposerImpl
                // Compose requires every group opened in this branch to be closed in reverse
                // order, so any added start call needs a matching end.
                impl.startReplaceableGroup(733328855)
                val measurePolicy = runtime.LoweredCalls.boxPolicy(Alignment.TopStart, true, impl)
                impl.startReplaceableGroup(-1323940314)
                // These three locals are read from the composition and written into the node
                // below, so the node follows the density, direction and view configuration at this
                // point in the tree.
                val density = impl.consume(LocalDensity) as Density
                val layoutDirection = impl.consume(LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = impl.consume(LocalViewConfiguration) as ViewConfiguration
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    CommonComposables.invalidApplier()
                }
                impl.startReusableNode()
                // On first composition (inserting) a node is made from the factory; later passes
                // reuse the node already in this slot with useNode.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The four setters run with reusing disabled, and reusing is restored before the
                // modifier is materialized.
                impl.disableReusing()
                NodeUpdates.set(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdates.set(impl, density, ComposeUiNode.SetDensity)
                NodeUpdates.set(impl, layoutDirection, ComposeUiNode.SetLayoutDirection)
                NodeUpdates.set(impl, viewConfiguration, ComposeUiNode.SetViewConfiguration)
                impl.enableReusing()
                materializer.f(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(-2137368960)
                impl.startReplaceableGroup(1492929242)
                // content gets bits 16 to 18 of flags shifted down and masked with 0xe; for
                // example, flags 0x10000 gives 2.
                AppHelpers.invokeAndEndGroups(flags shr 15 and 0xe, content, impl, false, false, false)
                GroupEnds.endGroups(impl, true, false, false)
            }

            5 -> {
                (arg0 as ComposableLambda).invoke(
                    arg1,
                    arg2,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags) or 0x1
                )
            }

            // Same call as kind 1, but on saveable.SaveableHolderImpl, which is imported as
            // StateHolderImpl.
            6 -> {
                (arg0 as StateHolderImpl).SaveableStateProvider(
                    arg1,
                    arg2 as Function2<*, *, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            7 -> {
                ProvideCommonCompositionLocals(
                    arg0 as Owner,
                    arg1 as UriHandler,
                    arg2 as Function2<*, *, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 0x1)
                )
            }

            8 -> {
                RuntimeSupport.ProvideEntryOwners(
                    arg0 as NavBackStackEntry,
                    arg1 as StateHolder,
                    arg2 as Function2<*, *, *>,
                    composer,
                    flags or 0x1
                )
            }

            // arg1 may be null here because it is cast to Int?; a null arg0 or arg2 fails its
            // cast.
            9 -> {
                ComposeHelpers.DeviceScreen(
                    arg0 as MqttSharedViewModel,
                    arg1 as Int?,
                    arg2 as Function0<*>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            10 -> {
                ComposeHelpers.ContentDialog(
                    arg0 as Function2<*, *, *>,
                    arg1 as Function0<*>,
                    arg2 as Function0<*>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            11 -> {
                CommonComposables.LabeledAction(
                    arg0 as Function0<*>,
                    arg1 as Function1<*, *>,
                    arg2 as String,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            12 -> {
                DeviceStepComposables.NX1ItemCard(
                    arg0 as DeviceNX1Item,
                    arg1 as Function1<*, *>,
                    arg2 as Function0<*>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            13 -> {
                ComposeUiHelpers.SelectionSheet(
                    arg0 as Function1<*, *>,
                    arg1 as Function0<*>,
                    arg2 as Function1<*, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            14 -> {
                DeviceStepComposables.DeviceHeader(
                    arg0 as DeviceEnum,
                    arg1 as Function0<*>,
                    arg2 as Function2<*, *, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            15 -> {
                AppUtils.DeviceSection(
                    arg0 as DeviceEnum,
                    arg1 as String,
                    arg2 as Function2<*, *, *>,
                    composer,
                    RuntimeSupport.updateChangedFlags(flags or 1)
                )
            }

            else -> {
                // Same skip rule as kind 4.
                if ((changed and 0xB) == 0x2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Outer column: it fills the available size inside 10.dp side padding and 20.dp
                // bottom padding over the surface color. Because the content column takes the
                // remaining height through its weight, the footer ends up at the bottom.
                val fillMaxSize = Modifier.fillMaxSize()
                val horizontalPadding = 10.dp
                val bottomPadding = 20.dp
                val padded = fillMaxSize.padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = bottomPadding
                )
                val color = ColorConstants.surface
                val modifier = padded.background(color)
                val arrangement = Arrangement.SpaceBetween
                // arg0 to arg2 are recast here to the types that the ScrollState constructor
                // accepts.
                val scrollState = arg0 as ScrollState
                val content = arg1 as Function3<Any?, Any?, Any?, Any?>
                val footer = arg2 as Function3<Any?, Any?, Any?, Any?>
                val d2 = composer as ComposerImpl
                d2.startReplaceableGroup(-483455358)
                val alignment = Alignment.Start
                val measurePolicy = columnMeasurePolicy(arrangement, alignment, d2)
                d2.startReplaceableGroup(-1323940314)
                // The compound key hash and the composition local map are taken before the node is
                // emitted and are stored in it below.
                val keyHash = d2.compoundKeyHash
                val localMap = d2.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // The applier check is done once, and its result is reused for the two inner
                // column nodes.
                val hasApplier = d2.applier is Applier<*>
                if (!hasApplier) {
                    CommonComposables.invalidApplier()
                }
                d2.startReusableNode()
                if (d2.inserting) {
                    d2.createNode(factory)
                } else {
                    d2.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdates.set(d2, measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdates.set(d2, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from it, so a recomposition with an unchanged hash skips the update.
                if (d2.inserting || !AppUtils.safeEquals(d2.rememberedValue(), keyHash)) {
                    AppHelpers.updateCompositeKeyHash(keyHash, d2, keyHash, setKeyHash)
                }
                AppHelpers.materializeAndStartGroup(d2, materializer, d2, 0, 2058660585)
                require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                // The scroll column starts from the unpadded fillMaxSize, takes weight 1 without
                // forcing fill, scrolls with scrollState and repeats the surface background.
                val weighted = fillMaxSize
                    .then(LayoutWeightElement(1.0f, false))
                    .verticalScroll(scrollState)
                    .background(color)

                // Scrollable content column
                d2.startReplaceableGroup(-483455358)
                val topArrangement = Arrangement.Top
                val contentPolicy = columnMeasurePolicy(topArrangement, alignment, d2)
                d2.startReplaceableGroup(-1323940314)
                val contentKeyHash = d2.compoundKeyHash
                val contentLocals = d2.currentCompositionLocalMap
                val contentMaterializer = modifierMaterializerOf(weighted)
                if (!hasApplier) {
                    CommonComposables.invalidApplier()
                }
                d2.startReusableNode()
                if (d2.inserting) {
                    d2.createNode(factory)
                } else {
                    d2.useNode()
                }
                NodeUpdates.set(d2, contentPolicy, setMeasurePolicy)
                NodeUpdates.set(d2, contentLocals, setLocals)
                if (d2.inserting || !AppUtils.safeEquals(d2.rememberedValue(), contentKeyHash)) {
                    AppHelpers.updateCompositeKeyHash(contentKeyHash, d2, contentKeyHash, setKeyHash)
                }
                AppHelpers.materializeAndStartGroup(d2, contentMaterializer, d2, 0, 2058660585)
                // DeviceStepComposables is passed as the scope argument to both content and
                // footer.
                val columnScope = DeviceStepComposables
                // Content mask: flags shifted left by 3, masked with 0x70, plus 0x6; for example,
                // flags 0x4 gives 0x20 or 0x6 = 0x26.
                content.invoke(columnScope, d2, flags shl 3 and 0x70 or 0x6)
                // Closes the content column with one group, the node, then the two groups opened
                // before its node, so the footer starts at the level of the outer column.
                d2.endReplaceableGroup()
                d2.endNode()
                d2.endReplaceableGroup()
                d2.endReplaceableGroup()

                // Footer column
                val footerModifier = Modifier.padding(top = bottomPadding)
                // The footer column sits 20.dp below the content column, reusing bottomPadding as
                // its top padding, and uses Top arrangement with Start alignment.
                d2.startReplaceableGroup(-483455358)
                val footerPolicy = columnMeasurePolicy(topArrangement, alignment, d2)
                d2.startReplaceableGroup(-1323940314)
                val footerKeyHash = d2.compoundKeyHash
                val footerLocals = d2.currentCompositionLocalMap
                val footerMaterializer = modifierMaterializerOf(footerModifier)
                if (!hasApplier) {
                    CommonComposables.invalidApplier()
                }
                d2.startReusableNode()
                if (d2.inserting) {
                    d2.createNode(factory)
                } else {
                    d2.useNode()
                }
                NodeUpdates.set(d2, footerPolicy, setMeasurePolicy)
                NodeUpdates.set(d2, footerLocals, setLocals)
                if (d2.inserting || !AppUtils.safeEquals(d2.rememberedValue(), footerKeyHash)) {
                    AppHelpers.updateCompositeKeyHash(footerKeyHash, d2, footerKeyHash, setKeyHash)
                }
                AppHelpers.materializeAndStartGroup(d2, footerMaterializer, d2, 0, 2058660585)
                // The footer mask keeps bits 4 to 6 of flags without shifting, plus 0x6; for
                // example, flags 0x30 gives 0x36.
                footer.invoke(columnScope, d2, flags and 0x70 or 0x6)
                d2.endReplaceableGroup()
                d2.endNode()
                // From here to the end, the footer's node and groups are closed and then the outer
                // column's; keep these calls paired with the start calls above.
                AppHelpers.endGroups(d2, false, false, false, true)
                d2.endReplaceableGroup()
                d2.endReplaceableGroup()
            }
        }
    }
}
