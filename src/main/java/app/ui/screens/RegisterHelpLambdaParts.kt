// The pieces that RegisterHelpLambda (this package) calls and nobody else had: the lowered material3 calls it makes
// (DropdownMenuItem, Surface), mapped to the real library composables, and the settings menu's two items.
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.screens2.ScreenLambda
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import runtime.composeIn

/** material3 DropdownMenuItem in lowered form; a set bit of [defaults] leaves that parameter at its default. */
@Suppress("UNUSED_PARAMETER")
fun DropdownMenuItem(
    text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
    colors: MenuItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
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
 * The settings menu's two items. Their texts are not in this build (no string of the app names them), so the items
 * show no text.
 */
object SettingsMenuSingletons {
    @JvmField val firstItemText: ComposableLambda = emptyItemText()
    @JvmField val secondItemText: ComposableLambda = emptyItemText()

    private fun emptyItemText(): ComposableLambda {
        val text: @Composable () -> Unit = {}
        return text as ComposableLambda
    }
}

/** A menu item's click: hands the item's index ([index]) to the menu's [onSelected]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MenuItemLambda(context: Context, viewModel: AppSettingsViewModel, onSelected: Function1<*, *>, index: Int): () -> Unit =
    { (onSelected as (Int) -> Any?)(index) }
