// Stand-in for a new device's own Wi-Fi access point during add-device (http://192.168.4.1 for the thermostat kit,
// http://192.168.1.5 for the gas detector; GET /set-owner): not real hardware. On a valid request it answers
// {"ReceiverID": id}, then, as the device would once on the home Wi-Fi, registers itself to the user at the backend
// stand-in, starts publishing its state and publishes 12 on server/user/{userId}/Refresh.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DeviceAccessPoint {
    /** Salt of the add-device user token: PBKDF2WithHmacSHA1(password, SALT, 10000 iterations, 160 bits), upper-case hex. */
    public static final byte[] SALT = "hma-device-salt1".getBytes(StandardCharsets.US_ASCII);   // 16 bytes
    public enum Kind { THERMOSTAT, DETECTOR }
    /** What the device was given: the owner, the home Wi-Fi and the time zone index. */
    public record Registration(int userId, String ssid, String pass, int timeZoneIndex, int deviceId) {}

    private final Kind kind;
    private final BackendStub backend;
    private final DeviceStub devices;
    private final long joinDelayMillis;
    private final List<Registration> registrations = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ScheduledExecutorService timer;

    /** joinDelayMillis: time between the answer and the 12 on the Refresh topic (the device joining the home Wi-Fi). */
    public DeviceAccessPoint(Kind kind, BackendStub backend, DeviceStub devices, long joinDelayMillis) {
        this.kind = kind; this.backend = backend; this.devices = devices; this.joinDelayMillis = joinDelayMillis;
    }

    public synchronized DeviceAccessPoint start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        timer = Executors.newSingleThreadScheduledExecutor();
        server.start();
        return this;
    }
    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public synchronized void stop() { if (server != null) { server.stop(0); timer.shutdownNow(); server = null; } }
    public List<Registration> registrations() { synchronized (registrations) { return List.copyOf(registrations); } }

    public static String userToken(String password) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), SALT, 10000, 160);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return HexFormat.of().withUpperCase().formatHex(key);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!ex.getRequestMethod().equals("GET")) { reply(ex, 405, "{\"Message\":\"MethodNotAllowed\"}"); return; }
        if (path.equals("/")) { reply(ex, 200, "\"OK\""); return; }   // the app's route check (ThermostatService GET ".")
        if (!path.equals("/set-owner")) { reply(ex, 404, "{\"Message\":\"NotFound\"}"); return; }
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        for (String k : List.of("userId", "userToken", "SSID", "pass", "TimeZoneIndex", "rand"))
            if (q.get(k) == null) { reply(ex, 400, "{\"Message\":\"Missing " + k + "\"}"); return; }
        int userId, tz;
        try { userId = Integer.parseInt(q.get("userId")); tz = Integer.parseInt(q.get("TimeZoneIndex")); Integer.parseInt(q.get("rand")); }
        catch (NumberFormatException e) { reply(ex, 400, "{\"Message\":\"BadNumber\"}"); return; }
        String password = backend.passwordOf(userId);
        if (password == null || !MessageDigest.isEqual(userToken(password).getBytes(StandardCharsets.US_ASCII),
                q.get("userToken").getBytes(StandardCharsets.US_ASCII))) { reply(ex, 401, "{\"Message\":\"InvalidUserToken\"}"); return; }
        if (q.get("SSID").isEmpty()) { reply(ex, 400, "{\"Message\":\"MissingSSID\"}"); return; }
        int id;
        if (kind == Kind.THERMOSTAT) {
            id = backend.addDevice(userId, "RRW", null, "Receiver");
            int thermostat = backend.addDevice(userId, "NX1", id, "Thermostat");
            devices.track(id); devices.track(thermostat);
            registrations.add(new Registration(userId, q.get("SSID"), q.get("pass"), tz, id));
        } else {
            id = backend.addDevice(userId, "DX1", null, "Gas detector");
            devices.track(id);
            registrations.add(new Registration(userId, q.get("SSID"), q.get("pass"), tz, id));
        }
        reply(ex, 200, "{\"ReceiverID\":" + id + "}");
        timer.schedule(() -> devices.publishRefresh(userId, 12f), joinDelayMillis, TimeUnit.MILLISECONDS);
    }

    private static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }
}
