/*
 * Runs as a coroutine body that rebuilds the view model's MQTT connection from the current
 * session. It clears the manager's previous client and installs a MessageReceivedHandler bound to
 * the same view model as the connection listener. It then fills a fresh MqttConnectOptions with
 * the SessionManager's credentials and a single server URI, and calls connect last so that connect
 * reads the new settings. MqttException is printed and swallowed, so the coroutine finishes with
 * Unit whether or not the connection succeeds.
 */
package app.mqtt;

import id.MqttManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

import ro.cytavik.hma.ui.MqttSharedViewModel;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class InitMqttClientCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MqttSharedViewModel viewModel;

    public InitMqttClientCoroutine(MqttSharedViewModel mqttSharedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mqttSharedViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance carrying the same view model; the value argument is
        // ignored.
        return new InitMqttClientCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend has no suspension points, so invoking runs the whole setup synchronously
        // on whichever dispatcher launched it.
        return ((InitMqttClientCoroutine)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MqttSharedViewModel mqttSharedViewModel = this.viewModel;
        MqttManager mqttManager = mqttSharedViewModel.mqttClient;
        MessageReceivedHandler handler = new MessageReceivedHandler(mqttSharedViewModel);
        SessionManager sessionManager = mqttManager.sessionManager;
        try {
            System.out.println("Init managed client called.");
            // Called before the listener and options are replaced; connect, the last step, reads
            // the fields written in between.
            mqttManager.clearClient();
            mqttManager.connectionListener = handler;
            MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
            mqttManager.mqttOptions = mqttConnectOptions;
            StringBuilder sb = new StringBuilder();
            // The user name is the letter u followed by the session's user id, e.g. user id 42
            // gives u42.
            sb.append("u");
            sb.append(sessionManager.getUserId());
            mqttConnectOptions.setUserName(sb.toString());
            MqttConnectOptions mqttConnectOptions2 = mqttManager.mqttOptions;
            if (mqttConnectOptions2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mqttOptions");
                throw null;
            }
            char[] password = sessionManager.getPassword().toCharArray();
            Intrinsics.checkNotNullExpressionValue(password, "toCharArray(...)");
            mqttConnectOptions2.setPassword(password);
            MqttConnectOptions mqttConnectOptions3 = mqttManager.mqttOptions;
            if (mqttConnectOptions3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mqttOptions");
                throw null;
            }
            String[] strArr = new String[1];
            StringBuilder sb2 = new StringBuilder();
            sb2.append(mqttManager.scheme + "://");
            sb2.append(mqttManager.host);
            sb2.append(":");
            sb2.append(mqttManager.port);
            strArr[0] = sb2.toString();
            mqttConnectOptions3.setServerURIs(strArr);
            MqttConnectOptions mqttConnectOptions4 = mqttManager.mqttOptions;
            if (mqttConnectOptions4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mqttOptions");
                throw null;
            }
            // With clean session off, the broker keeps this client's session across connections,
            // and Paho's automatic reconnect retries after a lost connection.
            mqttConnectOptions4.setCleanSession(false);
            mqttConnectOptions4.setAutomaticReconnect(true);
            mqttManager.connect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
