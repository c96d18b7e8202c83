/*
 * Lets lowered code call compose ui's internal ProvideCommonCompositionLocals with the composer
 * passed explicitly; the suppressions make the internal function reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.UriHandler
import runtime.composeIn

/** compose ui's ProvideCommonCompositionLocals called from lowered code with the composer. */
fun ProvideCommonCompositionLocals(owner: Owner, uriHandler: UriHandler, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    composeIn(composer) {
        // The untyped content is cast back to a composable lambda so that the internal function
        // accepts it.
        androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, content as @Composable () -> Unit)
    }
