// Stand-in for the cloud REST API under /api/mobile/ (ApiService.kt), for tests and local runs: not the real server.
// State lives in memory, seeded from stubs/backend-seed.json; JSON in the app's Gson model shapes.
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.function.IntConsumer;
import java.util.stream.Collectors;

public final class BackendStub {
    public static final String DEFAULT_SEED = "stubs/backend-seed.json";
    static final Set<String> OPTIONS = Set.of("AppUpdate", "MarketingAndNews", "ReadAlarm", "ReadError",
            "NoInternetConnection", "TestNotification", "AbnormalHumidity", "OpenWindow", "DeviantHeating",
            "LowBattery", "FreezingRisk", "HeatingStatus", "ActiveModeChanged");

    static final class UserRec {
        int id; String email, password, firstName, lastName, language, date, fcmToken, pendingPassword;
        boolean activated, acceptTerms = true; Integer avatarId;
        final List<Feedback> feedback = new ArrayList<>(); final List<String> mails = new ArrayList<>();
    }
    public record Feedback(Boolean enjoying, String text) {}
    static final class DeviceRec { int id, ownerId; Integer parentId; String type, name, date; JsonObject seed = new JsonObject(); }
    static final class ShareRec { int deviceId, userId; String name; boolean allowModify = true; }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<Integer, UserRec> users = new TreeMap<>();
    private final Map<Integer, DeviceRec> devices = new TreeMap<>();
    private final List<ShareRec> shares = new ArrayList<>();
    private final Map<String, List<String>> notif = new HashMap<>();   // "userId:deviceId" ("userId:" = user level)
    private final JsonObject deviceTypes, appVersion;
    private final byte[] jwtKey = new byte[32];
    private long tokenTtlSeconds = 3600;
    private int nextUserId = 100, nextDeviceId = 100;
    private HttpServer server;
    private ExecutorService pool;
    private volatile IntConsumer onDeviceAdded = id -> {};

    public BackendStub() throws IOException { this(Path.of(System.getProperty("stubs.seed", DEFAULT_SEED))); }

    public BackendStub(Path seedFile) throws IOException {
        new SecureRandom().nextBytes(jwtKey);
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        deviceTypes = seed.getAsJsonObject("deviceTypes");
        appVersion = seed.getAsJsonObject("appVersion");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject(); UserRec u = new UserRec();
            u.id = o.get("id").getAsInt(); u.email = o.get("email").getAsString(); u.password = o.get("password").getAsString();
            u.firstName = str(o, "firstName"); u.lastName = str(o, "lastName"); u.language = str(o, "language");
            u.activated = !o.has("activated") || o.get("activated").getAsBoolean();
            u.avatarId = o.has("avatarId") ? o.get("avatarId").getAsInt() : null; u.date = Instant.now().toString();
            users.put(u.id, u); nextUserId = Math.max(nextUserId, u.id + 1);
            if (o.has("notificationOptions")) notif.put(u.id + ":", strings(o.getAsJsonArray("notificationOptions")));
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject o = e.getAsJsonObject();
            DeviceRec d = newDevice(o.get("id").getAsInt(), o.get("ownerId").getAsInt(), o.get("type").getAsString(),
                    o.has("parentId") ? o.get("parentId").getAsInt() : null, o.get("name").getAsString());
            if (o.has("state")) d.seed.add("state", o.get("state"));
            if (o.has("schedule")) d.seed.add("schedule", o.get("schedule"));
        }
        for (JsonElement e : seed.getAsJsonArray("shares")) {
            JsonObject o = e.getAsJsonObject(); ShareRec s = new ShareRec();
            s.deviceId = o.get("deviceId").getAsInt(); s.userId = o.get("userId").getAsInt(); s.name = str(o, "name");
            s.allowModify = !o.has("allowModify") || o.get("allowModify").getAsBoolean(); shares.add(s);
        }
        for (JsonElement e : seed.getAsJsonArray("deviceNotificationOptions")) {
            JsonObject o = e.getAsJsonObject();
            notif.put(o.get("userId").getAsInt() + ":" + o.get("deviceId").getAsInt(), strings(o.getAsJsonArray("options")));
        }
    }

    // ---- lifecycle ----
    public synchronized BackendStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/mobile/", this::handle);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.start();
        return this;
    }
    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public synchronized void stop() { if (server != null) { server.stop(0); pool.shutdownNow(); server = null; } }

    // ---- accessors for tests and the other stand-ins ----
    public synchronized Integer userId(String email) { UserRec u = byEmail(email); return u == null ? null : u.id; }
    public synchronized boolean checkPassword(int userId, String password) {
        UserRec u = users.get(userId); return u != null && u.activated && u.password.equals(password);
    }
    synchronized String passwordOf(int userId) { UserRec u = users.get(userId); return u == null ? null : u.password; }
    public synchronized boolean isActivated(String email) { UserRec u = byEmail(email); return u != null && u.activated; }
    /** The user followed the link in the activation e-mail. */
    public synchronized void activate(String email) { byEmail(email).activated = true; }
    /** E-mails the service has sent to this address: "activation" or "password-reset". */
    public synchronized List<String> mailsTo(String email) { UserRec u = byEmail(email); return u == null ? List.of() : List.copyOf(u.mails); }
    /** The user followed the link in the password-reset e-mail: the new password becomes the password. */
    public synchronized boolean confirmPasswordReset(String email) {
        UserRec u = byEmail(email);
        if (u == null || u.pendingPassword == null) return false;
        u.password = u.pendingPassword; u.pendingPassword = null; return true;
    }
    /** The feedback the user sent (UserFeedback), oldest first. */
    public synchronized List<Feedback> feedbackOf(String email) { UserRec u = byEmail(email); return u == null ? List.of() : List.copyOf(u.feedback); }
    public synchronized List<String> notificationOptions(int userId, Integer deviceId) {
        return List.copyOf(notif.getOrDefault(userId + ":" + (deviceId == null ? "" : deviceId), List.of()));
    }
    public synchronized boolean feedbackSent(int userId) { UserRec u = users.get(userId); return u != null && !u.feedback.isEmpty(); }
    public synchronized List<Feedback> feedback(int userId) { return List.copyOf(users.get(userId).feedback); }
    public synchronized Integer avatarId(int userId) { return users.get(userId).avatarId; }
    public synchronized String fcmToken(int userId) { return users.get(userId).fcmToken; }
    public synchronized String deviceName(int deviceId) { DeviceRec d = devices.get(deviceId); return d == null ? null : d.name; }
    public synchronized String sharedDeviceName(int userId, int deviceId) { ShareRec s = share(deviceId, userId); return s == null ? null : s.name; }
    public synchronized String deviceType(int deviceId) { DeviceRec d = devices.get(deviceId); return d == null ? null : d.type; }
    public synchronized Integer parentOf(int deviceId) { DeviceRec d = devices.get(deviceId); return d == null ? null : d.parentId; }
    public synchronized Integer ownerOf(int deviceId) { DeviceRec d = devices.get(deviceId); return d == null ? null : d.ownerId; }
    public synchronized List<Integer> deviceIds() { return List.copyOf(devices.keySet()); }
    public synchronized List<Integer> ownedDevices(int userId) { return devices.values().stream().filter(d -> d.ownerId == userId).map(d -> d.id).toList(); }
    public synchronized List<Integer> sharedWithUser(int userId) { return shares.stream().filter(s -> s.userId == userId).map(s -> s.deviceId).toList(); }
    public synchronized List<Integer> sharedWith(int deviceId) { return shares.stream().filter(s -> s.deviceId == deviceId).map(s -> s.userId).toList(); }
    /** Devices whose state the user may see: owned, shared with them, and the receivers of those. */
    public synchronized Set<Integer> visibleDevices(int userId) {
        Set<Integer> ids = new TreeSet<>(ownedDevices(userId)); ids.addAll(sharedWithUser(userId));
        for (Integer id : List.copyOf(ids)) { DeviceRec d = devices.get(id); if (d != null && d.parentId != null) ids.add(d.parentId); }
        return ids;
    }
    /** Whether the user may change the device's settings (owner, or shared with modify rights; a receiver if one of its thermostats is). */
    public synchronized boolean canModify(int userId, int deviceId) {
        DeviceRec d = devices.get(deviceId);
        if (d == null) return false;
        if (d.ownerId == userId) return true;
        ShareRec s = share(deviceId, userId);
        if (s != null) return s.allowModify;
        return shares.stream().anyMatch(x -> x.userId == userId && x.allowModify && devices.containsKey(x.deviceId)
                && Objects.equals(devices.get(x.deviceId).parentId, deviceId));
    }
    public synchronized JsonObject seedOf(int deviceId) { DeviceRec d = devices.get(deviceId); return d == null ? new JsonObject() : d.seed.deepCopy(); }
    /** Registers a device to a user (type RRW receiver, NX1 thermostat under parentId, DX1 gas detector); returns its id. */
    public int addDevice(int ownerId, String type, Integer parentId, String name) {
        int id;
        synchronized (this) {
            if (!users.containsKey(ownerId)) throw new IllegalArgumentException("no user " + ownerId);
            if (!deviceTypes.has(type)) throw new IllegalArgumentException("unknown type " + type);
            if (parentId != null && !devices.containsKey(parentId)) throw new IllegalArgumentException("no device " + parentId);
            id = newDevice(nextDeviceId, ownerId, type, parentId, name).id;
        }
        onDeviceAdded.accept(id);
        return id;
    }
    public void onDeviceAdded(IntConsumer listener) { onDeviceAdded = listener; }
    public synchronized void setTokenTtlSeconds(long seconds) { tokenTtlSeconds = seconds; }
    public synchronized void setAppVersion(String android, String iOS) { appVersion.addProperty("android", android); appVersion.addProperty("iOS", iOS); }
    public synchronized String issueToken(int userId) {
        UserRec u = users.get(userId);
        JsonObject p = new JsonObject();
        p.addProperty("UserId", u.id); p.addProperty("Email", u.email); p.addProperty("iss", "backend-stub");
        p.addProperty("exp", Instant.now().getEpochSecond() + tokenTtlSeconds);
        String body = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + b64(gson.toJson(p).getBytes(StandardCharsets.UTF_8));
        return body + "." + b64(hmac(body));
    }

    // ---- HTTP ----
    record Reply(int code, Object body) {}
    @SuppressWarnings("serial") static final class Fail extends RuntimeException { final int code; Fail(int code, String key) { super(key); this.code = code; } }
    static final Set<String> AUTHORIZED = Set.of("POST ChangePassword2", "PUT ReceiveFcmDeviceToken", "PUT SetUserAvatarId",
            "POST UserFeedback", "GET HasUserSentFeedback", "PUT UserNotificationOptions", "POST GetUserFullInfo", "POST DeleteAccount",
            "POST RenameDevice", "POST RenameSharedDevice", "POST DeleteOwnedDevice", "POST DeleteSharedDevice", "POST ShareDevice",
            "POST RemoveShareRights");
    private static Fail bad(String key) { return new Fail(400, key); }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String name = ex.getRequestURI().getPath().substring("/api/mobile/".length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            synchronized (this) { r = route(ex.getRequestMethod() + " " + name, q, body, ex.getRequestHeaders().getFirst("Authorization")); }
        } catch (Fail f) {
            JsonObject o = new JsonObject(); o.addProperty("Message", f.getMessage()); r = new Reply(f.code, o);
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject(); o.addProperty("Message", "BadRequest_Key"); r = new Reply(400, o);
        }
        byte[] out = r.body == null ? new byte[0] : gson.toJson(r.body).getBytes(StandardCharsets.UTF_8);
        if (r.body != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Reply route(String call, Map<String, String> q, String body, String auth) {
        switch (call) {
            case "POST Authenticate": {
                JsonObject o = obj(body); UserRec u = byEmail(str(o, "Username"));
                if (u == null || !u.password.equals(str(o, "Password"))) throw bad("LoginPage_WrongCredentialsErrorText");
                if (!u.activated) throw bad("LoginPage_AccountNotActivated_Key");
                return ok(userResponse(u, issueToken(u.id)));
            }
            case "POST RegisterUser2": {
                JsonObject o = obj(body);
                String email = str(o, "Email"), pw = str(o, "Password"), fn = str(o, "FirstName"), ln = str(o, "LastName");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("RegisterPage_InvalidEmail_Key");
                if (pw == null || pw.length() < 8 || pw.length() > 32 || pw.chars().anyMatch(Character::isWhitespace)) throw bad("RegisterPage_InvalidPassword_Key");
                if (!name(fn) || !name(ln)) throw bad("RegisterPage_InvalidName_Key");
                if (!o.has("AcceptTerms") || !o.get("AcceptTerms").getAsBoolean()) throw bad("RegisterPage_TermsNotAccepted_Key");
                if (byEmail(email) != null) throw bad("RegisterPage_EmailAlreadyUsed_Key");
                UserRec u = new UserRec(); u.id = nextUserId++; u.email = email; u.password = pw; u.firstName = fn; u.lastName = ln;
                // No e-mail goes out in this stub: registration only adds "activation" to the
                // user's mail list, which mailsTo reads back, whereas the real service sends the
                // activation e-mail whose link activate stands in for.
                u.language = str(o, "Language"); u.date = Instant.now().toString(); u.mails.add("activation");
                users.put(u.id, u); notif.put(u.id + ":", new ArrayList<>(List.of("AppUpdate")));
                return ok(userResponse(u, null));
            }
            case "POST ResendEmail": {
                UserRec u = byEmail(str(obj(body), "Email"));
                if (u == null) throw bad("RegisterPage_NoUserFound_Key");
                if (u.activated) throw bad("RegisterPage_AlreadyActivated_Key");
                u.mails.add("activation");
                return ok(userResponse(u, null));
            }
            case "POST ForgotPassword": {
                JsonObject o = obj(body); UserRec u = byEmail(str(o, "Email")); String pw = str(o, "Password");
                if (u == null) throw bad("ForgotPassword_NoUserFound_Key");
                if (pw == null || pw.length() < 8 || pw.length() > 32 || pw.chars().anyMatch(Character::isWhitespace)) throw bad("ForgotPassword_InvalidPassword_Key");
                // The reset e-mail is also only recorded here, not sent; the new password waits in
                // pendingPassword until a test calls confirmPasswordReset in place of the user
                // following the link in the real e-mail.
                u.pendingPassword = pw; u.mails.add("password-reset");
                JsonObject r = new JsonObject(); r.addProperty("email", u.email); r.add("password", JsonNull.INSTANCE); r.addProperty("language", str(o, "Language"));
                return ok(r);
            }
            case "GET GetAppVersion": return ok(appVersion);
            default: break;
        }
        if (!AUTHORIZED.contains(call)) throw new Fail(404, "NotFound_Key");
        UserRec me = authenticate(auth);
        switch (call) {
            case "POST ChangePassword2": {
                JsonObject o = obj(body); String pw = str(o, "Password");
                self(me, o.has("UserId") ? o.get("UserId").getAsInt() : me.id);
                if (pw == null || pw.length() < 8 || pw.length() > 32 || pw.chars().anyMatch(Character::isWhitespace)) throw bad("ChangePassword_InvalidPassword_Key");
                me.password = pw;
                return ok(userResponse(me, issueToken(me.id)));
            }
            case "PUT ReceiveFcmDeviceToken": self(me, intQ(q, "userId")); me.fcmToken = q.get("deviceFcmToken"); return ok(null);
            case "PUT SetUserAvatarId": self(me, intQ(q, "userId")); me.avatarId = intQ(q, "avatarId"); return ok(null);
            case "POST UserFeedback": {
                JsonObject o = obj(body); self(me, o.get("UserId").getAsInt());
                me.feedback.add(new Feedback(o.has("Enjoying") && !o.get("Enjoying").isJsonNull() ? o.get("Enjoying").getAsBoolean() : null, str(o, "Feedback")));
                return ok(null);
            }
            case "GET HasUserSentFeedback": {
                self(me, intQ(q, "UserId"));
                JsonObject r = new JsonObject(); r.addProperty("sentFeedback", !me.feedback.isEmpty()); return ok(r);
            }
            case "PUT UserNotificationOptions": {
                self(me, intQ(q, "userId"));
                String dev = q.get("deviceId");
                if (dev != null && !visibleDevices(me.id).contains(Integer.parseInt(dev))) throw bad("Device_NotFound_Key");
                List<String> opts = strings(JsonParser.parseString(body).getAsJsonArray());
                if (!OPTIONS.containsAll(opts)) throw bad("NotificationOptions_Invalid_Key");
                notif.put(me.id + ":" + (dev == null ? "" : Integer.parseInt(dev)), opts);
                return ok(null);
            }
            case "POST GetUserFullInfo": self(me, JsonParser.parseString(body).getAsInt()); return ok(fullUser(me));
            case "POST DeleteAccount": {
                for (Integer id : ownedDevices(me.id)) if (devices.containsKey(id)) removeDevice(id);
                shares.removeIf(s -> s.userId == me.id);
                notif.keySet().removeIf(k -> k.startsWith(me.id + ":"));
                users.remove(me.id);
                return ok(null);
            }
            case "POST RenameDevice": {
                JsonObject o = obj(body); DeviceRec d = owned(me, o.get("id").getAsInt()); String n = str(o, "name");
                if (n == null || n.isBlank()) throw bad("Device_InvalidName_Key");
                d.name = n.trim(); return ok(device(d, me.id, true));
            }
            case "POST RenameSharedDevice": {
                JsonObject o = obj(body); self(me, o.has("UserId") ? o.get("UserId").getAsInt() : me.id);
                ShareRec s = share(o.get("DeviceId").getAsInt(), me.id); String n = str(o, "Name");
                if (s == null) throw bad("Device_NotFound_Key");
                if (n == null || n.isBlank()) throw bad("Device_InvalidName_Key");
                s.name = n.trim(); return ok(device(devices.get(s.deviceId), me.id, true));
            }
            case "POST DeleteOwnedDevice": {
                JsonObject o = obj(body); selfIn(me, o); removeDevice(owned(me, o.get("DeviceId").getAsInt()).id); return ok(fullUser(me));
            }
            case "POST DeleteSharedDevice": {
                JsonObject o = obj(body); selfIn(me, o); int id = o.get("DeviceId").getAsInt();
                if (!shares.removeIf(s -> s.deviceId == id && s.userId == me.id)) throw bad("Device_NotFound_Key");
                notif.remove(me.id + ":" + id);
                return ok(fullUser(me));
            }
            case "POST ShareDevice": {
                JsonObject o = obj(body); DeviceRec d = owned(me, o.getAsJsonObject("Device").get("id").getAsInt());
                UserRec to = byEmail(str(o, "Email"));
                if (to == null) throw bad("ShareDevice_NoUserFound_Key");
                if (to.id == me.id) throw bad("ShareDevice_CannotShareWithYourself_Key");
                if (share(d.id, to.id) != null) throw bad("ShareDevice_AlreadySharedWithThisUser_Key");
                ShareRec s = new ShareRec(); s.deviceId = d.id; s.userId = to.id; shares.add(s);
                return ok(fullUser(me));
            }
            case "POST RemoveShareRights": {
                JsonObject o = obj(body); int devId = o.get("deviceId").getAsInt(), uid = o.get("userId").getAsInt();
                DeviceRec d = devices.get(devId); ShareRec s = share(devId, uid);
                if (d == null || s == null) throw bad("ShareDevice_NotShared_Key");
                if (d.ownerId != me.id && uid != me.id) throw bad("Device_NotOwned_Key");
                JsonObject r = share(s, me.id); shares.remove(s); notif.remove(uid + ":" + devId);
                return ok(r);
            }
            default: throw new Fail(404, "NotFound_Key");
        }
    }

    private UserRec authenticate(String auth) {
        if (auth == null || !auth.startsWith("Bearer ")) throw new Fail(401, "Unauthorized");
        String[] p = auth.substring(7).trim().split("\\.");
        if (p.length != 3 || !constEq(b64(hmac(p[0] + "." + p[1])), p[2])) throw new Fail(401, "Unauthorized");
        JsonObject pl = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (pl.get("exp").getAsLong() <= Instant.now().getEpochSecond()) throw new Fail(401, "TokenExpired");
        UserRec u = users.get(pl.get("UserId").getAsInt());
        if (u == null) throw new Fail(401, "Unauthorized");
        return u;
    }
    private static boolean constEq(String a, String b) {
        return java.security.MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }
    private static void self(UserRec me, int userId) { if (userId != me.id) throw bad("AccessDenied_Key"); }
    private static void selfIn(UserRec me, JsonObject o) {
        if (o.has("User") && o.get("User").isJsonObject() && o.getAsJsonObject("User").has("id") && !o.getAsJsonObject("User").get("id").isJsonNull())
            self(me, o.getAsJsonObject("User").get("id").getAsInt());
    }
    private DeviceRec owned(UserRec me, int id) {
        DeviceRec d = devices.get(id);
        if (d == null) throw bad("Device_NotFound_Key");
        if (d.ownerId != me.id) throw bad("Device_NotOwned_Key");
        return d;
    }
    private void removeDevice(int id) {
        for (DeviceRec c : List.copyOf(devices.values())) if (Objects.equals(c.parentId, id)) removeDevice(c.id);
        devices.remove(id);
        shares.removeIf(s -> s.deviceId == id);
        notif.keySet().removeIf(k -> k.endsWith(":" + id));
    }

    // ---- JSON in the app's model shapes ----
    private JsonObject userResponse(UserRec u, String token) {
        JsonObject r = new JsonObject(); r.addProperty("token", token); r.add("user", fullUser(u)); return r;
    }
    private JsonObject basicUser(UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id); o.addProperty("email", u.email); o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName); o.addProperty("language", u.language);
        return o;
    }
    private JsonObject fullUser(UserRec u) {
        JsonObject o = basicUser(u);
        o.addProperty("date", u.date); o.addProperty("activated", u.activated); o.addProperty("disabled", false);
        o.addProperty("acceptTerms", u.acceptTerms); o.addProperty("acceptExtraTerms", false);
        o.addProperty("googleAssistantRegistered", false); o.addProperty("avatarId", u.avatarId);
        o.add("notificationOptions", gson.toJsonTree(notificationOptions(u.id, null)));
        JsonArray own = new JsonArray();
        devices.values().stream().filter(d -> d.ownerId == u.id).forEach(d -> own.add(device(d, u.id, true)));
        o.add("Devices", own);
        JsonArray sh = new JsonArray();
        shares.stream().filter(s -> s.userId == u.id).forEach(s -> sh.add(share(s, u.id)));
        o.add("SharedDevices", sh);
        return o;
    }
    private JsonObject device(DeviceRec d, int viewer, boolean withParent) {
        JsonObject o = new JsonObject(), t = deviceTypes.getAsJsonObject(d.type);
        ShareRec mine = share(d.id, viewer);
        o.addProperty("id", d.id); o.addProperty("userId", d.ownerId); o.addProperty("parentDeviceId", d.parentId);
        o.addProperty("name", mine != null && mine.name != null ? mine.name : d.name);
        o.addProperty("registered", true); o.addProperty("disabled", false); o.addProperty("registrationDate", d.date);
        o.addProperty("hardwareVersionId", t.getAsJsonObject("hardwareVersion").get("id").getAsInt());
        o.addProperty("softwareVersionId", t.getAsJsonObject("softwareVersion").get("id").getAsInt());
        o.add("hardwareVersion", t.get("hardwareVersion").deepCopy()); o.add("softwareVersion", t.get("softwareVersion").deepCopy());
        o.add("User", basicUser(users.get(d.ownerId)));
        if (withParent && d.parentId != null && devices.containsKey(d.parentId)) o.add("parentDevice", device(devices.get(d.parentId), viewer, false));
        JsonArray sh = new JsonArray();   // the owner sees everyone the device is shared with
        if (d.ownerId == viewer) shares.stream().filter(s -> s.deviceId == d.id).forEach(s -> sh.add(share(s, -1)));
        o.add("SharedDevices", sh);
        JsonObject n = new JsonObject();
        n.addProperty("userId", viewer); n.addProperty("deviceId", String.valueOf(d.id));
        n.add("deviceNotificationOptions", gson.toJsonTree(notificationOptions(viewer, d.id)));
        o.add("NotificationOptions", n);
        return o;
    }
    /** A SharedDevice: its User is the user the device is shared with; its Device is included when viewer >= 0. */
    private JsonObject share(ShareRec s, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", s.userId); o.addProperty("deviceId", s.deviceId); o.addProperty("allowModify", s.allowModify);
        o.addProperty("accepted", true);
        o.addProperty("name", s.name != null || !devices.containsKey(s.deviceId) ? s.name : devices.get(s.deviceId).name);
        if (users.containsKey(s.userId)) o.add("User", basicUser(users.get(s.userId)));
        if (viewer >= 0 && devices.containsKey(s.deviceId)) o.add("Device", device(devices.get(s.deviceId), viewer, true));
        return o;
    }

    // ---- small helpers ----
    private DeviceRec newDevice(int id, int owner, String type, Integer parent, String name) {
        DeviceRec d = new DeviceRec(); d.id = id; d.ownerId = owner; d.type = type; d.parentId = parent; d.name = name;
        d.date = Instant.now().toString(); devices.put(id, d); nextDeviceId = Math.max(nextDeviceId, id + 1);
        return d;
    }
    private UserRec byEmail(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }
    private ShareRec share(int deviceId, int userId) {
        return shares.stream().filter(s -> s.deviceId == deviceId && s.userId == userId).findFirst().orElse(null);
    }
    private static boolean name(String s) { return s != null && s.length() >= 2 && s.length() <= 31 && s.chars().allMatch(Character::isLetter); }
    private static Reply ok(Object body) { return new Reply(200, body); }
    private static JsonObject obj(String body) { return JsonParser.parseString(body).getAsJsonObject(); }
    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    private static List<String> strings(JsonArray a) { List<String> l = new ArrayList<>(); a.forEach(e -> l.add(e.getAsString())); return l; }
    private static int intQ(Map<String, String> q, String k) {
        String v = q.get(k); if (v == null) throw bad("MissingParameter_" + k); return Integer.parseInt(v);
    }
    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    private byte[] hmac(String s) {
        try { Mac m = Mac.getInstance("HmacSHA256"); m.init(new SecretKeySpec(jwtKey, "HmacSHA256")); return m.doFinal(s.getBytes(StandardCharsets.UTF_8)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    @Override public synchronized String toString() {
        return "BackendStub users=" + users.keySet() + " devices=" + devices.keySet() + " shares=" + shares.stream().map(s -> s.deviceId + "->" + s.userId).collect(Collectors.joining(","));
    }
}
