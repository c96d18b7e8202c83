/*
 * Moves the pager held in state to pageIndex by running a ScrollToPageBlock through pager.scroll
 * at MutatePriority.Default, packaged as a two-argument suspend lambda. Each invoke goes through
 * create, so every launch gets its own instance whose label starts at 0. invokeSuspend starts the
 * scroll on label 0; on label 1 it only checks the resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.review

import pager.scroll
import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import lazylayout.LayoutFunctions
import pager.ScrollToPageBlock
import pager.ToolbarHolder

class LoadPageCoroutine(
    val state: ToolbarHolder,
    val pageIndex: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadPageCoroutine).invokeSuspend(Result.success(Unit))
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
        // Advanced before scroll is called, so that a resume lands in the label 1 branch instead
        // of scrolling again.
        label = 1
        val pager = state.pager
        val block = ScrollToPageBlock(pager, pageIndex, 0, null)
        // Returns COROUTINE_SUSPENDED when scroll suspends; otherwise it returns Unit at once.
        return if (pager.scroll(MutatePriority.Default, block, this) == coroutineSuspended) {
            coroutineSuspended
        } else unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadPageCoroutine(state, pageIndex, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
