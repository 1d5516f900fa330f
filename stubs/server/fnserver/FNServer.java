/*
 * Stand-in for the FN server (the game's server, not rebuilt): an HTTP server on 127.0.0.1 that records
 * the event reports (/log) and the orders (/order) it gets, refuses an order without an order id or a
 * product id, and serves the online config it holds (/config). Requests are form-encoded POSTs.
 */
package fnserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FNServer {

    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();
    /** the online config it serves, JSON: {"plugins": {"<plugin id>": {"enable": "0"}}} */
    public volatile String config = "{\"plugins\":{}}";
    private final HttpServer server;

    public FNServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        String answer = "ok";
        if (path.equals("/log")) {
            reports.add(params);
        } else if (path.equals("/order")) {
            if (params.get("orderId") == null || params.get("productId") == null) {
                code = 400;
                answer = "order refused: no order id or product id";
            } else {
                orders.add(params);
            }
        } else if (path.equals("/config")) {
            answer = config;
        } else {
            code = 404;
            answer = "no such path";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
