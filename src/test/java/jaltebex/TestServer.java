package jaltebex;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

/**
 * A web server on localhost that serves the bytes put in files under their paths, and 404 for
 * anything else.
 */
final class TestServer implements AutoCloseable {
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /**
     * Serves an API model naming a new game folder, and opens the bootstrap window against this
     * server as the start does.
     */
    BootstrapWindow window(String gameDirectory) throws IOException {
        files.put("/api.json", ("{\"game\": {\"directory\": \"" + gameDirectory + "\"}}").getBytes(StandardCharsets.UTF_8));
        return new BootstrapWindow("http://localhost:" + server.getAddress().getPort() + "/");
    }

    /**
     * Waits until the Swing thread has run everything put on it so far.
     */
    static void flushSwing() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
