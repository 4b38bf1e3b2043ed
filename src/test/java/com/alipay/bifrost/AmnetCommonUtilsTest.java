package com.alipay.bifrost;

import static org.junit.Assert.assertTrue;

import com.alipay.mobile.common.logging.LogContextImpl;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmnetCommonUtilsTest {

    @Test
    public void linkPerformanceReportIsRecordedAsAMonitorLog() {
        BifrostEnvUtils.setContext(RuntimeEnvironment.getApplication());
        byte[] report = new Universal(Arrays.asList(new StrStrItem("link-cost", "42"),
                new StrStrItem("no-value", null))).toByteArray();

        AmnetCommonUtils.reportPerfinfo(report);

        boolean found = false;
        for (LogEvent event : ((LogContextImpl) LoggerFactory.getLogContext())
                .getPending(LogCategory.CATEGORY_PERFORMANCE)) {
            String line = String.valueOf(event.getMessage());
            if (line.contains("link-cost=42")) {
                found = true;
                assertTrue(!line.contains("no-value"));
            }
        }
        assertTrue(found);
    }
}
