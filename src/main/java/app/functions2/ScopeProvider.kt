/*
 * An Indication whose remembered instance is a DebugIndicationInstance built from the source's
 * pressed state, a remembered boolean state and the focused state. A HoverCollector built from the
 * source and that boolean state runs through LaunchedEffect. Each remembered value sits in its own
 * replaceable group, opened and closed in a fixed order so the slots line up on every
 * recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package app.functions2

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

import common.Slots
import androidx.compose.runtime.LaunchedEffect
import interaction.HoverCollector
import interaction.InteractionSource
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import state.StateFactory
import androidx.compose.foundation.interaction.collectIsPressedAsState

object ScopeProvider : Indication {
    @Composable
    override fun rememberUpdatedInstance(paddingValues: InteractionSource): IndicationInstance {
        // Requires the current composer to be a ComposerImpl; any other type fails the cast.
        val composer = currentComposer as ComposerImpl
        composer.startReplaceableGroup(1683566979)
        val keyboardController = paddingValues.collectIsPressedAsState()
        composer.startReplaceableGroup(1206586544)

        composer.startReplaceableGroup(-492369756)
        var visibleState = composer.rememberedValue()
        // Slots.EMPTY marks the first pass, so the false state is created once and is returned
        // from the slot afterwards.
        if (visibleState == Slots.EMPTY) {
            visibleState = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(visibleState)
        }
        composer.end(false)
        val visible = visibleState as MutableState<*>

        composer.startReplaceableGroup(1930394772)
        // The non-short-circuit or makes both changed calls run every time, so each compares its
        // own slot even when the first already reports a change.
        val invalidKeyboard = composer.changed(paddingValues) or composer.changed(visible)
        var keyboardEffect = composer.rememberedValue()
        if (invalidKeyboard || keyboardEffect == Slots.EMPTY) {
            keyboardEffect = HoverCollector(paddingValues, visible, null)
            composer.updateRememberedValue(keyboardEffect)
        }
        val keyboardBlock = keyboardEffect as (Any?, Any?) -> Any?
        composer.end(false)
        // The effect restarts only when the source changes.
        LaunchedEffect(paddingValues, keyboardBlock as suspend CoroutineScope.() -> Unit)
        composer.end(false)

        val layoutDirection = paddingValues.collectIsFocusedAsState()

        composer.startReplaceableGroup(1157296644)
        val invalidScope = composer.changed(paddingValues)
        var scopeState = composer.rememberedValue()
        // Only a new source rebuilds the instance; otherwise the one from the slot is returned.
        if (invalidScope || scopeState == Slots.EMPTY) {
            scopeState = DebugIndicationInstance(keyboardController, visible, layoutDirection)
            composer.updateRememberedValue(scopeState)
        }
        composer.end(false)

        val scope = scopeState as DebugIndicationInstance
        composer.end(false)

        return scope
    }
}
