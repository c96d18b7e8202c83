@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("SkippableUpdaters")

package app.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** A layout node's modifier updater over [composer], boxed as the materializer lambdas take it. */
fun box(composer: Composer): Any = SkippableUpdater<ComposeUiNode>(composer)
