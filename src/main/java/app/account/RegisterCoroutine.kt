/*
 * Wraps registration as a cold flow: Loading first, then the repository's result, on every
 * collection.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.RegisterRequest
import ro.cytavik.hma.network.common.Resource

fun UserRepositoryHolder.register(registerRequest: RegisterRequest) = flow {
    emit(Resource.Loading())
    emit(repository.register(registerRequest))
}
