package com.uc.crashsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.uc.crashsdk.data.FileUtils2;
import com.uc.crashsdk.data.TaskScheduler;
import com.uc.crashsdk.export.CustomInfo;
import com.uc.crashsdk.export.VersionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CrashConfigManagerTest {

    @After
    public void tearDown() {
        if (CrashConfigManager.isConfigured()) {
            FileUtils2.deleteRecursive(new File(CrashConfigManager.getTagFilesPath()));
            FileUtils2.deleteRecursive(new File(CrashConfigManager.getCrashLogsPath()));
        }
    }

    @Test
    public void initKeepsTheSettingsAndCreatesTheTagAndLogFolders() {
        FileUtils2.init(RuntimeEnvironment.getApplication());
        CustomInfo customInfo = new CustomInfo();
        customInfo.mTagFilesFolderName = "crash_tags";
        customInfo.mCrashLogsFolderName = "crash_logs";
        customInfo.mZippedLogExtension = ".gz";
        customInfo.mIsInternational = true;
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.mVersion = "9.1.0";

        CrashConfigManager.init(customInfo, versionInfo);

        assertEquals("9.1.0", CrashConfigManager.getSubVersion());
        assertTrue(CrashConfigManager.isInternational());
        assertFalse(ProcessStateManager.isIsolatedProcess());
        assertTrue(new File(CrashConfigManager.getTagFilesPath()).isDirectory());
        assertTrue(new File(CrashConfigManager.getCrashLogsPath()).isDirectory());
    }

    @Test
    public void aRestartIntentForTheLaunchScreenIsPrepared() {
        Application app = RuntimeEnvironment.getApplication();
        FileUtils2.init(app);
        CustomInfo customInfo = new CustomInfo();
        customInfo.mTagFilesFolderName = "crash_tags";
        customInfo.mCrashLogsFolderName = "crash_logs";
        CrashConfigManager.init(customInfo, new VersionInfo());

        RestartScheduler.scheduleRestart();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(PendingIntent.getActivity(app, 0, launch, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
    }

    @Test
    public void aTaskPostedTwiceCanStillBeCancelledAfterItsFirstRun() {
        AtomicInteger runs = new AtomicInteger();
        Runnable task = runs::incrementAndGet;
        TaskScheduler.postDelayed(2, task, 0);
        TaskScheduler.postDelayed(2, task, 1000);
        shadowOf(Looper.getMainLooper()).idle();

        TaskScheduler.cancel(task);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, runs.get());
    }

    @Test
    public void aFileIsReadWholeThoughACharacterSpansTwoChunks() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 255; i++) {
            text.append('a');
        }
        byte[] bytes = text.append('\u00e9').toString().getBytes();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chunks.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }

        assertEquals(new String(bytes), FileUtils2.readFile(file));
    }
}
