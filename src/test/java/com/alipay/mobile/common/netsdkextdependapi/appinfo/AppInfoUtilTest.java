package com.alipay.mobile.common.netsdkextdependapi.appinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilTest {

    @Test
    public void appInformationComesFromTheAppSideDefaultManager() {
        Application app = RuntimeEnvironment.getApplication();
        EnvUtil.setContext(app);

        assertEquals(String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())),
                AppInfoUtil.getProductName());
    }
}
