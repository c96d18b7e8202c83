// The action buttons held by app.util.ByteUtils, in lowered form (a restart lambda
// replays them).
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.content.ButtonContents
import ro.cytavik.hma.R
import runtime.composeIn

/** A button that runs onClick. */
fun ByteUtils.ActionButton(onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composeIn(composer) { Button(onClick, content = ButtonContents.content) }

/** An icon button that runs onClick. */
fun ByteUtils.ActionIcon(onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composeIn(composer) { IconButton(onClick) { Icon(Icons.Filled.Check, stringResource(R.string.ok)) } }
