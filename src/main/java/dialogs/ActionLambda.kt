/*
 * Packs several unrelated callbacks into one class. The kind given to the constructor picks the
 * branch of invoke that runs, and the five Any? fields are cast back to whatever that branch
 * expects, so each kind depends on its arguments arriving in fixed slots. Kinds 0 and 3 start
 * effects through startEffect. Kind 1 draws a cursor line and kind 2 draws a two-colour track with
 * tick points. Kind 4 hands a run of entries to label. Every higher kind checks a permission
 * result and the network before navigating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import app.utils.AppUtils
import b0.l2_2
import b0.x1_2
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.compose.ui.graphics.Color
import d2.a0_2
import d2.s_2
import h0.v2_2
import h0.w2_2
import j0.d1_2
import j0.j3_2
import j0.k0_2
import j0.l0_2
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import q1.e0
import a1.a
import a1.b
import a1.c
import a1.d
import b0.c
import b1.a
import d1.F
import d1.U
import d1.c
import d1.h0
import d1.y
import d2.b
import d2.j
import h0.a
import q1.a
import q1.e
import r.d
import r3.a
import r3.u

/**
 * The fields mean something only together with kind. A kind paired with the wrong arguments fails
 * with ClassCastException at its first cast.
 */
class ActionLambda(
    private val target: Any?,
    private val state: Any?,
    private val flag: Any?,
    private val label: Any?,
    private val extra: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Puts sliderState in target, activeTrackColor in state, inactiveTickColor in flag,
     * activeTickColor in label and trackColor in extra, which are the slots kind 2 reads.
     */
    constructor(
        trackColor: d1_2<*>,
        sliderState: w2_2,
        activeTrackColor: d1_2<*>,
        inactiveTickColor: d1_2<*>,
        activeTickColor: d1_2<*>
    ) : this(sliderState, activeTrackColor, inactiveTickColor, activeTickColor, trackColor, 2)

    /**
     * Stores popup in target, callback in state, tag in flag, options in label and layoutDirection
     * in extra, the same slots the popup branch of startEffect casts them back from.
     */
    constructor(
        popup: PopupLayout,
        callback: () -> Unit,
        options: PopupProperties,
        tag: String,
        layoutDirection: j2.l_2
    ) : this(popup, callback, tag, options, layoutDirection, 3)

    /**
     * invoke calls this only for kinds 0 and 3. Kind 0 takes the first branch, and every other
     * kind takes the popup branch.
     */
    fun startEffect(scope: l0_2): k0_2 {
        when (kind) {
            0 -> {
                val holder = target as ActivityResultLauncherHolder<Any?>
                val registry = state as androidx.activity.result.ActivityResultRegistry
                val key = flag as String
                val contract = label as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
                val currentOnResult = extra as j3_2<*>
                val callback = ResultCallback(currentOnResult)
                // register() clears an earlier entry under this key, delivers a result that arrived before
                // registration or was saved in the bundle, and gives the launcher.
                holder.launcher = registry.register(key, contract, callback)
                return DisposeAction(holder, 0)
            }
            else -> {
                val popup = target as PopupLayout
                popup.show()
                // The popup is shown first, then given the callback, options, tag and direction
                // that were read back from their slots.
                popup.updateParameters(state as () -> Unit, label as PopupProperties, flag as String, extra as j2.l_2)
                return DisposeAction(popup, 7)
            }
        }
    }

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> return startEffect(p as l0_2)
            1 -> {
                val scope = p as e0
                scope.a()
                // alpha comes from target's current value passed through p4.f_2.x with bounds 0
                // and 1. At exactly 0 nothing is drawn, and only the earlier scope.a() call has
                // run.
                val alpha = p4.f_2.x(((target as r.d_2<*, *>).d() as Number).toFloat(), 0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val offsetMapping = state as s_2
                    val selection = (flag as a0_2).b
                    // The offset is the upper 32 bits of the packed selection value, mapped
                    // through offsetMapping. For a value of (5L shl 32) or 7 that is 5.
                    val offset = offsetMapping.j((selection shr 32).toInt())
                    val textLayout = (label as l2_2).layoutResult?.value
                    // Without a layout result an all-zero rectangle is used, so the line sits at
                    // the lowest allowed x and has no length.
                    val cursorRect = if (textLayout != null) textLayout.c(offset) else a1.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    val width = scope.y(x1_2.b)
                    // keep the cursor line inside the drawing bounds
                    var minX = width / 2
                    // The x is shifted by half the width and clamped between width / 2 and maxX.
                    // With width 2, cursorRect.a 99 and a bound of 100, cursorX becomes 100 and is
                    // cut to 99. With cursorRect.a -5 it becomes -4, which is below minX, so x
                    // stays 1.
                    var cursorX = cursorRect.a + minX
                    val maxX = a1.f_2.d(scope.c()) - minX
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    if (!(cursorX < minX)) {
                        minX = cursorX
                    }
                    // The last step stored the clamped x in minX, so both ends use minX.
                    val start = i_2.e(minX, cursorRect.b)
                    val end = i_2.e(minX, cursorRect.d)
                    scope.e(extra as androidx.compose.ui.graphics.Brush, start, end, width, 0, alpha, null, 3)
                }
                return Unit
            }
            2 -> {
                val canvas = p as d1.f_2
                val isRtl = canvas.layoutDirection == j2.l_2.Rtl
                val leftOffset = i_2.e(0.0f, a1.c_2.d(canvas.U()))
                val rightOffset = i_2.e(a1.f_2.d(canvas.c()), a1.c_2.d(canvas.U()))
                // In right-to-left layout start is the right end, so trackWidth below is negative
                // and larger fractions move leftwards.
                val start = if (isRtl) rightOffset else leftOffset
                val end = if (isRtl) leftOffset else rightOffset
                val tickSize = canvas.y(v2_2.e)
                val trackHeight = canvas.y(v2_2.f)
                // The full track is drawn first in trackColor, and the active part is drawn over
                // it afterwards.
                d1.f_2.h0(canvas, ((extra as j3_2<*>).value as Color).a, start, end, trackHeight)
                val startX = a1.c_2.c(start)
                val trackWidth = a1.c_2.c(end) - a1.c_2.c(start)
                val sliderState = target as w2_2
                // activeEnd's x is startX plus sliderState.a() times trackWidth. In right-to-left
                // layout on a canvas 200 wide, start x is 200 and trackWidth is -200, so a value
                // of 0.25 gives x 150.
                val activeEnd = i_2.e(sliderState.a() * trackWidth + startX, a1.c_2.d(canvas.U()))
                val activeStartX = a1.c_2.c(start)
                // Multiplying by 0.0f leaves activeStart at start's x, so the active segment
                // begins at start.
                val activeStart = i_2.e((a1.c_2.c(end) - a1.c_2.c(start)) * 0.0f + activeStartX, a1.c_2.d(canvas.U()))
                d1.f_2.h0(canvas, ((state as j3_2<*>).value as Color).a, activeStart, activeEnd, trackHeight)
                val tickFractions = sliderState.tickFractions
                // ticks grouped by whether they lie outside the active range
                val groups = LinkedHashMap<Boolean, MutableList<Float>>()
                for (fraction in tickFractions) {
                    // A tick counts as outside when its fraction is above sliderState.a() or
                    // negative. With a() at 0.5, ticks at 0, 0.5 and 1 fall into false, false and
                    // true.
                    val outside = fraction > sliderState.a() || fraction < 0.0f
                    groups.getOrPut(outside) { ArrayList() }.add(fraction)
                }
                val inactiveTickColor = flag as j3_2<*>
                val activeTickColor = label as j3_2<*>
                // Each group is drawn with one points call, in the order its key first appeared.
                // Outside ticks use the inactive colour and the rest use the active one.
                for ((outside, fractions) in groups) {
                    val points = fractions.map { fraction ->
                        a1.c_2(i_2.e(a1.c_2.c(i_2.t(start, end, fraction)), a1.c_2.d(canvas.U())))
                    }
                    canvas.F(points, ((if (outside) inactiveTickColor else activeTickColor).value as Color).a, tickSize, 1, 1.0f, null, 3)
                }
                return Unit
            }
            3 -> return startEffect(p as l0_2)
            4 -> {
                val entry = p as r3.h_2
                (target as Ref.BooleanRef).element = true
                val entries = state as List<r3.h_2>
                // The counter in flag keeps where the previous call stopped, so successive entries
                // get consecutive runs. With the counter at 0, an entry at index 2 gets entries 0
                // to 2 and moves the counter to 3. A later entry at index 4 then gets entries 3
                // and 4.
                val index = entries.indexOf(entry)
                val restored: List<r3.h_2>
                if (index != -1) {
                    val counter = flag as Ref.IntRef
                    val from = counter.element
                    val to = index + 1
                    restored = entries.subList(from, to)
                    counter.element = to
                } else {
                    // An entry not in the list gets an empty run and leaves the counter unchanged.
                    restored = emptyList()
                }
                (label as r3.o_2).a(entry.u, extra as Bundle, entry, restored)
                return Unit
            }
            else -> {
                val permissions = p as Map<*, Boolean>
                // reduce needs at least one value, so an empty result map throws here instead of
                // counting as granted.
                val allGranted = permissions.values.reduce { acc, granted -> acc && granted }
                // The checks run in order, and the first failure sets only its own holder to true.
                // A denied permission sets flag, a network without Wi-Fi transport sets label, and
                // an out-of-band frequency sets extra.
                if (!allGranted) {
                    (flag as d1_2<Boolean>).value = true
                } else {
                    val context = target as Context
                    val cm = context.getSystemService("connectivity") as ConnectivityManager
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    // transport 1 is Wi-Fi
                    if (caps == null || !caps.hasTransport(1)) {
                        (label as d1_2<Boolean>).value = true
                    } else {
                        val wm = context.getSystemService("wifi") as WifiManager
                        // The frequency is in MHz. A value of 2437 passes and leads to the call on
                        // state with the route name, while 5180 sets extra.
                        val freq = wm.connectionInfo.frequency
                        // only the 2.4 GHz band is accepted
                        if (freq < 2400 || freq > 2500) {
                            (extra as d1_2<Boolean>).value = true
                        } else {
                            (state as (Any?, String) -> Any?).invoke(AppUtils.fromContext(context), "ADD_DEVICE_SCREEN_3")
                        }
                    }
                }
                return Unit
            }
        }
    }
}
