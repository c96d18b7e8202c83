/*
 * Scrolls the pager held in state by threshold with a spring animation, packaged as a two-argument
 * suspend lambda. invoke builds a fresh copy through create and starts it. invokeSuspend is a
 * two-state machine driven by label: it starts the scroll on the first run and, when resumed, only
 * checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.review

import animation.AnimationSpecs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import lazylayout.LayoutFunctions
import pager.ToolbarHolder
import support.RuntimeSupport

class AnimateToValueCoroutine(
    val state: ToolbarHolder,
    val threshold: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the scroll is started and 1 after it; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as AnimateToValueCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            LayoutFunctions.throwOnFailure(p1)
            return unit
        }
        LayoutFunctions.throwOnFailure(p1)
        // Set before the call so that a resume after suspension takes the label 1 path and does
        // not start a second scroll.
        label = 1
        val pager = state.pager
        // COROUTINE_SUSPENDED is passed up unchanged so the caller waits; any other return means
        // the scroll finished without suspending.
        return if (RuntimeSupport.animateScrollBy(pager, threshold, AnimationSpecs.spring(0.0f, null, 7), this) == coroutineSuspended) {
            coroutineSuspended
        } else unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AnimateToValueCoroutine(state, threshold, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
