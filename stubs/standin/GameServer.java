/*
 * Stand-in for the game server, which can't be had here: a small HTTP server on loopback that
 * answers the SDK's form POSTs. Servers, notices and the dynamic info come from gamedata.json
 * beside this file; role reports are kept in memory, per user. Its port is the one in the SDK's
 * setting U8_SERVER_URL. Replies are {"state":1,"data":{...}} or {"state":0,"msg":"..."}.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class GameServer {

    private static HttpServer server;
    private static final Map<String, Map<String, JSONObject>> roles = new HashMap<>();

    /** Starts the server on the setting's port, unless it is running. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        Properties config = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/u8sdk.properties")) {
            config.load(in);
        }
        int port = URI.create(config.getProperty("U8_SERVER_URL")).getPort();
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/gamedata.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/inner/game/", exchange -> handle(exchange, data));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange, JSONObject data) throws IOException {
        String reply;
        int status = 200;
        try {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject result = answer(exchange.getRequestURI().getPath(), form, data);
            status = result == null ? 404 : 200;
            reply = String.valueOf(result);
        } catch (Exception e) {
            reply = "{\"state\":0,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply for one path, or null for an unknown path. */
    private static JSONObject answer(String path, Map<String, String> form, JSONObject data) throws Exception {
        JSONObject reply = new JSONObject().put("state", 1);
        JSONArray servers = data.getJSONArray("servers");
        switch (path) {
            case "/inner/game/dynamic":
                JSONObject dynamic = new JSONObject(data.getJSONObject("dynamic").toString());
                return reply.put("data", dynamic.put("subChannel", required(form, "subChannel")));
            case "/inner/game/server/client": {
                int page = Integer.parseInt(required(form, "currPage"));
                int size = Integer.parseInt(required(form, "pageSize"));
                if (page < 1 || size < 1) {
                    throw new IllegalArgumentException("currPage and pageSize start at 1");
                }
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * size; i < Math.min(page * size, servers.length()); i++) {
                    list.put(servers.get(i));
                }
                return reply.put("data", new JSONObject().put("currPage", page).put("pageSize", size)
                        .put("total", servers.length()).put("servers", list));
            }
            case "/inner/game/server/fetchByIDs": {
                JSONArray list = new JSONArray();
                for (String id : required(form, "serverIDs").split(",")) {
                    for (int i = 0; i < servers.length(); i++) {
                        if (String.valueOf(servers.getJSONObject(i).getInt("serverID")).equals(id.trim())) {
                            list.put(servers.get(i));
                        }
                    }
                }
                // No server has those ids: the reply has no data.
                return list.length() == 0 ? reply : reply.put("data", new JSONObject().put("servers", list));
            }
            case "/inner/game/message/fetchAll": {
                int type = Integer.parseInt(required(form, "type"));
                JSONArray notices = data.getJSONArray("notices");
                JSONArray list = new JSONArray();
                for (int i = 0; i < notices.length(); i++) {
                    if (type == 0 || notices.getJSONObject(i).getInt("type") == type) {
                        list.put(notices.get(i));
                    }
                }
                return reply.put("data", new JSONObject().put("messages", list));
            }
            case "/inner/game/role/report": {
                String userID = required(form, "userID");
                JSONObject role = new JSONObject(form);
                role.remove("userID");
                synchronized (roles) {
                    roles.computeIfAbsent(userID, k -> new LinkedHashMap<>()).put(required(form, "roleID"), role);
                }
                return reply.put("data", new JSONObject());
            }
            case "/inner/game/role/mine": {
                JSONArray list = new JSONArray();
                synchronized (roles) {
                    for (JSONObject role : roles.getOrDefault(required(form, "userID"), new HashMap<>()).values()) {
                        list.put(role);
                    }
                }
                return reply.put("data", new JSONObject().put("roles", list));
            }
            default:
                return null;
        }
    }

    private static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " is required");
        }
        return value;
    }

    private static Map<String, String> parseForm(String body) throws Exception {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
