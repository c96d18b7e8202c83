package app.device.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import ro.cytavik.hma.R

/**
 * The add-device composables among the merged app.functions2.ComposableSlots (its kinds 19 and 24
 * to 27, moved here): 19 the Wi-Fi rings, 24 nothing, 25 the Wi-Fi sync icon, 26 the text of step
 * 6 and 27 the button animation.
 */
class AddDeviceSlots(@JvmField val kind: Int) : (Any?, Composer, Int) -> Unit {

    /** The composable body, for the ComposableHolder singletons that run this object. */
    private val content: @Composable (Any?) -> Unit = { p1 -> Content(p1) }

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(p1, composer, changed)
    }

    @Composable
    fun renderHelpScreen(screenScope: DeviceStepComposables) {
        when (kind) {
            24 -> {
                // Kind 24 emits nothing.
            }
            26 -> {
                HelpHeader(true, StepStyles.header)
                screenScope.showIconLabel(R.drawable.add_device_image_6)
                val defaultTextColor = StepStyles.textColor
                val targetPreInsertValue = stringResource(R.string.register_device_step_6_description_1)
                val targetColorStyle = stringResource(R.string.register_device_step_6_description_1_blue)
                val replacementAnnotation = Pair(targetColorStyle, StepStyles.blue)
                // Builds styled text from the full string. The part matching the second string
                // gets the highlight style.
                val introTemplate = highlightedText(targetPreInsertValue, defaultTextColor, replacementAnnotation)
                AnnotatedHelpText(introTemplate)
                // A 20-unit spacer separates the two description blocks.
                androidx.compose.foundation.layout.Spacer(Modifier.height(20.dp))
                val lineHeight = stringResource(R.string.register_device_step_6_description_2)
                val appendDefaultFlag = StepStyles.textColor
                val currentLayoutDirection = stringResource(R.string.register_device_step_6_description_2_bold)
                val prefixColorDelegate = Pair(currentLayoutDirection, StepStyles.bold)
                val nestedInsertAt = highlightedText(lineHeight, appendDefaultFlag, prefixColorDelegate)
                AnnotatedHelpText(nestedInsertAt)
            }
            else -> {
                val localContext = LocalContext.current
                // The drawable is loaded through the Context from the local. When it comes back
                // null, the animation is silently left out.
                val drawable: Drawable? = ContextCompat.getDrawable(
                    localContext as Context,
                    R.drawable.add_device_button_animation,
                )
                if (drawable != null) {
                    Image(rememberDrawablePainter(drawable), null, Modifier.fillMaxWidth().wrapContentHeight())
                }
            }
        }
    }

    @Composable
    fun Content(p1: Any?) {
        val modifierCompanion = Modifier
        when (kind) {
            19 -> {
                p1 as ColumnScope
                val defaultPageSize = modifierCompanion.background(Color.White).fillMaxWidth()
                val alignment = Alignment.Center
                // Three ellipses sized 285, 245 and 205 are stacked in the same box, each drawn
                // over the previous one. The innermost also gets 32 units of padding on one side.
                Box(defaultPageSize, contentAlignment = alignment) {
                    val exteriorModifier = Modifier.size(285.dp).align(alignment)
                    Image(painterResource(R.drawable.ellipse_exterior), null, exteriorModifier, alignment)
                    val middleModifier = Modifier.size(245.dp).align(alignment)
                    Image(painterResource(R.drawable.ellipse_middle), null, middleModifier, alignment)
                    val interiorModifier = Modifier.size(205.dp).align(alignment).padding(end = 32.dp)
                    Image(painterResource(R.drawable.ellipse_interior), null, interiorModifier, alignment, ContentScale.Fit)
                }
            }
            24, 26, 27 -> renderHelpScreen(p1 as DeviceStepComposables)
            else -> {
                p1 as String
                val syncIcon = painterResource(R.drawable.wi_fi_icon_sync)
                // The same size is used for width and height, so the icon is square.
                val iconSize = 18.dp
                Icon(syncIcon, null, modifierCompanion.size(iconSize, iconSize), StepStyles.linkColor)
            }
        }
    }

    companion object {
        @JvmField val SLOT_19 = AddDeviceSlots(19)
        @JvmField val SLOT_24 = AddDeviceSlots(24)
        @JvmField val SLOT_25 = AddDeviceSlots(25)
        @JvmField val SLOT_26 = AddDeviceSlots(26)
        @JvmField val SLOT_27 = AddDeviceSlots(27)
    }
}
