package com.alipay.mobile.framework.quinoxless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.android.phone.mobilesdk.apm.util.APMUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.android.rpc.components.RpcInitService;
import com.mpaas.android.rpc.components.RpcInitServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuinoxlessFrameworkTest {

    /** The framework is set up once a process and Robolectric keeps statics between tests. */
    @Before
    @After
    public void resetFramework() throws Exception {
        StartApp.clearFrameworkSetup();
    }

    @Test
    public void setupAndInitReachOnPostInit() {
        Application app = RuntimeEnvironment.getApplication();
        final AtomicInteger postInits = new AtomicInteger();
        QuinoxlessFramework.setup(app, new IInitCallback() {
            @Override
            public void onPostInit() {
                // the agent is already driven through its lifecycle when the app's start goes on
                assertSame(app, LauncherApplicationAgent.getInstance().getApplicationContext());
                postInits.incrementAndGet();
            }
        });
        assertTrue(QuinoxlessFramework.isQuinoxlessMode());
        assertFalse(QuinoxlessFramework.initSuccess());

        QuinoxlessFramework.init();

        assertEquals(1, postInits.get());
        assertTrue(QuinoxlessFramework.initSuccess());
        // the APM's start hook ran with the application
        assertSame(app, APMUtil.application);
    }

    @Test
    public void serviceOfTheMetaInfoIsFoundByItsInterface() {
        QuinoxlessFramework.setup(RuntimeEnvironment.getApplication(), new IInitCallback() {
            @Override
            public void onPostInit() {
            }
        });
        QuinoxlessFramework.init();

        Object service = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(RpcInitService.class.getName());
        assertTrue(service instanceof RpcInitServiceImpl);
        // one object for the process
        assertSame(service, LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(RpcInitService.class.getName()));
    }

    @Test(expected = IllegalStateException.class)
    public void setupRunsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        QuinoxlessFramework.setup(app);
        QuinoxlessFramework.setup(app);
    }
}
