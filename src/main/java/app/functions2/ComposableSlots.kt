/*
 * Packs many unrelated three-argument lambdas into one class whose only state is the immutable
 * kind, so invoke acts as a dispatcher. It casts p1, p2 and p3 to the types the chosen kind
 * expects and hands them to a helper. Kinds 0, 1 and 23 return a measure result from
 * measureLayout, and kinds 2 to 9 return an Int? from findSpan. Kinds 10 and 16 return a modifier,
 * and the rest return Unit, most of them after emitting composable content. Arguments of the wrong
 * type for a kind end in a ClassCastException at the casts in invoke, and the companion holds
 * ready-made instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.functions2

import android.content.Context
import androidx.compose.foundation.MaxSupportedElevation
import android.graphics.drawable.Drawable

import h0.q4_2
import h0.r4_2
import h0.c
import j0.G
import j0.O
import j0.P
import j0.U
import j0.Z
import j0.a
import j0.c0
import j0.f
import j0.i
import j0.l
import j0.l0
import j0.n
import j0.o
import j0.o0
import j0.t
import androidx.compose.foundation.layout.c
import androidx.compose.ui.draw.e
import k.s
import g4.b
import g4.d
import j2.a
import j2.i
import j2.g
import j2.j
import j2.h
import o1.P
import o1.b0
import o1.e
import o1.g0
import o1.t
import o1.u
import o1.w0
import r1.f
import v0.e
import d0.a
import h4.g
import q6.C
import j0.g
import g4.a
import g4.f
import h4.d
import b1.a
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.l
import t5.a
import t5.z3
import y8.m
import app.functions2.stepImage

import j0.k3_2
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.R
import app.device.ui.ColorSchemeFactory
import app.device.ui.DeviceStepComposables

/**
 * Merged composable, modifier and layout lambdas; [kind] selects which body runs.
 */
class ComposableSlots(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kinds 2 to 9 share one call and differ only in the pair of IntrinsicMeasures and the last two
     * ints. Kind 9 takes the else branch.
     */
    fun findSpan(i: Int, n: Int, spans: List<*>): Int? = when (kind) {
        // The pattern is regular: kinds 2 to 5 pass 1 as the second-to-last argument and kinds 6
        // to 9 pass 2, while the last argument is 2 whenever the first measure is a height and 1
        // when it is a width. Kind 4, for example, passes minIntrinsicHeight, maxIntrinsicWidth,
        // 1, 2. Any kind outside 2 to 8, not only 9, falls into the else branch.
        2 -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.maxIntrinsicHeight, IntrinsicMeasures.maxIntrinsicWidth, i, n, 1, 2)
        3 -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.maxIntrinsicWidth, IntrinsicMeasures.maxIntrinsicHeight, i, n, 1, 1)
        4 -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.minIntrinsicHeight, IntrinsicMeasures.maxIntrinsicWidth, i, n, 1, 2)
        5 -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.minIntrinsicWidth, IntrinsicMeasures.maxIntrinsicHeight, i, n, 1, 1)
        6 -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.maxIntrinsicHeight, IntrinsicMeasures.maxIntrinsicWidth, i, n, 2, 2)
        7 -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.maxIntrinsicWidth, IntrinsicMeasures.maxIntrinsicHeight, i, n, 2, 1)
        8 -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.minIntrinsicHeight, IntrinsicMeasures.maxIntrinsicWidth, i, n, 2, 2)
        else -> androidx.compose.foundation.layout.a_2.c(spans, IntrinsicMeasures.minIntrinsicWidth, IntrinsicMeasures.maxIntrinsicHeight, i, n, 2, 1)
    }

    /**
     * Kind 10 derives a Function1 from a color read through l(d0.z0_2.a), keeps it in the composer
     * and returns modifier.e applied to a draw modifier built around it. Every other kind returns
     * a value built without modifier: either v0.j_2.b or h0.e1_2 of a color.
     */
    fun composedModifier(modifier: v0.m_2, composer: j0.k_2): v0.m_2 {
        // Starts as v0.j_2.b, is the base for the kind 10 draw modifier, and is the else-branch
        // result when no color applies.
        var modifierCompanion: v0.m_2 = v0.j_2.b
        return when (kind) {
            10 -> {
                val composerImpl = composer as j0.o_2
                // The inner Z with key 2068318685 is matched by the first t(false) below and this
                // outer one by the second, so any early return added between them must keep both
                // calls balanced.
                composerImpl.Z(-2126899193)
                val color = (composerImpl.l(d0.z0_2.a) as d0.y0_2).a
                composerImpl.Z(2068318685)
                // The Function1 from b0.c_2(0, color) is rebuilt and stored through l0 only when
                // f(color) returns true or P() yields the sentinel b6.m_2.G; otherwise the object
                // returned by P() is reused.
                val invalid = composerImpl.f(color)
                var cachedValue = composerImpl.P()
                if (invalid || cachedValue === b6.m_2.G) {
                    cachedValue = b0.c_2(0, color)
                    composerImpl.l0(cachedValue)
                }
                val effect = cachedValue as Function1<*, *>
                composerImpl.t(false)
                val resolved = modifier.e(androidx.compose.ui.draw.a_2.e(modifierCompanion, effect))
                composerImpl.t(false)
                resolved
            }
            else -> {
                val composerImpl = composer as j0.o_2
                composerImpl.Z(-1937671640)
                // A color is fetched from r1.n1_2.p and passed to h0.e1_2 only when the Boolean
                // read through l(r4_2.a) is true; when it is false the result is v0.j_2.b
                // unchanged.
                if (composerImpl.l(r4_2.a) as Boolean) {
                    val color = (composerImpl.l(r1.n1_2.p) as r1.s2_2).f()
                    modifierCompanion = h0.e1_2(color)
                }
                composerImpl.t(false)
                modifierCompanion
            }
        }
    }

    /**
     * Kinds 11 to 15 call innerTextField directly. Any other kind, which invoke reaches with 20,
     * first emits a layout node with a measure policy from v.n_2.c and alignment q6.d_2.C, then
     * calls innerTextField inside it through k.e_2.s. Both paths compute the changed bits the same
     * way first.
     */
    fun renderTextField(innerTextField: Function2<Any?, Any?, Any?>, composer: j0.k_2, i: Int) {
        var changedSlot = i
        if (kind == 11 || kind == 12 || kind == 13 || kind == 14 || kind == 15) {
            // When bits 0xe of i are all zero they are filled in: 4 if i(innerTextField) is true,
            // otherwise 2. With i = 0 and a true result the value becomes 4.
            if (changedSlot and 0xe == 0) {
                changedSlot = changedSlot or (if (!(composer as j0.o_2).i(innerTextField)) 2 else 4)
            }
            // Example: i = 18 keeps its bits, since 18 and 0xe is 2, not 0. Then 18 and 0x5b is
            // 18, so G() is checked and, if it is true, U() runs and nothing is drawn. With i = 4,
            // 4 and 0x5b is 0 and the body always runs.
            if (changedSlot and 0x5b == 18) {
                val composerImpl = composer as j0.o_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return
                }
            }
            // Only bits 0xe are forwarded, so higher bits in changedSlot never reach the lambda.
            innerTextField.invoke(composer, changedSlot and 0xe)
        } else {
            if (changedSlot and 0xe == 0) {
                changedSlot = changedSlot or (if (!(composer as j0.o_2).i(innerTextField)) 2 else 4)
            }
            if (changedSlot and 0x5b == 18) {
                val composerImpl = composer as j0.o_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return
                }
            }
            val contentAlignment = q6.d_2.C
            val composerImpl = composer as j0.o_2
            composerImpl.Z(733328855)
            val modifierCompanion = v0.j_2.b
            val boxMeasurePolicy = v.n_2.c(contentAlignment, false, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val constructor = q1.f_2.b
            val materializedModifier = androidx.compose.ui.layout.a_2.j(modifierCompanion)
            // If a is not a j0.d_2, gb.x_2.i0() runs and a NullPointerException is thrown, so
            // nothing after this point executes.
            if (composerImpl.a !is j0.d_2) {
                gb.x_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // O decides between n(constructor) with q1.f_2.b and o0(); kind 19 of invoke repeats
            // the same branch.
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.o0()
            }
            y8.h0_2.l0(composerImpl, boxMeasurePolicy, q1.f_2.f)
            y8.h0_2.l0(composerImpl, localMap, q1.f_2.e)
            val setCompositeKeyHash = q1.f_2.i
            // compositeKeyHash is the P field read before the node starts, while P() is a separate
            // call; k.e_2.q applies q1.f_2.i when O is true or the two differ.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                k.e_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            k.e_2.r(0, materializedModifier, j0.j2_2(composerImpl), composerImpl, 2058660585)
            // The forwarded bits are changedSlot and 0xe, the same value the direct path passes,
            // so innerTextField sees identical bits on either path.
            k.e_2.s(changedSlot and 0xe, innerTextField, composerImpl, false, true, false)
            composerImpl.t(false)
        }
    }

    /**
     * Every branch applies the same guard before emitting the R.string.ok text through q4_2.c.
     * Only kind 21 passes g4.a0_2.D(composer).d().b() as the third argument and 65530 as the last.
     * Kind 22 and every other kind pass 0L and 65534 and behave identically.
     */
    fun renderOkButton(buttonScope: v.q0_2, composer: j0.k_2, i: Int) {
        when (kind) {
            21 -> {
                // Example: i = 16 gives 16 and 0x51 = 16, so G() is checked, and a true result
                // runs U() and returns. i = 17 gives 17, which skips the check and draws.
                if (i and 0x51 == 16) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                q4_2.c(
                    gb.x_2.z0(R.string.ok, composer), null, g4.a0_2.D(composer).d().b(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65530,
                )
            }
            22 -> {
                if (i and 0x51 == 16) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                q4_2.c(
                    gb.x_2.z0(R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 0, 0, 65534,
                )
            }
            else -> {
                if (i and 0x51 == 16) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                q4_2.c(
                    gb.x_2.z0(R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 0, 0, 65534,
                )
            }
        }
    }

    /**
     * Kind 24 only runs the guard and draws nothing whether or not U() is reached. Kind 26 emits
     * the step 6 image and two styled paragraphs. Any other kind, which invoke reaches with 27,
     * draws R.drawable.add_device_button_animation when that drawable loads.
     */
    fun renderHelpScreen(screenScope: DeviceStepComposables, composer: j0.k_2, i: Int) {
        var changedSlot = i
        when (kind) {
            24 -> {
                // No return follows U() here, but nothing comes after the guard in this branch, so
                // the outcome is the same.
                if (changedSlot and 0x51 == 16) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                    }
                }
            }
            26 -> {
                // Bits 0xe become 4 when g(screenScope) is true and 2 otherwise, the same result
                // renderTextField gets through i.
                if (changedSlot and 0xe == 0) {
                    changedSlot = changedSlot or (if ((composer as j0.o_2).g(screenScope)) 4 else 2)
                }
                if (changedSlot and 0x5b == 18) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                h4.h0_2.d(true, ColorSchemeFactory.stepHeader, composer, 54, 0)
                // The three bits for screenScope are shifted up by 6 into mask 0x380: a
                // changedSlot of 4 becomes 256 and 2 becomes 128.
                screenScope.stepImage(R.drawable.add_device_image_6, null, composer, changedSlot shl 6 and 0x380, 2)
                val defaultTextColor = g4.a0_2.D(composer).d().f.value
                val description1 = gb.x_2.z0(R.string.register_device_step_6_description_1, composer)
                val description1Blue = gb.x_2.z0(R.string.register_device_step_6_description_1_blue, composer)
                val bluePart = Pair(description1Blue, ColorSchemeFactory.highlightStyle)
                // The first paragraph is built by t5.b_2.z3 from the whole description, the a
                // field of the color read through g4.a0_2.D(composer).d().f.value, and the blue
                // substring paired with highlightStyle. The second paragraph repeats this with
                // d().a() and boldStyle.
                val description1Text = t5.b_2.z3(description1, defaultTextColor.a, bluePart)
                t5.b_2.a(description1Text, null, null, composer, 0, 6)
                // Emitted between the two paragraphs, built from v0.j_2.b and 20f.
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(v0.j_2.b, 20f),
                    composer,
                )
                val description2 = gb.x_2.z0(R.string.register_device_step_6_description_2, composer)
                val description2Color = g4.a0_2.D(composer).d().a()
                val description2Bold = gb.x_2.z0(R.string.register_device_step_6_description_2_bold, composer)
                val boldPart = Pair(description2Bold, ColorSchemeFactory.boldStyle)
                val description2Text = t5.b_2.z3(description2, description2Color, boldPart)
                t5.b_2.a(description2Text, null, null, composer, 0, 6)
            }
            else -> {
                if (changedSlot and 0x51 == 16) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // The Context comes from the composer through l(r1.x0_2.b); g6.a_2.C may return
                // null, and then nothing is drawn.
                val localContext: k3_2 = r1.x0_2.b
                val composerImpl = composer as j0.o_2
                val drawable: Drawable? = g6.a_2.C(
                    composerImpl.l(localContext) as Context,
                    R.drawable.add_device_button_animation,
                )
                if (drawable != null) {
                    y8.h0_2.m(drawable, null, false, ColorSchemeFactory.buttonAnimation, composerImpl, 3080, 6)
                }
            }
        }
    }

    /**
     * Each branch casts all its arguments before doing any work. Kinds 10 and 16 convert p3 to Int
     * and discard it, and kinds 17 and 18 only perform the casts and return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val modifierCompanion = v0.j_2.b
        when (kind) {
            0, 1 -> {
                // p3 is a j2.a_2 whose field a is passed on as the Long constraints argument.
                return measureLayout(p1 as o1.j0_2, p2 as o1.g0_2, (p3 as j2.a_2).a)
            }
            2, 3, 4, 5, 6, 7, 8, 9 -> {
                val spans = p1 as List<*>
                // p2 and p3 may be any Number; toInt truncates them before findSpan, so 2.9
                // becomes 2.
                return findSpan((p2 as Number).toInt(), (p3 as Number).toInt(), spans)
            }
            10, 16 -> {
                val modifier = p1 as v0.m_2
                val composer = p2 as j0.k_2
                (p3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            11, 12, 13, 14, 15, 20 -> {
                renderTextField(p1 as Function2<Any?, Any?, Any?>, p2 as j0.k_2, (p3 as Number).toInt())
                return unit
            }
            17, 18 -> {
                p1 as r3.h_2
                p2 as j0.k_2
                (p3 as Number).toInt()
                return unit
            }
            19 -> {
                p1 as v.t_2
                val composer = p2 as j0.k_2
                val changed = (p3 as Number).toInt()
                // Same guard as renderOkButton: a changed value of 16 checks G(), while 17 draws
                // unconditionally.
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // The node's modifier chains v0.j_2.b through androidx.compose.foundation.a_2.e
                // with b1.r_2.c and then c_2.d, and all three images are emitted inside that node.
                val defaultPageSize = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.e(modifierCompanion, b1.r_2.c)
                )
                val alignment = q6.d_2.B
                val composerImpl = composer as j0.o_2
                // k.e_2.n receives the two numbers 733328855 and -1323940314, which
                // renderTextField also passes to Z before its own node, together with alignment
                // q6.d_2.B.
                val boxMeasurePolicy = k.e_2.n(composerImpl, 733328855, alignment, false, composerImpl, -1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val constructor = q1.f_2.b
                val materializedModifier = androidx.compose.ui.layout.a_2.j(defaultPageSize)
                // Same failure path as in renderTextField: gb.x_2.i0() and then a
                // NullPointerException.
                if (composerImpl.a !is j0.d_2) {
                    gb.x_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.o0()
                }
                y8.h0_2.l0(composerImpl, boxMeasurePolicy, q1.f_2.f)
                y8.h0_2.l0(composerImpl, localMap, q1.f_2.e)
                val setCompositeKeyHash = q1.f_2.i
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    k.e_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k.e_2.r(0, materializedModifier, j0.j2_2(composerImpl), composerImpl, 2058660585)
                // Three images are emitted in the order exterior, middle, interior, with sizes
                // 285f, 245f and 205f given to c_2.k, and each goes through boxScope.c with the
                // same alignment. Only the interior adds a_2.m with 32f and 11, and it passes
                // zb.a_2.L, 27704 and 96 instead of null, 3128 and 112.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val exteriorModifier =
                    boxScope.c(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 285f), alignment)
                androidx.compose.foundation.a_2.b(
                    kotlin.jvm.internal.i_2.u(R.drawable.ellipse_exterior, composerImpl),
                    null, exteriorModifier, alignment, null, 0.0f, null, composerImpl, 3128, 112,
                )
                val middleModifier =
                    boxScope.c(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 245f), alignment)
                androidx.compose.foundation.a_2.b(
                    kotlin.jvm.internal.i_2.u(R.drawable.ellipse_middle, composerImpl),
                    null, middleModifier, alignment, null, 0.0f, null, composerImpl, 3128, 112,
                )
                val interiorModifier = androidx.compose.foundation.layout.a_2.m(
                    boxScope.c(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 205f), alignment),
                    0.0f, 0.0f, 32f, 0.0f, 11,
                )
                androidx.compose.foundation.a_2.b(
                    kotlin.jvm.internal.i_2.u(R.drawable.ellipse_interior, composerImpl),
                    null, interiorModifier, alignment, zb.a_2.L, 0.0f, null, composerImpl, 27704, 96,
                )
                k.e_2.u(composerImpl, false, true, false, false)
                return unit
            }
            21, 22 -> {
                renderOkButton(p1 as v.q0_2, p2 as j0.k_2, (p3 as Number).toInt())
                return unit
            }
            23 -> {
                return measureLayout(p1 as o1.j0_2, p2 as o1.g0_2, (p3 as j2.a_2).a)
            }
            24, 26, 27 -> {
                renderHelpScreen(p1 as DeviceStepComposables, p2 as j0.k_2, (p3 as Number).toInt())
                return unit
            }
            // p1 is cast to String but not otherwise used, and c_2.l receives 18f for both of its
            // values.
            25 -> {
                p1 as String
                val composer = p2 as j0.k_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val syncIcon = kotlin.jvm.internal.i_2.u(R.drawable.wi_fi_icon_sync, composer)
                val iconSize = 18f
                h0.w0_2.a(
                    syncIcon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, iconSize, iconSize),
                    g4.a0_2.D(composer).b().b(), composer, 440, 0,
                )
                return unit
            }
            else -> {
                // Any kind not listed above, such as 28, ends here and reaches the else branch of
                // renderOkButton, drawing the same text as kind 22.
                renderOkButton(p1 as v.q0_2, p2 as j0.k_2, (p3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Kinds 0 and 1 measure with the incoming constraints and report values shifted by the same
     * overflow in opposite directions. Any other kind, which invoke reaches with 23, rebuilds the
     * constraints with h4.h0_2.g from j2.a_2 i, g, j and h before measuring. zIndex is the third
     * argument to w0 in every branch.
     */
    fun measureLayout(measureScope: o1.j0_2, measurable: o1.g0_2, constraints: Long): o1.i0_2 {
        val zIndex = h8.w_2.t
        return when (kind) {
            0 -> {
                val placeable = measurable.e(constraints)
                // The overflow is twice MaxSupportedElevation, converted by the measure scope.
                val stretchOverflow = measureScope.P(MaxSupportedElevation.value * 2)
                // Example: if P returns 60 and g0() is 200, offsetX is 140. If g0() is 40, the
                // difference is -20 and offsetX is clamped to 0.
                val subractX = placeable.g0() - stretchOverflow
                val offsetX = if (subractX < 0) 0 else subractX
                val subtractY = placeable.b0() - stretchOverflow
                val offsetY = if (subtractY < 0) 0 else subtractY
                measureScope.w0(offsetX, offsetY, zIndex, stretchPlacement(stretchOverflow, 0, placeable))
            }
            1 -> {
                val placeable = measurable.e(constraints)
                val stretchOverflow = measureScope.P(MaxSupportedElevation.value * 2)
                // Kind 1 adds the overflow to fields t and u instead of subtracting it from g0()
                // and b0(), with no clamp; with an overflow of 60 and t of 200, the first value is
                // 260.
                measureScope.w0(
                    placeable.t + stretchOverflow,
                    placeable.u + stretchOverflow,
                    zIndex,
                    stretchPlacement(stretchOverflow, 1, placeable),
                )
            }
            else -> {
                val placeable = measurable.e(h4.h0_2.g(
                    j2.a_2.i(constraints),
                    j2.a_2.g(constraints),
                    j2.a_2.j(constraints),
                    j2.a_2.h(constraints)))
                // u is passed before t here, the reverse of kind 1, and the placement comes from
                // q.p(placeable, 11).
                measureScope.w0(placeable.u, placeable.t, zIndex, q.p(placeable, 11))
            }
        }
    }

    /**
     * Each SLOT_n wraps kind n. Because kind is the only state, one instance per kind can be
     * shared by every caller.
     */
    companion object {
        @JvmField val SLOT_0 = ComposableSlots(0)
        @JvmField val SLOT_1 = ComposableSlots(1)
        @JvmField val SLOT_2 = ComposableSlots(2)
        @JvmField val SLOT_3 = ComposableSlots(3)
        @JvmField val SLOT_4 = ComposableSlots(4)
        @JvmField val SLOT_5 = ComposableSlots(5)
        @JvmField val SLOT_6 = ComposableSlots(6)
        @JvmField val SLOT_7 = ComposableSlots(7)
        @JvmField val SLOT_8 = ComposableSlots(8)
        @JvmField val SLOT_9 = ComposableSlots(9)
        @JvmField val SLOT_10 = ComposableSlots(10)
        @JvmField val SLOT_11 = ComposableSlots(11)
        @JvmField val SLOT_13 = ComposableSlots(13)
        @JvmField val SLOT_15 = ComposableSlots(15)
        @JvmField val SLOT_16 = ComposableSlots(16)
        @JvmField val SLOT_17 = ComposableSlots(17)
        @JvmField val SLOT_18 = ComposableSlots(18)
        @JvmField val SLOT_19 = ComposableSlots(19)
        @JvmField val SLOT_20 = ComposableSlots(20)
        @JvmField val SLOT_21 = ComposableSlots(21)
        @JvmField val SLOT_22 = ComposableSlots(22)
        @JvmField val SLOT_23 = ComposableSlots(23)
        @JvmField val SLOT_24 = ComposableSlots(24)
        @JvmField val SLOT_25 = ComposableSlots(25)
        @JvmField val SLOT_26 = ComposableSlots(26)
        @JvmField val SLOT_27 = ComposableSlots(27)
        @JvmField val SLOT_28 = ComposableSlots(28)
    }
}
