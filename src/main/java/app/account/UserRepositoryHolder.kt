package app.account

import kotlinx.coroutines.flow.collect
import ro.cytavik.hma.data.repository.UserRepository

/**
 * The user's account calls. The request flows (userFullInfo, feedbackCheck, forgotPassword,
 * notificationOptions ...) are extensions on this holder.
 */
class UserRepositoryHolder(val repository: UserRepository) {

    /** The app-wide notification options of the user. */
    suspend fun updateSettings(userId: Int, options: List<Any?>) {
        // collect() without an action runs the flow to its end and drops every state, so the
        // caller sees neither Loading nor an error result. The null device id makes the options
        // app-wide.
        notificationOptions(userId, null, options.map { it.toString() }).collect()
    }

    /** The user's avatar. */
    suspend fun updateMode(userId: Int, avatarId: Int) = setAvatar(userId, avatarId).collect()
}
