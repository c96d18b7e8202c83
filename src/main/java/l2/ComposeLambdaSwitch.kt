/*
 * Packs many unrelated two-argument callbacks into one Lambda subclass, where the constructor's
 * integer picks the behaviour of each instance. invoke casts its two arguments to suit that index.
 * It then runs a one-step operation (a coroutine-context fold step, a string join, a counter, an
 * equality test), builds a navigation state Bundle, or hands off to renderContent for composable
 * content. renderContent sends the text rows at indices 24 and 25 through renderContainer, and the
 * companion holds one shared instance per index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package l2

import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.internal.measurement.v3_2
import g4.a0_2 as AppHelpers
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import h0.q4_2
import h0.w0_2
import h8.b0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import v.p0_2
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import k.e_2
import k.t
import j0.G
import j0.O
import j0.P
import j0.U
import j0.Z
import j0.a
import j0.c0
import j0.n
import j0.o
import j0.o0
import g4.a
import g4.b
import g4.c
import h0.c
import h4.F
import h4.setSavedStateRegistryOwner
import h4.setLayoutDirection
import h0.a
import h8.v
import r3.a
import r3.f
import r3.g
import r3.l
import r3.m
import r3.v
import androidx.lifecycle.g
import androidx.lifecycle.z
import com.google.android.gms.internal.measurement.W
import androidx.compose.foundation.layout.l
import cancellation.t
import cancellation.v

/**
 * dispatchIndex is set once at construction and is the only state, and arity 2 matches the
 * two-argument function type. An index above 25 falls through the else branches of both invoke and
 * renderContent and draws the reset-password row.
 */
class ComposeLambdaSwitch(@JvmField val dispatchIndex: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    // Shared instances, one per dispatch index
    companion object {
        @JvmField val SET_SAVED_STATE_OWNER = ComposeLambdaSwitch(0)
        @JvmField val SET_LAYOUT_DIRECTION = ComposeLambdaSwitch(1)
        @JvmField val EMPTY_CONTENT_1 = ComposeLambdaSwitch(2)
        @JvmField val EMPTY_CONTENT_2 = ComposeLambdaSwitch(3)
        @JvmField val NAV_CONTROLLER_SAVER = ComposeLambdaSwitch(4)
        @JvmField val CONTEXT_TO_STRING = ComposeLambdaSwitch(5)
        @JvmField val CONTEXT_PLUS_FOLD = ComposeLambdaSwitch(6)
        @JvmField val COMPARATOR = ComposeLambdaSwitch(7)
        @JvmField val CONTEXT_ACCUMULATE = ComposeLambdaSwitch(8)
        @JvmField val BOOLEAN_ACCUMULATOR = ComposeLambdaSwitch(9)
        @JvmField val ARE_EQUAL = ComposeLambdaSwitch(10)
        @JvmField val COUNT_ELEMENTS = ComposeLambdaSwitch(11)
        @JvmField val ANY_ACCUMULATOR = ComposeLambdaSwitch(12)
        @JvmField val DISCARD = ComposeLambdaSwitch(13)
        @JvmField val TYPED_ACCUMULATOR = ComposeLambdaSwitch(14)
        @JvmField val ERROR_ICON_1 = ComposeLambdaSwitch(15)
        @JvmField val ERROR_ICON_2 = ComposeLambdaSwitch(16)
        @JvmField val CLOSE_ICON_1 = ComposeLambdaSwitch(17)
        @JvmField val CLOSE_ICON_2 = ComposeLambdaSwitch(18)
        @JvmField val REVIEW_HINT_TEXT = ComposeLambdaSwitch(19)
        @JvmField val ROMANIAN_TEXT = ComposeLambdaSwitch(20)
        @JvmField val ENGLISH_TEXT = ComposeLambdaSwitch(21)
        @JvmField val CLOSE_ICON_3 = ComposeLambdaSwitch(22)
        @JvmField val CLOSE_ICON_4 = ComposeLambdaSwitch(23)
        @JvmField val COMFORT_SETTINGS_CHANGED_ROW = ComposeLambdaSwitch(24)
        @JvmField val RESET_PASSWORD_MESSAGE_ROW = ComposeLambdaSwitch(25)
    }

    /**
     * Only index 6 has its own branch; every other index, including 8, returns acc.plus(element).
     */
    fun accumulateContext(element: k8.g_2, acc: CoroutineContext): CoroutineContext {
        var result = element
        when (dispatchIndex) {
            6 -> {
                // Removing element's key first means an element already in acc under the same key
                // is replaced, not duplicated; if nothing else remains the element alone is the
                // result.
                val existing = acc.minusKey(element.key)
                if (existing === EmptyCoroutineContext) return result
                val key = ContinuationInterceptor
                // When an interceptor is present it is split off and rebuilt around the rest. For
                // example, with acc holding an interceptor D and a job J and element N, rest is J
                // and the result is CombinedContext(D, CombinedContext(N, J)); with only D left,
                // the result is CombinedContext(D, N).
                val interceptor = existing[key] as ContinuationInterceptor?
                if (interceptor == null) return CombinedContext(element, existing)
                val rest = existing.minusKey(key)
                if (rest === EmptyCoroutineContext) return CombinedContext(interceptor, element)
                return CombinedContext(interceptor, CombinedContext(element, rest))
            }
            else -> return acc.plus(element)
        }
    }

    /**
     * Every branch starts with the same mask test: when (changed and 0xb) equals 2 and the
     * composer's G() returns true, it calls U() and emits nothing. For example, changed = 2 passes
     * the mask, while changed = 3 gives 3 and goes on to draw.
     */
    fun renderContent(k: Composer, changed: Int) {
        // Shared base modifier, used by the close-icon branch and both container rows.
        val modifier = v0.j_2.b
        when (dispatchIndex) {
            // Indices 2 and 3 do nothing beyond the mask test, so they serve as empty content.
            2, 3 -> {
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) k.U()
                return
            }
            15, 16 -> { // Error icon
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) {
                    k.U(); return
                }
                // The error icon passes null for the two middle arguments and takes its colour
                // argument from AppHelpers.D(k).b().c(), unlike the close icon, which uses .a().
                w0_2.a(kotlin.jvm.internal.i_2.u(ro.cytavik.hma.R.drawable.error_icon, k), null,
                    null, AppHelpers.D(k).b().c(), k, 56, 4)
                return
            }
            17, 18, 22, 23 -> { // Close icon
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) {
                    k.U(); return
                }
                // The close icon gets the base modifier wrapped with two 18f values and the
                // localized close string as its second argument.
                val m = androidx.compose.foundation.layout.c_2.l(modifier, 18f, 18f)
                w0_2.a(kotlin.jvm.internal.i_2.u(ro.cytavik.hma.R.drawable.close, k),
                    gb.x_2.z0(ro.cytavik.hma.R.string.close, k), m,
                    AppHelpers.D(k).b().a(), k, 392, 0)
                return
            }
            19 -> { // Review text field hint
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) {
                    k.U(); return
                }
                // Branches 19, 20 and 21 share one call shape: the resource string, defaults for
                // every middle argument, a style from ad.e_2.a and 32766 as the last int. Only the
                // string and the BannerTheme accessor differ; 19 uses t, while 20 and 21 use v.
                q4_2.c(gb.x_2.z0(ro.cytavik.hma.R.string.review_textfield_hint, k),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null,
                    ad.e_2.a(cancellation.BannerTheme.t(k), k), k, 0, 0, 32766)
                return
            }
            20 -> { // Romanian language
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) {
                    k.U(); return
                }
                q4_2.c(gb.x_2.z0(ro.cytavik.hma.R.string.romanian, k),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null,
                    ad.e_2.a(cancellation.BannerTheme.v(k), k), k, 0, 0, 32766)
                return
            }
            21 -> { // English language
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) {
                    k.U(); return
                }
                q4_2.c(gb.x_2.z0(ro.cytavik.hma.R.string.english, k),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null,
                    ad.e_2.a(cancellation.BannerTheme.v(k), k), k, 0, 0, 32766)
                return
            }
            24 -> { // Comfort settings changed message
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) {
                    k.U(); return
                }
                // Rows 24 and 25 differ only in the string resource; both pass flags 0 and 65534
                // to renderContainer.
                renderContainer(k, modifier, 0,
                    gb.x_2.z0(ro.cytavik.hma.R.string.comfort_settings_changed, k), 65534)
                return
            }
            else -> { // Reset password message
                if ((changed and 0xb) == 2 && (k as ComposerImpl).G()) {
                    k.U(); return
                }
                renderContainer(k, modifier, 0,
                    gb.x_2.z0(ro.cytavik.hma.R.string.reset_password_message, k), 65534)
                return
            }
        }
    }

    /**
     * Emits a layout node holding one text. It opens two keyed groups and builds policy from
     * p0_2.a with an 8f value. It then creates the node through factory when impl.O is set, or
     * calls o0() otherwise, and writes policy and the value from o() into it. Last it emits the
     * text with bodyFlags and closes the groups through e_2.u.
     */
    private fun renderContainer(k: Composer, m: v0.m_2, flags: Int, text: String, bodyFlags: Int) {
        val impl = k as ComposerImpl
        impl.Z(693286680)
        val policy = p0_2.a(v.h_2(8f), q6.d_2.J, impl)
        impl.Z(-1323940314)
        // The group read here must be taken before the node is created, because the check below
        // compares it with P() afterwards.
        val group = impl.P
        val density = impl.o()
        val factory = q1.f_2.b
        val mergedModifier = androidx.compose.ui.layout.a_2.j(m)
        if (impl.a !is j0.d_2) gb.x_2.i0()
        impl.c0()
        if (impl.O) impl.n(factory) else impl.o0()
        y8.h0_2.l0(impl, policy, q1.f_2.f)
        y8.h0_2.l0(impl, density, q1.f_2.e)
        val law = q1.f_2.i
        // The group is rewritten only when the node is new or P() no longer matches the value
        // captured before creation.
        if (impl.O || impl.P() != group) {
            e_2.q(group, impl, group, law)
        }
        // flags from the caller and the fixed key 2058660585 are passed here before the text is
        // emitted.
        e_2.t(impl, mergedModifier, impl, flags, 2058660585)
        q4_2.c(text, null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, null, null, impl, 0, 0, bodyFlags)
        e_2.u(impl, false, true, false, false)
    }

    /**
     * Each branch casts p1 and p2 to the types its index expects, so a caller passing other types
     * gets a ClassCastException. result defaults to Unit, and only branches that assign it return
     * something else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        var result: Any? = unit
        when (dispatchIndex) {
            0 -> h4.h0_2.F(p1 as androidx.compose.ui.node.a_2).setSavedStateRegistryOwner(p2 as androidx.savedstate.SavedStateRegistryOwner)
            1 -> {
                // The ordinal is passed through for 0 and 1; any other ordinal throws c4.c_2(7).
                h4.h0_2.F(p1 as androidx.compose.ui.node.a_2).setLayoutDirection(
                    when ((p2 as j2.l_2).ordinal) {
                        0 -> 0
                        1 -> 1
                        else -> throw c4.c_2(7)
                    }
                )
            }
            2, 3 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            // Builds the controller's saved state lazily: each section creates state only if it
            // has data, so a controller with nothing to save yields null.
            4 -> {
                val nav = p2 as NavHostController
                val navigators = b0_2.k1(nav.v.a)
                val map = java.util.ArrayList<String>()
                val bundle = Bundle()
                navigators.entries.iterator().forEach {
                    val name = it.key as String
                    (it.value as Navigator).javaClass
                }
                var state: Bundle? = if (!map.isEmpty()) {
                    val b = Bundle()
                    bundle.putStringArrayList("android-support-nav:controller:navigatorState:names", map)
                    b.putBundle("android-support-nav:controller:navigatorState", bundle)
                    b
                } else null
                val backStack = nav.g
                if (!backStack.isEmpty()) {
                    if (state == null) state = Bundle()
                    // The array is sized from backStack.v, and i advances once per entry, so each
                    // converted entry lands at its iteration position.
                    val arr = arrayOfNulls<Parcelable>(backStack.v)
                    var i = 0
                    backStack.iterator().forEach { entry ->
                        val e = entry as NavBackStackEntry
                        arr[i] = r3.i_2(e)
                        i++
                    }
                    state.putParcelableArray("android-support-nav:controller:backStack", arr)
                }
                if (!nav.l.isEmpty()) {
                    if (state == null) state = Bundle()
                    val ids = IntArray(nav.l.size)
                    val list = java.util.ArrayList<String>()
                    var i = 0
                    nav.l.entries.iterator().forEach {
                        // ids and list are filled in step, so positions match. For example,
                        // entries {5: "a", 9: "b"} give ids [5, 9] and list ["a", "b"].
                        ids[i] = (it.key as Number).toInt()
                        list.add(it.value as String)
                        i++
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", ids)
                    state.putStringArrayList("android-support-nav:controller:backStackIds", list)
                }
                if (!nav.m.isEmpty()) {
                    if (state == null) state = Bundle()
                    val stateBundle: Bundle = state
                    val ids = java.util.ArrayList<String>()
                    nav.m.entries.iterator().forEach {
                        val name = it.key as String
                        val entries = it.value as h8.l_2
                        ids.add(name)
                        val arr = arrayOfNulls<Parcelable>(entries.v)
                        var i = 0
                        entries.iterator().forEach {
                            if (i < 0) v3_2.W()
                            arr[i] = it as r3.i_2; i++
                        }
                        // Each name gets its own parcelable array under a key built from the
                        // backStackStates prefix and that name; the list of names is stored after
                        // the loop so the arrays can be found again.
                        stateBundle.putParcelableArray(androidx.lifecycle.y_2.g("android-support-nav:controller:backStackStates:", name), arr)
                    }
                    stateBundle.putStringArrayList("android-support-nav:controller:backStackStates", ids)
                }
                // deepLinkHandled is written only when true, so a false value leaves the key
                // absent.
                if (nav.f) {
                    if (state == null) state = Bundle()
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", nav.f)
                }
                result = state
            }
            5 -> {
                val acc = p1 as String
                val el = p2 as k8.g_2
                // Used as a fold step. Starting from "", elements A then B give "A" and then "A,
                // B", so no leading separator appears.
                result = if (acc.length == 0) el.toString() else "$acc, $el"
            }
            6 -> result = accumulateContext(p2 as k8.g_2, p1 as CoroutineContext)
            // A null comparison result, for visibilities that cannot be ordered, becomes 0.
            7 -> result = DescriptorVisibilities.compare(p1 as DescriptorVisibility, p2 as DescriptorVisibility) ?: 0
            8 -> result = accumulateContext(p2 as k8.g_2, p1 as CoroutineContext)
            // Indices 9, 12 and 14 return p1 and ignore p2; 9 and 14 also check its type by
            // casting.
            9 -> result = p1 as Boolean
            10 -> result = p1 == p2
            // Counts fold steps. Starting from 0 over three elements gives 3.
            11 -> result = (p1 as Number).toInt() + 1
            12 -> result = p1
            13 -> {
                // Unlike the other side-effect branches, index 13 returns null rather than Unit.
                androidx.lifecycle.y_2.z(p1)
                result = null
            }
            14 -> result = p1 as kotlinx.coroutines.internal.ThreadState
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }
        return result
    }
}
