// Stand-in for the online translation service: a LibreTranslate-style HTTP server on loopback
// (POST /translate) that translates with the word list.
package translation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TranslationServer {
    private HttpServer server;

    /** Starts on the loopback port (0 picks a free one) and returns the URL to POST to. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/translate";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals("/translate")) {
                answer(exchange, 404, "error", "Not found");
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 405, "error", "Use POST");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params;
            try {
                params = type != null && type.startsWith("application/x-www-form-urlencoded") ? form(body) : json(body);
            } catch (JSONException e) {
                answer(exchange, 400, "error", "Invalid JSON body");
                return;
            }
            String q = params.get("q");
            String source = params.get("source");
            String target = params.get("target");
            if (q == null) {
                answer(exchange, 400, "error", "Invalid request: missing q parameter");
                return;
            }
            // A missing source or target, or "auto", is answered as an unsupported pair;
            // LibreTranslate instead reports the missing parameter or detects the source language.
            String translated = source == null || target == null ? null : WordList.translate(q, source, target);
            if (translated == null) {
                answer(exchange, 400, "error", "Language pair " + source + " -> " + target + " is not supported");
                return;
            }
            answer(exchange, 200, "translatedText", translated);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> json(String body) throws JSONException {
        JSONObject object = new JSONObject(body);
        Map<String, String> params = new HashMap<>();
        // The format value is read but never acted on, whereas LibreTranslate treats format html
        // as markup.
        for (String key : new String[] {"q", "source", "target", "format"}) {
            if (object.has(key) && !object.isNull(key)) {
                params.put(key, object.getString(key));
            }
        }
        return params;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String part : body.split("&")) {
            int equals = part.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(part.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, int status, String key, String value) throws IOException {
        byte[] bytes;
        try {
            bytes = new JSONObject().put(key, value).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
