package com.alipay.mobile.nebulacore.appcenter.center;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.appcenter.parse.H5ContentPackagePool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's setup pools its app's content package when the app provider reports that the app has
 * an offline package, and pools none when it reports none. The start params carry no app id, so
 * the app is "" (H5Utils.getString's default) both for the provider and for the pool.
 */
@RunWith(RobolectricTestRunner.class)
public class H5AppCenterTest {

    @After
    public void tearDown() {
        H5Utils.setProvider(H5AppProvider.class.getName(), null);
        H5ContentPackagePool.clearPackage("");
    }

    @Test
    public void setupPagePoolsThePackageOnlyWhenTheAppHasOne() {
        registerAppProvider(false);
        H5AppCenter.setupPage(new Bundle(), false, false);
        assertNull(H5ContentPackagePool.getPackage(""));

        registerAppProvider(true);
        H5AppCenter.setupPage(new Bundle(), false, false);
        assertNotNull(H5ContentPackagePool.getPackage(""));
    }

    private static void registerAppProvider(boolean hasPackage) {
        H5Utils.setProvider(H5AppProvider.class.getName(), new H5AppProvider() {
            @Override
            public boolean isInstalled(String appId, String version) {
                return hasPackage;
            }

            @Override
            public boolean hasPackage(String appId, String version) {
                return hasPackage;
            }
        });
    }
}
