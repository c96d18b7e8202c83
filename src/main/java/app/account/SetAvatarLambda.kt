package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.setAvatarLambda(
    provider: UserRepositoryHolder,
    avatarId: Int,
    avatarSlot: Int
) {
    // Loading comes first; the repository result for the given avatar and slot follows.
    emit(Resource.Loading<Any>())
    emit(provider.repository.setUserAvatarId(avatarId, avatarSlot))
}

/** Sets the user's avatar id (SetUserAvatarId) as a flow: Loading, then the server's answer. */
fun UserRepositoryHolder.setAvatar(userId: Int, avatarId: Int) = flow<Resource<*>> {
    setAvatarLambda(this@setAvatar, userId, avatarId)
}
