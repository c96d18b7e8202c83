/*
 * Emits a loading state, then the repository's answer on whether the given user has already sent
 * feedback.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.network.common.Resource

fun UserRepositoryHolder.feedbackCheck(userId: Int) = flow {
    emit(Resource.Loading())
    emit(repository.hasUserSentFeedback(userId))
}
