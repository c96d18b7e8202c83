/*
 * Renders a titled device-page section inside the supplied composer through composeIn, stacking
 * the padded title above the content in a column; the untyped content is cast to a no-argument
 * composable lambda before it is called.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.common.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.data.model.DeviceEnum
import runtime.composeIn

/** A section of [device]'s page: its [title] above [content]. */
fun AppUtils.DeviceSection(device: DeviceEnum, title: String, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    composeIn(composer) {
        Column {
            Text(title, Modifier.padding(10.dp))
            (content as @Composable () -> Unit)()
        }
    }
