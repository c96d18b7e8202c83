/*
 * Reports the outcome of a single MQTT subscribe as a Firebase Analytics event, subscribe_success
 * or subscribe_fail. The event carries the current client id and, on failure, the error message.
 * The handler changes no manager or connection state, so a failed subscription shows up only in
 * analytics.
 */
package id;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHelper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

import ro.cytavik.hma.CytavikApplication;

public final class MqttSubscribeCallback implements IMqttActionListener {
    public final MqttManager manager;

    public MqttSubscribeCallback(MqttManager mqttManager, String topic) {
        this.manager = mqttManager;
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        MqttManager mqttManager = this.manager;
        MqttAsyncClient client = mqttManager.client;
        // A missing client or message is written as the text "null", which keeps the bundle's keys
        // fixed.
        String clientId = String.valueOf(client != null ? client.getClientId() : null);
        String errorMessage = String.valueOf(exception != null ? exception.getMessage() : null);
        Bundle bundle = new Bundle();
        bundle.putString("mqtt_client_id", clientId);
        bundle.putString("error_message", errorMessage);
        Context context = CytavikApplication.appContext;
        FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).logEvent("subscribe_fail", bundle);
    }

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        MqttManager mqttManager = this.manager;
        MqttAsyncClient client = mqttManager.client;
        // The id is read from the manager's client as it stands when the callback runs, and
        // clearClient may have replaced that client since the subscribe.
        String clientId = String.valueOf(client != null ? client.getClientId() : null);
        Bundle bundle = new Bundle();
        bundle.putString("mqtt_client_id", clientId);
        Context context = CytavikApplication.appContext;
        FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).logEvent("subscribe_success", bundle);
    }
}
