package com.uc.webview.export.business.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.uc.webview.export.business.BusinessWrapper;
import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.internal.setup.CoreSetupManagerTest;
import com.uc.webview.export.internal.setup.UCSetupException;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import strings.NativeBridge;

/**
 * The business core load task as BusinessWrapper hands it out: without its own load options it
 * takes its error route, which hands the setup to the SDK's setup task with the task's options;
 * on a core archive made in the test that setup runs until the native core's setup entry, which
 * is not here, and its 4014 ends the business task.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreLoadTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void withoutItsLoadOptionsTheTaskHandsTheSetupToTheSdkWhichEndsAtTheNativeCore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File archive = CoreSetupManagerTest.coreArchive(folder);
        File cores = folder.newFolder("cores");

        CoreLoadTask task = (CoreLoadTask) BusinessWrapper.setup(NativeBridge.get(47667), app)
                // the SDK's setup task reads these from the options the business task hands it
                .setup(NativeBridge.get(47666), true)
                .setup(NativeBridge.get(47673), archive.getAbsolutePath())
                .setup(NativeBridge.decode(43560), archive.getAbsolutePath())
                .setup(NativeBridge.decode(43561), cores.getAbsolutePath())
                .setup(NativeBridge.decode(43569), app)
                .setup(NativeBridge.decode(20508), app)
                .setup(NativeBridge.getString(41731), cores.getAbsolutePath());
        try {
            task.start();
            fail("the setup passed without a native core");
        } catch (UCSetupException e) {
            assertEquals(4014, e.errCode());
        }
        assertEquals(4014, task.getException().errCode());
        assertEquals(Arrays.asList(SetupStats.Reason.START, SetupStats.Reason.ALREADY_SET, SetupStats.Reason.ALREADY_SET),
                task.reasonTracker.records);
    }
}
