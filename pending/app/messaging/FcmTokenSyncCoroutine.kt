package app.messaging

import app.account.SetFcmTokenLambda
import app.navigation.FlowAdapter
import ro.cytavik.hma.utils.firebase.MyFirebaseMessagingService

internal suspend fun syncFcmToken(receiver: MyFirebaseMessagingService, token: String) {
  // Returns without syncing when no user id is stored; a non-numeric id makes toInt throw.
  val userId = receiver.sessionManager.getUserId()?.toInt() ?: return
  FlowAdapter(SetFcmTokenLambda(receiver.setFCMDeviceTokenUseCase, userId, token, null))
}
