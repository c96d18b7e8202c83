// Starts the stand-ins for the app's outside systems together, all on 127.0.0.1: the REST backend, the MQTT broker,
// the devices behind it and the two add-device access points. Not the real services.
package stubs;

import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.concurrent.CountDownLatch;

public final class StandIns {
    public static final int DEFAULT_BACKEND_PORT = 18080, DEFAULT_BROKER_PORT = 18830,
            DEFAULT_THERMOSTAT_AP_PORT = 18081, DEFAULT_DETECTOR_AP_PORT = 18082, DEFAULT_DOCUMENTS_PORT = 18083;
    public static final String BACKEND_PORT = "stubs.backend.port", BROKER_PORT = "stubs.broker.port",
            THERMOSTAT_AP_PORT = "stubs.thermostatAp.port", DETECTOR_AP_PORT = "stubs.detectorAp.port",
            SEED = "stubs.seed", JOIN_DELAY = "stubs.ap.joinDelayMillis", DOCUMENTS_PORT = "stubs.documents.port";

    private final BackendStub backend;
    private final BrokerStub broker;
    private final DeviceStub devices;
    private final DeviceAccessPoint thermostatAp, detectorAp;
    private final DocumentStub documents;

    private StandIns(Path seed, int backendPort, int brokerPort, int thermostatApPort, int detectorApPort, long joinDelayMillis) throws Exception {
        String internal = randomHex();
        backend = new BackendStub(seed).start(backendPort);
        broker = new BrokerStub(backend, internal).start(brokerPort);
        devices = new DeviceStub(backend, broker.uri(), internal).start();
        backend.onDeviceAdded(devices::track);
        thermostatAp = new DeviceAccessPoint(DeviceAccessPoint.Kind.THERMOSTAT, backend, devices, joinDelayMillis).start(thermostatApPort);
        detectorAp = new DeviceAccessPoint(DeviceAccessPoint.Kind.DETECTOR, backend, devices, joinDelayMillis).start(detectorApPort);
        // The documents' port: its setting, else any free one (the main below gives the default).
        documents = new DocumentStub(Path.of(DocumentStub.DEFAULT_DIR)).start(Integer.getInteger(DOCUMENTS_PORT, 0));
    }

    /** Ports from the system properties above, else the defaults (0 = any free port). */
    public static StandIns start() throws Exception {
        return start(Integer.getInteger(BACKEND_PORT, DEFAULT_BACKEND_PORT), Integer.getInteger(BROKER_PORT, DEFAULT_BROKER_PORT),
                Integer.getInteger(THERMOSTAT_AP_PORT, DEFAULT_THERMOSTAT_AP_PORT), Integer.getInteger(DETECTOR_AP_PORT, DEFAULT_DETECTOR_AP_PORT));
    }

    public static StandIns start(int backendPort, int brokerPort, int thermostatApPort, int detectorApPort) throws Exception {
        return new StandIns(Path.of(System.getProperty(SEED, BackendStub.DEFAULT_SEED)), backendPort, brokerPort,
                thermostatApPort, detectorApPort, Long.getLong(JOIN_DELAY, 500));
    }

    private static String randomHex() { byte[] b = new byte[16]; new SecureRandom().nextBytes(b); return HexFormat.of().formatHex(b); }

    public BackendStub backend() { return backend; }
    public BrokerStub broker() { return broker; }
    public DeviceStub devices() { return devices; }
    public DeviceAccessPoint thermostatAp() { return thermostatAp; }
    public DeviceAccessPoint detectorAp() { return detectorAp; }
    public DocumentStub documents() { return documents; }

    /** Points the app's address settings at these stand-ins. */
    public StandIns configureApp() {
        System.setProperty("cytavik.backendUrl", backend.baseUrl());
        System.setProperty("cytavik.brokerUri", broker.uri());
        System.setProperty("cytavik.thermostatUrl", thermostatAp.baseUrl());
        System.setProperty("cytavik.detectorUrl", detectorAp.baseUrl());
        System.setProperty("cytavik.documentsUrl", documents.baseUrl());
        return this;
    }

    public void stop() {
        documents.stop(); thermostatAp.stop(); detectorAp.stop(); devices.stop(); broker.stop(); backend.stop();
    }

    /** Arguments (all optional, in this order): backend, broker, thermostat AP and detector AP ports. */
    public static void main(String[] args) throws Exception {
        int[] p = {DEFAULT_BACKEND_PORT, DEFAULT_BROKER_PORT, DEFAULT_THERMOSTAT_AP_PORT, DEFAULT_DETECTOR_AP_PORT};
        String[] props = {BACKEND_PORT, BROKER_PORT, THERMOSTAT_AP_PORT, DETECTOR_AP_PORT};
        for (int i = 0; i < p.length; i++) p[i] = i < args.length ? Integer.parseInt(args[i]) : Integer.getInteger(props[i], p[i]);
        if (System.getProperty(DOCUMENTS_PORT) == null) System.setProperty(DOCUMENTS_PORT, String.valueOf(DEFAULT_DOCUMENTS_PORT));
        StandIns s = start(p[0], p[1], p[2], p[3]);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        System.out.println("backend      " + s.backend.baseUrl() + "api/mobile/");
        System.out.println("broker       " + s.broker.uri());
        System.out.println("thermostatAp " + s.thermostatAp.baseUrl());
        System.out.println("detectorAp   " + s.detectorAp.baseUrl());
        System.out.println("documents    " + s.documents.baseUrl());
        System.out.println("stand-ins running; stop with Ctrl-C");
        done.await();
    }
}
