package app.ui.compose

import app.functional.BinaryFunction
import app.ui.internal.FlowCollectHelper
import app.utils.DataSource
import app.utils.Continuation
import app.utils.CoroutineSingletons
import app.utils.SuspendLambda
import app.utils.DefaultDispatcher

class CollectFlowCoroutine(continuation: Continuation<Unit>?) : SuspendLambda(2, continuation), BinaryFunction<DataSource, Continuation<Unit>, Any?> {
    var label: Int = 0
    var receiver: Any? = null

    override fun invoke(p1: DataSource, p2: Continuation<Unit>): Any? = (create(p1, p2) as CollectFlowCoroutine).invokeSuspend(Unit)

    override fun create(p1: Any?, continuation: Continuation<Unit>): Continuation<Unit> = CollectFlowCoroutine(continuation).also { it.receiver = p1 }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 is the first run; label 1 is a resume after collect suspended. Any other label
        // means the state machine was resumed out of order.
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            h4.h0_2.a1(result)
        } else {
            h4.h0_2.a1(result)
            val source = receiver as DataSource
            // The label is set before calling collect, so a later resume enters the label 1 branch
            // and finishes.
            label = 1
            if (FlowCollectHelper.collect(source, null, DefaultDispatcher.INSTANCE, this, 7) == coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }
}
