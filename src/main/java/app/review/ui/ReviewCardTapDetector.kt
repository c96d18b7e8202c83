/*
 * Runs tap detection as a hand-built suspend lambda. invoke makes a new instance through create,
 * which stores the pointer scope, and then starts invokeSuspend. invokeSuspend is a two-state
 * machine: label 0 calls detectTapGestures with the shared onTap callback, and label 1 resumes
 * after that call has suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.review.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import functions.Function2
import gestures.TapGestures
import kotlin.coroutines.intrinsics.CoroutineSingletons
import androidx.compose.ui.input.pointer.PointerInputScope
import results.ResultChecks
import shared.TapCallbacks
import values.UnitValue

// Waits for taps on the pointer input scope it is created with.
class ReviewCardTapDetector(continuation: Continuation<*>?) :
    SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * The pointer input scope given to create.
     */
    @JvmField
    var pointerScope: Any? = null

    /**
     * Each call gets a fresh instance, so the label and scope of the receiver itself stay
     * untouched.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val collector = create(scope as PointerInputScope, completion as Continuation<*>) as ReviewCardTapDetector
        return collector.invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // A label above 1 means resume arrived before invoke, which is rejected.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val pointerScope = this.pointerScope as PointerInputScope
                val onTap = TapCallbacks.onTap
                // The label is set before the call, so a resume after suspension lands in the
                // branch that only rethrows a failed result.
                this.label = 1
                // When detection suspends, the marker goes back to the caller; otherwise control
                // falls through and the lambda finishes with Unit.
                if (TapGestures.detectTapGestures(pointerScope, null, onTap, this, 7) === suspended) return suspended
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    /**
     * The scope bound here is what state 0 later reads.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = ReviewCardTapDetector(completion)
        collector.pointerScope = value
        return collector as Continuation<Unit>
    }
}
