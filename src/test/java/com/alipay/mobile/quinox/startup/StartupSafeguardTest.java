package com.alipay.mobile.quinox.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupSafeguardTest {

    @Test
    public void thirdCrashedStartTakesTheConservativeStart() {
        Application app = RuntimeEnvironment.getApplication();
        StartupSafeguard safeguard = StartupSafeguard.getInstance().init(app);
        assertFalse(safeguard.isConverativeStartup());

        safeguard.handleContinuousCrash(1, "signal 11 (SIGSEGV) in libmain.so, start 1");
        safeguard.handleContinuousCrash(1, "signal 11 (SIGSEGV) in libmain.so, start 2");
        assertFalse(safeguard.isConverativeStartup());

        safeguard.handleContinuousCrash(1, "signal 11 (SIGSEGV) in libmain.so, start 3");
        assertTrue(safeguard.isConverativeStartup());
    }

    @Test
    public void nativeCrashesWithoutDetailsAreNotCounted() {
        ReflectionHelpers.setStaticField(StartupSafeguard.class, "instance", null);
        StartupSafeguard safeguard = StartupSafeguard.getInstance().init(RuntimeEnvironment.getApplication());

        for (int start = 0; start < 3; start++) {
            safeguard.handleContinuousCrash(1, "");
        }
        assertFalse(safeguard.isConverativeStartup());
    }
}
