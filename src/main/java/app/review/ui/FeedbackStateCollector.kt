package app.review.ui

import androidx.lifecycle.y_2
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.ui.components.review.ReviewViewModel

/**
 * Takes the states of sending the review card's feedback (SubmitFeedbackAction collects into it), as the view
 * models handle a request: loading shows the base view model's loading state, a success ends it, an error ends
 * it and shows the message. What isPositive, shouldClose and the review view model changed besides is not in
 * the tree; they are kept.
 */
class FeedbackStateCollector(
    @JvmField val baseViewModel: BaseViewModel,
    @JvmField val isPositive: Boolean,
    @JvmField val shouldClose: Boolean,
    @JvmField val viewModel: ReviewViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Status.LOADING -> baseViewModel.setLoading(true)
            Status.SUCCESS -> y_2.f(baseViewModel, false, value)
            Status.ERROR -> y_2.w(value, baseViewModel, false)
        }
    }
}
