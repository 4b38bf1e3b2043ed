package com.alipay.mobilelbs.biz.core.log;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobilelbs.biz.core.model.LBSResidentParam;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LBSResidentLogTest {

    @Test
    public void residentResultIsLoggedOnTheLogThreadWithItsAdcodes() throws Exception {
        LBSResidentParam param = new LBSResidentParam();
        param.mBizType = "resident-biz";
        param.mCityAdcode = "810000";
        param.mCountryAdCode = "344";
        LBSLogManager.printLog(param.initLocationLog());

        CountDownLatch done = new CountDownLatch(1);
        LBSLogManager.getmLogHandler().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains("=810000") && item.msg.contains("=344")) {
                logged = true;
            }
        }
        assertTrue(logged);
    }
}
