package app.messaging

import app.account.SetFcmTokenLambda
import app.navigation.FlowAdapter
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.utils.firebase.MyFirebaseMessagingService

internal suspend fun syncFcmToken(receiver: MyFirebaseMessagingService, token: String) {
  // Returns without syncing when no user id is stored; a non-numeric id makes toInt throw.
  val userId = receiver.sessionManager.getUserId()?.toInt() ?: return
  // The flow was built and never collected, so the cold flow never sent the token; it is
  // collected now, and a token the server took is stored, as after log-in.
  FlowAdapter(SetFcmTokenLambda(receiver.setFCMDeviceTokenUseCase, userId, token, null)).collect { result ->
    if (result.status == Status.SUCCESS) receiver.sessionManager.saveFcmToken(token)
  }
}
