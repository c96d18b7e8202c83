/*
 * Owns one Paho asynchronous client and the state around it: a broker address read from a system
 * property, an enabled flag and a connecting flag. createClient builds the client, connect blocks
 * until MqttConnectCallback has handled the attempt, and subscribe connects on demand before
 * subscribing. State changes go through updateState to the connectionListener's view model, and
 * parseMessage decodes messages for MqttCallbackHandler. mqttOptions must be set before connect is
 * called.
 */
package id;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.session.SessionManager;

import comparators.IntervalComparator;

import app.mqtt.MessageReceivedHandler;
import app.mqtt.MqttActionLambda;

import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.net.URI;

import ro.cytavik.hma.data.model.MessageReceivedEventArgs;
import ro.cytavik.hma.data.model.MqttFloatPayload;
import ro.cytavik.hma.data.model.ScheduleInterval;
import ro.cytavik.hma.network.common.TokenManager;
import ro.cytavik.hma.ui.MqttSharedViewModel;

import util.ByteUtils;

public final class MqttManager {
    public final String scheme;
    public final String host;
    public boolean autoReconnect;
    /**
     * Receives connection state changes through updateState, while messageListener gets the parsed
     * messages.
     */
    public MessageReceivedHandler connectionListener;
    /**
     * Stops connect from starting a second attempt; clearClient resets it.
     */
    public boolean connecting;
    public MqttAsyncClient client;
    /**
     * Set by createClient; connect does nothing while it is false.
     */
    public boolean enabled;
    public Long lastSeen;
    public MqttConnectOptions mqttOptions;
    public Function0 deliveryCompleteCallback;
    public Function0 connectionLostCallback;
    public MessageReceivedHandler messageListener;
    public final String model;
    public final int port;
    public final SessionManager sessionManager;
    public final TokenManager tokenManager;

    public MqttManager(SessionManager sessionManager, TokenManager tokenManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        this.sessionManager = sessionManager;
        this.tokenManager = tokenManager;
        this.lastSeen = 0L;
        this.autoReconnect = true;
        String deviceModel = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(deviceModel, "MODEL");
        this.model = deviceModel;
        // The broker is a setting; its default is the production broker.
        URI broker = URI.create(System.getProperty("cytavik.brokerUri", "ssl://mobile.broker.example:8883"));
        this.scheme = broker.getScheme();
        this.host = broker.getHost();
        this.port = broker.getPort();
    }

    // Topic layout: <prefix>/<nodeId>/<deviceId>/<property>
    public static MessageReceivedEventArgs parseMessage(String topic, MqttMessage message) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        MessageReceivedEventArgs messageReceivedEventArgs = new MessageReceivedEventArgs();
        MqttFloatPayload payload = MqttFloatPayload.empty();
        char[] delimiters = {'/'};
        // Limit 0 means no limit on parts, so "home/12/7/Temp" splits into home, 12, 7 and Temp,
        // giving node 12, device 7 and property Temp.
        List parts = StringsKt.split(topic, delimiters, false, 0);
        Integer defaultId = 0;
        // A segment that is not an integer, such as "abc", falls back to 0 instead of failing; a
        // topic with fewer than four parts throws IndexOutOfBoundsException.
        Integer nodeId = StringsKt.toIntOrNull((String) parts.get(1));
        messageReceivedEventArgs.setNodeId(nodeId == null ? defaultId : nodeId);
        Integer deviceId = StringsKt.toIntOrNull((String) parts.get(2));
        messageReceivedEventArgs.setDeviceId(deviceId != null ? deviceId : defaultId);
        messageReceivedEventArgs.setProperty((String) parts.get(3));
        if (!Intrinsics.areEqual(parts.get(3), "Schedule")) {
            byte[] payloadBytes = message.getPayload();
            Intrinsics.checkNotNullExpressionValue(payloadBytes, "getPayload(...)");
            payload.fromByteArray(payloadBytes);
            messageReceivedEventArgs.setValue(payload.getValue());
            // The mask keeps the low 32 bits as an unsigned number, so a bit pattern that reads as
            // -1 becomes 4294967295 instead of a negative time.
            messageReceivedEventArgs.setTime(payload.getTimeBits() & 4294967295L);
            messageReceivedEventArgs.getValue();
            messageReceivedEventArgs.getTime();
        } else {
            byte[] payloadBytes = message.getPayload();
            Intrinsics.checkNotNullExpressionValue(payloadBytes, "getPayload(...)");
            int count = ByteUtils.bytesToInt(payloadBytes, 4, 6);
            // Each interval is 4 bytes after a 6-byte header: 2 bytes index, 2 bytes value
            for (int i = 0; i < count; i++) {
                ScheduleInterval scheduleInterval = new ScheduleInterval();
                byte[] indexBytes = message.getPayload();
                Intrinsics.checkNotNullExpressionValue(indexBytes, "getPayload(...)");
                // Interval i starts at 6 + 4i, so the second interval (i = 1) reads its index from
                // offsets 10 to 12 and its value from 12 to 14.
                int offset = i * 4;
                scheduleInterval.setIndex(ByteUtils.bytesToInt(indexBytes, offset + 6, offset + 8));
                byte[] valueBytes = message.getPayload();
                Intrinsics.checkNotNullExpressionValue(valueBytes, "getPayload(...)");
                // The raw value is scaled by a tenth and shifted by 2.5, so a raw 195 gives 19.5 +
                // 2.5 = 22.0.
                scheduleInterval.setValue((ByteUtils.bytesToInt(valueBytes, offset + 8, offset + 10) / 10.0f) + 2.5d);
                messageReceivedEventArgs.getIntervals().add(scheduleInterval);
            }
            List<ScheduleInterval> intervals = messageReceivedEventArgs.getIntervals();
            // The list is sorted only when it holds at least two intervals; a count of 0 leaves it
            // empty.
            if (intervals.size() > 1) {
                CollectionsKt.sortWith(intervals, new IntervalComparator(11));
            }
        }
        return messageReceivedEventArgs;
    }

    /**
     * Does nothing without a connectionListener. The connecting flag on the view model's
     * mqttClient is set for CONNECTING and cleared for CONNECTED, RECONNECTED and DISCONNECTED;
     * CONNECTED also fetches devices, and RECONNECTED asks the view model to connect again.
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
            // The attempt is skipped when the manager is disabled, when there is no client, while
            // an attempt is flagged as running, or when the client is already connected.
            if (this.enabled && (currentClient = this.client) != null && !this.connecting) {
                Boolean connected = currentClient.isConnected();
                Intrinsics.checkNotNull(connected);
                if (!connected.booleanValue()) {
                    updateState(ConnectionState.CONNECTING);
                    MqttAsyncClient connectingClient = this.client;
                    if (connectingClient != null) {
                        MqttConnectOptions options = this.mqttOptions;
                        if (options == null) {
                            // Unset options raise an UninitializedPropertyAccessException, which
                            // the MqttException handler below does not catch.
                            Intrinsics.throwUninitializedPropertyAccessException("mqttOptions");
                            throw null;
                        }
                        // waitForCompletion blocks the caller until the attempt ends, and
                        // MqttConnectCallback then reports CONNECTED or DISCONNECTED.
                        connectingClient.connect(options, null, new MqttConnectCallback(this, 0)).waitForCompletion();
                    }
                }
            }
        } catch (MqttException e) {
            e.printStackTrace();
            updateState(ConnectionState.DISCONNECTED);
        }
    }

    /**
     * Closes the current client, so no message reaches an old client or handler, and builds a new
     * one.
     */
    public final void clearClient() throws MqttException {
        MqttAsyncClient oldClient = this.client;
        if (oldClient != null) {
            // Only a connected client is forcibly disconnected, but close runs in both cases.
            if (oldClient.isConnected()) {
                oldClient.disconnectForcibly();
            }
            oldClient.close();
        }
        this.client = null;
        // Resetting the flag lets connect start on the new client even if an old attempt was still
        // marked as running.
        this.connecting = false;
        createClient();
    }

    public final void createClient() {
        // A client is built when none exists or when the manager is disabled, and building always
        // enables the manager.
        if (this.client == null || !this.enabled) {
            this.enabled = true;
            try {
                // For user id 42 and model X1 the client id is "User42/X1", and messages are kept
                // only in memory.
                this.client = new MqttAsyncClient(this.scheme + "://" + this.host + ":" + this.port, "User" + this.sessionManager.getUserId() + "/" + this.model, new MemoryPersistence());
            } catch (MqttException e) {
                // Only a malformed broker address or client id gets here.
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * Subscribes to one topic at QoS 0; messages arrive through the global callback set on
     * connect. It returns silently when there is no connected client.
     */
    public final void doSubscribe(String topic) throws MqttException {
        MqttAsyncClient client = this.client;
        if (client == null || !client.isConnected()) {
            return;
        }
        // The subscription's outcome is recorded only as an analytics event by
        // MqttSubscribeCallback.
        MqttSubscribeCallback mqttSubscribeCallback = new MqttSubscribeCallback(this, topic);
        client.subscribe(topic, 0, null, mqttSubscribeCallback);
    }

    public final void subscribe(String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        createClient();
        if (this.enabled) {
            try {
                MqttAsyncClient client = this.client;
                if (client != null) {
                    if (client.isConnected()) {
                        doSubscribe(topic);
                    } else {
                        // connect blocks until the attempt ends, so doSubscribe runs against that
                        // attempt's outcome.
                        connect();
                        doSubscribe(topic);
                    }
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }
}
