// Stand-in for the cloud MQTT broker (the app's ssl://...:8883): an embedded Moquette broker on plain TCP, not the real one.
// Lets in the backend stand-in's users (user name "u<userId>", their current password) and one internal user for the
// device stand-in; each user may read the crt/ state of the devices it sees and write set/ for those it may modify.
package stubs;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public final class BrokerStub {
    public static final String INTERNAL_USER = "device-stub";

    private final BackendStub backend;
    private final String internalPassword;
    private Server server;

    public BrokerStub(BackendStub backend, String internalPassword) {
        this.backend = backend;
        this.internalPassword = internalPassword;
    }

    public synchronized BrokerStub start(int port) throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        p.setProperty("netty.epoll", "false");
        server = new Server();
        server.startServer(new MemoryConfig(p), List.of(), null, this::checkValid, new Acl());
        // Moquette records the bound port from a listener that may run a moment after startServer returns
        for (int i = 0; i < 500 && port() <= 0; i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); break; }
        }
        return this;
    }

    /** The bound port; Moquette's port map may change under the reader while it binds, then the read is repeated. */
    public int port() {
        while (true) {
            try { return server.getPort(); } catch (java.util.ConcurrentModificationException e) { Thread.onSpinWait(); }
        }
    }
    public String uri() { return "tcp://127.0.0.1:" + port(); }
    public synchronized void stop() { if (server != null) { server.stopServer(); server = null; } }

    private boolean checkValid(String clientId, String user, byte[] password) {
        if (user == null || password == null) return false;
        String pw = new String(password, StandardCharsets.UTF_8);
        if (INTERNAL_USER.equals(user))
            return MessageDigest.isEqual(password, internalPassword.getBytes(StandardCharsets.UTF_8));
        Integer id = userId(user);
        return id != null && backend.checkPassword(id, pw);
    }

    private static Integer userId(String user) {
        if (user == null || !user.matches("u\\d{1,9}")) return null;
        return Integer.parseInt(user.substring(1));
    }

    /** Topics: crt/{node}/{device}/{Property} (read), set/{node}/{device}/{Property} (write), server/user/{id}/... (own). */
    private final class Acl implements IAuthorizatorPolicy {
        @Override public boolean canWrite(Topic topic, String user, String client) { return allowed(topic, user, "set"); }
        @Override public boolean canRead(Topic topic, String user, String client) { return allowed(topic, user, "crt"); }

        private boolean allowed(Topic topic, String user, String deviceRoot) {
            if (INTERNAL_USER.equals(user)) return true;
            Integer id = userId(user);
            String[] t = topic.toString().split("/", -1);
            if (id == null || t.length < 4) return false;
            if (t[0].equals("server") && t[1].equals("user")) return t[2].equals(String.valueOf(id));
            if (!t[0].equals(deviceRoot) || !t[1].matches("\\d{1,9}") || !t[2].matches("\\d{1,9}")) return false;
            int node = Integer.parseInt(t[1]), device = Integer.parseInt(t[2]);
            Set<Integer> visible = backend.visibleDevices(id);
            if (!visible.contains(node) || !visible.contains(device)) return false;
            Integer parent = backend.parentOf(device);
            if (node != (parent != null ? parent : device)) return false;
            return deviceRoot.equals("crt") || backend.canModify(id, device);
        }
    }
}
