package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

import static org.junit.Assert.assertTrue;

import com.alipay.mobile.common.logging.LogContextImpl;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorInfoUtilTest {

    @Test
    public void networkMonitorRecordIsWrittenAsAPerformanceLog() {
        MonitorLoggerModel model = new MonitorLoggerModel();
        model.setBizType("NETSDK-TEST");
        model.setSubType("rpc");
        model.setParam1("p1");
        model.getExtParams().put("cost", "12");

        MonitorInfoUtil.record(model);

        boolean found = false;
        for (LogEvent event : ((LogContextImpl) LoggerFactory.getLogContext())
                .getPending(LogCategory.CATEGORY_PERFORMANCE)) {
            String line = String.valueOf(event.getMessage());
            if (line.contains("NETSDK-TEST") && line.contains("rpc") && line.contains("p1")) {
                found = true;
            }
        }
        assertTrue(found);
    }
}
