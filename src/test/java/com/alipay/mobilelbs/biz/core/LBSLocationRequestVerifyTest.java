package com.alipay.mobilelbs.biz.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alipay.mobile.common.lbs.LBSLocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LBSLocationRequestVerifyTest {

    @Test
    public void outOfRangeReGeoLevelIsResetAndOtherBizKeepsItsTimes() {
        LBSLocationRequest request = new LBSLocationRequest();
        request.setBizType("not-whitelisted");
        request.setReGeoLevel(12);
        request.setTimeOut(3000);
        request.setCacheTimeInterval(5000);
        LBSLocationRequestVerify.verifyRequestParam(request);
        assertEquals(4, request.getReGeoLevel());
        // the floors apply to whitelisted business types only
        assertEquals(3000, request.getTimeOut());
        assertEquals(5000, request.getCacheTimeInterval());

        request.setReGeoLevel(11);
        LBSLocationRequestVerify.verifyRequestParam(request);
        assertEquals(11, request.getReGeoLevel());
    }
}
