package app.account

import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.network.common.Resource

/**
 * [setFcmTokenLambda] as the flow body the push service builds (its last argument, the
 * continuation of the compiled form, is unused).
 */
class SetFcmTokenLambda(
    private val provider: DeviceRepositoryProvider,
    private val userId: Int,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    /**
     * Every invocation repeats the call with the same user id and token, so collecting twice makes
     * the call twice.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) = collector.setFcmTokenLambda(provider, userId, token)
}
