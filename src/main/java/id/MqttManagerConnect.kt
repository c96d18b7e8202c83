package id

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * Connects with the session's credentials (user `u<userId>` and the login password), reporting a
 * failed attempt to [clientFailure] and later deliveries and a lost connection to the other two
 * callbacks.
 */
fun MqttManager.connect(
    clientFailure: (Throwable) -> Any?,
    deliveryCompleteCallback: () -> Unit,
    connectionLostCallback: () -> Unit,
) {
    this.deliveryCompleteCallback = deliveryCompleteCallback
    this.connectionLostCallback = connectionLostCallback
    // The options are built only once; later calls reuse them, so a changed user id or password is
    // not picked up.
    if (mqttOptions == null) {
        mqttOptions = MqttConnectOptions().apply {
            userName = "u${sessionManager.getUserId()}"
            password = sessionManager.getPassword().toCharArray()
            serverURIs = arrayOf("$scheme://$host:$port")
            isCleanSession = false
            isAutomaticReconnect = true
        }
    }
    // Only RuntimeException goes to clientFailure; any other throwable reaches the caller.
    try {
        connect()
    } catch (e: RuntimeException) {
        clientFailure(e)
    }
}
