package com.alipay.mobile.nebulaappproxy.subpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulaappproxy.utils.Callback;
import com.bea.plugin.BridgeTestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A sub package fetched from a server on 127.0.0.1 is reported installed with its package name and
 * saved file; once the server is gone the same task reports the package not prepared. Built by
 * hand: nothing in the first commit creates it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubPackagePrepareTaskTest {

    @Test
    public void downloadedPackageIsReportedAndAFailedOneIsNot() throws Exception {
        BridgeTestSupport.attachAgent();
        final byte[] body = "sub package".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sub.tar", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sub.tar";
        final List<JSONObject> results = new ArrayList<>();
        Callback<JSONObject> callback = results::add;
        SubPackagePrepareTask task = new SubPackagePrepareTask("2021000000000001", "pages/sub", url, callback);
        try {
            task.run();
        } finally {
            server.stop(0);
        }
        assertEquals(1, results.size());
        List<Object> values = new ArrayList<>(results.get(0).values());
        assertTrue(values.contains(Boolean.TRUE));
        assertTrue(values.contains("pages/sub"));
        File saved = null;
        for (Object value : values) {
            if (value instanceof String && new File((String) value).isFile()) {
                saved = new File((String) value);
            }
        }
        assertTrue(saved != null && new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).equals("sub package"));

        task.run();
        assertEquals(2, results.size());
        assertEquals(2, results.get(1).size());
        assertTrue(results.get(1).containsValue(Boolean.FALSE));
        assertTrue(results.get(1).containsValue("pages/sub"));
    }
}
