package com.alipay.xmedia.alipayadapter.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.quinox.utils.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * A media service's failures are counted per sub name in the preferences and reported once
 * enough of them came together (three by the default log settings); the count survives a new
 * process and starts again after the report.
 */
@RunWith(RobolectricTestRunner.class)
public class UnavailableReportTest {

    private static int reports() {
        return ShadowLog.getLogsForTag("XMediaLog").size();
    }

    private static void fail(String code) {
        UnavailableReport.UC_MM_BIZ_UNAVAILBLE("camera_open", code, "local-1", null, null, null, null);
    }

    @Test
    public void thirdFailureIsReportedEvenAcrossAProcessRestartAndCountingStartsAgain() {
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
        ContextHolder.setContext(RuntimeEnvironment.getApplication());

        fail("E101");
        fail("E102");
        assertEquals(0, reports());

        // A new process: the in-memory counters are gone, the stored record is read back.
        ReflectionHelpers.setStaticField(UnavailableReport.class, "unAvailbleHashMap", null);
        ReflectionHelpers.setStaticField(UnavailableReport.class, "mEditor", null);
        fail("E103");
        assertEquals(1, reports());
        String report = ShadowLog.getLogsForTag("XMediaLog").get(0).msg;
        assertTrue(report, report.contains("camera_open") && report.contains("E103"));

        fail("E104");
        fail("E105");
        assertEquals(1, reports());
    }
}
