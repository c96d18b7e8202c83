/*
 * Draws one of two pieces of registration UI, chosen by kind: kind 0 decorates a text field with a
 * placeholder, and every other kind draws a back button and a next button. The three untyped
 * fields change meaning with kind, so each branch casts them to the types the matching constructor
 * stored, and a mismatch fails with ClassCastException while drawing. f unpacks the flags from p3
 * and dispatches, and navigationButtons then separates kind 1 from the rest.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.q3_2
import h0.q4_2
import j0.j2_2
import androidx.compose.runtime.State
import androidx.lifecycle.r
import k.s
import zb.u
import j0.G
import j0.U
import j0.P
import j0.l0
import j0.o
import j0.a
import j0.O
import j0.c0
import j0.n
import j0.o0
import j0.Z
import j0.t
import j0.g
import j0.e
import ro.cytavik.hma.R
import y8.n
import y8.r
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel

class RegisterStepContent : kotlin.jvm.internal.Lambda<Any?>, r8.o_2 {
    /**
     * Only the first constructor sets 0; the second stores whatever the caller passes, and any
     * value other than 0 or 1 takes the non-1 branch of navigationButtons.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the text for kind 0 or the back callback otherwise; the next field holds the
     * placeholder for kind 0, an r8.k_2 next callback for kind 1, or an AddDeviceStep4ViewModel
     * for other kinds.
     */
    @JvmField
    val textOrBack: Any?

    @JvmField
    val hintOrAction: Any?

    @JvmField
    val changedFlags: Int

    /**
     * The focus state for kind 0, the enabled state of the next button for kind 1, or an r8.n_2
     * that other kinds pass to t9.v_2 together with the view model.
     */
    @JvmField
    val stateOrCallback: Any?

    constructor(text: String, placeholder: String, changedFlags: Int, focusedState: j0.d1_2<Boolean>) : super(3) {
        kind = 0
        textOrBack = text
        hintOrAction = placeholder
        this.changedFlags = changedFlags
        stateOrCallback = focusedState
    }

    constructor(onBack: r8.a_2, changedFlags: Int, action: Any?, callback: Any?, kind: Int) : super(3) {
        this.kind = kind
        textOrBack = onBack
        this.changedFlags = changedFlags
        hintOrAction = action
        stateOrCallback = callback
    }

    // Back and next buttons of a registration help screen.
    fun navigationButtons(scope: yc.z_2, composer: j0.k_2, changed: Int) {
        val empty = b6.m_2.G
        when (kind) {
            1 -> {
                // 0x51 keeps bits 0, 4 and 6 of changed, and ui.G() is consulted only when exactly
                // bit 4 is set (16 qualifies, 17 and 80 do not); a true result ends the call after
                // ui.U() without drawing.
                if ((changed and 0x51) == 16) {
                    val ui = composer as j0.o_2
                    if (ui.G()) {
                        ui.U()
                        return
                    }
                }
                val backLabel = gb.x_2.z0(R.string.back, composer)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val backModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0f, 0.0f, 0.0f, 10f, 7)
                val backIcon = q3_2.g0()
                val onBack = textOrBack as r8.a_2
                val ui = composer as j0.o_2
                ui.Z(1157296644)
                val backChanged = ui.g(onBack)
                var onBackClick = ui.P()
                // The click lambda is rebuilt only when ui.g reports a change for onBack or ui.P()
                // still returns the b6.m_2.G marker; otherwise the stored lambda is reused.
                if (backChanged || onBackClick === empty) {
                    onBackClick = BackClickLambda(onBack, 11)
                    ui.l0(onBackClick)
                }
                ui.t(false)
                y8.h0_2.n(backLabel, backModifier, false, backIcon, onBackClick as r8.a_2, ui, 48, 4)
                val nextLabel = gb.x_2.z0(R.string.next, ui)
                val nextEnabled = (stateOrCallback as j0.d1_2<*>).getValue() as Boolean
                val onNext = hintOrAction as r8.k_2
                ui.Z(1157296644)
                val nextChanged = ui.g(onNext)
                var onNextClick = ui.P()
                if (nextChanged || onNextClick === empty) {
                    onNextClick = q1.z0_2(4, onNext)
                    ui.l0(onNextClick)
                }
                ui.t(false)
                y8.h0_2.r(nextLabel, fillWidth, nextEnabled, null, onNextClick as r8.a_2, ui, 48, 8)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val ui = composer as j0.o_2
                    if (ui.G()) {
                        ui.U()
                        return
                    }
                }
                val backLabel = gb.x_2.z0(R.string.back, composer)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val backModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0f, 0.0f, 0.0f, 10f, 7)
                val backIcon = q3_2.g0()
                val onBack = textOrBack as r8.a_2
                val ui = composer as j0.o_2
                ui.Z(1157296644)
                val backChanged = ui.g(onBack)
                var onBackClick = ui.P()
                if (backChanged || onBackClick === empty) {
                    // The layout matches kind 1 except for two things: BackClickLambda gets 14
                    // instead of 11, and the next button takes its enabled flag from
                    // model.isValid, with a click built by t9.v_2 on every run instead of being
                    // remembered.
                    onBackClick = BackClickLambda(onBack, 14)
                    ui.l0(onBackClick)
                }
                ui.t(false)
                y8.h0_2.n(backLabel, backModifier, false, backIcon, onBackClick as r8.a_2, ui, 48, 4)
                val nextLabel = gb.x_2.z0(R.string.next, ui)
                val model = hintOrAction as AddDeviceStep4ViewModel
                y8.h0_2.r(nextLabel, fillWidth, model.isValid.getValue() as Boolean, null,
                        t9.v_2(stateOrCallback as r8.n_2, 15, model), ui, 48, 8)
            }
        }
    }

    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // Text field decoration: placeholder shown while empty and unfocused.
                val innerTextField = p1 as r8.n_2
                val composer = p2 as j0.k_2
                var changed = (p3 as Number).toInt()
                // When the low flag bits for innerTextField are unset, they are filled in: 4 if
                // ui.g reports a change for it, else 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as j0.o_2).g(innerTextField)) 4 else 2)
                }
                // 0x5b masks bits 0, 1, 3, 4 and 6. For example, changed 16 plus the 2 added above
                // gives 18 and allows the skip, while 20 does not.
                if ((changed and 0x5b) == 18) {
                    val ui = composer as j0.o_2
                    if (ui.G()) {
                        ui.U()
                        return unit
                    }
                }
                val alignment = q6.d_2.D
                val text = textOrBack as String
                val placeholder = hintOrAction as String
                val focusedState = stateOrCallback as State<*>
                val ui = composer as j0.o_2
                ui.Z(733328855)
                val modifier = v0.j_2.b
                val boxPolicy = v.n_2.c(alignment, false, ui)
                ui.Z(-1323940314)
                val keyHash = ui.P
                val locals = ui.o()
                val constructor = q1.f_2.b
                val boxContent = androidx.compose.ui.layout.a_2.j(modifier)
                // If ui.a is not a j0.d_2, gb.x_2.i0() runs and a NullPointerException is thrown
                // before any layout is set up.
                if (ui.a !is j0.d_2) {
                    gb.x_2.i0()
                    throw NullPointerException()
                }
                ui.c0()
                if (ui.O) {
                    ui.n(constructor)
                } else {
                    ui.o0()
                }
                y8.h0_2.l0(ui, boxPolicy, q1.f_2.f)
                y8.h0_2.l0(ui, locals, q1.f_2.e)
                val setKeyHash = q1.f_2.i
                if (ui.O || ui.P() != keyHash) {
                    k.e_2.q(keyHash, ui, keyHash, setKeyHash)
                }
                androidx.lifecycle.y_2.r(0, boxContent, j2_2(ui), ui, 2058660585, 1998394206)
                // Text "" with focus false shows the placeholder; any typed character or gained
                // focus hides it.
                if (text.length == 0 && !(focusedState.value as Boolean)) {
                    val placeholderStyle = ad.e_2.a(zb.a_2.u(ui), ui)
                    // The placeholder's flags are bits 6 and up of changedFlags masked with 0xe,
                    // so changedFlags 128 gives 2.
                    q4_2.c(placeholder, null, 0L, 0L, null, null, null, 0L, null, i2.i_2(3), 0L, 0, false, 0, null,
                            placeholderStyle, ui, (changedFlags shr 6) and 0xe, 0, 32254)
                }
                ui.t(false)
                // innerTextField is drawn after the placeholder and receives only the low flag
                // bits computed above.
                k.e_2.s(changed and 0xe, innerTextField, ui, false, true, false)
                ui.t(false)
            }
            1 -> navigationButtons(p1 as yc.z_2, p2 as j0.k_2, (p3 as Number).toInt())
            else -> navigationButtons(p1 as yc.z_2, p2 as j0.k_2, (p3 as Number).toInt())
        }
        return unit
    }
}
