// Maps the name settings.SettingsAction, as RegisterStep2Lambda calls it, to
// jalrenex.SettingsActionLambda (kind 3 opens this app's details screen, any other the Wi-Fi settings).
@file:Suppress("UNCHECKED_CAST")

package settings

import android.content.Context
import androidx.compose.runtime.MutableState
import jalrenex.SettingsActionLambda

/**
 * Both casts are unchecked. A null context throws at once; a state of another value type fails
 * only when its value is read as Boolean.
 */
fun SettingsAction(context: Context?, dialogState: MutableState<*>, kind: Int): () -> Unit =
    SettingsActionLambda(context as Context, dialogState as MutableState<Boolean>, kind)
