package app.scope

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import feedback.SubmitFeedbackAction
import kotlin.jvm.internal.Lambda
import login.LoginAction
import ro.cytavik.hma.data.model.ChangePasswordRequest
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.data.model.UserFeedbackRequest
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import ro.cytavik.hma.ui.welcome.login.LoginViewModel
import security.ChangePasswordAction
import theme.ThemeColors

// Several lambdas share this class; [tag] selects which body runs on [payload].
class BranchingLambda(
    val payload: Any?,
    val tag: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Tag 1 lists holder.b's descriptors through holder.i. Any other tag takes the keys of
     * view.C.d, drops those with k() true or present in sa.j_2.c, and maps each one through j().
     */
    fun collectNonSpecialNames(): Collection<Any?> {
        return when (tag) {
            1 -> {
                val holder = payload as pa.s_2
                holder.i(t5.b_2.i1(holder.b, null, 3))
            }
            else -> {
                val view = payload as sa.q_2
                val result = ArrayList<fa.b_2>()
                for (key in view.C.d.keys) {
                    val n = key as fa.b_2
                    if (n.k()) continue
                    if (n in sa.j_2.c) continue
                    result.add(n)
                }
                // Presized from the filtered names, so adding one j() result per name does not
                // reallocate.
                val out = ArrayList<Any?>(h8.q_2.w0(result))
                for (item in result) {
                    out.add(item.j())
                }
                out
            }
        }
    }

    /**
     * Tag 4 gathers, into one set, the names of s0_2 or p0_2 members plus the names resolved from
     * both id lists. Any other tag returns null when n() is null. Otherwise it combines m(), the
     * keys of c.c and n().
     */
    fun collectFunctionAndPropertyNames(): Set<Any?>? {
        return when (tag) {
            4 -> {
                val holder = payload as h3.b0_2
                val set = HashSet<Any?>()
                for (item in (holder.d as ua.j_2).G.d()) {
                    for (it in t5.b_2.i1((item as wa.a0_2).q0(), null, 3)) {
                        // Other member kinds are left out of the name set.
                        if (it is j9.s0_2 || it is g9.p0_2) {
                            set.add((it as g9.l_2).getName())
                        }
                    }
                }
                for (internalName in (holder.d as ua.j_2).x.J) {
                    val id = internalName as aa.y_2
                    set.add(t5.b_2.u1((holder.d as ua.j_2).E.b, id.y))
                }
                for (propertyName in (holder.d as ua.j_2).x.K) {
                    val id = propertyName as aa.g0_2
                    set.add(t5.b_2.u1((holder.d as ua.j_2).E.b, id.y))
                }
                h8.d0_2.h1(set, set)
            }
            else -> {
                val scope = payload as ua.p
                val names = scope.n()
                if (names == null) null else {
                    h8.d0_2.h1(h8.d0_2.h1(scope.m(), scope.c.c.keys), names)
                }
            }
        }
    }

    /**
     * Tag 0 groups declarations by name, then by whether each one is a w_2, and passes every group
     * to ia.k_2.d.h.
     */
    fun computeList(): List<Any?>? {
        return when (tag) {
            0 -> {
                val holder = payload as pa.i_2
                val calls = holder.h()
                val properties = ArrayList<Any?>(3)
                val members = holder.b.d().d()
                val accumulated = ArrayList<Any?>()
                for (scope in members) {
                    val descriptors = (scope as wa.a0_2).q0().let { t5.b_2.i1(it, null, 3) }
                    h8.s_2.B0(descriptors, accumulated)
                }
                val named = ArrayList<g9.d_2>()
                for (decl in accumulated) {
                    if (decl is g9.d_2) {
                        named.add(decl)
                    }
                }
                // LinkedHashMap keeps names in first-seen order, so h runs per name in the order
                // the declarations appeared.
                val bucket = LinkedHashMap<fa.f_2, MutableList<g9.d_2>>()
                for (entry in named) {
                    val key = entry.getName()
                    val list = bucket[key] ?: run {
                        val fresh = ArrayList<g9.d_2>()
                        bucket[key] = fresh
                        fresh
                    }
                    list.add(entry)
                }
                for ((name, entries) in bucket) {
                    val split = LinkedHashMap<Boolean, MutableList<g9.d_2>>()
                    for (e in entries) {
                        val isFn = e is g9.w_2
                        val subList = split[isFn] ?: run {
                            val fresh = ArrayList<g9.d_2>()
                            split[isFn] = fresh
                            fresh
                        }
                        subList.add(e)
                    }
                    for ((isFn, group) in split) {
                        // Only the function group receives the calls whose name matches. Other
                        // groups receive h8.v_2.t instead.
                        val callables = if (isFn) {
                            val filtered = ArrayList<Any?>()
                            for (candidate in calls) {
                                val cname = (candidate as j9.p).getName()
                                if (cname == name) {
                                    filtered.add(candidate)
                                }
                            }
                            filtered
                        } else {
                            h8.v_2.t
                        }
                        // Every h call shares the same properties list through j9.s_2. That list
                        // is read only after all groups are processed.
                        ia.k_2.d.h(name, group, callables, holder.b, j9.s_2(properties, holder))
                    }
                }
                h8.t_2.W0(p4.f_2.B(properties), calls)
            }
            6 -> {
                val source = payload as ua.u_2
                val holder = source.D
                val collected = (holder.a as sa.m_2).e.i(source.E, holder.b)
                h8.t_2.i1(collected)
            } 
            else -> {
                val erasedBounds = (payload as xa.l_2).b
                // Returns null when b is null.
                erasedBounds?.invoke() as List<Any?>?
            }
        }
    }

    fun runAction() {
        when (tag) {
            13 -> {
                val activity = payload as MainActivity
                activity.isDone = true
            }
            14 -> {
                val listener = payload as z0.j_2
                listener.a()
            }
            15 -> {
                val vm = payload as FeedbackViewModel
                // An empty message submits nothing.
                if (vm.message.value.length > 0) {
                    val request = UserFeedbackRequest(vm.sessionManager.currentUser(), true, vm.message.value)
                    val scopeCoroutine = t5.b_2.P1(vm)
                    val action = SubmitFeedbackAction(vm, true, null, vm, request)
                    t5.b_2.A2(scopeCoroutine, null, 0, action, 3)
                }
            }
            16 -> {
                val vm = payload as SecurityViewModel
                // All three validators run before submitEnabled is read.
                vm.validateNewPassword()
                vm.validateCurrentPassword()
                vm.validateConfirmPassword()
                if (!(vm.submitEnabled.value)) {
                    vm.isSaving.value = true
                } else {
                    val request = ChangePasswordRequest(vm.newPassword.value, vm.sessionManager.currentUser())
                    val scopeCoroutine = t5.b_2.P1(vm)
                    val action = ChangePasswordAction(vm, true, null, vm, request)
                    t5.b_2.A2(scopeCoroutine, null, 0, action, 3)
                }
            }
            // Tag 17, the add-device choice of a thermostat, is app.ui.action.CallbackAction.
            17 -> app.ui.action.CallbackAction(payload, tag).invoke()
            18 -> {
                val helpActivity = payload as RegisterHelpActivity
                helpActivity.isDone = true
            }
            19 -> {
                val view = payload as View
                // Throws ClassCastException when the view's context is not an Activity itself.
                val windowContext = view.context as Activity
                val window = windowContext.getWindow()
                val statusBarColor = ThemeColors.StatusBarColor.toArgb()
                window.setStatusBarColor(statusBarColor)
                val menuHelper = k.g_2(window, view)
                (menuHelper.t as b6.m_2).y()
            }
            20 -> {
                val welcomeActivity = payload as WelcomeActivity
                welcomeActivity.isDone = true
            }
            else -> {
                val vm = payload as LoginViewModel
                if(!vm.isBusy.value){
                    vm.isLoggedIn.value = true
                }else{
                    val request = LoginRequest(vm.username.value, vm.password.value)
                    val scope = t5.b_2.P1(vm)
                    val loginAction = LoginAction(vm, true, null, vm, request)
                    t5.b_2.A2(scope, null, 0, loginAction, 3)
                }
            }
        }
    }

    override fun invoke(): Any? {
        return when (tag) {
            // Tags 11, 21 and any unlisted tag reach runAction's else branch and cast payload to
            // LoginViewModel. Tag 12 returns payload unchanged. A payload of the wrong type for
            // its tag throws ClassCastException.
            13, 14, 15, 16, 17, 18, 19, 20, 21 -> runAction()
            0, 6, 10 -> computeList()
            1, 3 -> collectNonSpecialNames()
            2 -> wa.i1_2.e((payload as wa.i1_2).g())
            4, 5 -> collectFunctionAndPropertyNames()
            7 -> wa.g_2((payload as wa.j_2).e())
            8 -> y8.h0_2.o0((payload as wa.j0_2).b as g9.y0_2)
            9 -> ya.j_2.c(ya.i_2.CANNOT_COMPUTE_ERASED_BOUND, (payload as wa.b1_2).toString())
            12 -> payload 
            else -> runAction()
        }
    }
}
