/*
 * Local replacement of the mobile gateway and the log server (outside servers), on 127.0.0.1 at
 * an ephemeral port, for runs and tests. RPC: a POST whose Operation-Type header names an
 * operation goes to the handler registered for it (the form body's requestData is the JSON array
 * of arguments); the answer's Result-Status is 1000 with the handler's JSON body, the handler's
 * own status and Memo, or 3000 for an operation nobody handles. The app finds the gateway through
 * the meta-data that ReadSettingServerUrl reads. Logs: a POST to the log upload path is kept as
 * one batch per category. Files: GET /files/NAME serves a registered file with Range support; a
 * POST or PUT to /files/NAME stores the body.
 */
package com.alipay.mobilegw.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import strings.NativeBridge;

public class LocalGatewayServer {
    public static final String LOG_UPLOAD_PATH = "/loggw/logUpload.do";
    public static final String GATEWAY_PATH = "/mgw.htm";

    /** One RPC as the gateway saw it. */
    public static class Call {
        public final String operationType;
        public final Map<String, String> headers;
        public final JSONArray requestData;

        Call(String operationType, Map<String, String> headers, JSONArray requestData) {
            this.operationType = operationType;
            this.headers = headers;
            this.requestData = requestData;
        }
    }

    /** What a handler answers: a result status, a memo and a JSON body. */
    public static class Result {
        public final int status;
        public final String memo;
        public final String body;

        public Result(int status, String memo, String body) {
            this.status = status;
            this.memo = memo;
            this.body = body;
        }

        public static Result ok(String body) {
            return new Result(1000, "ok", body);
        }
    }

    public interface Handler {
        Result handle(Call call);
    }

    private final HttpServer server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, List<String>> logBatches = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public LocalGatewayServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::dispatch);
        register("get.accountopening.v1.whpToken", this::issueWhpTokens);
    }

    public LocalGatewayServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String getGatewayUrl() {
        return getBaseUrl() + GATEWAY_PATH;
    }

    public void register(String operationType, Handler handler) {
        handlers.put(operationType, handler);
    }

    public List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    public List<String> getLogBatches(String category) {
        List<String> list = logBatches.get(category);
        return list == null ? Collections.<String>emptyList() : new ArrayList<>(list);
    }

    public void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    /** The whp token operation: a fresh session token and user id and key on every call. */
    private Result issueWhpTokens(Call call) {
        String typeAttr = NativeBridge.getString(18773);
        String valueAttr = NativeBridge.getString(18777);
        JSONArray tokens = new JSONArray();
        JSONObject session = new JSONObject();
        session.put(typeAttr, NativeBridge.getString(18778));
        session.put(valueAttr, token());
        tokens.add(session);
        JSONObject user = new JSONObject();
        user.put(typeAttr, NativeBridge.getString(18779));
        user.put(valueAttr, token());
        user.put(NativeBridge.getString(18780), token());
        tokens.add(user);
        JSONObject data = new JSONObject();
        data.put(NativeBridge.getString(18772), tokens);
        JSONObject body = new JSONObject();
        body.put(NativeBridge.getString(18775), data);
        return Result.ok(body.toJSONString());
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.equals(LOG_UPLOAD_PATH) && "POST".equals(method)) {
                String category = exchange.getRequestHeaders().getFirst("logCategory");
                logBatches.computeIfAbsent(category == null ? "" : category, k -> new CopyOnWriteArrayList<String>())
                        .add(new String(body, StandardCharsets.UTF_8));
                send(exchange, 200, null, "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()), method, body);
            } else if (exchange.getRequestHeaders().getFirst("Operation-Type") != null) {
                rpc(exchange, body);
            } else {
                send(exchange, 404, null, new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, null, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void rpc(HttpExchange exchange, byte[] body) throws IOException {
        String op = exchange.getRequestHeaders().getFirst("Operation-Type");
        Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), e.getValue().isEmpty() ? null : e.getValue().get(0));
        }
        String requestData = form.get("requestData");
        Call call = new Call(op, headers, requestData == null ? new JSONArray() : JSON.parseArray(requestData));
        calls.add(call);
        Handler handler = handlers.get(op);
        Result result = handler == null ? new Result(3000, "operation not found: " + op, null) : handler.handle(call);
        Map<String, String> respHeaders = new LinkedHashMap<>();
        respHeaders.put("Result-Status", String.valueOf(result.status));
        if (result.memo != null) respHeaders.put("Memo", result.memo);
        respHeaders.put("Content-Type", "text/plain; charset=utf-8");
        send(exchange, 200, respHeaders, result.body == null ? new byte[0] : result.body.getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange, String name, String method, byte[] body) throws IOException {
        if ("POST".equals(method) || "PUT".equals(method)) {
            files.put(name, body);
            send(exchange, 200, null, "ok".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data = files.get(name);
        if (data == null) {
            send(exchange, 404, null, new byte[0]);
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept-Ranges", "bytes");
        headers.put("Content-Type", "application/octet-stream");
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            int start = Integer.parseInt(parts[0].trim());
            int end = parts.length > 1 && !parts[1].trim().isEmpty() ? Integer.parseInt(parts[1].trim()) : data.length - 1;
            if (start >= data.length) {
                headers.put("Content-Range", "bytes */" + data.length);
                send(exchange, 416, headers, new byte[0]);
                return;
            }
            end = Math.min(end, data.length - 1);
            byte[] slice = new byte[end - start + 1];
            System.arraycopy(data, start, slice, 0, slice.length);
            headers.put("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            send(exchange, 206, headers, slice);
            return;
        }
        send(exchange, 200, headers, data);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            try {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, Map<String, String> headers, byte[] body) throws IOException {
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) exchange.getResponseHeaders().set(e.getKey(), e.getValue());
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body.length > 0) out.write(body);
        }
    }
}
