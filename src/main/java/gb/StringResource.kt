// Maps the name gb.x_2.A0 to the library API: stringResource(id, formatArgs), read in a composer.
@file:Suppress("UNCHECKED_CAST")

package gb

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.readIn

fun x_2.A0(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
    readIn(composer) { stringResource(id, *(formatArgs as Array<out Any>)) }
