package com.alipay.mobile.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.mas.adapter.api.MPLogger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogUploadTest {
    private LocalGatewayServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StartApp.startGateway(app);
        LoggerFactoryBinder.bind(app);
        // bind works once a process; the host of this test's log server is set as the log
        // service sets it
        LoggerFactory.getLogContext().setLogHostNoCommit(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedEventIsUploadedAsABatchToTheLogServer() {
        Map<String, String> params = new HashMap<>();
        params.put("k", "v");
        MPLogger.event("evt-1", "biz", params);
        MPLogger.uploadAll();

        List<String> batches = server.getLogBatches(LogCategory.CATEGORY_BEHAVIOUR);
        assertEquals(1, batches.size());
        assertTrue(batches.get(0).contains("evt-1"));
        assertTrue(batches.get(0).contains("k=v"));
        // once uploaded, the lines are not sent again
        LoggerFactory.getLogContext().upload(LogCategory.CATEGORY_BEHAVIOUR);
        assertEquals(1, server.getLogBatches(LogCategory.CATEGORY_BEHAVIOUR).size());
    }
}
