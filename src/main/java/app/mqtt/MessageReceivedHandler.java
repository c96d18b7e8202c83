/*
 * Applies incoming MQTT property messages to the device objects of the shared view model's current
 * user, then signals the UI through the view model's state holders. A message is first screened
 * for the receiver-ready notice and for Refresh messages, which are de-duplicated by timestamp
 * against the MQTT manager's lastSeen. Any other message is matched to a WiFi device by node id.
 * For receivers it is then matched to a radio thermostat by device id, and for gas detectors to
 * the detector itself. Device objects are mutated in place, and loadingState is set to TRUE to
 * announce the change.
 */
package app.mqtt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import ro.cytavik.hma.data.model.DeviceGeneral;
import ro.cytavik.hma.data.model.DeviceNX1Receiver;
import ro.cytavik.hma.data.model.DeviceNX1Thermostat;
import ro.cytavik.hma.data.model.DeviceRadio;
import ro.cytavik.hma.data.model.DeviceSmartGasDetector;
import ro.cytavik.hma.data.model.DeviceWiFi;
import ro.cytavik.hma.data.model.MessageReceivedEventArgs;
import ro.cytavik.hma.data.model.ScheduleInterval;
import ro.cytavik.hma.data.model.SoftwareVersion;
import ro.cytavik.hma.data.model.User;
import ro.cytavik.hma.ui.MqttSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the view model; InitMqttClientCoroutine creates one per connection setup and installs
 * it as the MQTT manager's connection listener.
 */
public final class MessageReceivedHandler {
    public final MqttSharedViewModel viewModel;

    public MessageReceivedHandler(MqttSharedViewModel mqttSharedViewModel) {
        this.viewModel = mqttSharedViewModel;
    }

    /**
     * Handles one message. The property name selects the path, value carries numbers as a Float,
     * and nodeId and deviceId pick the WiFi device and the radio or detector within it. userState
     * must hold a non-null User, because its device list is read without a null check.
     */
    public void onMessageReceived(MessageReceivedEventArgs messageReceivedEventArgs) {
        messageReceivedEventArgs.getProperty();
        messageReceivedEventArgs.getValue();
        // A receiver-ready message with value 10 is dropped without touching any state. Both sides
        // are Float, so 10f is needed for equality; a value of 10 with any other property
        // continues below.
        if (Intrinsics.areEqual(messageReceivedEventArgs.getProperty(), "ReceiverReady") && Intrinsics.areEqual(messageReceivedEventArgs.getValue(), 10f)) {
            return;
        }
        if (Intrinsics.areEqual(messageReceivedEventArgs.getProperty(), "Refresh")) {
            this.viewModel.getClass();
            // A Refresh whose time equals the stored lastSeen is treated as a duplicate and skips
            // all refresh work; a null time matches a null lastSeen the same way. A new time is
            // stored before any branch runs.
            if (!Intrinsics.areEqual(messageReceivedEventArgs.getTime(), this.viewModel.mqttClient.lastSeen)) {
                this.viewModel.mqttClient.lastSeen = messageReceivedEventArgs.getTime();
                if (Intrinsics.areEqual(messageReceivedEventArgs.getValue(), 11f)) {
                    for (DeviceWiFi deviceWiFi : ((User) this.viewModel.userState.getValue()).getDevicesWiFi()) {
                        Intrinsics.checkNotNull(deviceWiFi, "deviceWiFi");
                    }
                }
                Float value = messageReceivedEventArgs.getValue();
                if (Intrinsics.areEqual(value, 10)) {
                    this.viewModel.requestRefresh();
                    this.viewModel.connectingState.setValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(value, 11f)) {
                    this.viewModel.requestRefresh();
                    this.viewModel.connectingState.setValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(value, 12)) {
                    this.viewModel.requestRefresh();
                    // PublishEventCoroutine runs on the main dispatcher and emits
                    // FinishRegisterDeviceProcess on AuthRegistry's registry.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishEventCoroutine(null));
                    this.viewModel.savingState.setValue(Boolean.TRUE);
                }
            }
            // Every Refresh, duplicate or not, clears the manager's autoReconnect flag, and no
            // device is examined for a Refresh message.
            if (this.viewModel.mqttClient.autoReconnect) {
                this.viewModel.mqttClient.autoReconnect = false;
            }
            return;
        }
        // Scans all WiFi devices. The loop keeps going after a match unless a receiver-level
        // property returns early, so every device whose id equals nodeId is processed.
        for (DeviceWiFi deviceWiFi : ((User) this.viewModel.userState.getValue()).getDevicesWiFi()) {
            if (Intrinsics.areEqual(messageReceivedEventArgs.getNodeId(), deviceWiFi.getDevice().getId())) {
                // The receiver timestamp is taken from any non-null message time, including 0,
                // before the property is read.
                boolean isReceiver = deviceWiFi instanceof DeviceNX1Receiver;
                if (isReceiver) {
                    Long time = messageReceivedEventArgs.getTime();
                    if (time != null) {
                        deviceWiFi.setLastUpdated(time.longValue());
                    }
                    String property = messageReceivedEventArgs.getProperty();
                    if (Intrinsics.areEqual(property, "ConnectionStatus")) {
                        DeviceNX1Receiver receiver = (DeviceNX1Receiver) deviceWiFi;
                        Float value = messageReceivedEventArgs.getValue();
                        // The Float is truncated to an int: 1 or 1.9 mean connected, 0 or 0.5 mean
                        // disconnected, and any other number or a null value leaves the flag
                        // unchanged.
                        Integer status = value != null ? Integer.valueOf((int) value.floatValue()) : null;
                        if (status == null || status.intValue() != 1) {
                            if (status != null && status.intValue() == 0) {
                                receiver.setConnected(false);
                            }
                        } else {
                            receiver.setConnected(true);
                            Float version = null;
                            SoftwareVersion softwareVersion = receiver.getDevice().getSoftwareVersion();
                            if (softwareVersion != null) {
                                Integer versionNumber = softwareVersion.getNumber();
                                if (versionNumber != null) {
                                    // The software version number is stored in tenths: 11 becomes
                                    // 1.1 and 12 becomes 1.2f. Because 1.2f is slightly above the
                                    // double 1.2, a receiver reporting 12 does not count as older
                                    // below. A missing version or number leaves version null,
                                    // which skips the thermostat step.
                                    version = versionNumber.intValue() / 10.0F;
                                }
                            }
                            // Older receivers do not report thermostat radio status, so they are marked connected here
                            if (version != null && version.floatValue() < 1.2) {
                                for (DeviceRadio radio : receiver.getRadioDevices()) {
                                    if (radio instanceof DeviceNX1Thermostat) {
                                        radio.setConnected(true);
                                    }
                                }
                            }
                        }
                        // Loading state is raised even when the status was neither 0 nor 1. The
                        // return ends handling of this message, so no thermostat or other device
                        // is looked at.
                        this.viewModel.loadingState.setValue(Boolean.TRUE);
                        return;
                    }
                    if (Intrinsics.areEqual(property, "ManualHeating")) {
                        DeviceNX1Receiver receiver = (DeviceNX1Receiver) deviceWiFi;
                        SoftwareVersion softwareVersion = receiver.getDevice().getSoftwareVersion();
                        Integer versionNumber;
                        Float version;
                        // Uses the same tenths rule as above; manual heating is applied only for
                        // version 1.2 and up, e.g. number 12 gives 1.2f, which passes, while 11
                        // gives 1.1 and the value is ignored.
                        if (softwareVersion != null && (versionNumber = softwareVersion.getNumber()) != null) {
                            version = versionNumber.intValue() / 10.0F;
                        } else {
                            version = null;
                        }
                        if (version != null) {
                            version.floatValue();
                            if (version.floatValue() >= 1.2) {
                                Float value = messageReceivedEventArgs.getValue();
                                Integer heating = value != null ? Integer.valueOf((int) value.floatValue()) : null;
                                // A truncated value of 1 turns manual heating on and 0 turns it
                                // off, each also marking the receiver loaded; other values change
                                // nothing.
                                if (heating == null || heating.intValue() != 1) {
                                    if (heating != null && heating.intValue() == 0) {
                                        receiver.setManualHeating(false);
                                        receiver.setLoaded(true);
                                    }
                                } else {
                                    receiver.setManualHeating(true);
                                    receiver.setLoaded(true);
                                }
                            }
                        }
                        this.viewModel.loadingState.setValue(Boolean.TRUE);
                        return;
                    }
                    // Any other receiver property is routed to the radio whose device id equals
                    // the message's deviceId; only thermostats are updated, and other radio kinds
                    // are skipped.
                    for (DeviceRadio radio : deviceWiFi.getRadioDevices()) {
                        if (Intrinsics.areEqual(radio.getDevice().getId(), messageReceivedEventArgs.getDeviceId())) {
                            if (radio instanceof DeviceNX1Thermostat) {
                                DeviceNX1Thermostat thermostat = (DeviceNX1Thermostat) radio;
                                Long thermostatTime = messageReceivedEventArgs.getTime();
                                if (thermostatTime != null) {
                                    thermostat.setLastUpdated(thermostatTime.longValue());
                                }
                                String thermostatProperty = messageReceivedEventArgs.getProperty();
                                // Unknown property names fall to the default case, but
                                // loadingState is still raised for the matched thermostat.
                                if (thermostatProperty != null) {
                                    switch (thermostatProperty) {
                                        // Most cases follow one pattern: mark loaded, copy the
                                        // value if it is non-null, then mark loaded again, so a
                                        // null value only sets the loaded flag.
                                        case "BatteryLevel": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                // The battery level is truncated, e.g. 87.9 becomes
                                                // 87.
                                                thermostat.setBatteryLevel((int) value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "ManualTemperature": {
                                            DeviceGeneral parentReceiver = isReceiver ? (DeviceNX1Receiver) deviceWiFi : null;
                                            // The manual temperature is ignored while the view
                                            // model reports a night temperature set for this
                                            // receiver and thermostat pair. isReceiver is true
                                            // inside this block, so parentReceiver is not null.
                                            if (parentReceiver != null && !this.viewModel.isNightTemperatureSet(parentReceiver.getDevice().getId(), thermostat.getDevice().getId())) {
                                                thermostat.setLoaded(true);
                                                Float value = messageReceivedEventArgs.getValue();
                                                if (value != null) {
                                                    thermostat.setManualTemperature(value.floatValue());
                                                }
                                                thermostat.setLoaded(true);
                                            }
                                            break;
                                        }
                                        case "Schedule": {
                                            thermostat.setLoaded(true);
                                            // The schedule is replaced, not merged: existing
                                            // intervals are cleared and the message's intervals
                                            // are added in order, so an empty list leaves no
                                            // schedule. getIntervals must be non-null, because the
                                            // loop iterates it directly.
                                            thermostat.getSchedule().clear();
                                            for (ScheduleInterval interval : messageReceivedEventArgs.getIntervals()) {
                                                thermostat.getSchedule().add(interval);
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "ScheduleTemperature": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setScheduleTemperature(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "Lock": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                // Only exactly 1.0 locks; 0, 0.5 or 2 all unlock.
                                                thermostat.setLock(value.floatValue() == 1.0F);
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "Mode": {
                                            DeviceGeneral parentReceiver = isReceiver ? (DeviceNX1Receiver) deviceWiFi : null;
                                            // Like the manual temperature, the mode is held back
                                            // while a night temperature is set for this pair; the
                                            // value is truncated to an int mode number.
                                            if (parentReceiver != null && !this.viewModel.isNightTemperatureSet(parentReceiver.getDevice().getId(), thermostat.getDevice().getId())) {
                                                thermostat.setLoaded(true);
                                                Float value = messageReceivedEventArgs.getValue();
                                                if (value != null) {
                                                    thermostat.setMode((int) value.floatValue());
                                                }
                                                thermostat.setLoaded(true);
                                            }
                                            break;
                                        }
                                        case "Time": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                // The float-to-long cast truncates toward zero, e.g.
                                                // 90.6 becomes 90.
                                                thermostat.setTime((long) value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "Relay": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                // The relay is on only for exactly 1.0; any other
                                                // value turns it off.
                                                thermostat.setRelay(value.floatValue() == 1.0F);
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "Hysteresis": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setHysteresis(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "Humidity": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setHumidity(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "AwayTemperature": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setAwayTemperature(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "RadioStatus": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                // Radio status 1.0 marks the thermostat connected
                                                // and any other value disconnects it, unlike
                                                // receiver ConnectionStatus, which ignores values
                                                // other than 0 and 1.
                                                thermostat.setConnected(value.floatValue() == 1.0F);
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "NightTemperature": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setNightTemperature(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "Temperature": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setTemperature(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "DayTemperature": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setDayTemperature(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        case "Deviation": {
                                            thermostat.setLoaded(true);
                                            Float value = messageReceivedEventArgs.getValue();
                                            if (value != null) {
                                                thermostat.setDeviation(value.floatValue());
                                            }
                                            thermostat.setLoaded(true);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                                // Raised once per matched thermostat, whatever the property.
                                this.viewModel.loadingState.setValue(Boolean.TRUE);
                            }
                        }
                    }
                }
                // Gas detectors are matched a second time, now by deviceId, so the message must
                // name the detector in both nodeId and deviceId.
                boolean isGasDetector = deviceWiFi instanceof DeviceSmartGasDetector;
                if (isGasDetector && Intrinsics.areEqual(deviceWiFi.getDevice().getId(), messageReceivedEventArgs.getDeviceId())) {
                    DeviceSmartGasDetector detector = (DeviceSmartGasDetector) deviceWiFi;
                    Long time = messageReceivedEventArgs.getTime();
                    if (time != null) {
                        long longValue = time.longValue();
                        // A zero time is not stored for detectors, unlike receivers and
                        // thermostats, which accept any non-null time.
                        if (longValue != 0L) {
                            deviceWiFi.setLastUpdated(longValue);
                        }
                    }
                    String property = messageReceivedEventArgs.getProperty();
                    if (property != null) {
                        switch (property) {
                            case "ValidSensor": {
                                Float value = messageReceivedEventArgs.getValue();
                                // A truncated value of 1 marks the sensor valid and 0 invalid;
                                // other values or null keep the previous state.
                                Integer valid = value != null ? Integer.valueOf((int) value.floatValue()) : null;
                                if (valid == null || valid.intValue() != 1) {
                                    if (valid != null && valid.intValue() == 0) {
                                        detector.setValidSensor(false);
                                    }
                                } else {
                                    detector.setValidSensor(true);
                                }
                                this.viewModel.loadingState.setValue(Boolean.TRUE);
                                break;
                            }
                            case "ConnectionStatus": {
                                Float value = messageReceivedEventArgs.getValue();
                                Integer status = value != null ? Integer.valueOf((int) value.floatValue()) : null;
                                if (status == null || status.intValue() != 1) {
                                    if (status != null && status.intValue() == 0) {
                                        detector.setConnected(false);
                                    }
                                } else {
                                    detector.setConnected(true);
                                }
                                this.viewModel.loadingState.setValue(Boolean.TRUE);
                                break;
                            }
                            case "Alarm": {
                                DeviceGeneral general = isGasDetector ? detector : null;
                                // The alarm is skipped while the view model reports a night
                                // temperature set for the detector id, which is passed as both
                                // arguments. general is not null here, because isGasDetector was
                                // checked above.
                                if (general != null && !this.viewModel.isNightTemperatureSet(general.getDevice().getId(), general.getDevice().getId())) {
                                    detector.setLoaded(true);
                                    Float value = messageReceivedEventArgs.getValue();
                                    Integer alarm = value != null ? Integer.valueOf((int) value.floatValue()) : null;
                                    // Unlike the other flags, a null value or anything but 1
                                    // clears the alarm.
                                    if (alarm == null || alarm.intValue() != 1) {
                                        detector.setAlarm(false);
                                    } else {
                                        detector.setAlarm(true);
                                    }
                                    deviceWiFi.setLoaded(true);
                                }
                                break;
                            }
                            // For detectors, Temperature messages change nothing apart from the
                            // timestamp and the loading state below.
                            case "Temperature":
                                break;
                            default:
                                break;
                        }
                    }
                    // Raised after every detector message, so ValidSensor and ConnectionStatus set
                    // it twice.
                    this.viewModel.loadingState.setValue(Boolean.TRUE);
                }
            }
        }
    }
}
