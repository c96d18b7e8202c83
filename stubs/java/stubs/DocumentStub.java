// Stand-in for the server of the help documents (the *_url_drive string resources), for tests and local runs: not
// the real documents. Serves the files of stubs/documents by name.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class DocumentStub {
    public static final String DEFAULT_DIR = "stubs/documents";
    private final Path dir;
    private HttpServer server;

    public DocumentStub(Path dir) { this.dir = dir; }

    public synchronized DocumentStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public synchronized void stop() { if (server != null) { server.stop(0); server = null; } }

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        Path file = dir.resolve(name);
        boolean found = "GET".equals(ex.getRequestMethod()) && name.matches("[a-z0-9-]+\\.html") && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes();
        ex.getResponseHeaders().set("Content-Type", found ? "text/html; charset=utf-8" : "text/plain");
        ex.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
