@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.compose.screens

import app.compose.screens.n_2
import app.compose.screens.q_2
import animation.a
import animation.b
import animation.d_2
import animation.getValue

class ItemUpdateLambda(
    val source: n_2,
    val deviceId: Long,
    val viewModel: q_2
) {
    suspend fun invokeSuspend() {
        val evaluated = d_2.b(
            source.a,
            j2.k_2(deviceId),
            viewModel.G
        )
        // H is called only when evaluated.b is 2 and H is non-null.
        if (evaluated.b == 2) {
            viewModel.H?.invoke(j2.k_2(source.b), evaluated.a.getValue())
        }
    }
}
