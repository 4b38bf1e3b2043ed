/*
 * Local replacement of the lite log SDK's log server (an outside server), on 127.0.0.1 at an
 * ephemeral port, for runs and tests: keeps each uploaded log (its headers and gunzipped body)
 * and answers with the JSON status field HttpUploader reads (200), or refuses every upload with
 * HTTP 503 once refuse() is called.
 */
package com.drabelio.stack.lite.aplog;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import strings.NativeBridge;

public class LocalLogServer {
    /** One upload as the server got it. */
    public static class Upload {
        public final Map<String, String> headers;
        public final String log;

        Upload(Map<String, String> headers, String log) {
            this.headers = headers;
            this.log = log;
        }
    }

    private final HttpServer server;
    private final List<Upload> uploads = new CopyOnWriteArrayList<>();
    private volatile boolean refusing;
    private volatile int refused;

    public LocalLogServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The upload URL to hand the log: the server's root, to which the uploader adds its path. */
    public String getUploadUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void refuse() {
        refusing = true;
    }

    public int getRefused() {
        return refused;
    }

    public List<Upload> getUploads() {
        return uploads;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (refusing) {
            refused++;
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        String log = new String(readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body))), StandardCharsets.UTF_8);
        uploads.add(new Upload(headers, log));
        JSONObject answer = new JSONObject();
        answer.put(NativeBridge.getString(42808), 200);
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, len);
        }
        return bytes.toByteArray();
    }
}
