/*
 * Holds two captured values and an integer selector, and runs one of many unrelated bodies chosen
 * by that selector. invoke() is the only entry point. It sends the side-effect selectors to
 * invokeUnit and returns g8.o_2.a. Selectors 23 and 26 go through defaultType, 27 and 28 through
 * typeWithAnnotations, and the rest compute their value inline. Each body casts capturedA and
 * capturedB to the types it expects, so a selector paired with the wrong values fails at its first
 * cast with ClassCastException. The object keeps no state of its own between calls; bodies only
 * change the captured objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.functions2

import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.v3_2
import java.util.ArrayList
import java.util.HashMap
import a1.*
import a9.*
import androidx.compose.ui.node.*
import b0.*
import b6.*
import com.google.android.gms.internal.measurement.*
import d0.*
import d2.*
import f9.*
import g8.*
import gb.*
import h0.*
import h8.*
import i6.*
import j0.*
import j2.*
import j9.*
import k3.*
import l0.*
import m4.*
import o1.*
import p4.*
import p9.*
import q1.*
import q9.*
import r1.*
import r3.*
import s3.*
import s9.*
import t9.*
import v0.*
import v1.*
import wa.*
import x1.*
import y.*
import y0.*
import y8.*
import z0.*
import kotlin.jvm.functions.Function0 as NullaryFunction
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * Function object shared by many call sites; [switchId] selects which body runs.
 */
class SwitchLambda(capturedB: Any?, switchId: Int, capturedA: Any?) :
    kotlin.jvm.internal.k_2<Any?>(0), NullaryFunction<Any?> {

    /**
     * Fixed at construction; every dispatching method reads it, so one instance always runs the
     * same body.
     */
    @JvmField
    val switchId: Int = switchId

    /**
     * Second captured value. Its type depends entirely on switchId and is only known at the cast
     * inside each case.
     */
    @JvmField
    val capturedA: Any? = capturedA

    /**
     * First captured value. The primary constructor takes it as its first argument, ahead of
     * switchId.
     */
    @JvmField
    val capturedB: Any? = capturedB

    /**
     * Fixes the selector at 11 and stores the reference holder as capturedB and the node as
     * capturedA, which is the order case 11 casts them in.
     */
    constructor(layoutNode: androidx.compose.ui.node.a_2, ref: kotlin.jvm.internal.x_2<*>) : this(ref, 11, layoutNode)

    /**
     * Shared by selectors 27 and 28. Case 27 reads the annotations property of a g9.h_2, while any
     * other selector uses capturedA itself as an h9.h_2. Both then take the scope from
     * superFunction.a and the class node from superFunction.d, and pass both to scope.q.b.
     */
    fun typeWithAnnotations(): p9.a0_2 {
        when (switchId) {
            27 -> {
                val superFunction = capturedB as k3.e_2
                val annotations = (capturedA as g9.h_2).annotations
                val scope = (superFunction.a as s9.a_2)
                val classNode = (superFunction.d as g8.e_2<*>)
                    .value
                return scope.q.b(classNode as p9.a0_2, annotations)
            }
            else -> {
                val superFunction = capturedB as k3.e_2
                val annotations = capturedA as h9.h_2
                val scope = (superFunction.a as s9.a_2)
                val classNode = (superFunction.d as g8.e_2<*>)
                    .value
                return scope.q.b(classNode as p9.a0_2, annotations)
            }
        }
    }

    /**
     * Shared by selectors 23 and 26. Case 23 resolves a type from the checker's short name, using
     * a NotFoundClasses built over the storage manager. Any other selector asks the super
     * function's chain b().h().j for the stored identifier a. Both return the f() result.
     */
    fun defaultType(): wa.e0 {
        when (switchId) {
            23 -> {
                val checker = capturedB as f9.n_2
                val shortName = checker.c().a
                val returnType = i6.g_2.J(shortName, f9.f_2.Companion.h,
                    kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses(capturedA as va.t_2, checker.c().a)).f()
                return returnType
            }
            else -> {
                val superFunction = capturedB as k3.e_2
                val typeCheckerImplementation = capturedA as q9.b_2
                // Reached for selector 26, since invoke only routes 23 and 26 here.
                return superFunction.b().h().j(typeCheckerImplementation.a).f()
            }
        }
    }

    /**
     * Bodies that run only for their side effects. invoke supplies the return value afterwards, so
     * nothing returned here is seen by callers.
     */
    fun invokeUnit() {
        when (switchId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (capturedB as kotlin.jvm.internal.x_2<Any?>).t = q3_2.c0(
                    capturedA as androidx.compose.ui.node.CompositionLocalConsumerModifierNode, o1.s0_2.a)
                return
            }
            2 -> {
                val tfv = capturedB as d2.a0_2
                @Suppress("UNCHECKED_CAST")
                val context = capturedA as j0.d1_2<d2.a0_2>
                // The state is replaced only when b differs according to x1.c0_2.a or c differs,
                // so an equal value is never written back.
                if (!x1.c0_2.a(tfv.b, context.value.b) || tfv.c != context.value.c)
                    context.value = tfv
                return
            }
            5 -> {
                // The state value must be a Boolean or the cast throws. The optional callback runs
                // only when the value is false, and a null callback is skipped.
                val hasPointerEvents = (capturedB as h0.g2_2).b.value as Boolean
                if (!hasPointerEvents) {
                    (capturedA as NullaryFunction<*>?)?.invoke()
                }
                return
            }
            6 -> {
                val composition = capturedB as j0.o_2
                composition.b(null, null)
                return
            }
            7 -> {
                val invalid = capturedB as l0.b_2<*>
                val composer = capturedA as j0.b0_2
                // Only the first t slots of array u are visited. Slots past t are ignored even if
                // the array is longer.
                val elements = invalid.u
                val size = invalid.t
                for (index in 0 until size) {
                    (composer as j0.u_2).z(elements[index] as Any)
                }
                return
            }
            8 -> {
                (capturedB as y0.c_2).I.invoke(capturedA as y0.d_2)
                return
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (capturedB as kotlin.jvm.internal.x_2<Any?>).t = (capturedA as z0.o_2).K0()
                return
            }
            11 -> {
                // The walk starts at nodes.d and follows x. The mask test on nodes.e.w skips the
                // whole walk when no node in the chain has bit 8.
                val nodes = (capturedA as androidx.compose.ui.node.a_2).P
                @Suppress("UNCHECKED_CAST")
                val configRef = capturedB as kotlin.jvm.internal.x_2<Any?>
                // Visits every node whose kind mask has bit 8 set; delegating nodes are expanded
                // through a work stack when they hold more than one matching child.
                if ((nodes.e.w and 8) != 0) {
                    var node: v0.l_2? = nodes.d
                    while (node != null) {
                        if ((node.v and 8) != 0) {
                            var after: v0.l_2? = node
                            var before: l0.g_2<v0.l_2>? = null
                            while (after != null) {
                                // For this node type, i0() starts a fresh config that is stored in
                                // the holder and marked v. k0() marks u on the current config, and
                                // w then writes into whichever config the holder now holds.
                                if (after is q1.q1_2) {
                                    val delegate = after
                                    if (delegate.i0()) {
                                        val config = v1.i_2()
                                        configRef.t = config
                                        config.v = true
                                    }
                                    if (delegate.k0()) {
                                        (configRef.t as v1.i_2).u = true
                                    }
                                    delegate.w(configRef.t as v1.i_2)
                                } else if ((after.v and 8) != 0 && after is q1.j_2) {
                                    var temp = after.H
                                    var branches = 0
                                    while (temp != null) {
                                        if ((temp.v and 8) != 0) {
                                            branches++
                                            if (branches == 1) {
                                                after = temp
                                            } else {
                                                if (before == null) {
                                                    before = l0.g_2(arrayOfNulls<v0.l_2>(16))
                                                }
                                                if (after != null) {
                                                    before.b(after)
                                                    after = null
                                                }
                                                before.b(temp)
                                            }
                                        }
                                        temp = temp.y_3
                                    }
                                    // With exactly one matching child the loop descends into it
                                    // directly and leaves the pending list untouched.
                                    if (branches == 1) {
                                        continue
                                    }
                                }
                                // With zero or several matches the next node comes from before.
                                // The inner loop ends once that yields null.
                                after = q3_2.x(before)
                            }
                        }
                        node = node.x
                    }
                }
                return
            }
            12 -> {
                val placeable = capturedB as q1.j0_2
                // The layer's own placement scope is used when D is set; otherwise the scope comes
                // from the owner.
                val placementScope = placeable.a().D?.A
                    ?: (placeable.a.requireOwner() as r1.x_2).placementScope
                val position = capturedA as q1.h0_2
                val layerBlock = position.T
                // Without a layer block the placeable is placed at U with zIndex V unchanged.
                if (layerBlock == null) {
                    placementScope.d(placeable.a(), position.U, position.V)
                } else {
                    val layer = placeable.a()
                    val offset = position.U
                    val zIndex = position.V
                    val origin = layer.x
                    val offsetY = j2.i_2.b(offset)
                    // The origin x is added to the offset x through the high 32 bits, and the y
                    // parts are added through j2.i_2.b. Example: offset x 10 plus origin x 5 gives
                    // 15.
                    layer.j0(q3_2.i((offset shr 32).toInt() + (origin shr 32).toInt(), j2.i_2.b(origin) + offsetY),
                        zIndex, layerBlock)
                }
                return
            }
            13 -> {
                (capturedB as q1.a1_2).I0(capturedA as b1.p)
                return
            }
            14 -> {
                val composeView = capturedB as r1.x_2
                val viewHolder: ViewGroup = composeView.`getAndroidViewsHandler$ui_release`()
                val child = capturedA as l2.f_2
                // The view is removed without requesting a layout pass before both lookup maps are
                // cleaned up.
                viewHolder.removeViewInLayout(child)
                val layoutNodeToHolder: HashMap<androidx.compose.ui.node.a_2, l2.f_2> =
                    composeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                // The node removed here is the key dropped from the other map. If the holder was
                // not mapped, remove is called with null.
                val layoutNode = composeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(child)
                layoutNodeToHolder.remove(layoutNode)
                a3.w_2.s(child, 0)
                return
            }
            15 -> {
                val scope = capturedB as r1.k2_2
                val oldXAxis = scope.x
                val oldYAxis = scope.y
                // The difference is the axis's current value minus the value recorded at the last
                // call. It is 0 when the axis or the recorded value is missing. Example: recorded
                // 100, now 120, difference 20.
                val xDifference = if (oldXAxis != null && scope.v != null)
                    ((oldXAxis.a.invoke() as Number).toFloat() - scope.v!!.toFloat()) else 0f
                val yDifference = if (oldYAxis != null && scope.w != null)
                    ((oldYAxis.a.invoke() as Number).toFloat() - scope.w!!.toFloat()) else 0f
                if (xDifference != 0f || yDifference != 0f) {
                    val accessibilityView = capturedA as r1.o0_2
                    val viewId = scope.t
                    val virtualViewId = accessibilityView.J(viewId)
                    val node = accessibilityView.s()[accessibilityView.F] as r1.l2_2?
                    if (node != null) {
                        // An IllegalStateException from setting bounds is swallowed, so the
                        // invalidate and the axis bookkeeping below still run.
                        try {
                            val info: AccessibilityNodeInfo? = accessibilityView.G
                            info?.setBoundsInScreen(accessibilityView.j(node))
                        } catch (e: IllegalStateException) {
                            /* Ignored */
                        }
                    }
                    accessibilityView.w.invalidate()
                    val currentNode = accessibilityView.s()[virtualViewId] as r1.l2_2?
                    val semanticsNode = currentNode?.a
                    val node_1 = semanticsNode?.c
                    if (node_1 != null) {
                        // Axes are stored under the virtual id only when the semantics node
                        // exists, and E is then called with it.
                        if (oldXAxis != null) accessibilityView.I[virtualViewId] = oldXAxis
                        if (oldYAxis != null) accessibilityView.J[virtualViewId] = oldYAxis
                        accessibilityView.E(node_1)
                    }
                }
                // The current values are always recorded, even when nothing moved, so the next
                // call measures from here.
                oldXAxis?.let { scope.v = it.a.invoke() as Float? }
                oldYAxis?.let { scope.w = it.a.invoke() as Float? }
                return
            }
            16 -> {
                (capturedB as s3.i_2).b().f(capturedA as r3.h_2, false)
                return
            }
            else -> {
                // Reached for selector 17 and any other selector not listed above.
                val owner = (capturedB as m4.d_2).a
                val listener = capturedA as m4.b_2
                synchronized(owner.c) {
                    // owner.d() runs only when this listener was present and the set is now empty.
                    // A repeated removal returns false and does not run it again.
                    if (owner.d.remove(listener) && owner.d.isEmpty())
                        owner.d()
                }
                return
            }
        }
    }

    /**
     * Selectors 10, 25 and any number not listed fall to the final branch.
     */
    override fun invoke(): Any? {
        when (switchId) {
            0, 2, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17 -> {
                invokeUnit()
                // The unit group, including 17, always returns this shared object.
                return g8.o_2.a
            }
            1 -> {
                (capturedB as a1.d_2?)?.let { return it }
                return (capturedA as y.f_2).K0()?.M()?.let { br ->
                    y8.h0_2.p(a1.c_2.b, IntSize(br).toSize().packedValue)
                }
            }
            3 -> {
                val onResult = (capturedB as b0.l2_2).u
                onResult.invoke(d2.n_2((capturedA as d2.o_2).e))
                // Always returns TRUE after passing e, wrapped in d2.n_2, to the callback.
                return java.lang.Boolean.TRUE
            }
            4 -> {
                val receiver = capturedB as d0.s0_2
                @Suppress("UNCHECKED_CAST")
                val currentCanvas = (capturedA as j0.d1_2<j2.k_2>).value.a
                // Every missing input on this path returns a1.c_2 built from a1.c_2.d instead of
                // throwing.
                val selectionRange = receiver.i() ?: return a1.c_2(a1.c_2.d)

                val textLayoutResult = receiver.d?.a?.a
                if (textLayoutResult == null || textLayoutResult.length() == 0) return a1.c_2(a1.c_2.d)

                // The handle kind is mapped through the enum switch table; -1 stands for no handle.
                val handle = receiver.o.value as b0.w0_2?
                val handleIndex = if (handle == null) -1 else d0.v0_2.`$SwitchMap$b0$w0_2`[handle.ordinal]
                if (handleIndex == -1) return a1.c_2(a1.c_2.d)
                val anchorHandlePosition = when (handleIndex) {
                    // Handle kinds 1 and 2 anchor on the high 32 bits of k().b, and kind 3 on
                    // x1.c0_2.c of it. Any other mapped value throws.
                    1, 2 -> (receiver.k().b shr 32).toInt()
                    3 -> x1.c0_2.c(receiver.k().b)
                    else -> throw c4.c_2(7)
                }
                val layoutResult = receiver.d?.d() ?: return a1.c_2(a1.c_2.d)
                val layoutText = receiver.d?.a?.a ?: return a1.c_2(a1.c_2.d)
                val leftChar = receiver.b.j(anchorHandlePosition)
                val offsetWithinTextLayout = p4.f_2.y(leftChar, 0, layoutText.length())
                val selectionRangeOffset = a1.c_2.c(layoutResult.d(selectionRange.a))
                val layoutInput = layoutResult.a
                val anchorOffset = layoutInput.g(offsetWithinTextLayout)
                val start = layoutInput.i(anchorOffset)
                val end = layoutInput.j(anchorOffset)
                // min and max order the bounds, so the result does not depend on whether i or j
                // returned the larger value.
                val selectionRangeStartOrEndOffset = p4.f_2.x(selectionRangeOffset, kotlin.math.min(start, end), kotlin.math.max(start, end))
                val widthOfOneChar = kotlin.math.abs(selectionRangeOffset - selectionRangeStartOrEndOffset)

                // The high 32 bits of the canvas value are halved as the limit. Example: width 400
                // gives a limit of 200, so a distance of 250 falls back to the default.
                if (widthOfOneChar > (currentCanvas shr 32).toInt() / 2) {
                    return a1.c_2(a1.c_2.d)
                }
                val dragEnd = layoutInput.l(anchorOffset)
                // This is half the span from dragEnd to e. Example: l gives 100 and e gives 140,
                // so the y passed on is 100 + 20 = 120.
                val verticalCenter = (layoutInput.e(anchorOffset) - dragEnd) / 2
                return a1.c_2(kotlin.jvm.internal.i_2.e(selectionRangeStartOrEndOffset, dragEnd + verticalCenter))
            }
            18 -> {
                val scope = capturedB as a9.e0
                val container = scope.x
                val name = capturedA as String
                val signature = scope.y
                // The name "<init>" selects the container's k() members; any other name is looked
                // up through l with an identifier.
                val members = (if (name == "<init>") h8.t_2.i1(container.k() as Iterable<*>)
                else container.l(fa.f_2.identifier(name))) as Iterable<*>
                val matching = ArrayList<Any?>()
                for (member in members) {
                    if (a9.u1_2.c(member as g9.w_2).a() == signature) {
                        matching.add(member)
                    }
                }
                // Exactly one member must match the signature. Zero matches or two overloads with
                // the same signature both throw.
                if (matching.size != 1) {
                    // Candidates are joined with newlines, and an empty list is reported as " no
                    // members found".
                    val candidates = h8.t_2.O0(members, "\n", null, null, r3.n_2.I, 30)
                    val message = StringBuilder("Function '").append(name).append("' (JVM signature: ").append(signature)
                        .append(") not resolved in ").append(container).append(':')
                        .append(if (candidates.length == 0) " no members found" else "\n" + candidates)
                        .toString()
                    throw g8.g_2(message, 2)
                }
                return h8.t_2.a1(matching) as g9.w_2
            }
            19 -> {
                val constructor = capturedB as a9.l1_2
                val arguments = constructor.t.z0()
                // With no type arguments the shared value h8.v_2.t is returned and the lazy below
                // is never built.
                if (arguments.isEmpty()) return h8.v_2.t
                val lazyArguments = v3_2.M(g8.f_2.PUBLICATION, a9.k1_2(constructor, 0))
                // When this is null each argument type gets a null second argument, so nothing is
                // derived from lazyArguments.
                val parameterMapping = capturedA as NullaryFunction<*>?
                return arguments.mapIndexed { index, parameterType ->
                    parameterType as wa.c1_2
                    when {
                        // When d() is true the shared y8.z_2.c value is returned without building
                        // an argument type.
                        parameterType.d() -> y8.z_2.c
                        else -> {
                            val type = parameterType.b()
                            val argumentType = a9.l1_2(type,
                                if (parameterMapping == null) null else a9.j1_2(constructor, index, lazyArguments))
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT; any other ordinal
                            // throws.
                            when (parameterType.c().ordinal) {
                                0 -> y8.z_2(y8.a0_2.INVARIANT, argumentType)
                                1 -> y8.z_2(y8.a0_2.IN, argumentType)
                                2 -> y8.z_2(y8.a0_2.OUT, argumentType)
                                else -> throw c4.c_2(7)
                            }
                        }
                    }
                }
            }
            20 -> {
                val entry = capturedA as Map<*, *>
                val annotation = capturedB as Class<*>
                // Produces '@', then the canonical name, then the entries joined by ", " inside
                // parentheses. A class with no canonical name appends "null", following
                // StringBuilder behaviour.
                return buildString {
                    append('@')
                    append(annotation.canonicalName)
                    h8.t_2.N0(entry.entries, this, ", ", "(", ")", r3.n_2.N, 48)
                }
            }
            21 -> {
                val function = capturedB as f9.f_2
                // The owner is obtained by invoking function.b on function.a before the descriptor
                // is created.
                val owner = function.b.invoke(function.a) as g9.l_2
                val storageManager = capturedA as va.t_2
                val functionDescriptor = j9.n_2(
                    owner, f9.f_2.Companion.g,
                    g9.a0_2.ABSTRACT, 2, v3_2.N(function.a.h().f()),
                    storageManager)
                // The descriptor is created first and then completed by z0, because the object
                // built by f9.a_2 needs the descriptor itself.
                functionDescriptor.z0(f9.a_2(storageManager, functionDescriptor), h8.x_2.t, null)
                return functionDescriptor
            }
            22 -> {
                val function = capturedB as f9.h_2
                val storageManager = capturedA as va.t_2
                return f9.n_2(function.l(), storageManager, x1.a_2(function, 20))
            }
            23 -> return defaultType()
            24 -> {
                val function = capturedB as t9.i_2
                val jvmAnnotation = capturedA as g9.g_2
                val context = function.D
                val components = context.a as s9.a_2
                // Rebuilds the components from the current ones; field g is not passed on.
                val copiedComponents = s9.a_2(
                    components.a, components.b, components.c, components.d, components.e, components.f,
                    components.h, components.i, components.j, components.k, components.l, components.m,
                    components.n, components.o, components.p, components.q, components.r, components.s,
                    components.t, components.u, components.v, components.w
                )
                // The child context reuses the parent's b and c unchanged; only the components are
                // rebuilt.
                val childContext = k3.e_2(copiedComponents, context.b as s9.g_2, context.c as g8.e_2<*>)
                return t9.i_2(childContext, function.j_4(), function.B, jvmAnnotation)
            }
            26 -> return defaultType()
            27 -> return typeWithAnnotations()
            28 -> return typeWithAnnotations()
            else -> {
                val context = (capturedB as s9.d_2).a
                // Covers 10, 25 and every unlisted selector, building a t9.q_2 from the scope's
                // context and capturedA.
                return t9.q_2(context, capturedA as m9.z_2)
            }
        }
    }

}
