/*
 * Local replacement of the UPS play-info server (an outside server), on 127.0.0.1 at an
 * ephemeral port, for runs and tests. GET GetUps.PATH?vid=ID answers {"data": INFO} with the
 * video info registered for ID, or {"data": {"error": {"code": -1, "note": ...}}} for an unknown
 * id; each request's query is kept. The player finds it through its UPS domain host setting.
 */
package com.youku.upsplayer.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.youku.upsplayer.GetUps;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalUpsServer {
    private final HttpServer server;
    private final Map<String, JSONObject> videos = new ConcurrentHashMap<>();
    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    public LocalUpsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext(GetUps.PATH, this::handle);
    }

    public LocalUpsServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** host:port, the form of the UPS domain host setting. */
    public String getHost() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void putVideo(String vid, JSONObject info) {
        videos.put(vid, info);
    }

    public List<Map<String, String>> getRequests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        requests.add(query);
        JSONObject info = videos.get(query.get("vid"));
        if (info == null) {
            JSONObject error = new JSONObject();
            error.put("code", -1);
            error.put("note", "no video " + query.get("vid"));
            info = new JSONObject();
            info.put("error", error);
        }
        JSONObject body = new JSONObject();
        body.put("data", info);
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
