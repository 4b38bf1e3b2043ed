package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseRequester;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.RequestServiceConnection;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.DynamicReleaseCenterOperator;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.ToolsDynamicReleaseLauncherImpl;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseModel;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.msg.BroadcastReceiverDescription;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobileappcommon.biz.rpc.dynamic.DynamicResourceFacade;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dynamic-release bundle's receiver, registered by the framework from the bundle's meta info:
 * its message codes start a release query through the main launcher, whose answer is handed to the
 * tools launcher, fetched from 127.0.0.1 and recorded processed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class RealTimeReceiverTest extends StartApp.FreshStart {
    private static final byte[] BUNDLE = "bundle bytes".getBytes(StandardCharsets.UTF_8);

    private Application app;
    private final CountDownLatch processed = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        for (Class<?> type : new Class<?>[]{DynamicReleaseApi.class, DynamicReleaseCenterOperator.class,
                DynamicReleaseDatabaseHelper.class, StrategyFactory.class}) {
            ReflectionHelpers.setStaticField(type, "sInstance", null);
        }
        app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        // The bundle host that installs what the processor gets, and the tools process that
        // answers the request connection, are not in this build.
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
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(IDynamicReleaseRequester.class.getName()).setPackage(app.getPackageName()),
                new ComponentName(app, "tools"), new ToolsDynamicReleaseLauncherImpl(app));
    }

    private static String md5(byte[] data) throws Exception {
        File file = File.createTempFile("md5", null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return Md5Verifier.genFileMd5sum(file);
    }

    @Test
    public void aMessageOfTheMetaInfoStartsAReleaseRunToProcessed() throws Exception {
        gateway.putFile("bundle-r.jar", BUNDLE);
        String answer = "{\"success\":true,\"info\":[{\"success\":true,\"bizType\":\"BUNDLE\",\"version\":\"7\","
                + "\"item\":[{\"resId\":\"bundle-r\",\"resVersion\":\"2.0\",\"resStatus\":1,\"fileMD5\":\""
                + md5(BUNDLE) + "\",\"fileUrl\":\"" + gateway.getBaseUrl() + "/files/bundle-r.jar\"}]}]}";
        gateway.register(DynamicResourceFacade.OPERATION_TYPE, call -> LocalGatewayServer.Result.ok(answer));

        for (MicroDescription<?> description :
                new com_alipay_android_phone_mobilecommon_dynamicrelease_FrameworkMetaInfo().getAllDescriptions()) {
            if (description instanceof BroadcastReceiverDescription) {
                for (String code : ((BroadcastReceiverDescription) description).getMsgCode()) {
                    LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(code));
                }
            }
        }
        List<DynamicReleaseModel> rows = null;
        for (int i = 0; i < 1000 && (rows == null || rows.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            if (processed.getCount() == 0) {
                rows = DynamicReleaseDatabaseHelper.getInstance(app).query("BUNDLE", "bundle-r");
            }
        }

        assertEquals(DynamicResourceFacade.OPERATION_TYPE, gateway.getCalls().get(0).operationType);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).processed);
        // The main launcher keeps its request connection until the run's callback finishes.
        boolean released = false;
        for (int i = 0; i < 200 && !released; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            released = shadowOf(app).getUnboundServiceConnections().stream()
                    .anyMatch(connection -> connection instanceof RequestServiceConnection);
            Thread.sleep(10);
        }
        assertTrue("request connection released", released);
    }
}
