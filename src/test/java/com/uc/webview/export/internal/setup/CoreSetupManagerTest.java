package com.uc.webview.export.internal.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.uc.webview.export.internal.SDKFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import strings.NativeBridge;

/**
 * The UC setup pipeline on a core archive made in the test: the launcher readies the setup, the
 * setup manager hands the archive to the decompress step, which unpacks it and hands the folder on
 * to the base core setup step; that finds the core package there and loads its SDK shell up to the
 * native core's own setup entry, which is not here, so the run ends with the SDK's own failure for
 * it. Without the main setup option the manager boots the lite setup, which loads no core and sets
 * the system web view's core type (2).
 */
@RunWith(RobolectricTestRunner.class)
public class CoreSetupManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCoreArchiveIsUnpackedAndLoadedUntilTheNativeCoreEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File archive = coreArchive(folder);
        File cores = folder.newFolder("cores");

        SetupLauncher.dispatch(10, app, null);
        assertSame(app, SetupState.context);

        CoreSetupManager manager = CoreSetupManager.getInstance();
        manager.setup(NativeBridge.get(47666), true)
                .setup(NativeBridge.get(47667), app)
                .setup(NativeBridge.get(47673), archive.getAbsolutePath())
                .setup(NativeBridge.decode(43560), archive.getAbsolutePath())
                .setup(NativeBridge.decode(43561), cores.getAbsolutePath())
                .setup(NativeBridge.decode(43569), app)
                .setup(NativeBridge.decode(20508), app)
                .setup(NativeBridge.getString(41731), cores.getAbsolutePath());
        try {
            manager.start();
            fail("the setup passed without a native core");
        } catch (UCSetupException e) {
            assertEquals(4014, e.errCode());
        }
        assertEquals(4014, manager.getException().errCode());
        assertTrue(containsFile(cores, NativeBridge.getString(41681)));
    }

    @Test
    public void withoutTheMainSetupOptionTheLiteSetupPicksTheSystemWebView() {
        Application app = RuntimeEnvironment.getApplication();
        SDKFactory.setCoreType(0);

        CoreSetupManager manager = CoreSetupManager.getInstance();
        manager.setup(NativeBridge.get(47666), false).setup(NativeBridge.get(47667), app).start();

        assertEquals(2, SDKFactory.getCoreType());
    }

    @Test
    public void aCoreStepThatSucceededUnderACollectMaskIsNotCollected() {
        CoreSetupManager manager = CoreSetupManager.getInstance();
        manager.setup(NativeBridge.getString(47914), 0x20);
        try {
            new SetupResultCallback(manager).onReceiveValue(new KernelCheckTask());

            assertNull(manager.pendingTasks);
        } finally {
            manager.setup(NativeBridge.getString(47914), 0);
        }
    }

    /** A core archive as the setup reads it, made in the folder: the core file and the core's folder. */
    public static File coreArchive(TemporaryFolder folder) throws IOException {
        File archive = folder.newFile("core.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry(NativeBridge.getString(41681)));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(NativeBridge.getString(41682) + "/"));
            zip.closeEntry();
        }
        return archive;
    }

    private static boolean containsFile(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().equals(name) || file.isDirectory() && containsFile(file, name)) {
                return true;
            }
        }
        return false;
    }
}
