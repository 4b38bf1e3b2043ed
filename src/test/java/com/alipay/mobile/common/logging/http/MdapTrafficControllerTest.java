package com.alipay.mobile.common.logging.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.alipay.mobile.common.logging.LoggerFactoryBinder;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.LoggingSPCache;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.mas.adapter.api.MPLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

/** The daily log upload cap: once a category sent over 2 MB today, its next upload is held back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MdapTrafficControllerTest {
    private LocalGatewayServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StartApp.startGateway(app);
        LoggerFactoryBinder.bind(app);
        LoggerFactory.getLogContext().setLogHostNoCommit(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        // the logging layer's preferences outlive this test's app: today's count is dropped so
        // that later uploads in this process start under the cap
        ((SharedPreferences) ReflectionHelpers.getField(LoggingSPCache.getInstance(), "prefs")).edit().clear().commit();
    }

    @Test
    public void aCategoryOverTheDailyCapIsNotUploadedAgainToday() {
        // the cap is counted while a network is up: the host's mobile network gets the name a
        // device gives it (the shadow's has none)
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ReflectionHelpers.setField(cm.getActiveNetworkInfo(), "mTypeName", "MOBILE");
        StringBuilder big = new StringBuilder();
        while (big.length() < 2 * 1024 * 1024 + 1024) {
            big.append("0123456789abcdef");
        }
        MPLogger.event("big-evt", "biz", Collections.singletonMap("blob", big.toString()));
        MPLogger.uploadAll();
        assertEquals(1, server.getLogBatches(LogCategory.CATEGORY_BEHAVIOUR).size());

        MPLogger.event("after-cap", "biz", Collections.singletonMap("k", "v"));
        MPLogger.uploadAll();

        List<String> batches = server.getLogBatches(LogCategory.CATEGORY_BEHAVIOUR);
        assertEquals(1, batches.size());
        assertTrue(batches.get(0).contains("big-evt"));
        assertFalse(batches.get(0).contains("after-cap"));
    }
}
