package com.alipay.mobile.aompfilemanager.utils.h5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebulacore.appcenter.parse.H5ContentPackagePool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * A page's resource that its app's pooled package holds is found as a package resource and loaded
 * through the session's content provider; another URL is not. The app is the one the start
 * params name (here none, as the params carry no app id), pooled as H5ContentPackagePool does.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PackageResourcesTest {
    private static final String URL = "https://app.example.test/index.js";
    private final Bundle params = new Bundle();
    private String appId;

    @After
    public void tearDown() {
        H5ContentPackagePool.clearPackage(appId);
    }

    @Test
    public void packageResourceIsFoundAndLoaded() {
        byte[] body = "var a = 1;".getBytes(StandardCharsets.UTF_8);
        H5ContentPackagePool.preparePackage(params, false);
        // The params carry no app id: the pool reads it as H5Utils.getString's default, "".
        appId = "";
        H5ContentPackagePool.getPackage(appId).put(URL, body);
        H5Page page = new H5Page() {
            @Override
            public Bundle getParams() {
                return params;
            }

            @Override
            public H5Session getSession() {
                return new H5Session() {
                    @Override
                    public String getId() {
                        return appId;
                    }
                };
            }
        };

        assertTrue(H5PackageResources.isPackageResource(page, URL));
        assertArrayEquals(body, H5PackageResources.loadPackageBytes(page, URL));
        assertFalse(H5PackageResources.isPackageResource(page, "https://app.example.test/other.js"));
    }
}
