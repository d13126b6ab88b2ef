/*
 * Stand-in for the app's content servers, which cannot be had here: the figure API host and its
 * backup (Constant.BASE_URL_1 / BASE_URL_2: api/ST063_CatLanguage and the art under
 * public/app/ST063_CatLanguage/, e.g. bg/background/{n}.png and bg/sticker/{n}.png) and the
 * catalogue API and its backup (DataInstance: api/CatLanguage/{type}/{category}).
 *
 * A plain static file server over the data files beside it (stubs/server/data): a request path is
 * read as a file under that folder, a last segment without an extension gets ".json" (so
 * api/CatLanguage/cat/ is api/CatLanguage/cat.json), and a path with no file answers 404. It
 * answers GET and HEAD on 127.0.0.1 only.
 *
 * Start: java -cp target/classes server.ContentServer [port] [data folder]; the app is pointed at
 * it with the system properties cat.content.url1, cat.content.url2 (http://127.0.0.1:PORT/),
 * cat.api.url and cat.api.backup.url (http://127.0.0.1:PORT/api/CatLanguage/).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {
    public static final String DEFAULT_ROOT = "stubs/server/data";

    private final Path root;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ContentServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts serving the data folder on 127.0.0.1:port (0 picks a free port). */
    public static ContentServer start(Path root, int port) throws IOException {
        ContentServer contentServer = new ContentServer(root, port);
        contentServer.server.start();
        return contentServer;
    }

    /** Starts serving stubs/server/data of the working folder. */
    public static ContentServer start(int port) throws IOException {
        return start(Paths.get(DEFAULT_ROOT), port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL of this server, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private Path resolve(String requestPath) {
        String path = requestPath.replaceAll("^/+", "").replaceAll("/+$", "");
        if (path.isEmpty()) {
            return null;
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (!last.contains(".")) {
            path = path + ".json";
        }
        Path file = root.resolve(path).normalize();
        return file.startsWith(root) && Files.isRegularFile(file) ? file : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Path file = resolve(exchange.getRequestURI().getPath());
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            exchange.getResponseHeaders().set("Content-Type",
                    name.endsWith(".json") ? "application/json; charset=utf-8" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
            if (method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Paths.get(args.length > 1 ? args[1] : DEFAULT_ROOT);
        ContentServer contentServer = start(root, port);
        System.out.println("Content servers' stand-in on " + contentServer.url() + " serving " + contentServer.root);
    }
}
