/*
 * Draws a review card: a Box with a background holds two header images and a Column with a close
 * row, a title, a name label and field, and a row with the confirm button. Each nested Column and
 * Row repeats the same setup sequence against the composer ui. The card shares its state objects
 * with the action lambdas it builds: focusManagerRef is filled during drawing and handed to both
 * the dismiss and submit actions, and nameState and colorState are read here and also given to the
 * submit action.
 */
package app.ui.compose

import androidx.compose.foundation.b
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.l
import androidx.compose.ui.graphics.Color
import h0.q4_2
import j0.j2_2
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
import androidx.compose.ui.platform.SoftwareKeyboardController
import ro.cytavik.hma.R
import zb.s

/**
 * focusManagerRef is one shared holder. Both actions keep the ObjectRef itself, so they see the
 * focus manager later stored in element, even though the dismiss action is constructed before that
 * assignment.
 */
class ReviewCardContent(
    @JvmField val title: String,
    @JvmField val changedFlags: Int,
    @JvmField val focusManagerRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val onClose: () -> Unit,
    @JvmField val nameState: j0.AnyState,
    @JvmField val colorState: j0.AnyState,
    @JvmField val confirmText: String,
    @JvmField val msgVisible: j0.AnyState,
    @JvmField val errorColor: Long,
    @JvmField val onSubmit: r8.k_2,
) : kotlin.jvm.internal.Lambda<Any?>(3), r8.o_2 {

    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as j0.k_2
        val changed = (p3 as Number).toInt()
        // Drawing is skipped only when changed masked with 0x51 is exactly 16 and composer.G() is
        // true; then only U() is called before returning Unit.
        if ((changed and 0x51) == 16 && (composer as j0.o_2).G()) {
            composer.U()
        } else {
            val modifier = v0.j_2.b
            val backgroundModifier = androidx.compose.foundation.a_2.e(modifier, b1.r_2.c)
            val boxAlignment = q6.d_2.D
            val ui = composer as j0.o_2

            // Background box holding the header images and the form.
            val boxPolicy = k.e_2.n(ui, 733328855, boxAlignment, false, ui, -1323940314)
            val boxKeyHash = ui.P
            val boxLocals = ui.o()
            val constructor = q1.f_2.b
            val boxContent = androidx.compose.ui.layout.a_2.j(backgroundModifier)
            // The applier check runs once here. Every nested Column and Row below reuses this
            // result instead of reading ui.a again, and a failing check throws
            // NullPointerException after gb.x_2.i0().
            val validApplier = ui.a is j0.d_2
            if (!validApplier) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            ui.c0()
            if (ui.O) {
                ui.n(constructor)
            } else {
                ui.o0()
            }
            val setMeasurePolicy = q1.f_2.f
            y8.h0_2.l0(ui, boxPolicy, setMeasurePolicy)
            val setLocals = q1.f_2.e
            y8.h0_2.l0(ui, boxLocals, setLocals)
            val setKeyHash = q1.f_2.i
            // The key hash is written when ui.O is set or when ui.P() differs from the hash read
            // just before, for example a stored 5 against a current 7.
            if (ui.O || ui.P() != boxKeyHash) {
                k.e_2.q(boxKeyHash, ui, boxKeyHash, setKeyHash)
            }
            k.e_2.r(0, boxContent, j2_2(ui), ui, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Both images use imageAlignment q6.d_2.A and are drawn in order with 270 and then 180
            // passed to c_2.k. The second image also gets spacing 10 as its first padding value
            // and is drawn after the exterior one inside the same Box.
            val exteriorSize = androidx.compose.foundation.layout.c_2.k(modifier, 270f)
            val imageAlignment = q6.d_2.A
            val exteriorModifier = boxScope.c(exteriorSize, imageAlignment)
            androidx.compose.foundation.a_2.b(kotlin.jvm.internal.i_2.u(R.drawable.review_exterior, ui), null, exteriorModifier,
                    imageAlignment, null, 0.0f, null, ui, 3128, 112)
            val middleModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 180f), imageAlignment)
            val spacing = 10f
            val middlePadded = androidx.compose.foundation.layout.a_2.m(middleModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
            androidx.compose.foundation.a_2.b(kotlin.jvm.internal.i_2.u(R.drawable.review_middle, ui), null, middlePadded,
                    imageAlignment, null, 0.0f, null, ui, 3128, 112)

            // The outer Column holds everything except the images, using arrangement v.j_2.b and
            // columnAlignment q6.d_2.K; the form column reuses the same alignment.
            ui.Z(-483455358)
            val columnArrangement = v.j_2.b
            val columnAlignment = q6.d_2.K
            val columnPolicy = v.s_2.a(columnArrangement, columnAlignment, ui)
            ui.Z(-1323940314)
            val columnKeyHash = ui.P
            val columnLocals = ui.o()
            val columnContent = androidx.compose.ui.layout.a_2.j(modifier)
            if (!validApplier) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            ui.c0()
            if (ui.O) {
                ui.n(constructor)
            } else {
                ui.o0()
            }
            y8.h0_2.l0(ui, columnPolicy, setMeasurePolicy)
            y8.h0_2.l0(ui, columnLocals, setLocals)
            if (ui.O || ui.P() != columnKeyHash) {
                k.e_2.q(columnKeyHash, ui, columnKeyHash, setKeyHash)
            }
            k.e_2.r(0, columnContent, j2_2(ui), ui, 2058660585)

            // Top row with the close action pushed to the end.
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val headerModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, spacing, spacing, spacing, 0.0f, 8)
            ui.Z(693286680)
            val rowArrangement = v.j_2.a
            val rowAlignment = q6.d_2.I
            val headerPolicy = v.p0_2.a(rowArrangement, rowAlignment, ui)
            ui.Z(-1323940314)
            val headerKeyHash = ui.P
            val headerLocals = ui.o()
            val headerContent = androidx.compose.ui.layout.a_2.j(headerModifier)
            if (!validApplier) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            ui.c0()
            if (ui.O) {
                ui.n(constructor)
            } else {
                ui.o0()
            }
            y8.h0_2.l0(ui, headerPolicy, setMeasurePolicy)
            y8.h0_2.l0(ui, headerLocals, setLocals)
            if (ui.O || ui.P() != headerKeyHash) {
                k.e_2.q(headerKeyHash, ui, headerKeyHash, setKeyHash)
            }
            k.e_2.r(0, headerContent, j2_2(ui), ui, 2058660585)
            val rowScope = v.r0_2.a
            // A rowScope item with factor 1.0 comes before dismissButton, matching the close
            // action sitting at the end of the row.
            androidx.compose.foundation.layout.a_2.b(v.q0_2.a(rowScope, modifier, 1.0f), ui)
            // LaunchActionLambda gets kind 1 together with the shared ref, keyboardController and
            // onClose, and is passed to dismissButton as its second argument.
            buttons.Buttons.dismissButton(null, LaunchActionLambda(1, focusManagerRef, keyboardController, onClose), ui, 0, 1)
            ui.t(false)
            ui.t(true)
            ui.t(false)
            ui.t(false)

            val sidePadding = 50f
            val topPadding = 25f
            val titleModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(modifier, sidePadding, topPadding, sidePadding, 0.0f, 8))
            val titleStyle = ad.e_2.a(zb.a_2.r(ui), ui)
            val titleAlign = i2.i_2(3)
            // The title passes only the low bits 0xe of changedFlags, so changedFlags 0x186 passes
            // 6.
            q4_2.c(title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, null, titleStyle,
                    ui, changedFlags and 0xe, 0, 32252)

            // Form column: name label, name field and the submit button row.
            val fieldPadding = 15f
            // The form column uses v.j_2.d with the outer column's alignment and fieldPadding 15
            // on both sides.
            val formModifier = androidx.compose.foundation.layout.a_2.m(modifier, fieldPadding, 0.0f, fieldPadding, 0.0f, 10)
            val formArrangement = v.j_2.d
            ui.Z(-483455358)
            val formPolicy = v.s_2.a(formArrangement, columnAlignment, ui)
            ui.Z(-1323940314)
            val formKeyHash = ui.P
            val formLocals = ui.o()
            val formContent = androidx.compose.ui.layout.a_2.j(formModifier)
            if (!validApplier) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            ui.c0()
            if (ui.O) {
                ui.n(constructor)
            } else {
                ui.o0()
            }
            y8.h0_2.l0(ui, formPolicy, setMeasurePolicy)
            y8.h0_2.l0(ui, formLocals, setLocals)
            if (ui.O || ui.P() != formKeyHash) {
                k.e_2.q(formKeyHash, ui, formKeyHash, setKeyHash)
            }
            k.e_2.r(0, formContent, j2_2(ui), ui, 2058660585)
            // The focus manager is read from LocalFocusManager on each composition of this column,
            // so the ref holds the value from the most recent composition.
            focusManagerRef.element = runtime.readIn(ui) { androidx.compose.ui.platform.LocalFocusManager.current }
            val nameLabel = gb.x_2.z0(R.string.name, ui)
            val labelModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, spacing, topPadding, 0.0f, 0.0f, 12)
            val labelBaseStyle = ad.e_2.a(zb.a_2.s(ui), ui)
            // The label takes its colour from the current value of colorState.
            val labelStyle = x1.d0_2.a(0, 16777214, colorState.getValue() as Color, 0L, labelBaseStyle)
            q4_2.c(nameLabel, labelModifier, 0L, 0L, null, null, null, 0L, null, i2.i_2(5), 0L, 0, false, 0, null,
                    labelStyle, ui, 0, 0, 32252)
            // The field shows whatever String nameState holds now, and its change callback is the
            // remembered b0.l_2(nameState, 3) built below.
            val name = nameState.getValue() as String
            val fieldShape = androidx.compose.foundation.shape.RoundedCornerShape(16)
            // The field style starts from the current LocalTextStyle with Color.Unspecified, while
            // the label style starts from zb.a_2.s and takes colorState's colour.
            val fieldStyle = x1.d0_2.a(3, 16744447, Color.Unspecified, 0L, runtime.readIn(ui) { androidx.compose.material3.LocalTextStyle.current })
            val fieldModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, spacing, 5f, spacing, 0.0f, 8)
            val keyboardOptions = textfield.KeyboardOptions.of(0, 7, 23)
            // Both colour slots of the field use the same colorState colour.
            val fieldColors = material.TextFieldDefaults.colors(colorState.getValue() as Color, colorState.getValue() as Color, ui,
                    268435263)
            ui.Z(1157296644)
            // The value change callback is remembered and rebuilt only when the name state changes
            // or nothing is stored yet.
            val nameStateChanged = ui.g(nameState)
            var onValueChange = ui.P()
            if (nameStateChanged || onValueChange === b6.m_2.G) {
                onValueChange = b0.l_2(nameState, 3)
                ui.l0(onValueChange)
            }
            ui.t(false)
            material.TextFields.textField(name, onValueChange as r8.k_2, fieldModifier, false, false, fieldStyle, null,
                    namePlaceholder, null, null, null, false, null, keyboardOptions,
                    null, true, 0, null, fieldShape, fieldColors, ui, 12582912, 196608, 221016)
            k.e_2.u(ui, false, true, false, false)

            val buttonRowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, spacing, topPadding, spacing, 33f)
            val buttonRowPolicy = k.e_2.m(ui, 693286680, rowArrangement, rowAlignment, ui, -1323940314)
            val buttonRowKeyHash = ui.P
            val buttonRowLocals = ui.o()
            val buttonRowContent = androidx.compose.ui.layout.a_2.j(buttonRowModifier)
            if (!validApplier) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            ui.c0()
            if (ui.O) {
                ui.n(constructor)
            } else {
                ui.o0()
            }
            y8.h0_2.l0(ui, buttonRowPolicy, setMeasurePolicy)
            y8.h0_2.l0(ui, buttonRowLocals, setLocals)
            if (ui.O || ui.P() != buttonRowKeyHash) {
                k.e_2.q(buttonRowKeyHash, ui, buttonRowKeyHash, setKeyHash)
            }
            k.e_2.r(0, buttonRowContent, j2_2(ui), ui, 2058660585)
            // Like the header row, the confirm row places a rowScope item with factor 1.0 before
            // the button and another one after it.
            androidx.compose.foundation.layout.a_2.b(v.q0_2.a(rowScope, modifier, 1.0f), ui)
            val buttonModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, fieldPadding, 0.0f, fieldPadding, 0.0f, 10)
            val horizontalPadding = 20f
            val verticalPadding = 4f
            // The flags for confirmText are taken from bits 6 and up of the caller's flags, with constant
            // flags added.
            widgets.Widgets.smallButton(confirmText, buttonModifier, false,
                    layouts.PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    SubmitActionLambda(msgVisible, focusManagerRef, keyboardController, nameState, errorColor, onSubmit,
                            colorState),
                    ui, (changedFlags shr 6) and 0xe or 0xc30, 4)
            androidx.compose.foundation.layout.a_2.b(v.q0_2.a(rowScope, modifier, 1.0f), ui)
            ui.t(false)
            ui.t(true)
            ui.t(false)
            ui.t(false)
            ui.t(false)
            k.e_2.u(ui, true, false, false, false)
            groups.GroupEnds.endNodes(ui, true, false, false)
        }
        return Unit
    }
}
