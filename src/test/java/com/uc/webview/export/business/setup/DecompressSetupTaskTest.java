package com.uc.webview.export.business.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.uc.webview.export.business.BusinessWrapper;
import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.setup.CoreSetupManagerTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import strings.NativeBridge;

/**
 * The business decompress task (as BusinessWrapper makes it) on a core archive made in the test:
 * the SDK's decompress step extracts it into the folder the task checks, and the core setup that
 * follows finds the core package there and runs until the native core's own setup entry, which is
 * not here (4014), so the task ends with its failed stage. An archive whose marker is there is not
 * decompressed again. The option keys are hidden: the test gets them through the calls the code
 * makes; the steps under the task read theirs from the options it shares with them.
 */
@RunWith(RobolectricTestRunner.class)
public class DecompressSetupTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File archive;
    private File root;
    private DecompressSetupTask task;

    @Before
    public void setUp() throws IOException {
        root = folder.newFolder("cores");
        archive = CoreSetupManagerTest.coreArchive(folder);
        task = newTask();
    }

    private DecompressSetupTask newTask() {
        Application app = RuntimeEnvironment.getApplication();
        return (DecompressSetupTask) BusinessWrapper.decompressAndODex(NativeBridge.a(31210), archive.getAbsolutePath())
                .setup(NativeBridge.a(31211), root.getAbsolutePath())
                // the SDK's decompress step shares the task's options: its archive, target and context
                .setup(NativeBridge.decode(43560), archive.getAbsolutePath())
                .setup(NativeBridge.decode(43561), root.getAbsolutePath())
                .setup(NativeBridge.decode(43569), app)
                // the core setup after it: its context and forced check, on the extracted folder
                .setup(NativeBridge.decode(20508), app)
                .setup(NativeBridge.decode(28409), app)
                .setup(NativeBridge.decode(28410), true)
                .setup(NativeBridge.decode(28411), app)
                .setup(NativeBridge.getString(41731), extractDir().getAbsolutePath());
    }

    private File extractDir() {
        return new File(UCCore.getExtractDirPath(root.getAbsolutePath(), archive.getAbsolutePath()));
    }

    @Test
    public void theArchiveIsExtractedAndTheCoreSetupEndsAtTheMissingNativeCore() {
        task.start();

        assertTrue(new File(extractDir(), NativeBridge.getString(41681)).isFile());
        assertTrue(new File(extractDir(), NativeBridge.getString(41682)).isDirectory());
        assertEquals(Arrays.asList(SetupStats.DecompressStage.START, SetupStats.DecompressStage.DECOMPRESS_STARTED,
                SetupStats.DecompressStage.FAILED), task.stats.records);
    }

    @Test
    public void anArchiveMarkedAsExtractedIsNotDecompressedAgain() {
        task.start();
        DecompressSetupTask.createMarker(root.getAbsolutePath(), archive.getAbsolutePath());
        File extracted = new File(extractDir(), NativeBridge.getString(41681));
        assertTrue(extracted.delete());

        DecompressSetupTask again = newTask();
        again.start();

        assertEquals(Arrays.asList(SetupStats.DecompressStage.START, SetupStats.DecompressStage.ALREADY_EXTRACTED),
                again.stats.records);
        assertFalse(extracted.exists());
    }
}
