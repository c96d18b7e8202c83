/*
 * Emits a loading state, then the repository's result of saving this user's notification flag,
 * which may be null, and channel list.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.network.common.Resource

fun UserRepositoryHolder.notificationOptions(userId: Int, notificationFlag: Int?, channels: List<String>) = flow {
    emit(Resource.Loading())
    emit(repository.setNotificationOptions(userId, notificationFlag, channels))
}
