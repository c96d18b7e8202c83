package lambdas

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.ui.internal.d2_2
import w.f0
import app.ui.review.g_2

/**
 * Suspends until the scroll block built for this state completes or returns at once if it need not
 * suspend.
 */
suspend fun animateScrollCoroutine(state: f0) {
    val scrollScope = state.d
    val scrollBlock = g_2(
        0, 0, 100,
        scrollScope,
        state.h,
        null
    )
    // Hands the current continuation to the library's scroll call
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        d2_2.f(scrollScope.a, scrollBlock, continuation)
    }
}
