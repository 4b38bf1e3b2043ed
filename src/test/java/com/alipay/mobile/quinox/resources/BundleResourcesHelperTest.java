package com.alipay.mobile.quinox.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web view package's APKs, which the bundle host adds to the app's resources: a package's
 * base and split APKs; none for a package that is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class BundleResourcesHelperTest {

    @Test
    public void apkPathsOfAnInstalledPackage() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String self = RuntimeEnvironment.getApplication().getPackageName();
        android.content.pm.ApplicationInfo info = pm.getPackageInfo(self, 0).applicationInfo;
        info.sourceDir = "/data/app/web/base.apk";
        info.splitSourceDirs = new String[]{"/data/app/web/split_res.apk"};

        assertArrayEquals(new String[]{"/data/app/web/base.apk", "/data/app/web/split_res.apk"},
                BundleResourcesHelper.getChromeSourceDirs(info));
        assertNull(BundleResourcesHelper.getChromeSourceDirs(pm, "no.such.package"));
    }
}
