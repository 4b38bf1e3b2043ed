package com.alipay.mobile.common.transport.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alipay.mobilegw.server.LocalGatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ResourceHttpWorkerTest {
    private LocalGatewayServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalGatewayServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void resourceRequestIsFetchedFromTheServerByTheResourceWorker() throws Exception {
        byte[] data = "resource body".getBytes(StandardCharsets.UTF_8);
        server.putFile("icon.png", data);
        ResourceHttpUrlRequest request = new ResourceHttpUrlRequest(server.getBaseUrl() + "/files/icon.png");

        HttpUrlResponse response = (HttpUrlResponse) HttpManager.getInstance(RuntimeEnvironment.getApplication())
                .execute(request).get(10, TimeUnit.SECONDS);

        assertEquals(200, response.getCode());
        assertArrayEquals(data, response.getResData());
    }
}
