package com.uc.webview.export.internal.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import strings.NativeBridge;

/**
 * The setup's kernel check, on a core folder made in the test: the core package found there is
 * checked stage by stage until the core's own code is needed, which is the native core's and is
 * not here, so the run ends with the check's own failure for it.
 */
@RunWith(RobolectricTestRunner.class)
public class KernelCheckTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private KernelCheckTask task;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        File core = folder.newFolder("core");
        assertTrue(new File(core, NativeBridge.getString(41681)).createNewFile());
        assertTrue(new File(core, NativeBridge.getString(41682)).mkdirs());
        task = new KernelCheckTask();
        task.setup(NativeBridge.decode(20508), app)
                .setup(NativeBridge.decode(28409), app)
                .setup(NativeBridge.decode(28411), app)
                .setup(NativeBridge.getString(41691), core.getAbsolutePath());
    }

    private int failureCode() {
        try {
            task.start();
        } catch (UCSetupException e) {
            return e.errCode();
        }
        fail("the check did not fail");
        return 0;
    }

    @Test
    public void theFoundCoreIsCheckedUntilItsSetupEntryWhichIsMissing() {
        task.setup(NativeBridge.decode(28410), true);
        assertEquals(4014, failureCode());
        assertTrue(task.getUCM().dataDir.endsWith("core"));
    }

    @Test
    public void withoutTheVersionCheckTheDataDirPassesAndTheFlaggedLibraryCheckRunsNext() {
        task.start();

        task.setup(NativeBridge.decode(28412), 0x08);
        assertEquals(3020, failureCode());
    }
}
