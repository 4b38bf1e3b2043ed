package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseContext;
import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseProcessService;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseModel;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The release server's answer (items served from 127.0.0.1) through the centre: checked, fetched,
 * verified by MD5, handed to the processor behind the process service, recorded processed.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicReleaseCenterOperatorTest {
    private static final byte[] BUNDLE = "bundle bytes".getBytes(StandardCharsets.UTF_8);

    private Application app;
    private LocalGatewayServer server;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<DynamicReleaseEntity> processed = Collections.synchronizedList(new ArrayList<>());
    private final List<String> processedMd5s = Collections.synchronizedList(new ArrayList<>());

    /** The centre, its database and strategy are once-a-process; cleared so each test's app has its own. */
    private static void resetOnceAProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{DynamicReleaseCenterOperator.class, DynamicReleaseDatabaseHelper.class,
                StrategyFactory.class, DynamicReleaseContext.class}) {
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        resetOnceAProcess();
        app = RuntimeEnvironment.getApplication();
        server = new LocalGatewayServer().start();
        server.putFile("bundle-a.jar", BUNDLE);
        // The bundle host that installs what the processor gets is not in this build: the bound
        // process service answers with this processor, which takes the entities.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "processor"),
                new IDynamicReleaseProcessor.Stub() {
                    @Override
                    public DynamicReleaseProcessResult processDynamicRelease(String source, int type,
                            List<DynamicReleaseEntity> entities, List<DynamicReleaseEntity> others, String extra) {
                        for (DynamicReleaseEntity entity : entities == null ? Collections.<DynamicReleaseEntity>emptyList() : entities) {
                            processed.add(entity);
                            processedMd5s.add(Md5Verifier.genFileMd5sum(new File(entity.getLocation())));
                        }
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
        server.stop();
        worker.shutdownNow();
    }

    private static String md5(byte[] data) throws Exception {
        File file = File.createTempFile("md5", null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return Md5Verifier.genFileMd5sum(file);
    }

    private DynamicResourceResult answer(String fileMd5) {
        DynamicResourceItem item = new DynamicResourceItem();
        item.resId = "bundle-a";
        item.resVersion = "2.0";
        item.resStatus = 1;
        item.fileMD5 = fileMd5;
        item.fileUrl = server.getBaseUrl() + "/files/bundle-a.jar";
        DynamicResourceInfo info = new DynamicResourceInfo();
        info.success = true;
        info.bizType = DynamicResourceBizType.BUNDLE;
        info.version = "7";
        info.item = new ArrayList<>(Collections.singletonList(item));
        DynamicResourceResult result = new DynamicResourceResult();
        result.success = true;
        result.resourceInfos = Collections.singletonList(info);
        return result;
    }

    /** Runs the centre off the main thread (it waits for the service bind) while the main looper runs. */
    private boolean process(DynamicResourceResult result) throws Exception {
        Future<Boolean> done = worker.submit(() -> DynamicReleaseCenterOperator.getInstance(app)
                .processDynamicReleaseResult(new RequestInfo(), result));
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.get();
    }

    @Test
    public void itemIsFetchedVerifiedAndRecordedProcessed() throws Exception {
        assertTrue(process(answer(md5(BUNDLE))));

        assertEquals(1, processed.size());
        assertEquals(md5(BUNDLE), processedMd5s.get(0));
        assertEquals(new File(new File(app.getFilesDir(), "bundle"), "7"), new File(processed.get(0).getLocation()).getParentFile());
        List<DynamicReleaseModel> rows = DynamicReleaseDatabaseHelper.getInstance(app).query("BUNDLE", "bundle-a");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).processed);
        assertEquals("2.0", rows.get(0).resVersion);
    }

    @Test
    public void itemWithAQuoteInItsVersionIsRecorded() throws Exception {
        DynamicResourceResult result = answer(md5(BUNDLE));
        result.resourceInfos.get(0).item.get(0).resVersion = "2.0'b";
        assertTrue(process(result));

        List<DynamicReleaseModel> rows = DynamicReleaseDatabaseHelper.getInstance(app).query("BUNDLE", "bundle-a");
        assertEquals(1, rows.size());
        assertEquals("2.0'b", rows.get(0).resVersion);
    }

    @Test
    public void bundleTheHostCannotInstallStaysUnprocessed() throws Exception {
        // The process service's own processor: bundles go to BundleProcessor, whose installer is
        // the bundle host's (not in this build), so the install fails.
        IBinder binder = Robolectric.setupService(DynamicReleaseProcessService.class)
                .onBind(new Intent(app, DynamicReleaseProcessService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DynamicReleaseProcessService.class), binder);

        process(answer(md5(BUNDLE)));

        assertNull(DynamicReleaseDatabaseHelper.getInstance(app).query("BUNDLE", "bundle-a"));
        DynamicReleaseEntity entity = new DynamicReleaseEntity("7", "bundle-a", "2.0", null, null, "/nowhere.jar");
        assertEquals(DynamicReleaseProcessResult.FAILED, IDynamicReleaseProcessor.Stub.asInterface(binder)
                .processDynamicRelease("BUNDLE", 0, Collections.singletonList(entity), null, null));
    }

    @Test
    public void refusedBindLeavesTheItemUnprocessed() throws Exception {
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "processor"));
        DynamicResourceResult result = answer(md5(BUNDLE));
        Future<Boolean> done = worker.submit(() -> DynamicReleaseCenterOperator.getInstance(app)
                .processDynamicReleaseResult(new RequestInfo(), result));

        done.get(30, TimeUnit.SECONDS);
        assertTrue(processed.isEmpty());
        assertNull(DynamicReleaseDatabaseHelper.getInstance(app).query("BUNDLE", "bundle-a"));
    }

    @Test
    public void tamperedFileIsRefused() throws Exception {
        server.putFile("bundle-a.jar", "tampered bytes".getBytes(StandardCharsets.UTF_8));

        process(answer(md5(BUNDLE)));

        assertTrue(processed.isEmpty());
        File dir = new File(new File(app.getFilesDir(), "bundle"), "7");
        String[] left = dir.list();
        assertTrue(left == null || left.length == 0);
        assertNull(DynamicReleaseDatabaseHelper.getInstance(app).query("BUNDLE", "bundle-a"));
    }

    @Test
    public void rollbackIsLegalOnlyForAnAppliedVersion() throws Exception {
        DynamicResourceResult rollback = answer(null);
        rollback.resourceInfos.get(0).bizType = DynamicResourceBizType.BIRDNEST;
        rollback.resourceInfos.get(0).item.get(0).resStatus = 0;
        assertFalse(process(rollback));

        DynamicResourceResult apply = answer(md5(BUNDLE));
        apply.resourceInfos.get(0).bizType = DynamicResourceBizType.BIRDNEST;
        assertTrue(process(apply));
        assertTrue(process(rollback));
    }

    @Test
    public void quickHotPatchRollbackResetsTheAppliedPatch() throws Exception {
        LoggerFactory.getLogContext().setHotpatchVersion("3");
        LoggerFactory.getLogContext().setHotpatchDesc("patch 3");
        DynamicResourceResult rollback = answer(null);
        DynamicResourceInfo info = rollback.resourceInfos.get(0);
        info.bizType = DynamicResourceBizType.HOTPATCH;
        info.rollback = true;
        info.quickRollback = 1;
        info.item = null;

        assertTrue(process(rollback));

        String version = LoggerFactory.getLogContext().getHotpatchVersion();
        assertNotEquals("3", version);
        assertEquals(version, LoggerFactory.getLogContext().getHotpatchDesc());
    }

    @Test
    public void itemWithoutMd5IsIllegal() throws Exception {
        assertFalse(process(answer(null)));

        assertTrue(processed.isEmpty());
        assertFalse(new File(new File(app.getFilesDir(), "bundle"), "7").exists());
    }
}
