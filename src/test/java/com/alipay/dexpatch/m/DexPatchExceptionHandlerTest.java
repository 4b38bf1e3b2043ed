package com.alipay.dexpatch.m;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The patch crash guard: a start that does not end cleanly fuses patching on the next start of the
 * same version, and a crash is kept for the next start's report (QuinoxlessFramework.setup reads it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DexPatchExceptionHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Before
    public void setUp() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // the build's manifest names no version, and a start without one always fuses
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        ReflectionHelpers.setStaticField(DexPatchExceptionHandler.class, "instance", null);
    }

    /** The handler is one a process: a new start gets a new one. */
    private DexPatchExceptionHandler nextStart() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        ReflectionHelpers.setStaticField(DexPatchExceptionHandler.class, "instance", null);
        return DexPatchExceptionHandler.createInstance(app);
    }

    @Test
    public void aStartThatDidNotEndCleanlyFusesTheNextStartAndACleanOneDoesNot() {
        DexPatchExceptionHandler clean = nextStart();
        clean.setup();
        clean.takeDown();
        DexPatchExceptionHandler afterClean = nextStart();
        assertFalse(afterClean.shouldFuse());
        assertFalse(afterClean.shouldReportFuse());

        afterClean.setup();
        DexPatchExceptionHandler afterUnfinished = nextStart();
        assertTrue(afterUnfinished.shouldFuse());
        assertTrue(afterUnfinished.shouldReportFuse());
    }

    @Test
    public void aCrashIsKeptForTheNextStartUnlessRecordingIsOff() {
        DexPatchExceptionHandler first = nextStart();
        assertNull(first.getLastCrashInfo());
        first.setup();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("patched start failed"));
        assertTrue(nextStart().getLastCrashInfo().contains("patched start failed"));

        DexPatchExceptionHandler quiet = nextStart();
        quiet.takeDown();
        quiet = nextStart();
        quiet.setup();
        quiet.setDoRecordCrash(false);
        quiet.uncaughtException(Thread.currentThread(), new IllegalStateException("not kept"));
        assertNull(nextStart().getLastCrashInfo());
    }
}
