package com.alipay.mobile.nebulacore.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebula.util.H5IOUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A resource that the app's package does not hold is read online off the main thread by the
 * session's content provider and handed to the page's listener on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentResponseTaskTest {
    private static final byte[] BODY = "console.log(1);".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void onlineResourceReachesTheListenerOnTheMainThread() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.js", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.js";
        H5Session session = new H5Session() {
            @Override
            public String getId() {
                return "20000001";
            }
        };
        AtomicReference<WebResourceResponse> answer = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();

        ((H5ContentProviderImpl) session.getWebProvider()).getContent(url, response -> {
            thread.set(Thread.currentThread());
            answer.set(response);
        });
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(answer.get());
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        assertArrayEquals(BODY, H5IOUtils.inputToByte(answer.get().getData()));
    }
}
