/*
 * A composable modifier factory for vertical scrolling. It remembers an overscroll effect and a
 * coroutine scope, then chains, in order, scroll semantics, a clip for the orientation, the
 * overscroll effect's modifier, a scrollable bound to the scroll state and a
 * ScrollingLayoutElement. vertical is fixed to true, so the orientation is always Vertical and the
 * right-to-left flip never applies. flingEnabled serves both as the scrollable's enabled flag and
 * as input to the semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "USELESS_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.functions2

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import runtime.scope

import androidx.compose.foundation.ScrollingLayoutElement
import common.Slots
import effects.Effects
import gestures.FlingBehavior
import gestures.Orientation
import platform.Locals
import runtime.Composer
import runtime.ComposerImpl
import runtime.ScopeHolder
import semantics.Semantics
import androidx.compose.foundation.rememberOverscrollEffect
import ui.EmptyModifier
import ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

class ScrollingContentLambda(
    val scrollState: ScrollState,
    val flingBehavior: FlingBehavior,
    val reverseLayout: Boolean,
    val flingEnabled: Boolean
) : @Composable (Modifier) -> Modifier {
    val vertical: Boolean = true

    @Composable
    override fun invoke(modifierArg: Modifier): Modifier {
        // The result is built from EmptyModifier.instance, so modifierArg is not chained into it.
        modifierArg as Modifier
        val composer = currentComposer
        val composerImpl = composer as ComposerImpl
        // This group is closed by the end call at the bottom; the two inner groups around the
        // remembered scope close before the modifiers are built.
        composerImpl.startReplaceableGroup(1478351300)
        val overscroll = rememberOverscrollEffect()
        composerImpl.startReplaceableGroup(773894976)
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedValue = composerImpl.rememberedValue()
        // The scope is created once and kept in a ScopeHolder, so every recomposition hands the
        // same scope to ScrollSemanticsLambda.
        if (rememberedValue == Slots.EMPTY) {
            val scopeContext = Effects.createScope(composerImpl)
            val holder = ScopeHolder(scopeContext)
            composerImpl.updateRememberedValue(holder)
            rememberedValue = holder
        }
        composerImpl.end(false)
        val coroutineScope = (rememberedValue as ScopeHolder).scope
        composerImpl.end(false)

        val base = EmptyModifier.instance
        val semanticsModifier = Semantics.semantics(
            base,
            false,
            ScrollSemanticsLambda(reverseLayout, vertical, flingEnabled, scrollState, coroutineScope)
        )
        val verticalOrientation = Orientation.Vertical
        val orientation = if (vertical) verticalOrientation else Orientation.Horizontal
        val layoutDirection = composerImpl.consume(Locals.localLayoutDirection) as LayoutDirection
        // With reverseLayout false in a vertical layout, notReversed is true and so is
        // reverseDirection; reverseLayout true makes both false.
        val notReversed = !reverseLayout
        // Horizontal scrolling in a right-to-left layout runs the other way
        val reverseDirection =
            if (layoutDirection == LayoutDirection.Rtl && orientation != verticalOrientation) !notReversed else notReversed

        val interactionSource = scrollState.interactionSource
        // overscroll goes both into scrollable and, through effectModifier, into the chain, so
        // both use the same remembered effect.
        val scrollConfig = scrollableOf(
            base,
            scrollState,
            orientation,
            overscroll,
            flingEnabled,
            reverseDirection,
            flingBehavior,
            interactionSource
        )

        val element = ScrollingLayoutElement(scrollState, reverseLayout, vertical)
        // Earlier modifiers wrap later ones, so the semantics and the clip sit outside the
        // overscroll, scrollable and layout elements.
        val scrollingLayoutElement = semanticsModifier
            .then(if (orientation == verticalOrientation) ScrollClip.verticalClip else ScrollClip.horizontalClip)
            .then(overscroll.effectModifier)
            .then(scrollConfig)
            .then(element)
        composerImpl.end(false)

        return scrollingLayoutElement
    }
}

/**
 * Modifier.scrollable for the scroll modifier: the ScrollState's own (internal) interaction source
 * receives the drag interactions, as in compose foundation.
 */
private fun scrollableOf(
    base: Modifier,
    state: ScrollState,
    orientation: Orientation,
    overscroll: OverscrollEffect,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: FlingBehavior,
    @Suppress("UNUSED_PARAMETER") interactionSource: androidx.compose.foundation.interaction.InteractionSource,
): Modifier = base.scrollable(
    state, orientation, overscroll, enabled, reverseDirection, flingBehavior, state.internalInteractionSource, null
)
