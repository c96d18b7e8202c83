/*
 * Handles the outcome of an asynchronous MQTT connect for MqttManager, and kind 0 is the value
 * MqttManager.connect passes. For kind 0, success records an analytics event, installs
 * MqttCallbackHandler on the client and reports CONNECTED. A kind 0 failure records an analytics
 * event with the error, ends the login session on a security rejection and reports DISCONNECTED.
 * Any other kind ignores failures and treats success as a move to DISCONNECTED.
 */
package id;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHelper;

import app.auth.AuthRegistry;
import app.auth.LogOut;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

import ro.cytavik.hma.CytavikApplication;

public final class MqttConnectCallback implements IMqttActionListener {
    public final int kind;
    public final MqttManager manager;

    public MqttConnectCallback(MqttManager mqttManager, int kind) {
        this.kind = kind;
        this.manager = mqttManager;
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        switch (this.kind) {
            case 0:
                MqttManager mqttManager = this.manager;
                MqttAsyncClient client = mqttManager.client;
                // String.valueOf turns a missing client or message into the text "null", so the
                // bundle always gets both keys.
                String clientId = String.valueOf(client != null ? client.getClientId() : null);
                String errorMessage = String.valueOf(exception != null ? exception.getMessage() : null);
                Bundle bundle = new Bundle();
                bundle.putString("mqtt_client_id", clientId);
                bundle.putString("error_message", errorMessage);
                Context context = CytavikApplication.appContext;
                FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).logEvent("connect_mqtt_fail", bundle);
                if (exception != null) {
                    exception.getMessage();
                }
                // A rejected login ends the user's session
                if (exception instanceof MqttSecurityException) {
                    // Clearing runs in this order: the stored session first, then the tokens, then
                    // a LogOut event on the shared registry for its subscribers.
                    mqttManager.sessionManager.clearSession();
                    mqttManager.tokenManager.logout();
                    AuthRegistry.registry.onNext(new LogOut());
                }
                System.out.println(exception);
                // DISCONNECTED is reported for every kind 0 failure, security ones included, after
                // any logout.
                mqttManager.updateState(ConnectionState.DISCONNECTED);
                return;
            default:
                Intrinsics.checkNotNullParameter(asyncActionToken, "asyncActionToken");
                return;
        }
    }

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        switch (this.kind) {
            case 0:
                MqttManager mqttManager = this.manager;
                MqttAsyncClient client = mqttManager.client;
                String clientId = String.valueOf(client != null ? client.getClientId() : null);
                Bundle bundle = new Bundle();
                bundle.putString("mqtt_client_id", clientId);
                Context context = CytavikApplication.appContext;
                FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).logEvent("connect_mqtt", bundle);
                MqttAsyncClient connectedClient = mqttManager.client;
                // The message callback is installed only after a successful connect.
                if (connectedClient != null) {
                    // The handler is attached before CONNECTED is reported, so the follow-up work
                    // in updateState, such as fetchDevices, runs with message delivery already
                    // routed to the manager.
                    MqttCallbackHandler mqttCallbackHandler = new MqttCallbackHandler(mqttManager);
                    connectedClient.setCallback(mqttCallbackHandler);
                }
                mqttManager.updateState(ConnectionState.CONNECTED);
                return;
            default:
                Intrinsics.checkNotNullParameter(asyncActionToken, "asyncActionToken");
                // For this kind, a completed action means the client is reported as no longer
                // connected.
                this.manager.updateState(ConnectionState.DISCONNECTED);
                return;
        }
    }
}
