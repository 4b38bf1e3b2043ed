package com.alipay.xmedia.alipayadapter.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.xmedia.common.biz.cloud.CommonConfigManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * A media service's failures are counted per sub name in the preferences and reported once the
 * log settings' least count of them came together (the stand-in's settings: no least time); the
 * count survives a new process and starts again after the report.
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
    public void failuresAreReportedAtTheConfiguredCountEvenAcrossAProcessRestartAndCountingStartsAgain() {
        BridgeTestSupport.newAgent();
        int least = CommonConfigManager.getLogConf().maxErrorCount;

        for (int i = 1; i < least; i++) {
            fail("E10" + i);
        }
        assertEquals(0, reports());

        // A new process: the in-memory counters are gone, the stored record is read back.
        ReflectionHelpers.setStaticField(UnavailableReport.class, "unAvailbleHashMap", null);
        ReflectionHelpers.setStaticField(UnavailableReport.class, "mEditor", null);
        fail("E200");
        assertEquals(1, reports());
        String report = ShadowLog.getLogsForTag("XMediaLog").get(0).msg;
        assertTrue(report, report.contains("camera_open") && report.contains("E200"));

        for (int i = 1; i < least; i++) {
            fail("E30" + i);
        }
        assertEquals(1, reports());
    }
}
