// The pieces that RegisterHelpLambda (this package) calls and nobody else had: the lowered material3 calls it makes
// (DropdownMenuItem, Surface), mapped to the real library composables, and the language menu's two items; for the
// add-device steps (kinds 1 to 4) its lowered foundation/runtime calls (Image, Spacer, DisposableEffect, the Column's
// measure policy and modifier materializer, stringResource), the steps' picture and divider, the password step's password.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.device.ui.DeviceStepComposables
import app.device.ui.StepDivider
import app.device.ui.StepItem
import app.ui.base.BaseActivity
import app.ui.screens2.ScreenLambda
import app.ui.screens2.findActivity
import l2.ComposeLambdaSwitch
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
import runtime.composeIn

/** material3 DropdownMenuItem in lowered form; a set bit of [defaults] leaves that parameter at its default. */
@Suppress("UNUSED_PARAMETER")
fun DropdownMenuItem(
    text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
    colors: MenuItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // The bits follow parameter index: 4 modifier, 8 leading icon, 16 trailing icon, 32 enabled,
    // 64 colors, 128 content padding. A null icon counts as absent even with its bit clear. With
    // their bits clear, modifier, colors and contentPadding must be non-null, or the !! throws.
    // The lowered lambdas are invoked with changed 0.
    androidx.compose.material3.DropdownMenuItem(
        text = { (text as ComposableLambda).invoke(currentComposer, 0) },
        onClick = onClick,
        modifier = if (defaults and 4 != 0) Modifier else modifier!!,
        leadingIcon = if (defaults and 8 != 0 || leadingIcon == null) null else { { (leadingIcon as ComposableLambda).invoke(currentComposer, 0) } },
        trailingIcon = if (defaults and 16 != 0 || trailingIcon == null) null else { { (trailingIcon as ComposableLambda).invoke(currentComposer, 0) } },
        enabled = if (defaults and 32 != 0) true else enabled,
        colors = if (defaults and 64 != 0) MenuDefaults.itemColors() else colors!!,
        contentPadding = if (defaults and 128 != 0) MenuDefaults.DropdownMenuItemContentPadding else contentPadding!!,
        interactionSource = interactionSource,
    )
}

/** material3 Surface in lowered form (colours packed as Long, elevations in dp as Float). */
@Suppress("UNUSED_PARAMETER")
fun Surface(
    modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // Bit 4 (color) is never read, so color is always used as given. The defaults are: Modifier
    // for bit 1, RectangleShape for 2, contentColorFor(color) for 8, 0 dp for 16 and 32, and no
    // border for 64. Otherwise contentColor is a Color's packed bits, rebuilt unchanged.
    androidx.compose.material3.Surface(
        modifier = if (defaults and 1 != 0) Modifier else modifier!!,
        shape = if (defaults and 2 != 0) RectangleShape else shape!!,
        color = color,
        contentColor = if (defaults and 8 != 0) contentColorFor(color) else Color(contentColor.toULong()),
        tonalElevation = if (defaults and 16 != 0) Dp(0f) else Dp(tonalElevation),
        shadowElevation = if (defaults and 32 != 0) Dp(0f) else Dp(shadowElevation),
        border = if (defaults and 64 != 0) null else border,
        content = { content.invoke(currentComposer, 0) },
    )
}

/** [ScreenLambda] as the (Composer, Int) body that composableLambda wraps. */
fun screenLambdaBody(arg1: Any?, arg2: Any?, arg3: Any?, selector: Int): (Composer, Int) -> Unit =
    { composer, _ -> composeIn(composer) { ScreenLambda(arg1, arg2, arg3, selector)() } }

/**
 * The language menu's two items: the texts Romanian and English (ComposeLambdaSwitch 20 and 21, which nothing else
 * shows), as composable singletons built over that switch (r0.b_2); the keys are the indices.
 */
object SettingsMenuSingletons {
    /**
     * Keys 20 and 21 equal the switch cases, so the two items never share a key.
     */
    @JvmField val firstItemText: ComposableLambda = r0.b_2(ComposeLambdaSwitch.ROMANIAN_TEXT, false, 20)
    /**
     * Index 1 here pairs with MenuItemLambda's index 1, which stores "en".
     */
    @JvmField val secondItemText: ComposableLambda = r0.b_2(ComposeLambdaSwitch.ENGLISH_TEXT, false, 21)
}

/**
 * A language menu item's click, as LanguageSelectCallback on the login screen: stores the language of item [index]
 * (0 Romanian, 1 English), hands [index] to the menu's [onSelected] and switches the app to it, recreating the screen.
 */
@Suppress("UNCHECKED_CAST")
fun MenuItemLambda(context: Context, viewModel: AppSettingsViewModel, onSelected: Function1<*, *>, index: Int): () -> Unit = {
    val language = if (index == 0) "ro" else "en"
    viewModel.sessionManager.saveLanguage(language)
    (onSelected as (Int) -> Any?)(index)
    BaseActivity.setAppLanguage(context, language) { findActivity(context)?.recreate() }
}

/** foundation Image(painter, ...) in lowered form; a set bit of [defaults] leaves that parameter at its default. */
fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // The bits are 4 modifier, 8 alignment, 16 contentScale, 32 alpha and 64 colorFilter, with
    // defaults Modifier, Center, Fit, 1f and no filter. With their bits clear, modifier, alignment
    // and contentScale must be non-null.
    androidx.compose.foundation.Image(
        painter,
        contentDescription,
        if (defaults and 4 != 0) Modifier else modifier!!,
        if (defaults and 8 != 0) Alignment.Center else alignment!!,
        if (defaults and 16 != 0) ContentScale.Fit else contentScale!!,
        if (defaults and 32 != 0) 1f else alpha,
        if (defaults and 64 != 0) null else colorFilter,
    )
}

/** foundation Spacer(modifier) in lowered form. */
fun Spacer(modifier: Modifier, composer: Composer) = composeIn(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

/** runtime DisposableEffect(key, effect) in lowered form. */
fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
    composeIn(composer) { androidx.compose.runtime.DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

/** Column's measure policy in lowered form. */
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
    layout.ColumnPolicies.columnPolicy(arrangement, alignment, composer)

/** Runs a modifier materializer (modifierMaterializerOf's result) on its node's updater, as lowered code calls it. */
internal operator fun (@Composable SkippableUpdater<ComposeUiNode>.() -> Unit).invoke(updater: SkippableUpdater<ComposeUiNode>, composer: Composer, changed: Int) =
    (this as ComposableLambda).invoke(updater, composer, changed)

/**
 * stringResource(id) and stringResource(id, formatArgs) in lowered form; on RegisterHelpLambda, so that its calls find
 * these before the source-form stringResource it imports (whose vararg would take the composer).
 */
internal fun RegisterHelpLambda.stringResource(id: Int, composer: Composer): String =
    composer.consume(LocalContext).resources.getString(id)

/**
 * The strings are read through the LocalContext of this composition, so they follow that context's
 * language. The array is spread so that each element fills one placeholder, and an unknown id
 * throws.
 */
internal fun RegisterHelpLambda.stringResource(id: Int, formatArgs: Array<out Any>, composer: Composer): String =
    composer.consume(LocalContext).resources.getString(id, *formatArgs)

/** A step's picture (DeviceStepComposables.showIconLabel) in lowered form. */
fun DeviceStepComposables.StepImage(iconRes: Int, label: String?, composer: Composer, changed: Int, defaults: Int) =
    StepItem(iconRes, label, composer, changed, defaults)

/** A step's divider (DeviceStepComposables.showLoading) in lowered form; its modifier is the default. */
fun DeviceStepComposables.StepSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    StepDivider(modifier, composer, changed, defaults)

/** The password step's password: its view model's input. */
val AddDeviceStep4ViewModel.password get() = input
