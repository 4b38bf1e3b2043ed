package com.uc.webview.export.internal.setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.uc.webview.export.internal.utility.UCMPackageInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** The module cleanup on a queued setup task whose core package is made here. */
@RunWith(RobolectricTestRunner.class)
public class ModuleFileCleanupTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theQueuedTasksSdkShellModuleIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File data = folder.newFolder("data");
        File dex = folder.newFile("sdk_shell.dex");
        UCMPackageInfo info = new UCMPackageInfo(app, app.getPackageName(), data.getPath(), data.getPath(), data.getPath(), null, null, dex.getPath(), null, false, false);
        List<AbstractCoreSetupTask> queued = new ArrayList<>();
        queued.add(new BaseSetupTask2().setUCM(info));

        new ModuleFileCleanupTask(queued).setup(NativeBridge.a(47332), app).start();

        assertFalse(dex.exists());
        assertTrue(data.exists());
    }
}
