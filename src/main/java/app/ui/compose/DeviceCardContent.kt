/*
 * Draws a thermostat card as nested layout nodes inside one root box. The root box stacks three
 * tinted dial images, then a column holding a row with the clickable thumb and the target label
 * plus, when the device reports ok, a status column with the current temperature and humidity.
 * Below that come a name row with the device name, a fixed model string and an optional share
 * icon, then a box with ThermostatControls and an optional shared-by dialog, and last an action
 * button aligned in the root box. targetState and sharedState are the only state read here, and
 * both are changed only through callbacks cached in the composer. The nesting follows the order of
 * the composer calls, so any call that is added, dropped or moved changes which node the later
 * content lands in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.foundation.b
import androidx.compose.foundation.i
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.l
import androidx.compose.ui.layout.f
import androidx.lifecycle.r
import com.google.android.gms.internal.measurement.D
import com.google.android.gms.internal.measurement.k
import g4.a
import g4.b
import g4.c
import g4.d
import j0.*
import androidx.compose.foundation.layout.HorizontalAlignElement

import com.google.android.gms.internal.measurement.v3_2

import components.DeviceComposables

import h0.e3_2
import h0.g4_2
import h0.q4_2

import j0.j2_2

import kotlin.jvm.internal.Lambda

import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item

/** Content of a thermostat device card: dial, status, name row, controls and actions. */
class DeviceCardContent(
    val tint: Long,
    val device: DeviceNX1Item,
    val viewModel: r3.o_2,
    val targetState: j0.d1_2<Any?>,
    val sharedState: j0.d1_2<Any?>,
    val primaryAction: Function1<*, *>,
    val secondaryAction: Function1<*, *>,
    val tertiaryAction: Function1<*, *>,
    val changed: Int,
) : Lambda<Unit>(3), Function3<v.t_2, j0.k_2, Int, Unit> {

    /**
     * Builds the whole card on each call unless the early check below holds; the tint, device
     * fields, both states and the three actions are the only inputs that change what is drawn.
     */
    override fun invoke(cardScope: v.t_2, composer: j0.k_2, changedFlags: Int) {
        // Only bits 0x51 of changedFlags are tested: for example 0x30 masks to 0x10, which is 16,
        // while 0x11 masks to 0x11 and fails; when it matches and G() is true, U() is the only
        // call made and nothing below runs.
        if ((changedFlags and 0x51) == 16 && (composer as j0.o_2).G()) {
            (composer as j0.o_2).U()
        } else {
            val modifier = v0.j_2.b
            // The root modifier starts from the plain modifier and b1.r_2.c, and every later node
            // in the card is placed inside the box that uses it.
            val rootModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(modifier, b1.r_2.c))
            val contentAlignment = q6.d_2.A
            val composerImpl = composer as j0.o_2
            // contentAlignment is passed into this box policy and is also reused below as the
            // alignment for the dials, the thumb and the column, so changing it moves all of them
            // together.
            val boxPolicy = k.e_2.n(composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeFactory = q1.f_2.b
            val rootContent = androidx.compose.ui.layout.a_2.j(rootModifier)
            val applier = composerImpl.a
            // This same applier check runs before every node in the file; any applier that is not
            // a j0.d_2 ends the call with a NullPointerException before the node is created.
            if (applier !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // O picks between n(nodeFactory) and o0(); every node in this card uses the same
            // nodeFactory.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            // setPolicy, setLocals and setKeyHash are fetched once here and reused for every node
            // below, so all nodes are updated through the same three setters.
            val setPolicy: g4_2 = q1.f_2.f
            y8.h0_2.l0(composerImpl, boxPolicy, setPolicy)
            val setLocals: g4_2 = q1.f_2.e
            y8.h0_2.l0(composerImpl, localMap, setLocals)
            val setKeyHash: g4_2 = q1.f_2.i
            // The key hash setter runs only when O is true or when P() no longer equals the hash
            // read before the node was opened; otherwise the stored value is kept.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                k.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
            }
            k.e_2.r(0, rootContent, j2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The three dial layers are sized 300, 260 and 233, all centred on contentAlignment,
            // so the larger ones show as rings around the smaller ones; each layer gets a filter
            // built from tint by the same call, so a single tint recolours all three.
            val exteriorModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 300f), contentAlignment)
            val exteriorPainter = runtime.LoweredCalls.painterResource(R.drawable.circle_exterior_scale, composerImpl)
            androidx.compose.foundation.a_2.b(exteriorPainter, null, exteriorModifier, contentAlignment, null, 0.0f,
                zb.a_2.z(tint), composerImpl, 3128, 48)
            val middleModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 260f), contentAlignment)
            androidx.compose.foundation.a_2.b(runtime.LoweredCalls.painterResource(R.drawable.circle_middle_scale, composerImpl), null,
                middleModifier, contentAlignment, null, 0.0f, zb.a_2.z(tint), composerImpl, 3128, 48)
            val interiorModifier = boxScope.c(androidx.compose.foundation.layout.c_2.k(modifier, 233f), contentAlignment)
            val interiorPainter = runtime.LoweredCalls.painterResource(R.drawable.circle_interior_scale, composerImpl)
            val interiorFilter = zb.a_2.z(tint)
            val contentScale = zb.a_2.L
            // The interior layer is the only dial drawn with contentScale, which explains its
            // different flag values of 27704 and 32 compared with 3128 and 48.
            androidx.compose.foundation.a_2.b(interiorPainter, null, interiorModifier, contentAlignment, contentScale, 0.0f,
                interiorFilter, composerImpl, 27704, 32)

            // Column holding the thermostat row, the name row and the controls
            val columnModifier = androidx.compose.foundation.layout.c_2.e(boxScope.c(modifier, contentAlignment))
            composerImpl.Z(-483455358)
            val verticalArrangement = v.j_2.b
            val horizontalAlignment = q6.d_2.K
            // verticalArrangement and horizontalAlignment are captured here and reused for the
            // status column and the name column, so those columns share this layout.
            val columnPolicy = v.s_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
            if (applier !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, columnPolicy, setPolicy)
            y8.h0_2.l0(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                k.e_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            k.e_2.r(0, columnContent, j2_2(composerImpl), composerImpl, 2058660585)

            // Row with the thumb and the current readings
            val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
            composerImpl.Z(693286680)
            val horizontalArrangement = v.j_2.a
            val verticalAlignment = q6.d_2.I
            val rowPolicy = v.p0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowContent = androidx.compose.ui.layout.a_2.j(fillWidth)
            if (applier !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, rowPolicy, setPolicy)
            y8.h0_2.l0(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                k.e_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            k.e_2.r(0, rowContent, j2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = v.r0_2.a
            val thumbBoxPolicy = k.e_2.n(composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314)
            val thumbBoxKeyHash = composerImpl.P
            val thumbBoxLocals = composerImpl.o()
            val thumbBoxContent = androidx.compose.ui.layout.a_2.j(modifier)
            if (applier !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, thumbBoxPolicy, setPolicy)
            y8.h0_2.l0(composerImpl, thumbBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != thumbBoxKeyHash) {
                k.e_2.q(thumbBoxKeyHash, composerImpl, thumbBoxKeyHash, setKeyHash)
            }
            k.e_2.r(0, thumbBoxContent, j2_2(composerImpl), composerImpl, 2058660585)
            // The thumb image is 200 wide and clickable. The click is handled by DeviceItemAction
            // with the first action index, 0.
            val thumbModifier = androidx.compose.foundation.a_2.i(
                androidx.compose.foundation.layout.c_2.k(boxScope.c(modifier, contentAlignment), 200f),
                false, DeviceItemAction(viewModel, device, 0), 7)
            // The thumb image gets no filter, so unlike the dial layers it is not recoloured by
            // tint.
            androidx.compose.foundation.a_2.b(runtime.LoweredCalls.painterResource(R.drawable.thumb_termostat_scale, composerImpl), null,
                thumbModifier, contentAlignment, contentScale, 0.0f, null, composerImpl, 27704, 96)
            // Whether the target label or the placeholder is shown depends only on
            // thermostatLoaded; both use the same modifier, aligned to labelAlignment with an
            // extra 5 passed as the third padding value.
            val thermostatLoaded = device.thermostatLoaded
            val labelAlignment = q6.d_2.D
            if (thermostatLoaded) {
                composerImpl.Z(150317477)
                // The cast to Float? throws a ClassCastException if targetState holds any other
                // non-null type. A null target falls back to 2.5, which gives "2.5°C", and 21f
                // gives "21.0°C", because Float.toString always prints a decimal part and no space
                // is added before the unit.
                val target = targetState.value as Float?
                val targetText = (target ?: 2.5f).toString() + "\u00b0C"
                val labelModifier = androidx.compose.foundation.layout.a_2.m(boxScope.c(modifier, labelAlignment), 0.0f, 0.0f, 5f, 0.0f, 11)
                val labelStyle = zb.a_2.q(composerImpl)
                val lineHeight = h4.h0_2.E0(26)
                q4_2.c(targetText, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    x1.d0_2.a(0, 16646142, g4.a0_2.D(composerImpl).d().d(), lineHeight, labelStyle), composerImpl, 0, 0, 32764)
                composerImpl.t(false)
            } else {
                composerImpl.Z(150318015)
                y8.h0_2.w(androidx.compose.foundation.layout.a_2.m(boxScope.c(modifier, labelAlignment), 0.0f, 0.0f, 5f, 0.0f, 11),
                    composerImpl, 0, 0)
                composerImpl.t(false)
            }
            k.e_2.u(composerImpl, false, true, false, false)
            // A filler built with 1.0f sits between the thumb box and the status column, so the
            // status column ends up at the far side of the row.
            androidx.compose.foundation.layout.a_2.b(v.q0_2.a(rowScope, modifier, 1.0f), composerImpl)
            composerImpl.Z(2069515155)
            val thermostatOk = device.thermostatOk
            val centerVertical = q6.d_2.J
            // When thermostatOk is false, nothing is added after the filler, and the row holds
            // only the thumb box and the filler.
            if (thermostatOk) {
                // The status column is centred vertically in the row with 58 passed as the third
                // padding value; all its children are centred horizontally through
                // HorizontalAlignElement.
                val statusModifier = rowScope.b(androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 58f, 0.0f, 11), centerVertical)
                composerImpl.Z(-483455358)
                val statusPolicy = v.s_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val statusKeyHash = composerImpl.P
                val statusLocals = composerImpl.o()
                val statusContent = androidx.compose.ui.layout.a_2.j(statusModifier)
                if (applier !is j0.d_2) {
                    gb.x_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                y8.h0_2.l0(composerImpl, statusPolicy, setPolicy)
                y8.h0_2.l0(composerImpl, statusLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != statusKeyHash) {
                    k.e_2.q(statusKeyHash, composerImpl, statusKeyHash, setKeyHash)
                }
                k.e_2.r(0, statusContent, j2_2(composerImpl), composerImpl, 2058660585)
                val nowText = gb.x_2.z0(R.string.now, composerImpl)
                val nowBase = ad.e_2.a(zb.a_2.v(composerImpl), composerImpl)
                val nowStyle = x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(26), nowBase)
                val centerHorizontal = q6.d_2.L
                q4_2.c(nowText, HorizontalAlignElement(centerHorizontal), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, nowStyle, composerImpl, 0, 0, 32764)
                // The temperature is printed as it stands, with a space before the unit, so 21.5
                // shows as "21.5 °C", unlike the target label, which has no space.
                val temperatureText = "${device.temperature} \u00b0C"
                val temperatureBase = ad.e_2.a(zb.a_2.v(composerImpl), composerImpl)
                val temperatureStyle = x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(26), temperatureBase)
                q4_2.c(temperatureText, HorizontalAlignElement(centerHorizontal), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, temperatureStyle, composerImpl, 0, 0, 32764)
                val humidityRowModifier = HorizontalAlignElement(centerHorizontal)
                composerImpl.Z(693286680)
                val humidityRowPolicy = v.p0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val humidityRowKeyHash = composerImpl.P
                val humidityRowLocals = composerImpl.o()
                val humidityRowContent = androidx.compose.ui.layout.a_2.j(humidityRowModifier)
                if (applier !is j0.d_2) {
                    gb.x_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                y8.h0_2.l0(composerImpl, humidityRowPolicy, setPolicy)
                y8.h0_2.l0(composerImpl, humidityRowLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != humidityRowKeyHash) {
                    k.e_2.q(humidityRowKeyHash, composerImpl, humidityRowKeyHash, setKeyHash)
                }
                humidityRowContent.f(j2_2(composerImpl), composerImpl, 0)
                composerImpl.Z(2058660585)
                // toInt drops any fraction of a floating value, so 45.9 shows as "45% "; the
                // trailing space separates the number from the humidity icon that follows.
                val humidityText = "${device.humidity.toInt()}% "
                val humidityBase = ad.e_2.a(zb.a_2.v(composerImpl), composerImpl)
                q4_2.c(humidityText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(26), humidityBase), composerImpl, 0, 0, 32766)
                // The icon is sized 12 by 17 and centred vertically, and its tint comes from the
                // theme through g4.a0_2.D rather than from tint.
                val humidityIconModifier = rowScope.b(androidx.compose.foundation.layout.c_2.l(modifier, 12f, 17f), centerVertical)
                h0.w0_2.a(runtime.LoweredCalls.painterResource(R.drawable.humidity_icon, composerImpl), gb.x_2.z0(R.string.humidity, composerImpl),
                    humidityIconModifier, g4.a0_2.D(composerImpl).b().a(), composerImpl, 8, 0)
                // These two identical calls match the two nodes opened in this branch, the
                // humidity row and the status column, so both belong inside the thermostatOk
                // block.
                k.e_2.u(composerImpl, false, true, false, false)
                k.e_2.u(composerImpl, false, true, false, false)
            }
            k.e_2.u(composerImpl, false, false, true, false)
            composerImpl.t(false)

            // Row with the device name, model and share icon
            val nameRowPolicy = k.e_2.m(composerImpl, 693286680, horizontalArrangement, verticalAlignment, composerImpl, -1323940314)
            val nameRowKeyHash = composerImpl.P
            val nameRowLocals = composerImpl.o()
            val nameRowContent = androidx.compose.ui.layout.a_2.j(modifier)
            if (applier !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, nameRowPolicy, setPolicy)
            y8.h0_2.l0(composerImpl, nameRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != nameRowKeyHash) {
                k.e_2.q(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash)
            }
            androidx.lifecycle.y_2.r(0, nameRowContent, j2_2(composerImpl), composerImpl, 2058660585, -483455358)
            val nameColumnPolicy = v.s_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val nameColumnKeyHash = composerImpl.P
            val nameColumnLocals = composerImpl.o()
            val nameColumnContent = androidx.compose.ui.layout.a_2.j(modifier)
            if (applier !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, nameColumnPolicy, setPolicy)
            y8.h0_2.l0(composerImpl, nameColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != nameColumnKeyHash) {
                k.e_2.q(nameColumnKeyHash, composerImpl, nameColumnKeyHash, setKeyHash)
            }
            nameColumnContent.f(j2_2(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)
            val name = device.name
            val nameBase = ad.e_2.a(zb.a_2.r(composerImpl), composerImpl)
            val nameStyle = x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(26), nameBase)
            // spacing of 10 is shared by the name and model start padding, the share icon padding
            // and the controls padding, so changing it shifts all of these together.
            val spacing = 10f
            q4_2.c(name, androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, null, nameStyle, composerImpl, 48, 0, 32764)
            val modelBase = ad.e_2.a(zb.a_2.v(composerImpl), composerImpl)
            val modelStyle = x1.d0_2.a(0, 16646143, 0L, h4.h0_2.E0(22), modelBase)
            // The model line is a fixed string and does not come from device; it is smaller than
            // the name, at 22 instead of 26.
            q4_2.c("Acme Thermostat", androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, null, modelStyle, composerImpl, 54, 0, 32764)
            k.e_2.u(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.a_2.b(v.q0_2.a(rowScope, modifier, 1.0f), composerImpl)
            composerImpl.Z(2069518256)
            // The share icon, sized 47 by 44 and centred vertically, is drawn only for shared
            // devices; without it the row holds the name column and the filler.
            val deviceShared = device.isDeviceShared
            val emptyMarker: e3_2 = b6.m_2.G
            if (deviceShared) {
                val shareModifier = androidx.compose.foundation.layout.a_2.m(rowScope.b(androidx.compose.foundation.layout.c_2.l(modifier,
                    47f, 44f), centerVertical), 0.0f, 0.0f, spacing, 0.0f, 11)
                composerImpl.Z(1157296644)
                // The share callback is rebuilt only when g(sharedState) is true or the stored
                // value is still emptyMarker; otherwise the stored object is reused, so its
                // identity stays stable across passes.
                val sharedChanged = composerImpl.g(sharedState)
                val cachedShareClick = composerImpl.P()
                // The share click and the dialog dismiss both come from s.n_2.e with sharedState
                // and differ only in the argument, 1 here and 2 for the dismiss.
                val onShareClick = if (sharedChanged || cachedShareClick === emptyMarker) s.n_2.e(sharedState, 1, composerImpl) else cachedShareClick
                composerImpl.t(false)
                val clickableShare = androidx.compose.foundation.a_2.i(shareModifier, false, onShareClick as Function0<*>, 7)
                h0.w0_2.a(runtime.LoweredCalls.painterResource(R.drawable.share_icon, composerImpl), gb.x_2.z0(R.string.device_shared, composerImpl),
                    clickableShare, g4.a0_2.D(composerImpl).selection.content, composerImpl, 8, 0)
            }
            k.e_2.u(composerImpl, false, false, true, false)
            composerImpl.t(false)

            // Box with the thermostat controls and the "shared by" dialog
            androidx.compose.foundation.layout.a_2.b(v.t_2.a(modifier, 1.0f), composerImpl)
            composerImpl.Z(733328855)
            val controlsBoxPolicy = v.n_2.c(contentAlignment, false, composerImpl)
            composerImpl.Z(-1323940314)
            val controlsBoxKeyHash = composerImpl.P
            val controlsBoxLocals = composerImpl.o()
            val controlsBoxContent = androidx.compose.ui.layout.a_2.j(fillWidth)
            if (applier !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, controlsBoxPolicy, setPolicy)
            y8.h0_2.l0(composerImpl, controlsBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != controlsBoxKeyHash) {
                k.e_2.q(controlsBoxKeyHash, composerImpl, controlsBoxKeyHash, setKeyHash)
            }
            k.e_2.r(0, controlsBoxContent, j2_2(composerImpl), composerImpl, 2058660585)
            // The controls get padding values 10, 30, 10 and 10, which leaves the larger gap of 30
            // in the second position.
            val controlsModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing, 30f, spacing, spacing)
            // This re-reads targetState with the same null fallback of 2.5 as the label, so the
            // controls and the label show the same value when the state is null.
            val target = targetState.value as Float?
            val targetValue = target ?: 2.5f
            val relay = device.relay
            val loaded = device.thermostatLoaded
            val mode = device.mode
            composerImpl.Z(1157296644)
            val targetChanged = composerImpl.g(targetState)
            var cachedTargetChange = composerImpl.P()
            if (targetChanged || cachedTargetChange === emptyMarker) {
                // Unlike the share and dismiss callbacks, this one is stored with l0 after it is
                // built, so later passes reuse it until g(targetState) reports a change.
                cachedTargetChange = b0.l_2(targetState, 2)
                composerImpl.l0(cachedTargetChange)
            }
            composerImpl.t(false)
            val onTargetChange = cachedTargetChange as Function1<*, *>
            // Shifting changed by 12 moves its bits 7 to 15 into bits 19 to 27, the only bits the
            // three masks keep; for example, changed 0x380 becomes 0x380000 and passes the first
            // mask whole.
            val shiftedChanged = changed shl 12
            DeviceComposables.ThermostatControls(controlsModifier, targetValue, relay, mode, loaded, onTargetChange,
                primaryAction, secondaryAction, tertiaryAction, composerImpl,
                (0x380000 and shiftedChanged) or (0x1c00000 and shiftedChanged) or (shiftedChanged and 0xe000000), 0)
            composerImpl.Z(2069519898)
            // The dialog is shown while sharedState holds true; a null or non-Boolean value makes
            // this cast throw.
            if (sharedState.value as Boolean) {
                val dialogModifier = boxScope.c(modifier, q6.d_2.G)
                val sharedBy = device.sharedBy
                // A device with no sharedBy value passes an empty string to the dialog instead of
                // null.
                val sharedByText = sharedBy ?: ""
                composerImpl.Z(1157296644)
                val dismissChanged = composerImpl.g(sharedState)
                val cachedDismiss = composerImpl.P()
                val onDismiss = if (dismissChanged || cachedDismiss === emptyMarker) s.n_2.e(sharedState, 2, composerImpl) else cachedDismiss
                composerImpl.t(false)
                v3_2.k(dialogModifier, sharedByText, onDismiss as Function0<*>, composerImpl, 0, 0)
            }
            k.e_2.u(composerImpl, false, false, true, false)
            k.e_2.u(composerImpl, false, false, true, false)
            composerImpl.t(false)
            // The action button sits at a fixed alignment in the root box with 15 padding and size
            // 40. It calls DeviceItemAction with action index 1.
            val buttonModifier = boxScope.c(modifier, q6.d_2.B)
            val buttonPadding = 15f
            // The button gets v3_2.D() and false as its other arguments; its 15 padding goes into
            // the second and third padding positions of buttonModifier before the size of 40 is
            // applied.
            y8.h0_2.l(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.m(buttonModifier, 0.0f, buttonPadding,
                buttonPadding, 0.0f, 9), 40f), false, v3_2.D(), DeviceItemAction(viewModel, device, 1), composerImpl, 0, 2)
            k.e_2.u(composerImpl, false, true, false, false)
        }
    }
}
