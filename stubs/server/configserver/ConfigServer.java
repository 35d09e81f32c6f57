// Stand-in for the config server that the splash posts to (POST /v1/svc/v1/loadData, form field
// req = Base64 of the request's JSON; the answer is Base64 of {"data":{"uniqueId":n}}).
package configserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Gives each device (packName and mac) a new uniqueId on its first request and the same one after. */
public class ConfigServer {
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Long> uniqueIds = new HashMap<>();
    /** Every request as decoded, in the order they came. */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    public ConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/svc/v1/loadData", this::loadData);
        server.start();
    }

    private void loadData(HttpExchange exchange) throws IOException {
        String req = null;
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue[0].equals("req") && nameValue.length == 2) {
                req = URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8);
            }
        }
        if (req == null || !exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        Map<String, String> params = gson.fromJson(new String(Base64.getDecoder().decode(req), StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() { }.getType());
        requests.add(params);
        long uniqueId;
        synchronized (uniqueIds) {
            uniqueId = uniqueIds.computeIfAbsent(params.get("packName") + "|" + params.get("mac"), device -> uniqueIds.size() + 1L);
        }
        byte[] body = Base64.getEncoder().encode(gson.toJson(Map.of("data", Map.of("uniqueId", uniqueId))).getBytes(StandardCharsets.UTF_8));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
