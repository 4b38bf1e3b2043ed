/*
 * Local replacement of the AMap search REST host (an outside server), on 127.0.0.1 at an
 * ephemeral port, for runs and tests. The search requests name their host by a hidden URL; they
 * reach this server through the platform's HTTP proxy setting (http.proxyHost / http.proxyPort),
 * which start() sets and stop() clears. A POST whose URL is registered goes to its handler with
 * the form body the request sent; the handler's JSON is the answer. Any other URL gets 404.
 */
package com.amap.api.services.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalSearchServer {

    /** Answers one request: the form body it sent in, the JSON to send back. */
    public interface Handler {
        String handle(String body);
    }

    /** One request as the server saw it. */
    public static class Call {
        public final String url;
        public final String body;

        Call(String url, String body) {
            this.url = url;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();

    public LocalSearchServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
    }

    /** Answers requests sent to url (as the request builds it, with or without a scheme). */
    public void handle(String url, Handler handler) {
        handlers.put(key(url), handler);
    }

    public List<Call> calls() {
        return calls;
    }

    public void start() {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private static String key(String url) {
        String rest = url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
        while (rest.endsWith("/")) {
            rest = rest.substring(0, rest.length() - 1);
        }
        return rest;
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String url = key((host == null ? "" : host) + (uri.getRawPath() == null ? "" : uri.getRawPath()));
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        calls.add(new Call(url, body));
        Handler handler = handlers.get(url);
        byte[] answer = handler == null ? new byte[0] : handler.handle(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(handler == null ? 404 : 200, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }
}
