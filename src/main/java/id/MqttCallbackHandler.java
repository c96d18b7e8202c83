/*
 * Receives the Paho client's connection and message events once a connect has succeeded, and
 * passes them to the shared MqttManager. Connection changes become ConnectionState updates through
 * updateState, and the manager's optional callbacks fire on loss and on delivery. Each incoming
 * message is parsed by MqttManager.parseMessage and handed to the manager's messageListener.
 */
package id;

import kotlin.jvm.internal.Intrinsics;

import app.mqtt.MessageReceivedHandler;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import ro.cytavik.hma.data.model.MessageReceivedEventArgs;

public final class MqttCallbackHandler implements MqttCallbackExtended {
    public final MqttManager manager;

    @Override
    public final void connectComplete(boolean reconnect, String serverURI) {
        Intrinsics.checkNotNullParameter(serverURI, "serverURI");
        MqttManager mqttManager = this.manager;
        MqttAsyncClient client = mqttManager.client;
        if (client != null) {
            client.isConnected();
        }
        MqttAsyncClient currentClient = mqttManager.client;
        if (currentClient != null) {
            Boolean connected = currentClient.isConnected();
            Intrinsics.checkNotNull(connected);
            // Only an automatic reconnect of a live client is reported
            if (connected && reconnect) {
                mqttManager.updateState(ConnectionState.RECONNECTED);
            }
        }
    }

    @Override
    public final void connectionLost(Throwable cause) {
        // A null cause fails this check before the state changes or the callback runs.
        Intrinsics.checkNotNullParameter(cause, "cause");
        cause.getMessage();
        // The optional callback runs only after the state has been set to DISCONNECTED and pushed
        // to the listener.
        this.manager.updateState(ConnectionState.DISCONNECTED);
        if (this.manager.connectionLostCallback != null) {
            this.manager.connectionLostCallback.invoke();
        }
    }

    @Override // MqttCallbackExtended
    public final void deliveryComplete(IMqttDeliveryToken token) {
        if (this.manager.deliveryCompleteCallback != null) {
            this.manager.deliveryCompleteCallback.invoke();
        }
    }

    @Override
    public final void messageArrived(String topic, MqttMessage message) {
        MessageReceivedHandler messageReceivedHandler;
        MqttManager mqttManager = this.manager;
        Intrinsics.checkNotNullParameter(topic, "topic");
        // Any exception, such as a topic with fewer than four slash-separated parts or a payload
        // that parseMessage cannot read, is printed and the message is dropped, so it never
        // escapes into the client.
        try {
            System.out.println("MsgReceived called. Topic: ".concat(topic));
            mqttManager.getClass();
            MessageReceivedEventArgs parsedMessage = MqttManager.parseMessage(topic, message);
            // Without a listener, the parsed message is discarded.
            if (mqttManager.messageListener == null || (messageReceivedHandler = mqttManager.messageListener) == null) {
                return;
            }
            messageReceivedHandler.onMessageReceived(parsedMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MqttCallbackHandler(MqttManager mqttManager) {
        this.manager = mqttManager;
    }
}
