package com.uc.webview.export.internal.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.uc.webview.export.extension.UCCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class CoreSetupTaskTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SetupState.context = app;
        UCCore.setGlobalOption(NativeBridge.decode(1320), NativeBridge.decode(1316));
    }

    @After
    public void tearDown() {
        UCCore.setGlobalOption(NativeBridge.decode(1320), null);
        SetupState.context = null;
    }

    private SharedPreferences counters() {
        return app.getSharedPreferences(NativeBridge.decode(1321), Context.MODE_MULTI_PROCESS);
    }

    @Test
    public void aStatsOnlyRunCountsEachLaunchAndInstallsNothing() {
        new CoreSetupTask().setup(NativeBridge.decode(20583), true).start();
        new CoreSetupTask().setup(NativeBridge.decode(20583), true).start();

        assertEquals(2, counters().getInt(NativeBridge.decode(1322), 0));
        assertEquals(2, counters().getInt(NativeBridge.decode(1323), 0));
    }

    @Test
    public void aSharedUcmCoreAndAHostFilterResetTheCounters() {
        new CoreSetupTask().setup(NativeBridge.decode(20583), true).start();
        Callable<Boolean> hostFilter = () -> true;

        new CoreSetupTask().setup(NativeBridge.decode(20583), true)
                .setup(NativeBridge.decode(20584), true)
                .setup(NativeBridge.decode(20585), true)
                .setup(NativeBridge.decode(20586), hostFilter)
                .start();

        assertEquals(0, counters().getInt(NativeBridge.decode(1322), -1));
        assertEquals(0, counters().getInt(NativeBridge.decode(1323), -1));
    }

    /** The value logged after the given prefix by the installer's last report line with it. */
    private static String reported(String prefix) {
        String value = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CoreSetupTask.class.getSimpleName())) {
            int at = item.msg.indexOf(" " + prefix);
            if (at >= 0) {
                value = item.msg.substring(at + 1 + prefix.length());
            }
        }
        return value;
    }

    @Test
    public void aDisabledInstallReportsItsStepApartFromTheUntouchedErrorState() {
        CoreSetupTask.installFromUpdate(app, "test", "core.zip");

        assertNotEquals(reported(NativeBridge.decode(1292)), reported(NativeBridge.decode(1293)));
    }
}
