/*
 * Turns a column content lambda that takes a scope, a Composer and a change mask into a Function2
 * over Composer and Int. Kind 0 hands the content and flags to LayoutFunctions.ColumnContent.
 * Every other kind emits a column layout node with Top arrangement and Start alignment itself,
 * then calls content with ColumnScopeInstance as its scope. That second path talks to ComposerImpl
 * directly, so its start and end calls for groups and the node must stay paired in the order
 * written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.menu.AppHelpers
import common.CommonComposables
import kotlin.jvm.internal.Lambda
import lazylayout.LayoutFunctions
import nodes.NodeUpdates
import support.RuntimeSupport

class ToolbarContentLambda(
    val content: Function3<Any?, Any?, Any?, Any?>,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        // p2 must be a Number; its int value is the change mask that the skip check reads.
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, changed: Int) {
        val kind = this.kind
        val content = this.content
        val flags = this.flags
        when (kind) {
            0 -> {
                // The lowest bit of flags is set before updateChangedFlags, the same form
                // ComposeBlockLambda uses for its forwarding branches.
                LayoutFunctions.ColumnContent(content, composer, RuntimeSupport.updateChangedFlags(flags or 1))
            }
            else -> {
                // Skipped only when changed and 0xB equals 2 and the composer is skipping.
                if ((changed and 0xB) == 0x2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only bits 16 to 18 of flags survive: flags 0x70000 shifted right by 6 gives
                // 0x1C00, and anything outside that range is masked off.
                val groupFlags = flags shr 6 and 0x1C00
                // Because of this cast, any kind other than 0 needs a ComposerImpl, even when the
                // skip check above did not cast.
                val s2 = composer as ComposerImpl
                s2.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val measurePolicy = runtime.LoweredCalls.columnPolicy(Arrangement.Top, Alignment.Start, s2)
                s2.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals, so the node below gets the values in force at this point of the tree.
                val density = s2.consume(LocalDensity) as Density
                val layoutDirection = s2.consume(LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = s2.consume(LocalViewConfiguration) as ViewConfiguration
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(modifier)
                val childFlags = (groupFlags shl 3 and 0x70) shl 9 and 0x1C00 or 6
                if (s2.applier !is Applier<*>) {
                    CommonComposables.invalidApplier()
                }
                s2.startReusableNode()
                // While inserting new content the node is created with the factory; on
                // recomposition the node already in this slot is reused with useNode.
                if (s2.inserting) {
                    s2.createNode(factory)
                } else {
                    s2.useNode()
                }
                s2.disableReusing()
                NodeUpdates.set(s2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdates.set(s2, density, ComposeUiNode.SetDensity)
                NodeUpdates.set(s2, layoutDirection, ComposeUiNode.SetLayoutDirection)
                NodeUpdates.set(s2, viewConfiguration, ComposeUiNode.SetViewConfiguration)
                s2.enableReusing()
                AppHelpers.materializeWithFlags(
                    childFlags shr 3 and 0x70,
                    materializer,
                    SkippableUpdater(s2),
                    s2,
                    2058660585
                )
                s2.startReplaceableGroup(-1163856341)
                if ((childFlags shr 9 and 0xE and 0xB) == 0x2 && s2.skipping) {
                    s2.skipToGroupEnd()
                } else {
                    // content gets groupFlags shifted right by 6, masked with 0x70, plus 0x6:
                    // flags 0x70000 gives groupFlags 0x1C00, then 0x70 or 0x6 = 0x76.
                    content.invoke(
                        ColumnScopeInstance,
                        s2,
                        groupFlags shr 6 and 0x70 or 0x6
                    )
                }
                // These closing calls pair with the groups and node opened above; removing or
                // reordering one leaves the composer's groups unbalanced.
                AppHelpers.endGroups(
                    s2,
                    false,
                    false,
                    true,
                    false
                )
                s2.endReplaceableGroup()
            }
        }
    }
}
