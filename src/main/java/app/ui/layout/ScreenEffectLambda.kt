/*
 * Bundles many unrelated two-argument callbacks into one class, picked by id and all acting on the
 * single target object. invoke casts p1 and p2 to the types its id expects, then either works
 * inline or forwards to alignOffset, onSnapshotChanges, compose or onLifecycleEvent. Ids 0–2
 * return an alignment offset, 5–7 handle a set of changed objects, 9, 10 and 14–16 emit UI
 * content, 13 and any id outside 0–16 react to lifecycle events, and 3, 4, 8, 11 and 12 do their
 * work inline. Each helper switches on id again, so a given id must fall into matching branches in
 * both places. A wrong argument type throws ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package app.ui.layout

import androidx.compose.foundation.layout.l
import a1.a
import androidx.lifecycle.z
import b0.f
import b6.A
import com.google.android.gms.internal.measurement.N
import com.google.android.gms.internal.measurement.O
import com.google.android.gms.internal.measurement.Q
import com.google.android.gms.internal.measurement.i
import com.google.android.gms.internal.measurement.k
import g4.U
import g4.a
import g4.d
import h0.c
import ib.k
import j0.G
import j0.O
import j0.P
import j0.U
import j0.Z
import j0.b
import j0.g
import j0.r
import j0.u
import j0.a
import j0.c0
import j0.l
import j0.n
import j0.o
import j0.o0
import j0.t
import j2.a
import j2.b
import k8.Q
import kb.u
import l0.t
import l0.u
import r1.a
import r3.u
import s3.C
import s3.f
import t0.a
import t0.b
import t0.c
import t5.a
import t5.x
import t5.z3
import v0.a
import v0.e
import y8.g
import actions.ViewModelAction
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.v3_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import passwordinput.PasswordFieldChange
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.FAQItem
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.components.review.ReviewViewModel
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

/**
 * target is never reassigned, and each branch casts it to its own type, for example a FAQItem for
 * id 16 or a SecurityViewModel for id 14.
 */
class ScreenEffectLambda(
    @JvmField val target: Any?,
    @JvmField val id: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Acts only on ON_DESTROY; every other event falls into the empty else branches. Id 13 treats
     * target as MqttSharedViewModel and calls disconnectMqtt. Any other id treats it as
     * AddDeviceStep8ViewModel.
     */
    fun onLifecycleEvent(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (id) {
            13 -> {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        val vm = target as MqttSharedViewModel
                        vm.disconnectMqtt()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        val vm = target as AddDeviceStep8ViewModel
                        val scanner = vm.qrScanner
                        // The scanner is released only when it exists and is not yet disposed, so a
                        // second ON_DESTROY does not release it twice.
                        if (scanner != null && !scanner.isDisposed) {
                            scanner.dispose()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Emits content for ids 9, 10, 14, 15 and, through else, 16; modifier holds v0.j_2.b and is
     * used only by ids 14 and 15.
     */
    fun compose(composer: j0.k_2, changed: Int) {
        val modifier = v0.j_2.b
        when (id) {
            9 -> {
                // Every branch opens with this guard. When changed masked with 0xb equals 2 and
                // composerImpl.G() is true, U() is called and nothing is emitted. For example,
                // changed 2 gives 2 and takes the guard, while changed 3 gives 3 and draws.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                (target as r1.a_2).a(composer, 8)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // The u of the r3.h_2 must be an s3.d_2; its C.f receives the host itself, the
                // composer and 8.
                val host = target as r3.h_2
                (host.u as s3.d_2).C.f(host, composer, 8)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Emits, in this order, the description text, the current, new and confirm
                // password fields, the reset button and the trailing yc.z_2 content.
                val description = gb.x_2.z0(R.string.change_password_description, composer)
                val descriptionStyle = ad.e_2.a(zb.a_2.v(composer), composer)
                // The text style is ad.e_2.a applied to zb.a_2.v(composer), wrapped by x1.d0_2.a
                // with h4.h0_2.E0(26). The FAQ branch uses the same construction for answers.
                t5.b_2.x(description, null, 0, x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(26), descriptionStyle), composer, 0, 6)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val horizontalPadding = 64f
                val verticalPadding = 16f
                // Each field gets fillWidth with 64 in the first and third padding slots and 16 in
                // the second and fourth, then the background b1.r_2.f. The second and third fields
                // rebuild this same chain.
                val paddedField = androidx.compose.foundation.layout.a_2.l(
                    fillWidth,
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
                val fieldBackground = b1.r_2.f
                val currentField = androidx.compose.foundation.a_2.e(paddedField, fieldBackground)
                val model = target as SecurityViewModel
                val currentPassword = model.currentPassword.value
                val currentLabel = gb.x_2.z0(R.string.actual_password, composer)
                // The error value goes through the same gb.x_2.z0 call as the R.string labels, so
                // currentPasswordError must hold a value that call accepts.
                val currentError = gb.x_2.z0(model.currentPasswordError.value, composer)
                val showErrorsState = model.showErrors
                val showErrors = showErrorsState.value
                val localContext = r1.x0_2.b
                val composerImpl = composer as j0.o_2
                // The second argument of PasswordFieldChange (0, 1 or 2) is the only thing that
                // tells the three change handlers apart. It has to match the field whose value and
                // error are shown.
                q3_2.k(
                    currentField,
                    currentPassword,
                    currentLabel,
                    currentError,
                    showErrors,
                    6,
                    composerImpl.l(localContext) as Context,
                    PasswordFieldChange(model, 0),
                    composerImpl,
                    2293760,
                    0
                )
                q3_2.k(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.l(
                            fillWidth,
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        ),
                        fieldBackground
                    ),
                    model.newPassword.value,
                    gb.x_2.z0(R.string.new_password, composerImpl),
                    gb.x_2.z0(model.newPasswordError.value, composerImpl),
                    showErrorsState.value,
                    6,
                    composerImpl.l(localContext) as Context,
                    PasswordFieldChange(model, 1),
                    composerImpl,
                    2293760,
                    0
                )
                q3_2.k(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.l(
                            fillWidth,
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        ),
                        fieldBackground
                    ),
                    model.confirmPassword.value,
                    gb.x_2.z0(R.string.confirm_password, composerImpl),
                    gb.x_2.z0(model.confirmPasswordError.value, composerImpl),
                    showErrorsState.value,
                    7,
                    composerImpl.l(localContext) as Context,
                    PasswordFieldChange(model, 2),
                    composerImpl,
                    2293760,
                    0
                )
                val resetLabel = gb.x_2.z0(R.string.reset_password, composerImpl)
                val buttonTopPadding = 10f
                val footerTopPadding = 10f
                // The reset button runs ViewModelAction(model, 16); a_2.m receives 10f only in its
                // second padding slot, as the footer below does.
                y8.h0_2.g(
                    resetLabel,
                    androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0f, buttonTopPadding, 0.0f, 0.0f, 13),
                    false,
                    null,
                    ViewModelAction(model, 16),
                    composerImpl,
                    48,
                    12
                )
                yc.z_2.a.a(
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, footerTopPadding, 0.0f, 0.0f, 13),
                    composerImpl,
                    54,
                    0
                )
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Builds one layout node by hand. A measure policy is made from spacing v.h_2(8)
                // and q6.d_2.J, then the node is set up and given its policy, local map and
                // composite key hash before its text child.
                val verticalAlignment = q6.d_2.J
                val arrangementStart = v.j_2.a
                val spacing = v.h_2(8)
                val sharedBy = target as String
                val composerImpl = composer as j0.o_2
                composerImpl.Z(693286680)
                val measurePolicy = v.p0_2.a(spacing, verticalAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = q1.f_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(modifier)
                // Everything below runs only when composerImpl.a is a j0.d_2; otherwise
                // gb.x_2.i0() is called and a NullPointerException is thrown.
                if (composerImpl.a !is j0.d_2) {
                    gb.x_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // O chooses the path: true calls n(nodeFactory) and false calls o0(). The same
                // flag also forces the key hash write below.
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                y8.h0_2.l0(composerImpl, measurePolicy, q1.f_2.f)
                y8.h0_2.l0(composerImpl, localMap, q1.f_2.e)
                val setCompositeKeyHash = q1.f_2.i
                // The hash is written when O is true, or when P() no longer equals the
                // compositeKeyHash read from the P field earlier in this branch.
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    k.e_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k.e_2.r(0, skippableUpdate, j0.j2_2(composerImpl), composerImpl, 2058660585)
                // The text is stringResource(R.string.shared_by_description, sharedBy), so
                // sharedBy fills that resource's format argument; the remaining style parameters
                // are passed as null, zero or false.
                h0.q4_2.c(
                    runtime.readIn(composerImpl) { androidx.compose.ui.res.stringResource(R.string.shared_by_description, sharedBy) },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composerImpl, 0, 0, 65534
                )
                k.e_2.u(composerImpl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Chooses the rendering by whether boldedList is empty. When it is empty, answer
                // is shown as plain styled text. Otherwise t5.b_2.z3 combines answer, the color
                // from g4.a0_2.D(...).d().a() and each boldedList entry spread as varargs, and
                // t5.b_2.a draws the result.
                val item = target as FAQItem
                if (item.boldedList.isEmpty()) {
                    val composerImpl = composer as j0.o_2
                    // Each branch opens with its own Z key and closes with t(false).
                    composerImpl.Z(133888923)
                    val answer = item.answer
                    val answerStyle = ad.e_2.a(zb.a_2.v(composerImpl), composerImpl)
                    t5.b_2.x(answer, null, 0, x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(26), answerStyle), composerImpl, 0, 6)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as j0.o_2
                    composerImpl.Z(133889221)
                    val answer = item.answer
                    val highlightColor = g4.a0_2.D(composerImpl).d().a()
                    val boldedList = item.boldedList
                    val boldedContent = t5.b_2.z3(answer, highlightColor, *boldedList)
                    val answerStyle = ad.e_2.a(zb.a_2.v(composerImpl), composerImpl)
                    t5.b_2.a(boldedContent, null, x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(26), answerStyle), composerImpl, 0, 2)
                    composerImpl.t(false)
                }
                return
            }
        }
    }

    /**
     * Handles a set of changed objects for ids 5, 6 and, through else, 7; the snapshot from invoke
     * is not passed in, so only the set matters.
     */
    fun onSnapshotChanges(changed: Set<*>) {
        when (id) {
            5 -> {
                // Id 5 works under recomposer.b and queues elements into recomposer.g only while
                // the value in r compares at or above j0.w1_2.Idle. A t0.g0_2 element is queued
                // only when its c(1) is true; elements of any other type are always queued.
                var continuation: Continuation<Unit>? = null
                val recomposer = target as j0.c2_2
                synchronized(recomposer.b) {
                    if ((recomposer.r.value as j0.w1_2) >= j0.w1_2.Idle) {
                        // An l0.b_2 is read through its backing array u for t entries, and any
                        // other Set through its iterator; both loops apply the same filter.
                        if (changed is l0.b_2<*>) {
                            val elements = changed.u
                            val size = changed.t
                            for (index in 0 until size) {
                                val element = elements[index] as Any
                                if (element !is t0.g0_2 || element.c(1)) {
                                    recomposer.g.add(element)
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is t0.g0_2 && !element.c(1)) {
                                    continue
                                }
                                recomposer.g.add(element)
                            }
                        }
                        // The continuation is obtained inside the lock but resumed after it, so
                        // whatever resumeWith runs does not execute while recomposer.b is held. A
                        // null result resumes nothing.
                        continuation = recomposer.u()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
                return
            }
            6 -> {
                // Id 6 passes the whole set to k on target only if some element is not a t0.g0_2
                // or has c(4) true. An empty set is dropped, and so is a set holding only t0.g0_2
                // elements with c(4) false.
                val hasRelevantChange = changed.any { it !is t0.g0_2 || it.c(4) }
                if (hasRelevantChange) {
                    (target as ib.i_2).k(changed)
                }
                return
            }
            else -> {
                // Any other id merges changed into the pending value in observer.b without a lock.
                // Null is replaced by changed. A Set becomes v3_2.O of the old and new sets. A
                // List is combined with v3_2.N(changed) by h8.t_2.W0. Any other type fails through
                // error.
                val observer = target as t0.z_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*>
                    if (old == null) {
                        updated = changed
                    } else if (old is Set<*>) {
                        updated = v3_2.O(arrayOf<Set<*>>(old, changed))
                    } else {
                        if (old !is List<*>) {
                            error("Unexpected notification")
                            throw NullPointerException()
                        }
                        updated = h8.t_2.W0(v3_2.N(changed), old)
                    }
                    // Retry the swap while the pending value is unchanged; start over otherwise.
                    var stored: Boolean
                    while (true) {
                        if (pending.compareAndSet(old, updated)) {
                            stored = true
                            break
                        }
                        if (pending.get() !== old) {
                            stored = false
                            break
                        }
                    }
                    // t0.drainChanges runs only after the merged value is stored; when it returns
                    // true, observer.a is invoked with r.j0_2(observer, 17).
                    if (stored) {
                        if (t0.drainChanges(observer)) {
                            observer.a.invoke(r.j0_2(observer, 17))
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Returns a packed offset for a size and layout direction. Id 0 sets x to 0 and derives y from
     * the field a of v0.e_2 and j2.k_2.b(size). With a = 0 and 100 from size, g4.a0_2.U receives
     * (1 + 0) * 50 = 50; a = -1 gives 0 and a = 1 gives 100.
     */
    fun alignOffset(size: Long, layoutDirection: j2.l_2): Long {
        when (id) {
            0 -> {
                val alignment = target as v0.b_2
                val height = j2.k_2.b(size)
                return q3_2.i(0, g4.a0_2.U((1 + (alignment as v0.e_2).a) * ((height - 0) / 2.0f)))
            }
            // Id 1 hands 0L, size and the direction straight to v0.f_2.a. Any other id sets y to 0
            // and uses only the upper 32 bits of size: for size (300L shl 32) or 200, v0.d_2.a
            // receives 300.
            1 -> return ((target as v0.c_2) as v0.f_2).a(0L, size, layoutDirection)
            else -> return q3_2.i(((target as v0.a_2) as v0.d_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    /**
     * Ids 0–2 wrap the alignOffset result in j2.i_2. Id 3 returns null, ids 8 and 11 return
     * computed values, and every other branch returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (id) {
            0 -> {
                val offset = alignOffset((p1 as j2.k_2).a, p2 as j2.l_2)
                return j2.i_2(offset)
            }
            1 -> {
                val offset = alignOffset((p1 as j2.k_2).a, p2 as j2.l_2)
                return j2.i_2(offset)
            }
            2 -> {
                val offset = alignOffset((p1 as j2.k_2).a, p2 as j2.l_2)
                return j2.i_2(offset)
            }
            3 -> {
                val drawScope = p1
                (p2 as Number).toLong()
                // Id 3 passes target to androidx.lifecycle.y_2.z; p2 must still be a Number,
                // because that cast runs first.
                androidx.lifecycle.y_2.z(target)
                return null
            }
            4 -> {
                val pointerScope = p1 as l1.s_2
                // Id 4 reads a from p2 as an a1.c_2 and passes it to f on target; p1 must be an
                // l1.s_2 for its cast to succeed.
                val position = (p2 as a1.c_2).a
                (target as b0.u1_2).f(position)
                return Unit
            }
            5 -> {
                val changed = p1 as Set<*>
                val snapshot = p2 as t0.i_2
                onSnapshotChanges(changed)
                return Unit
            }
            6 -> {
                val changed = p1 as Set<*>
                val snapshot = p2 as t0.i_2
                onSnapshotChanges(changed)
                return Unit
            }
            7 -> {
                val changed = p1 as Set<*>
                val snapshot = p2 as t0.i_2
                onSnapshotChanges(changed)
                return Unit
            }
            8 -> {
                val modifier = p1 as v0.m_2
                var element: v0.m_2 = p2 as v0.k_2
                // Id 8 combines p1 with p2 through e. When v0.h_2.a(element) is true, the factory
                // from v0.h_2.k is first called with v0.j_2.b, the composer held in target and 0.
                // Its result goes through v3_2.Q with that composer and replaces element.
                if (v0.h_2.a(element)) {
                    val factory = v0.h_2.k(element) as (v0.m_2, j0.k_2, Int) -> v0.m_2
                    val composer = target as j0.k_2
                    element = v3_2.Q(composer, factory(v0.j_2.b, composer, 0))
                }
                return modifier.e(element)
            }
            9 -> {
                // For ids 9, 10 and 14–16, p2 becomes the changed Int, and compose reads it only
                // in the guard.
                compose(p1 as j0.k_2, (p2 as Number).toInt())
                return Unit
            }
            10 -> {
                compose(p1 as j0.k_2, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                val count = (p1 as Number).toInt()
                val element = p2 as k8.g_2
                val key = element.key
                // Id 11 looks up key in target's u through Q. For the key b6.m_2.A, it walks the
                // parent chain of element until it reaches the looked-up job or a job that is not
                // an lb.s_2. Ending anywhere other than the looked-up job throws the
                // IllegalStateException below.
                val collectElement = (target as kb.y_2).u.Q(key)
                if (key === b6.m_2.A) {
                    val collectJob = collectElement as gb.v0_2?
                    var job = element as gb.v0_2?
                    var found: gb.v0_2? = null
                    while (job != null) {
                        if (job === collectJob || job !is lb.s_2) {
                            found = job
                            break
                        }
                        // A missing parentHandle ends the walk with found null, which passes the
                        // check only when collectJob is also null.
                        val handle = (job as gb.e1_2).parentHandle as gb.k_2?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    if (found !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                found + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // For that key, count grows by one only when collectJob is not null. For any
                    // other key, element must be the very object looked up, or the result is
                    // Int.MIN_VALUE. Example: count 2 with a match gives 3.
                    return if (collectJob != null) count + 1 else count
                }
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            12 -> {
                val text = p1 as String
                val checked = p2 as Boolean
                (target as ReviewViewModel).submitFeedback(text, checked)
                return Unit
            }
            13 -> {
                // Id 13 and, through else, any id outside 0–16 go to onLifecycleEvent, which
                // treats target as MqttSharedViewModel only for 13.
                onLifecycleEvent(p1 as LifecycleOwner, p2 as Lifecycle.Event)
                return Unit
            }
            14 -> {
                compose(p1 as j0.k_2, (p2 as Number).toInt())
                return Unit
            }
            15 -> {
                compose(p1 as j0.k_2, (p2 as Number).toInt())
                return Unit
            }
            16 -> {
                compose(p1 as j0.k_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                onLifecycleEvent(p1 as LifecycleOwner, p2 as Lifecycle.Event)
                return Unit
            }
        }
    }
}
