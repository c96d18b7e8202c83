// Stand-in for the physical devices (Wi-Fi receivers with radio thermostats, gas detectors) as seen over MQTT: not real hardware.
// Keeps each device's values, publishes them retained on crt/{receiverOrDeviceId}/{radioOrDeviceId}/{Property},
// applies what the app publishes on set/..., and answers server/user/{id}/Refresh (9) by publishing the state again.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.eclipse.paho.client.mqttv3.*;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DeviceStub {
    static final List<String> THERMOSTAT = List.of("Temperature", "Humidity", "Mode", "ManualTemperature", "DayTemperature",
            "NightTemperature", "AwayTemperature", "Lock", "Relay", "BatteryLevel", "Hysteresis", "Deviation", "RadioStatus", "ScheduleTemperature");
    static final List<String> RECEIVER = List.of("ConnectionStatus", "ManualHeating");
    static final List<String> DETECTOR = List.of("ValidSensor", "Alarm", "ConnectionStatus", "Temperature");
    static final Set<String> TEMPERATURES = Set.of("ManualTemperature", "DayTemperature", "NightTemperature", "AwayTemperature");

    private final BackendStub backend;
    private final String brokerUri, password;
    private final Map<Integer, Map<String, Float>> values = new ConcurrentHashMap<>();
    private final Map<Integer, List<double[]>> schedules = new ConcurrentHashMap<>();   // {index, value}
    private final Map<Integer, Long> lastRefreshTime = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "device-stub"); t.setDaemon(true); return t; });
    private MqttClient client;

    public DeviceStub(BackendStub backend, String brokerUri, String password) {
        this.backend = backend; this.brokerUri = brokerUri; this.password = password;
    }

    /** Connects as the internal broker user, starts every device the backend knows, and listens for set/ and Refresh. */
    public synchronized DeviceStub start() throws MqttException {
        client = new MqttClient(brokerUri, "device-stub-" + UUID.randomUUID(), new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setUserName(BrokerStub.INTERNAL_USER); o.setPassword(password.toCharArray()); o.setCleanSession(true);
        o.setAutomaticReconnect(true); o.setMaxInflight(1000);
        client.setCallback(new MqttCallbackExtended() {
            @Override public void connectComplete(boolean reconnect, String uri) { if (reconnect) worker.execute(DeviceStub.this::subscribe); }
            @Override public void connectionLost(Throwable cause) { }
            @Override public void deliveryComplete(IMqttDeliveryToken token) { }
            @Override public void messageArrived(String topic, MqttMessage m) {
                byte[] payload = m.getPayload();
                worker.execute(() -> { try { onMessage(topic, payload); } catch (Exception e) { System.err.println("device-stub: " + topic + ": " + e); } });
            }
        });
        client.connect(o);
        subscribe();
        for (int id : backend.deviceIds()) track(id);
        return this;
    }

    private void subscribe() {
        try { client.subscribe(new String[]{"set/#", "server/user/+/Refresh"}, new int[]{1, 1}); }
        catch (MqttException e) { System.err.println("device-stub: subscribe: " + e); }
    }

    public synchronized void stop() {
        worker.shutdown();
        try { worker.awaitTermination(2, TimeUnit.SECONDS); if (client != null) { client.disconnect(); client.close(); } }
        catch (Exception ignored) { }
        client = null;
    }

    /** Starts a device the backend knows: takes its seeded state (or defaults) and publishes it. */
    public void track(int deviceId) { runOnWorker(() -> startDevice(deviceId)); }

    private void startDevice(int deviceId) {
        String type = backend.deviceType(deviceId);
        if (type == null || values.containsKey(deviceId)) return;
        Map<String, Float> v = new ConcurrentHashMap<>();
        switch (type) {
            case "NX1" -> {
                v.putAll(Map.of("Temperature", 21f, "Humidity", 45f, "Mode", 1f, "ManualTemperature", 21f, "DayTemperature", 21f,
                        "NightTemperature", 18f, "AwayTemperature", 16f, "Lock", 0f, "BatteryLevel", 3f, "Hysteresis", 0.5f));
                v.putAll(Map.of("Deviation", 0f, "RadioStatus", 1f, "Relay", 0f));
                List<double[]> s = new ArrayList<>();
                for (int day = 0; day < 7; day++) { s.add(new double[]{day * 96 + 24, 21}); s.add(new double[]{day * 96 + 88, 18}); }
                schedules.put(deviceId, s);
            }
            case "RRW" -> v.putAll(Map.of("ConnectionStatus", 1f, "ManualHeating", 0f));
            case "DX1" -> v.putAll(Map.of("ValidSensor", 1f, "Alarm", 0f, "ConnectionStatus", 1f, "Temperature", 22f));
            default -> { return; }
        }
        JsonObject seed = backend.seedOf(deviceId);
        if (seed.has("state")) for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("state").entrySet()) v.put(e.getKey(), e.getValue().getAsFloat());
        if (seed.has("schedule")) {
            List<double[]> s = new ArrayList<>();
            seed.getAsJsonArray("schedule").forEach(e -> s.add(new double[]{e.getAsJsonObject().get("index").getAsInt(), e.getAsJsonObject().get("value").getAsDouble()}));
            schedules.put(deviceId, s);
        }
        values.put(deviceId, v);
        if (type.equals("NX1")) recompute(deviceId, false);
        publishAll(deviceId, 0);
    }

    // ---- accessors for tests ----
    public Float value(int deviceId, String property) { Map<String, Float> v = values.get(deviceId); return v == null ? null : v.get(property); }
    /** The thermostat's weekly schedule as {index 0..671, temperature} pairs, sorted by index. */
    public List<double[]> schedule(int deviceId) { return schedules.getOrDefault(deviceId, List.of()).stream().map(double[]::clone).toList(); }
    public void raiseGasAlarm(int detectorId) { deviceSide(detectorId, "Alarm", 1f); }
    public void clearGasAlarm(int detectorId) { deviceSide(detectorId, "Alarm", 0f); }
    /** A change made on the device itself (a measured temperature, a lost connection ...), published like the device would. */
    public void deviceSide(int deviceId, String property, float value) {
        Map<String, Float> v = values.get(deviceId);
        if (v == null || !v.containsKey(property)) throw new IllegalArgumentException(deviceId + "/" + property);
        runOnWorker(() -> {
            v.put(property, value); publish(deviceId, property, 0);
            if ("NX1".equals(backend.deviceType(deviceId))) recompute(deviceId, true);
        });
    }
    /** Publishes a Refresh value (e.g. 12: a device was added) to the user's server/user/{id}/Refresh topic. */
    public void publishRefresh(int userId, float value) {
        runOnWorker(() -> {
            long t = Math.max(Instant.now().getEpochSecond(), lastRefreshTime.getOrDefault(userId, 0L) + 1);
            lastRefreshTime.put(userId, t);
            send("server/user/" + userId + "/Refresh", floatPayload(0, value, t), 1);
        });
    }
    /** Publishes every value of every device the user sees (what a Refresh 9 does). */
    public void publishStateFor(int userId) { runOnWorker(() -> { for (int id : backend.visibleDevices(userId)) publishAll(id, userId); }); }

    // ---- MQTT in ----
    private void onMessage(String topic, byte[] p) {
        String[] t = topic.split("/");
        if (t.length == 4 && t[0].equals("server") && t[1].equals("user") && t[3].equals("Refresh") && p.length >= 12) {
            ByteBuffer b = ByteBuffer.wrap(p).order(ByteOrder.LITTLE_ENDIAN);
            int userId = Integer.parseInt(t[2]); float value = b.getFloat(4); long time = b.getInt(8) & 0xFFFFFFFFL;
            lastRefreshTime.merge(userId, time, Math::max);
            if (value == 9f) for (int id : backend.visibleDevices(userId)) publishAll(id, userId);
            return;
        }
        if (t.length != 4 || !t[0].equals("set") || p.length == 0) return;
        send(topic, new byte[0], 1);   // taken: clear the retained command so it is not applied again
        int node = Integer.parseInt(t[1]), id = Integer.parseInt(t[2]);
        String prop = t[3], type = backend.deviceType(id);
        Map<String, Float> v = values.get(id);
        Integer parent = backend.parentOf(id);
        if (v == null || type == null || node != (parent != null ? parent : id)) return;
        ByteBuffer b = ByteBuffer.wrap(p).order(ByteOrder.LITTLE_ENDIAN);
        int userId = b.getInt(0);
        if (type.equals("NX1") && prop.equals("Schedule")) {
            int count = b.getShort(4) & 0xFFFF;
            if (p.length < 6 + 4 * count) return;
            TreeMap<Integer, Double> s = new TreeMap<>();
            for (int i = 0; i < count; i++) {
                int index = b.getShort(6 + 4 * i) & 0xFFFF; double value = b.getShort(8 + 4 * i) / 10.0 + 2.5;
                if (index > 671 || value < 2.5 || value > 35) return;
                s.put(index, value);
            }
            List<double[]> list = new ArrayList<>();
            s.forEach((k, val) -> list.add(new double[]{k, val}));
            schedules.put(id, list);
            publish(id, "Schedule", userId);
            recompute(id, true);
            return;
        }
        if (p.length < 12) return;
        float value = b.getFloat(4);
        if (Float.isNaN(value)) return;
        switch (type + ":" + prop) {
            case "NX1:Mode" -> { if (value != Math.rint(value) || value < 0 || value > 4) return; }
            case "NX1:Lock", "RRW:ManualHeating" -> { if (value != 0 && value != 1) return; }
            case "NX1:Hysteresis" -> value = clamp(value, 0.1f, 5f);
            case "NX1:Deviation" -> value = clamp(value, -5f, 5f);
            case "NX1:ManualTemperature", "NX1:DayTemperature", "NX1:NightTemperature", "NX1:AwayTemperature" -> value = clamp(value, 2.5f, 28f);
            default -> { return; }   // not a settable property of this device
        }
        v.put(prop, value);
        publish(id, prop, userId);
        if (type.equals("NX1")) recompute(id, true);
        else for (int child : backend.deviceIds()) if (Integer.valueOf(id).equals(backend.parentOf(child)) && values.containsKey(child)) recompute(child, true);
    }

    /** ScheduleTemperature from the schedule at the current quarter hour; Relay from the target of the mode. */
    private void recompute(int id, boolean publishChanges) {
        Map<String, Float> v = values.get(id);
        float sched = (float) scheduleValue(schedules.getOrDefault(id, List.of()));
        float target = switch (Math.round(v.get("Mode"))) {
            case 0 -> sched; case 2 -> v.get("AwayTemperature"); case 3 -> v.get("DayTemperature");
            case 4 -> v.get("NightTemperature"); default -> v.get("ManualTemperature");
        };
        float measured = v.get("Temperature") + v.get("Deviation"), hyst = v.get("Hysteresis");
        Integer parent = backend.parentOf(id);
        boolean forced = parent != null && values.containsKey(parent) && values.get(parent).getOrDefault("ManualHeating", 0f) == 1f;
        float relay = forced || measured <= target - hyst ? 1f : measured >= target + hyst ? 0f : v.get("Relay");
        for (Map.Entry<String, Float> e : Map.of("ScheduleTemperature", sched, "Relay", relay).entrySet()) {
            Float old = v.put(e.getKey(), e.getValue());
            if (publishChanges && !e.getValue().equals(old)) publish(id, e.getKey(), 0);
        }
    }

    static double scheduleValue(List<double[]> s) {
        if (s.isEmpty()) return 2.5;
        LocalDateTime now = LocalDateTime.now();
        int index = (now.getDayOfWeek().getValue() - 1) * 96 + now.getHour() * 4 + now.getMinute() / 15;
        double value = s.get(s.size() - 1)[1];   // before the first point of the week the last one is still in force
        for (double[] i : s) if (i[0] <= index) value = i[1];
        return value;
    }

    // ---- MQTT out ----
    private void publishAll(int id, int userId) {
        String type = backend.deviceType(id);
        if (type == null || !values.containsKey(id)) return;
        for (String prop : type.equals("NX1") ? THERMOSTAT : type.equals("RRW") ? RECEIVER : DETECTOR) publish(id, prop, userId);
        if (type.equals("NX1")) publish(id, "Schedule", userId);
    }

    private void publish(int id, String prop, int userId) {
        Integer parent = backend.parentOf(id);
        String topic = "crt/" + (parent != null ? parent : id) + "/" + id + "/" + prop;
        if (prop.equals("Schedule")) {
            List<double[]> s = schedules.getOrDefault(id, List.of());
            ByteBuffer b = ByteBuffer.allocate(6 + 4 * s.size()).order(ByteOrder.LITTLE_ENDIAN).putInt(userId).putShort((short) s.size());
            for (double[] i : s) b.putShort((short) i[0]).putShort((short) Math.round((i[1] - 2.5) * 10));
            send(topic, b.array(), 1);
        } else {
            send(topic, floatPayload(userId, values.get(id).get(prop), Instant.now().getEpochSecond()), 1);
        }
    }

    static byte[] floatPayload(int userId, float value, long time) {
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(userId).putFloat(value).putInt((int) time).array();
    }

    private void send(String topic, byte[] payload, int qos) {
        try {
            MqttMessage m = new MqttMessage(payload); m.setQos(qos); m.setRetained(true);
            client.getTopic(topic).publish(m);   // not waiting for the ack: this runs on the worker, not the callback thread
        } catch (MqttException e) { System.err.println("device-stub: publish " + topic + ": " + e); }
    }

    private void runOnWorker(Runnable r) {
        try { worker.submit(r).get(10, TimeUnit.SECONDS); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static float clamp(float v, float lo, float hi) { return Math.max(lo, Math.min(hi, v)); }
}
