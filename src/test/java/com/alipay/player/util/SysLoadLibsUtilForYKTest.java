package com.alipay.player.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseApi;
import com.alipay.android.phone.mobilecommon.dynamicrelease.callback.DynamicReleaseCallback;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The player's bundle check: a bundle that is not installed is asked for, and a download that
 * fails leaves it counted as missing, so the next check asks for it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SysLoadLibsUtilForYKTest.FailingDownload.class,
        instrumentedPackages = "com.alipay.android.phone.mobilecommon.dynamicrelease")
public class SysLoadLibsUtilForYKTest {

    /** The dynamic-release service (a host): the bundle is absent, and its download starts, then fails. */
    @Implements(DynamicReleaseApi.class)
    public static class FailingDownload {
        static int requests;

        @Implementation
        protected boolean isBundleExist(String bundleName) {
            return false;
        }

        @Implementation
        protected void requireBundle(String bundleName, DynamicReleaseCallback callback) {
            requests++;
            callback.onPreExecute();
            callback.onFailed(1, "network");
        }
    }

    @Test
    public void aBundleWhoseDownloadFailedIsStillMissingAndAskedForAgain() {
        BridgeTestSupport.newAgent();
        ReflectionHelpers.setStaticField(SysLoadLibsUtilForYK.class, "hasDownloadedBundle", false);
        FailingDownload.requests = 0;

        assertFalse(SysLoadLibsUtilForYK.checkSlamBundleExist());
        assertFalse(SysLoadLibsUtilForYK.checkSlamBundleExist());
        assertEquals(2, FailingDownload.requests);
    }
}
