package com.alipay.mobile.common.nbnet.biz.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class NBNetStatusUtilTest {

    @Test
    public void readEndingEarlyGetsTheEndOfFileCode() {
        assertEquals(-20, NBNetStatusUtil.resolveErrorCode(new IOException(new EOFException("stream ended"))));
    }
}
