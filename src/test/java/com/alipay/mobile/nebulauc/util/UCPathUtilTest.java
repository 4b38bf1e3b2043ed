package com.alipay.mobile.nebulauc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulauc.provider.MPUCCustomPathProvider;
import com.alipay.mobile.nebulauc.provider.UCHttpCacheProvider;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UCPathUtilTest {

    @After
    public void tearDown() {
        H5Utils.setProvider(MPUCCustomPathProvider.class.getName(), null);
        H5Flag.ucReady = false;
    }

    @Test
    public void aRegisteredPathProviderWinsAndBlankPathsFallBackToTheDefaults() {
        String defaultContainer = UCPathUtil.getContainerPath();
        assertFalse(UCPathUtil.needShortestPath());
        assertEquals(UcSdkConstants.UC_VERSION, UCPathUtil.getUCVersionPath());

        H5Utils.setProvider(MPUCCustomPathProvider.class.getName(), new MPUCCustomPathProvider() {
            @Override
            public String getContainerPath() {
                return "custom/container";
            }

            @Override
            public String getUCVersionPath() {
                return "";
            }

            @Override
            public boolean needShortestPath() {
                return true;
            }
        });

        assertEquals("custom/container", UCPathUtil.getContainerPath());
        assertNotEquals(defaultContainer, UCPathUtil.getContainerPath());
        assertEquals(UcSdkConstants.UC_VERSION, UCPathUtil.getUCVersionPath());
        assertTrue(UCPathUtil.needShortestPath());
    }

    @Test
    public void theHttpCacheIsCleanedThroughTheUcCoreOnlyOnceItIsReady() {
        // The core stand-in reports no count; the provider's own log lines show that it asked.
        H5Flag.ucReady = false;
        ShadowLog.clear();
        assertEquals(0L, new UCHttpCacheProvider().cleanHttpCache());
        assertTrue(ShadowLog.getLogs().isEmpty());

        H5Flag.ucReady = true;
        assertEquals(0L, new UCHttpCacheProvider().cleanHttpCache());
        assertFalse(ShadowLog.getLogs().isEmpty());
    }
}
