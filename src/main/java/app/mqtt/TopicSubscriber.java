/*
 * Coroutine body that sets up MQTT subscriptions for the signed-in user's devices on the view
 * model's shared client. It first installs the view model's message callback on the client and
 * subscribes to the user's refresh topic. It then walks the WiFi devices in userState and builds
 * "crt/…" topics from the device ids. NX1 receivers get one topic batch for each radio device, and
 * smart gas detectors get a fixed set of four. userState must already hold a User before this
 * runs.
 */
package app.mqtt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

import id.MqttManager;
import ro.cytavik.hma.data.model.DeviceNX1Receiver;
import ro.cytavik.hma.data.model.DeviceRadio;
import ro.cytavik.hma.data.model.DeviceSmartGasDetector;
import ro.cytavik.hma.data.model.DeviceWiFi;
import ro.cytavik.hma.data.model.User;
import ro.cytavik.hma.ui.MqttSharedViewModel;

/**
 * Arity-2 suspend lambda whose create and invoke follow Kotlin's coroutine conventions and share
 * the view model as their only state.
 */
public final class TopicSubscriber extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MqttSharedViewModel viewModel;

    public TopicSubscriber(MqttSharedViewModel viewModel,
                           Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value,
                               Continuation continuation) {
        // Each start gets a fresh instance that shares the same view model.
        return new TopicSubscriber(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body contains no suspension points, so invokeSuspend runs every subscription to
        // completion in this single call.
        return ((TopicSubscriber) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows the failure if the value this coroutine was resumed with is a failed result.
        ResultKt.throwOnFailure(value);

        MqttManager client = viewModel.mqttClient;

        // Throws NullPointerException here if mqttClient is null, before any subscription is made.
        client.getClass();
        MessageReceivedHandler callback = viewModel.mqttCallback;
        Intrinsics.checkNotNullParameter(callback, "subscribeListener");
        // The listener is installed before any subscription so that messages arriving on the new
        // topics reach the view model's callback.
        client.messageListener = callback;

        // For example, user id 15 gives "server/user/15/Refresh", and a null id gives
        // "server/user/null/Refresh".
        String refreshTopic = "server/user/" + viewModel.sessionManager.getUserId() + "/Refresh";
        client.subscribe(refreshTopic);

        // The cast requires userState to hold a User, and the loop uses whichever list that User
        // returns.
        List<DeviceWiFi> devicesList = ((User) viewModel.userState.getValue()).getDevicesWiFi();

        for (DeviceWiFi device : devicesList) {
            if (device instanceof DeviceNX1Receiver) {
                DeviceNX1Receiver receiver = (DeviceNX1Receiver) device;
                for (DeviceRadio radio : receiver.getRadioDevices()) {
                    // The receiver id is read again for each radio, so a receiver without an id
                    // skips all of its radios.
                    Number receiverId = receiver.getDevice().getId();
                    if (receiverId == null) continue;
                    int containerIndex = receiverId.intValue();
                    Number radioId = radio.getDevice().getId();
                    if (radioId == null) continue;
                    int deviceIndex = radioId.intValue();
                    // For example, receiver 3 and radio 7 give the prefix "crt/3/7/".
                    String basicTopic = "crt/" + containerIndex + "/" + deviceIndex + "/";

                    // Both client fields are reset before every radio's batch, not once per
                    // receiver.
                    client.lastSeen = 0L;
                    client.autoReconnect = true;

                    ArrayList<String> topicsList = (ArrayList<String>) CollectionsKt.arrayListOf(new String[]{
                            "Hysteresis",
                            "Mode",
                            "Deviation",
                            "Humidity",
                            "Lock",
                            "SignalLevel",
                            "BatteryLevel",
                            "Relay",
                            "Time",
                            "AwayTemperature",
                            "DayTemperature",
                            "NightTemperature",
                            "ManualTemperature",
                            "Temperature",
                            "Schedule",
                            "ScheduleTemperature",
                            "Ping",
                            "RadioStatus",
                            "ManualTemperature",
                            "ManualHeating",
                            "ConnectionStatus",
                            });

                    for (String topic : topicsList) {
                        // For example, with receiver 3 and radio 7 these topics become
                        // "crt/3/3/ConnectionStatus", while the others become "crt/3/7/Mode" and
                        // so on.
                        if (Intrinsics.areEqual(topic, "ConnectionStatus") || Intrinsics.areEqual(topic, "ManualHeating")) {
                            // these topics are published under the receiver itself
                            client.subscribe("crt/" + containerIndex + "/" + containerIndex + "/" + topic);
                        } else {
                            client.subscribe(basicTopic + topic);
                        }
                    }
                }
            }

            if (device instanceof DeviceSmartGasDetector) {
                Number id = ((DeviceSmartGasDetector) device).getDevice().getId();
                // A detector without an id is skipped, and the loop moves on to the next device.
                if (id == null) continue;
                int containerIndex = id.intValue();

                client.lastSeen = 0L;
                client.autoReconnect = true;

                ArrayList<String> topicsList;
                // The detector's own id is used for both positions, so id 5 gives topics such as
                // "crt/5/5/Alarm".
                String basicTopic = "crt/" + containerIndex + "/" + containerIndex + "/";

                topicsList = (ArrayList<String>) CollectionsKt.arrayListOf(new String[]{
                        "ValidSensor",
                        "Alarm",
                        "ConnectionStatus",
                        "Temperature",
                });

                for (String topic : topicsList) {
                    // Both branches subscribe to the same prefixed topic, so each of the four
                    // names gets exactly one subscription.
                    if (Intrinsics.areEqual(topic, "ConnectionStatus") || Intrinsics.areEqual(topic, "ManualHeating")) {
                        client.subscribe(basicTopic + topic);
                    } else {
                        client.subscribe(basicTopic + topic);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
