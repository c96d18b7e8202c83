/*
 * Computes, per tag, a list, a name set or a single value from a payload cast to the type that tag
 * expects. invoke is the entry point: it routes tags to three helpers or computes the value
 * inline. computeList groups declarations by name before passing each group on,
 * collectNonSpecialNames filters and maps a keyed collection, and collectFunctionAndPropertyNames
 * merges names from several sources into one set. The suppressions allow access to members that
 * are otherwise not visible here and allow unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.scope

import kotlin.jvm.internal.Lambda
import p4.B
import t5.i1
import t5.u1
import z0.a

/**
 * The library lambdas (kotlin-reflect scopes and types, tags 0 to 10; compose-ui focus, tag 14) that
 * R8 merged into BranchingLambda, moved out of it so that its app tags build. They are copies of
 * library code: join them against kotlin-reflect and compose-ui, or leave them to the libraries.
 */
class BranchingLambdaLibrary(
    val payload: Any?,
    val tag: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Tag 1 passes holder.b through i1 and hands the result to holder.i; any other tag filters the
     * keys of view.C.d.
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
                    // Keys whose k() is true or that appear in sa.j_2.c are dropped; the rest keep
                    // the map's key order and are then mapped through j().
                    if (n.k()) continue
                    if (n in sa.j_2.c) continue
                    result.add(n)
                }
                val out = ArrayList<Any?>(h8.q_2.w0(result))
                for (item in result) {
                    out.add(item.j())
                }
                out
            }
        }
    }

    fun collectFunctionAndPropertyNames(): Set<Any?>? {
        return when (tag) {
            4 -> {
                val holder = payload as h3.b0_2
                // Names go into a HashSet, so a name reported both by the descriptors and by the J
                // or K lists appears only once.
                val set = HashSet<Any?>()
                for (item in (holder.d as ua.j_2).G.d()) {
                    for (it in t5.b_2.i1((item as wa.a0_2).q0(), null, 3)) {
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
                // A null result from n() makes the whole answer null rather than an empty set.
                if (names == null) null else {
                    h8.d0_2.h1(h8.d0_2.h1(scope.m(), scope.c.c.keys), names)
                }
            }
        }
    }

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
                // Entries are bucketed by name in first-seen order, then split by whether each is
                // a g9.w_2; for a (g9.w_2), a (other) and b (g9.w_2) this gives a: {true: [a],
                // false: [a]} and b: {true: [b]}.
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
                        // Only the g9.w_2 group is paired with the calls of the same name; the
                        // other group gets h8.v_2.t instead.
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
                        // Every call receives a j9.s_2 built on the same properties list, and that
                        // list is combined with calls after the loop.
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
                // If b is null the result is null; otherwise b is invoked and its result is cast
                // to a list.
                val erasedBounds = (payload as xa.l_2).b
                erasedBounds?.invoke() as List<Any?>?
            }
        }
    }

    override fun invoke(): Any? {
        return when (tag) {
            0, 6, 10 -> computeList()
            1, 3 -> collectNonSpecialNames()
            2 -> kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.create((payload as wa.i1_2).g())
            4, 5 -> collectFunctionAndPropertyNames()
            7 -> wa.g_2((payload as wa.j_2).e())
            8 -> kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt.starProjectionType((payload as wa.j0_2).b as g9.y0_2)
            // Tag 9 builds its value from CANNOT_COMPUTE_ERASED_BOUND and the payload's text.
            9 -> ya.j_2.c(ya.i_2.CANNOT_COMPUTE_ERASED_BOUND, (payload as wa.b1_2).toString())
            else -> {
                val listener = payload as z0.j_2
                listener.a()
            }
        }
    }
}
