// Maps names to the real library API: widgets.Widgets.update is Updater.set; the buttons are the app's, in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package widgets

import androidx.compose.ui.graphics.vector.ImageVector

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

object Widgets {
    @JvmStatic
    fun <V> update(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = node.NodeUpdater.set(composer, value, block)

    /** A button sized to its text (bit 2 of defaults: enabled; bit 3: the default padding). */
    @JvmStatic
    fun smallButton(
        text: String, modifier: Modifier, enabled: Boolean, padding: PaddingValues?, onClick: Function0<*>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            Button(
                onClick = { onClick() }, modifier = modifier, enabled = if (defaults and 4 != 0) true else enabled,
                contentPadding = padding ?: ButtonDefaults.ContentPadding,
            ) { Text(text) }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** A button across the width. */
    @JvmStatic
    fun wideButton(
        text: String, modifier: Modifier, enabled: Boolean, padding: PaddingValues?, onClick: Function0<*>, composer: Composer,
        changed: Int, defaults: Int,
    ) = smallButton(text, modifier.fillMaxWidth(), enabled, padding, onClick, composer, changed, defaults)

    @JvmStatic
    fun <V> updateNode(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = update(composer, value, block)

    /** The app's filled button (buttons.PrimaryButton). */
    @JvmStatic
    fun primaryButton(
        text: String, modifier: Modifier, enabled: Boolean, padding: PaddingValues?, onClick: Function0<*>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            buttons.PrimaryButton(text, modifier, if (defaults and 4 != 0) true else enabled) { onClick() }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** The app's outlined button (buttons.SecondaryButton). */
    @JvmStatic
    fun secondaryButton(
        text: String, modifier: Modifier, enabled: Boolean, padding: PaddingValues?, onClick: Function0<*>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            buttons.SecondaryButton(text, modifier, if (defaults and 4 != 0) true else enabled) { onClick() }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    @JvmStatic
    fun <V> setProperty(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = update(composer, value, block)

    /** The add-device steps' Next button (app.device.ui.PrimaryButton; bit 2 of defaults: enabled). */
    @JvmStatic
    fun actionButton(
        text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector?, onClick: Function0<*>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            app.device.ui.PrimaryButton(text, modifier, if (defaults and 4 != 0) true else enabled, icon) { onClick() }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** The add-device step 7's button to the Wi-Fi settings: the steps' button as actionButton draws it. */
    @JvmStatic
    fun mainButton(
        text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector?, onClick: Function0<*>, composer: Composer,
        changed: Int, defaults: Int,
    ) = actionButton(text, modifier, enabled, icon, onClick, composer, changed, defaults)
}
