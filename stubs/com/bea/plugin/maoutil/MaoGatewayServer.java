/*
 * Local replacement for the bank's multipart (MAO) upload gateway that MaoServiceApi posts to.
 * It listens on 127.0.0.1 (ephemeral port; point the client at url()), parses each
 * multipart/form-data request, keeps the form fields and files it received, and answers with a
 * JSON receipt naming them: {"method", "fields": {name: value}, "files": {name: byte count},
 * "headers": {name: value}}. A request that is not multipart is refused with 400.
 */
package com.bea.plugin.maoutil;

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
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class MaoGatewayServer {
    private final HttpServer server;
    /** The receipts sent back, one per request, in arrival order. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();

    public MaoGatewayServer() throws IOException {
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
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (type == null || !type.startsWith("multipart/form-data") || at < 0) {
            respond(exchange, 400, "{\"error\":\"multipart/form-data expected\"}");
            return;
        }
        JSONObject receipt = new JSONObject(true);
        receipt.put("method", exchange.getRequestMethod());
        JSONObject fields = new JSONObject(true);
        JSONObject files = new JSONObject(true);
        parse(body, type.substring(at + "boundary=".length()).replace("\"", ""), fields, files);
        receipt.put("fields", fields);
        receipt.put("files", files);
        JSONObject headers = new JSONObject(true);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey(), String.join(",", header.getValue()));
        }
        receipt.put("headers", headers);
        received.add(receipt);
        respond(exchange, 200, receipt.toJSONString());
    }

    /** Splits the body at the boundary; parts with a filename are files, the others fields. */
    private static void parse(byte[] body, String boundary, JSONObject fields, JSONObject files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            if (attribute(head, "filename") != null) {
                files.put(name, content.length());
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        for (String marker : new String[]{" " + key + "=\"", ";" + key + "=\""}) {
            int start = head.indexOf(marker);
            if (start >= 0) {
                start += marker.length();
                return head.substring(start, head.indexOf('"', start));
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void respond(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
