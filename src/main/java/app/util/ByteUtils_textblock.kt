// The confirm dialog that the shrinker merged into the holder app.util.ByteUtils as TextBlock, called in lowered form (TextBlockLambda2).
package app.util

import androidx.compose.runtime.Composer
import runtime.composeIn

/** common.ByteUtils.showPermissionDialog(title, message, confirmText, onDismissRequest, onConfirmation). */
fun ByteUtils.TextBlock(title: String, description: String, subtitle: String, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { common.ByteUtils.showPermissionDialog(title, description, subtitle, onClick, onLongClick) }
