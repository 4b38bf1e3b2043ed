/*
 * Local replacement for the live chat server that LiveChatViewSingleTon posts the chat session
 * to (baseUrl plus the session path). It listens on 127.0.0.1 (ephemeral port; url() is the base
 * to hand the chat as its baseUrl), keeps each posted JSON session with its path, and answers
 * each with a new session token under the field name it was given.
 */
package com.bea.plugin.livechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveChatServer {
    private final HttpServer server;
    private final String tokenField;
    /** The posted sessions, each with its request path under "path". */
    public final List<JSONObject> sessions = new CopyOnWriteArrayList<>();

    public LiveChatServer(String tokenField) throws IOException {
        this.tokenField = tokenField;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JSONObject session;
        try {
            session = JSON.parseObject(body.toString("UTF-8"));
        } catch (RuntimeException e) {
            session = null;
        }
        if (session == null) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        session.put("path", exchange.getRequestURI().getPath());
        sessions.add(session);
        JSONObject reply = new JSONObject();
        reply.put(tokenField, UUID.randomUUID().toString());
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
