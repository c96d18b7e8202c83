package id;

import android.os.Build;

import util.AppUtils;

import com.google.android.gms.internal.measurement.q3_2;

import text.StringNumbersKt;
import text.StringSearchKt;

import app.session.SessionManager;

import collections.CollectionSortKt;

import comparators.IntervalComparator;

import comms.CommsManager;
import comms.TokenState;

import app.mqtt.MessageReceivedHandler;
import app.mqtt.MqttActionLambda;

import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.logging.JSR47Logger;

import persistence.ClientPersistence;

import ro.cytavik.hma.data.model.MessageReceivedEventArgs;
import ro.cytavik.hma.data.model.MqttFloatPayload;
import ro.cytavik.hma.data.model.ScheduleInterval;
import ro.cytavik.hma.network.common.TokenManager;
import ro.cytavik.hma.ui.MqttSharedViewModel;

import bytes.ByteUtils;

import wire.SubscribeCallback;

/**
 * Owns one MqttAsyncClient for the user and reports its connection state to connectionListener.
 */
public final class MqttManager {
    public final String host;
    public boolean autoReconnect;
    public MessageReceivedHandler connectionListener;
    public boolean connecting;
    public MqttAsyncClient client;
    public boolean enabled;
    public Long lastSeen;
    public MqttConnectOptions mqttOptions;
    public MessageReceivedHandler messageListener;
    public final String model;
    public final int port;
    public final SessionManager sessionManager;
    public final TokenManager tokenManager;

    public MqttManager(SessionManager sessionManager, TokenManager tokenManager) {
        AppUtils.checkNotNullParameter(sessionManager, "sessionManager");
        AppUtils.checkNotNullParameter(tokenManager, "tokenManager");
        this.sessionManager = sessionManager;
        this.tokenManager = tokenManager;
        // lastSeen starts at 0 and autoReconnect starts at true.
        this.lastSeen = 0L;
        this.autoReconnect = true;
        String deviceModel = Build.MODEL;
        AppUtils.checkNotNullExpressionValue(deviceModel, "MODEL");
        this.model = deviceModel;
        this.host = "mobile.broker.example";
        this.port = 8883;
    }

    // Topic layout: <prefix>/<nodeId>/<deviceId>/<property>
    public static MessageReceivedEventArgs parseMessage(String topic, MqttMessage message) {
        AppUtils.checkNotNullParameter(topic, "topic");
        MessageReceivedEventArgs messageReceivedEventArgs = new MessageReceivedEventArgs(null, null, null, null, null, null, 63, null);
        MqttFloatPayload payload = new MqttFloatPayload(0, 0.0f, 0, 7, null);
        char[] delimiters = {'/'};
        List parts = StringSearchKt.split$default(topic, delimiters);
        Integer defaultId = 0;
        Integer nodeId = StringNumbersKt.toIntOrNull((String) parts.get(1));
        messageReceivedEventArgs.setNodeId(nodeId == null ? defaultId : nodeId);
        Integer deviceId = StringNumbersKt.toIntOrNull((String) parts.get(2));
        messageReceivedEventArgs.setDeviceId(deviceId != null ? deviceId : defaultId);
        messageReceivedEventArgs.setProperty((String) parts.get(3));
        if (!AppUtils.areEqual(parts.get(3), "Schedule")) {
            byte[] payloadBytes = message.payload;
            AppUtils.checkNotNullExpressionValue(payloadBytes, "getPayload(...)");
            payload.fromByteArray(payloadBytes);
            messageReceivedEventArgs.setValue(payload.getValue());
            // The time is masked to its low 32 bits, so it is read as unsigned; -1 becomes
            // 4294967295.
            messageReceivedEventArgs.setTime(payload.getTime_pVg5ArA() & 4294967295L);
            messageReceivedEventArgs.getValue();
            messageReceivedEventArgs.getTime();
        } else {
            byte[] payloadBytes = message.payload;
            AppUtils.checkNotNullExpressionValue(payloadBytes, "getPayload(...)");
            // Bytes 4 to 6 of the payload hold the interval count.
            int count = ByteUtils.readIntRange(payloadBytes, 4, 6);
            // Each interval is 4 bytes after a 6-byte header: 2 bytes index, 2 bytes value
            for (int i = 0; i < count; i++) {
                ScheduleInterval scheduleInterval = new ScheduleInterval();
                byte[] indexBytes = message.payload;
                AppUtils.checkNotNullExpressionValue(indexBytes, "getPayload(...)");
                // Interval i starts at offset i*4+6, so interval 1 reads its index from bytes 10
                // to 12 and its value from bytes 12 to 14.
                int offset = i * 4;
                scheduleInterval.setIndex(ByteUtils.readIntRange(indexBytes, offset + 6, offset + 8));
                byte[] valueBytes = message.payload;
                AppUtils.checkNotNullExpressionValue(valueBytes, "getPayload(...)");
                // The raw value is in tenths and is shifted by 2.5; a raw 200 gives 20.0 + 2.5 =
                // 22.5.
                scheduleInterval.setValue((ByteUtils.readIntRange(valueBytes, offset + 8, offset + 10) / 10.0f) + 2.5d);
                messageReceivedEventArgs.getIntervals().add(scheduleInterval);
            }
            List<ScheduleInterval> intervals = messageReceivedEventArgs.getIntervals();
            // Sorting is skipped when there is at most one interval.
            if (intervals.size() > 1) {
                CollectionSortKt.sortWith(intervals, new IntervalComparator(11));
            }
        }
        return messageReceivedEventArgs;
    }

    /**
     * Does nothing until a connection listener is set. Only the states handled below change the
     * view model's connecting flag.
     */
    public final void updateState(ConnectionState connectionState) {
        MqttSharedViewModel targetViewModel;
        MessageReceivedHandler messageReceivedHandler = this.connectionListener;
        if (messageReceivedHandler != null) {
            connectionState.toString();
            ConnectionState connected = ConnectionState.CONNECTED;
            MqttSharedViewModel viewModel = messageReceivedHandler.viewModel;
            if (connectionState == connected) {
                viewModel.mqttClient.connecting = false;
                viewModel.fetchDevices();
            }
            if (connectionState == ConnectionState.RECONNECTED) {
                targetViewModel = viewModel;
                viewModel.mqttClient.connecting = false;
                // After a reconnect the view model connects again through its own path.
                targetViewModel.connect(new MqttActionLambda(viewModel, 1));
            } else {
                targetViewModel = viewModel;
            }
            if (connectionState == ConnectionState.CONNECTING) {
                viewModel.mqttClient.connecting = true;
            }
            if (connectionState == ConnectionState.DISCONNECTED) {
                targetViewModel.mqttClient.connecting = false;
            }
        }
    }

    public final void connect() {
        MqttAsyncClient currentClient;
        try {
            System.out.println((Object) "Connect managed client called");
            // Nothing happens unless the client is enabled, a client exists, no connect is in
            // progress, and the client is not already connected.
            if (this.enabled && (currentClient = this.client) != null && !this.connecting) {
                Boolean connected = currentClient.isConnected();
                AppUtils.checkNotNull(connected);
                if (!connected.booleanValue()) {
                    updateState(ConnectionState.CONNECTING);
                    MqttAsyncClient connectingClient = this.client;
                    if (connectingClient != null) {
                        MqttConnectOptions options = this.mqttOptions;
                        if (options == null) {
                            // This throws; the throw after it is never reached.
                            AppUtils.throwUninitializedPropertyAccessException("mqttOptions");
                            throw null;
                        }
                        // Blocks the calling thread until the connect attempt finishes; the result
                        // is handled by MqttConnectCallback kind 0.
                        connectingClient.connect(options, null, new MqttConnectCallback(this, 0)).waitForCompletion();
                    }
                }
            }
        } catch (MqttException e) {
            e.printStackTrace();
            // A connect that throws is reported as DISCONNECTED, the same as a failed attempt.
            updateState(ConnectionState.DISCONNECTED);
        }
    }

    public final void createClient() {
        // A new client is built whenever none exists or the manager is disabled, and this also
        // enables the manager.
        if (this.client == null || !this.enabled) {
            this.enabled = true;
            // The client id is made from the user id and the device model.
            this.client = new MqttAsyncClient("ssl://" + this.host + ":" + this.port, "User" + this.sessionManager.getUserId() + "/" + this.model, new ClientPersistence());
        }
    }

    /**
     * Subscribes to one topic at QoS 0 by building the subscribe token and sending it through the
     * client's comms directly. It returns silently when there is no connected client.
     */
    public final void doSubscribe(String topic) throws MqttException {
        MqttAsyncClient client = this.client;
        if (client == null || !client.isConnected()) {
            return;
        }
        MqttSubscribeCallback mqttSubscribeCallback = new MqttSubscribeCallback(this, topic);
        String[] topics = {topic};
        int[] qos = {0};
        for (int i = 0; i < 1; i++) {
            q3_2.t1(topics[i], true);
        }
        CommsManager commsManager = client.comms;
        for (int i = 0; i < 1; i++) {
            // Clears any per-topic listener, so the message arrives through the global callback
            // set on connect.
            commsManager.callbackDispatcher.topicListeners.remove(topics[i]);
        }
        JSR47Logger logger = client.log;
        if (logger.isLoggable(5)) {
            logger.fine("org.eclipse.paho.client.mqttv3.e", "subscribe", "106", new Object[]{"topic=" + topics[0] + " qos=" + qos[0], null, mqttSubscribeCallback});
        }
        MqttToken token = new MqttToken(client.clientId);
        TokenState tokenState = token.internalTok;
        tokenState.actionListener = mqttSubscribeCallback;
        tokenState.userContext = null;
        // The token keeps its own copy of the topic array.
        tokenState.topics = (String[]) topics.clone();
        commsManager.send(token, new SubscribeCallback(topics, qos));
        logger.fine("org.eclipse.paho.client.mqttv3.e", "subscribe", "109");
    }

    public final void subscribe(String topic) {
        AppUtils.checkNotNullParameter(topic, "topic");
        createClient();
        if (this.enabled) {
            try {
                MqttAsyncClient client = this.client;
                if (client != null) {
                    if (client.isConnected()) {
                        doSubscribe(topic);
                    } else {
                        connect();
                        // connect() blocks until the attempt finishes. If that attempt failed,
                        // doSubscribe finds no connected client and returns without subscribing.
                        doSubscribe(topic);
                    }
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }
}
