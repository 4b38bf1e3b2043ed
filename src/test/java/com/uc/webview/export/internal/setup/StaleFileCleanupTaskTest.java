package com.uc.webview.export.internal.setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.UCMPackageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import strings.NativeBridge;

/**
 * The setup's cleanup step, on core folders made here: once a UC core is loaded and cleanup is
 * switched on, the other cores in the core folder are deleted and the loaded one stays.
 */
@RunWith(RobolectricTestRunner.class)
public class StaleFileCleanupTaskTest {

    private Application app;
    private File cores;
    private File loaded;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        cores = CoreSetupUtils.getOrCreateDir(app, NativeBridge.a(47310));
        loaded = new File(cores, "loaded");
        for (String core : new String[]{"old1", "old2", "loaded"}) {
            File dir = new File(cores, core);
            dir.mkdirs();
            assertTrue(new File(dir, "core.so").createNewFile());
        }
        UCMRunningInfo info = new UCMRunningInfo();
        info.coreType = 1;
        info.ucmPackageInfo = new UCMPackageInfo(app, app.getPackageName(), loaded.getPath(), loaded.getPath(), loaded.getPath(), null, null, null, null, false, false);
        UCSetupTask.setTotalLoadedUCM(info);
        UCCore.setGlobalOption(NativeBridge.a(47301), NativeBridge.a(47302));
    }

    @After
    public void tearDown() {
        UCCore.setGlobalOption(NativeBridge.a(47301), null);
        UCSetupTask.setTotalLoadedUCM(null);
    }

    private void runCleanup() {
        new StaleFileCleanupTask().setup(NativeBridge.a(47300), app).start();
    }

    @Test
    public void theOtherCoresAreDeletedAndTheLoadedOneKept() {
        runCleanup();

        assertFalse(new File(cores, "old1").exists());
        assertFalse(new File(cores, "old2").exists());
        assertTrue(new File(loaded, "core.so").exists());
    }

    @Test
    public void nothingIsDeletedWithoutTheCleanupOptionOrForTheSystemCore() {
        UCCore.setGlobalOption(NativeBridge.a(47301), null);
        runCleanup();
        assertTrue(new File(cores, "old1/core.so").exists());

        UCCore.setGlobalOption(NativeBridge.a(47301), NativeBridge.a(47302));
        UCSetupTask.getTotalLoadedUCM().coreType = 2;
        runCleanup();
        assertTrue(new File(cores, "old1/core.so").exists());
        assertTrue(new File(cores, "old2/core.so").exists());
    }
}
