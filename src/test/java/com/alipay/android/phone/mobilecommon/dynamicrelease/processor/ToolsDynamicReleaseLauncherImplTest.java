package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseModel;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobileappcommon.biz.rpc.dynamic.DynamicResourceFacade;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A release query of the tools launcher: the requester starts it, the framework's RPC service
 * asks the local gateway, and the answer's item is fetched from 127.0.0.1 and recorded processed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ToolsDynamicReleaseLauncherImplTest {
    private static final byte[] BUNDLE = "bundle bytes".getBytes(StandardCharsets.UTF_8);

    private Application app;
    private LocalGatewayServer gateway;
    private final CountDownLatch processed = new CountDownLatch(1);

    /** The framework and its agent keep the first app; cleared so each test's app sets them up. */
    @BeforeClass
    public static void resetFramework() {
        StartApp.resetFramework();
    }

    @Before
    public void setUp() throws Exception {
        for (Class<?> type : new Class<?>[]{DynamicReleaseCenterOperator.class, DynamicReleaseDatabaseHelper.class,
                StrategyFactory.class}) {
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        // The bundle host that installs what the processor gets is not in this build.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "processor"),
                new IDynamicReleaseProcessor.Stub() {
                    @Override
                    public DynamicReleaseProcessResult processDynamicRelease(String source, int type,
                            List<DynamicReleaseEntity> entities, List<DynamicReleaseEntity> others, String extra) {
                        processed.countDown();
                        return DynamicReleaseProcessResult.SUCCESS;
                    }

                    @Override
                    public void processRpcLimit(long limit) {
                    }

                    @Override
                    public boolean unzip(String zip, String path) {
                        return false;
                    }
                });
    }

    @After
    public void tearDown() {
        gateway.stop();
        StartApp.resetFramework();
    }

    private static String md5(byte[] data) throws Exception {
        File file = File.createTempFile("md5", null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return Md5Verifier.genFileMd5sum(file);
    }

    @Test
    public void queryAnsweredByTheGatewayIsFetchedAndRecordedProcessed() throws Exception {
        gateway.putFile("bundle-a.jar", BUNDLE);
        String answer = "{\"success\":true,\"info\":[{\"success\":true,\"bizType\":\"BUNDLE\",\"version\":\"7\","
                + "\"item\":[{\"resId\":\"bundle-a\",\"resVersion\":\"2.0\",\"resStatus\":1,\"fileMD5\":\""
                + md5(BUNDLE) + "\",\"fileUrl\":\"" + gateway.getBaseUrl() + "/files/bundle-a.jar\"}]}]}";
        gateway.register(DynamicResourceFacade.OPERATION_TYPE, call -> LocalGatewayServer.Result.ok(answer));

        new ToolsDynamicReleaseLauncherImpl(app).request(new Bundle(), null);
        for (int i = 0; i < 1000 && processed.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<DynamicReleaseModel> rows = null;
        for (int i = 0; i < 500 && rows == null; i++) {
            rows = DynamicReleaseDatabaseHelper.getInstance(app).query("BUNDLE", "bundle-a");
            Thread.sleep(10);
        }

        assertEquals(1, rows.size());
        assertTrue(rows.get(0).processed);
        JSONObject request = gateway.getCalls().get(0).requestData.getJSONObject(0);
        assertTrue(request.getJSONArray("bizTypes").contains("BUNDLE"));
    }
}
