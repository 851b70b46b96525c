// Stand-in for the app's data server (the real one is not available).
// Serves the files of one data folder over HTTP GET on 127.0.0.1: the path /ads.json
// answers with <dataDir>/ads.json, /knockout.png with <dataDir>/knockout.png, and so on.
// In .json and .html files every "${base}" is replaced by this server's own base address
// (http://127.0.0.1:<port>/), so the data can name its images whatever port was chosen.
//
// Usage (JDK 17 single-file launcher):
//   java stubs/server/DataServer.java <dataDir> [port]     (port: default 8080, 0 = any free port)
// Once listening it prints one line: "DataServer listening on http://127.0.0.1:<port>/".

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;

public class DataServer {

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java DataServer.java <dataDir> [port]");
            System.exit(2);
        }
        Path dataDir = Path.of(args[0]).toAbsolutePath().normalize();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> handle(exchange, dataDir, base));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("DataServer listening on " + base);
        System.out.flush();
    }

    private static void handle(HttpExchange exchange, Path dataDir, String base) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = exchange.getRequestURI().getPath().substring(1); // drop the leading "/"
            Path file = isPlainName(name) ? dataDir.resolve(name) : null;
            if (file == null || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = contentType(name);
            byte[] body = Files.readAllBytes(file);
            if (type.startsWith("application/json") || type.startsWith("text/html")) {
                String text = new String(body, StandardCharsets.UTF_8).replace("${base}", base);
                body = text.getBytes(StandardCharsets.UTF_8);
            }
            send(exchange, 200, type, body);
        }
    }

    /** Only a plain file name directly inside the data folder: no sub-folders, no "..". */
    private static boolean isPlainName(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..")
                && name.chars().noneMatch(c -> c < 0x20);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length); // sets Content-Length
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
