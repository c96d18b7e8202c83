/*
 * Draws one selectable card. f() picks a background color from selected, remembers a click action
 * keyed on selected and onClick, and then builds a layout node holding an icon, a gap, the title
 * text and a second gap. Each Z(key) group opened here is closed by a later t() call in reverse
 * order. The node is created or reused between c0() and those closing calls, so the order of the
 * calls must stay as written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.schedule

import androidx.compose.foundation.i
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.k
import g4.a
import g4.a0_2
import g4.b
import g4.d
import j0.G
import j0.O
import j0.P
import j0.U
import j0.Z
import j0.a
import j0.c0
import j0.g
import j0.l0
import j0.n
import j0.o
import j0.o0
import j0.t
import gb.x_2
import h0.q4_2
import h0.w0_2
import j0.j2_2
import kotlin.jvm.internal.Lambda
import v.p0_2
import v.q0_2
import v.r0_2
import x1.d0_2

class CardContent(
    @JvmField val selected: Boolean,
    @JvmField val onClick: r8.a_2,
    @JvmField val contentColorIndex: Int,
    @JvmField val iconRes: Int,
    @JvmField val padding: Int,
    @JvmField val title: String
) : Lambda<Any?>(3), r8.o_2 {

    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as j0.k_2
        val changed = (p3 as Number).toInt()
        // The full body runs unless two things hold: the changed flags masked with 0x51 equal 16,
        // and G() returns true. In that case only U() runs and nothing is emitted.
        if ((changed and 0x51) == 16 && (composer as j0.o_2).G()) {
            (composer as j0.o_2).U()
        } else {
            val modifier = v0.j_2.b
            val fill = androidx.compose.foundation.layout.c_2.a
            val composerImpl = composer as j0.o_2
            val selected = this.selected
            val background: androidx.compose.ui.graphics.Color
            if (selected) {
                composerImpl.Z(1276396020)
                background = a0_2.D(composerImpl).a().b()
            } else {
                composerImpl.Z(1276396056)
                // Both branches start from the same color. The unselected one also passes it
                // through b1.r_2.b with 0.5F, so that call is the only difference between the two
                // states.
                background = b1.r_2.b(a0_2.D(composerImpl).a().b(), 0.5F)
            }
            // Each branch above opens a group under its own key, and this single t(false) closes
            // whichever one was opened.
            composerImpl.t(false)
            val backgroundModifier = androidx.compose.foundation.a_2.e(fill, background)
            // Boxed so that the Object overload of the change check is used
            val selectedKey: Any = selected
            composerImpl.Z(511388516)
            val onClick = this.onClick
            // The code uses or rather than || so that g() runs for both keys on every pass. A new
            // action is built only when either key reports a change or the stored value from P()
            // is b6.m_2.G.
            val invalid = composerImpl.g(selectedKey) or composerImpl.g(onClick)
            var clickAction = composerImpl.P()
            if (invalid || clickAction === b6.m_2.G) {
                clickAction = c.f_2(selected, onClick, 3)
                composerImpl.l0(clickAction)
            }
            composerImpl.t(false)
            val clickableModifier = androidx.compose.foundation.a_2.i(backgroundModifier, false, clickAction as r8.a_2, 7)
            val title = this.title
            composerImpl.Z(693286680)
            val measurePolicy = p0_2.a(v.j_2.a, q6.d_2.I, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val constructor = q1.f_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.j(clickableModifier)
            // The node cannot be created without a j0.d_2 in a. In that case x_2.i0() is called
            // and a NullPointerException is thrown.
            if (composerImpl.a !is j0.d_2) {
                x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // O picks the path: n() with the q1.f_2.b factory when it is true, and o0() otherwise.
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, measurePolicy, q1.f_2.f)
            y8.h0_2.l0(composerImpl, localMap, q1.f_2.e)
            val setCompositeKeyHash = q1.f_2.i
            // The hash is written only when O is true or the stored value differs from
            // compositeKeyHash, so a reused node with the same hash is left alone.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                k.e_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            k.e_2.r(0, skippableUpdate, j2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = r0_2.a
            // The icon's modifier applies the padding field through c_2.k, an extra 10F in the
            // first slot of a_2.m with mask 14, and q6.d_2.J through rowScope.b. Its color is the
            // content value of a0_2.D(composerImpl).b().
            w0_2.a(kotlin.jvm.internal.i_2.u(iconRes, composerImpl), null,
                    rowScope.b(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.k(modifier, padding.toFloat()), 10F,
                    0.0F, 0.0F, 0.0F, 14), q6.d_2.J), a0_2.D(composerImpl).b().content, composerImpl, 56, 0)
            // The same call runs again after the title, so the title sits between two identical
            // elements built with 1.0F.
            androidx.compose.foundation.layout.a_2.b(q0_2.a(rowScope, modifier, 1.0F), composerImpl)
            val verticalPadding = 7f
            val textModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, verticalPadding, 0.0F, verticalPadding, 5)
            val baseStyle = zb.a_2.v(composerImpl)
            val textStyle = d0_2.a(0, 16777214, a0_2.D(composerImpl).d().d(), 0L, baseStyle)
            // The flags argument takes bits from contentColorIndex. For 128: 128 shr 6 is 2, 2 and
            // 0xe is 2, and 2 or 0x30 gives 50.
            q4_2.c(title, textModifier, 0L, 0L, null, null, null, 0L, null, i2.i_2(3), 0L, 0, false, 0, null, textStyle, composerImpl,
                    ((contentColorIndex shr 6) and 0xe) or 0x30, 0, 32252)
            androidx.compose.foundation.layout.a_2.b(q0_2.a(rowScope, modifier, 1.0F), composerImpl)
            // These four calls close, innermost first, the group keyed in k.e_2.r, the node (the
            // t(true) call), and the groups opened by Z(-1323940314) and Z(693286680).
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
        return Unit
    }
}
