package com.youku.playerservice.data.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.mobilegw.server.LocalGatewayServer;
import com.youku.upsplayer.data.GetInfoResult;
import com.youku.upsplayer.data.RequestData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DTNHttpTaskTest {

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
    public void readsThePlayInfoFromTheLocalServerAndReportsAMissingOne() {
        String playInfo = "{\"data\":{\"video\":{\"id\":\"v1\"}}}";
        server.putFile("ups/v1", playInfo.getBytes(StandardCharsets.UTF_8));
        final List<String> infos = new ArrayList<>();
        DTNHttpTask task = new DTNHttpTask(new DTNHttpTask.IStateInfoListener() {
            @Override
            public void onInfo(String info) {
                infos.add(info);
            }
        });

        RequestData request = new RequestData();
        request.url = server.getBaseUrl() + "/files/ups/v1";
        request.connect_timeout = 5000;
        GetInfoResult result = task.getData(request);

        assertEquals(playInfo, result.data);
        assertTrue(result.connectStat.connect_success);
        assertEquals(200, result.connectStat.response_code);
        assertEquals(1, infos.size());

        RequestData missing = new RequestData();
        missing.url = server.getBaseUrl() + "/files/ups/none";
        missing.connect_timeout = 5000;
        GetInfoResult failed = task.getData(missing);

        assertFalse(failed.connectStat.connect_success);
        assertEquals(404, failed.connectStat.response_code);
    }
}
