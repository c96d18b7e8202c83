/*
 * Builds the welcome screen's Compose content, with kind choosing the layer. Kind 1 and above
 * wraps a kind-0 instance in the app theme. Kind 0 sets the app language, then emits a full-size
 * column holding the banner state view and a navigation host starting at login_screen. Both kinds
 * skip their body when the changed bits allow it and the composer is skipping. The kind-0 column
 * is built by hand through ComposerImpl, so its group starts, node creation, updater calls and
 * closing call have to keep this order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package welcome

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.base.BaseActivity
import app.ui.base.BannerState
import app.scope.BranchingLambda
import app.ui.navigation.NavigationContent
import app.ui.theme.Theme
import app.utils.AppUtils
import androidx.compose.runtime.ComposerImpl
import app.menu.AppHelpers
import ro.cytavik.hma.ui.welcome.WelcomeActivity

class WelcomeContent(
    private val activity: WelcomeActivity,
    private val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Passes changed as 0, and 0 and 0xb is 0, not 2, so a call through invoke never takes the
        // skip path.
        renderContent(currentComposer, 0)
    }

    @Composable
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skipping is possible only when changed masked with 0xb equals 2. For example, 2
                // and 6 qualify, but 3 does not.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val navController = rememberNavController()
                val impl = composer as ComposerImpl
                val context = LocalContext.current as Context
                val localActivity = activity
                // The language from the session manager is applied with a callback that recreates
                // the activity.
                BaseActivity.setAppLanguage(context, localActivity.viewModel.sessionManager.value(), { localActivity.recreate() })
                val modifier: Modifier = Modifier.fillMaxSize()
                // Column holding the state view and the navigation host
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = materializerOf(modifier)
                // invalidApplier() throws, so the NullPointerException after it is reached only if
                // it returns.
                if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first composition the node is created from ComposeUiNode.Constructor; on
                // recomposition the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // Updater.set applies the measure policy and resolved locals when inserting or
                // when the value differs from the one applied before.
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs from
                // keyHash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    AppHelpers.startAndApply(keyHash, impl, keyHash, setKeyHash)
                }
                AppHelpers.invokeWithComposer(impl, materializer as ComposableLambdaImpl, impl, 0, 2058660585)
                // Renders the banner from the latest value collected from uiState, and the cast
                // fails if that value is not a BannerState.
                AppUtils.renderState(localActivity.uiState.collectAsState().value as BannerState, BranchingLambda(localActivity, 20))
                // The navigation graph starts at route login_screen, and its routes are built by
                // NavigationContent with kind 1.
                NavHost(navController, "login_screen", builder = NavigationContent(navController, 1))
                AppHelpers.endGroups(impl, false, true, false, false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Both theme flags are passed as false, and a new kind-0 instance renders the
                // content inside the theme.
                Theme.AppTheme(false, false) { WelcomeContent(activity, 0)() }
            }
        }
    }
}
