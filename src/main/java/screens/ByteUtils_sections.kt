// The settings rows that the holder screens.ByteUtils holds, called in lowered form (ScreenSectionLambda).
package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import components.SettingsIconRow
import runtime.composeIn

/**
 * The Long holds a Color's packed bits, and toULong keeps that bit pattern. Color.Unspecified
 * means no color was given, so the style keeps its own color rather than being overwritten with
 * it.
 */
private fun TextStyle.withColor(color: Long): TextStyle = Color(color.toULong()).let { if (it.isSpecified) copy(color = it) else this }

/** A settings row with an icon before its text (components.SettingsIconRow), the text in color when one is given. */
fun ByteUtils.showSectionText(
    modifier: Modifier, icon: Int, text: String, style: TextStyle, iconSize: Int, color: Long, onClick: () -> Unit, composer: Composer,
    changed: Int, defaults: Int,
) = composeIn(composer) { SettingsIconRow(modifier, icon, text, style.withColor(color), iconSize, onClick) }

/** A settings row with an icon before its label (common.ByteUtils.iconLabelWithIcon), the label in color when one is given. */
fun ByteUtils.showSectionLabel(
    modifier: Modifier, icon: Int, label: String, style: TextStyle, iconSize: Int, color: Long, onClick: () -> Unit, composer: Composer,
    changed: Int, defaults: Int,
) = composeIn(composer) { common.ByteUtils.iconLabelWithIcon(modifier, icon, label, style.withColor(color), iconSize, onClick) }
