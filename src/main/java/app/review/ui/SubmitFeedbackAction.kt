/*
 * Sends a review's feedback as a restartable suspend lambda: SendFeedbackLambda over the view
 * model's feedback repository and the request is wrapped in a SafeFlow, which is then collected
 * into a FeedbackStateCollector built from the same view models and flags. label records where to
 * resume: 0 builds the flow, 1 receives it on resume, and 2 finishes after collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.review.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import flowbuilders.SafeFlow
import kotlinx.coroutines.flow.Flow
import app.state.collect
import functions.Function2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.account.SendFeedbackLambda
import results.ResultChecks
import ro.cytavik.hma.data.model.UserFeedbackRequest
import ro.cytavik.hma.ui.components.review.ReviewViewModel
import kotlinx.coroutines.CoroutineScope
import values.UnitValue
import app.ui.base.BaseViewModel

// Sends the feedback request and collects the resulting flow.
class SubmitFeedbackAction(
    @JvmField val baseViewModel: BaseViewModel,
    @JvmField val isPositive: Boolean,
    continuation: Continuation<*>?,
    @JvmField val viewModel: ReviewViewModel,
    @JvmField val request: UserFeedbackRequest,
    @JvmField val shouldClose: Boolean,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * label is set before each point that can suspend, so a resumed call enters the matching
     * branch. Any value other than 0 to 2 throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each invoke makes a fresh copy through create, so label starts at 0 there and this instance
     * itself is not advanced.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val action = create(scope as CoroutineScope, completion as Continuation<*>) as SubmitFeedbackAction
        return action.invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // When resumed at label 1, this value is used as the flow to collect.
        var outcome: Any? = result.getOrNull()
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val feedbackRepository = viewModel.feedbackRepository
                label = 1
                val send = SendFeedbackLambda(feedbackRepository, request, null)
                outcome = SafeFlow(send)
                if (outcome === suspended) return suspended
            }

            1 -> ResultChecks.throwOnFailure(result)

            2 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val flow = outcome as Flow<Any?>
        val collector = FeedbackStateCollector(baseViewModel, isPositive, shouldClose, viewModel)
        label = 2
        // When collection suspends, the suspended marker is returned. The later resume with label
        // 2 only checks the result for failure and returns Unit.
        if (flow.collect(collector, this) === suspended) return suspended
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SubmitFeedbackAction(baseViewModel, isPositive, completion, viewModel, request, shouldClose) as Continuation<Unit>
}
