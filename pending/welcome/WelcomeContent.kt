package welcome

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.actions.SubmitFeedbackAction
import app.ui.base.BaseActivity
import app.ui.base.UiState
import app.ui.content.TextContent
import app.ui.navigation.NavigationContent
import app.ui.theme.Theme
import app.utils.AppUtils
import com.google.android.gms.internal.measurement.q3_2
import h4.h0_2
import j0.j2_2
import j0.o_2
import app.menu.e_2
import q1.f_2
import app.ui.screens2.x0_2
import r3.g0_2
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import app.ui.layout.j_2
import app.ui.layout.s_2

class WelcomeContent(
    private val activity: WelcomeActivity,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * Kind 0 draws the welcome column itself, and any other kind wraps a kind-0 instance in the
     * app theme.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits show no input changed and the composer can skip, the group
                // is skipped and the earlier output is reused.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as o_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val navController = q3_2.Q0(emptyArray<g0_2<*>>(), composer)
                val impl = composer as o_2
                val context = impl.l(x0_2.b) as Context
                val localActivity = activity
                // The app language is set from the session before any content is laid out, so the
                // first frame already uses that language.
                BaseActivity.setAppLanguage(context, localActivity.viewModel.sessionManager.value(), SubmitFeedbackAction(localActivity, 17))
                val modifier: FillElement = c_2.c
                // Column holding the state view and the navigation host
                impl.Z(-483455358)
                val measurePolicy = s_2.a(j_2.b, q6.d_2.K, impl)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap = impl.o()
                val constructor = f_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                // The node can only be built under the expected applier type, so any other applier
                // throws before the node is emitted.
                if (impl.a !is j0.d_2<*>) {
                    gb.x_2.i0()
                    throw NullPointerException()
                }
                impl.c0()
                // While inserting, a new node is created through the constructor; otherwise the
                // existing node is reused.
                if (impl.O) {
                    impl.n(constructor)
                } else {
                    impl.o0()
                }
                y8.h0_2.l0(impl, measurePolicy, f_2.f)
                y8.h0_2.l0(impl, localMap, f_2.e)
                val setKeyHash = f_2.i
                // The key hash is written only on insertion or when the stored one differs, which
                // avoids needless writes during recomposition.
                if (impl.O || impl.P() != keyHash) {
                    e_2.q(keyHash, impl, keyHash, setKeyHash)
                }
                e_2.r(0, materializer, j2_2(impl), impl, 2058660585)
                AppUtils.renderState(h0_2.T(localActivity.uiState, impl).value as UiState, TextContent(localActivity, 20), impl, 0)
                // The navigation host starts at "login_screen".
                i6.g_2.i(navController, "login_screen", null, null, NavigationContent(navController, 1), impl, 56, 12)
                // Closes the groups opened above, so it must stay last.
                e_2.u(impl, false, true, false, false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as o_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Passes a kind-0 instance as the themed content, so the theme never wraps itself
                // again.
                Theme.AppTheme(false, false, g6.a_2.t(composer, -580859379, WelcomeContent(activity, 0)), composer, 384, 3)
            }
        }
    }
}
