package com.mpaas.privacypermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.alipay.mobile.framework.app.ui.ActivityResponsable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PPLifeCycleTest {

    public static class FrameworkActivity extends Activity implements ActivityResponsable {
    }

    @Test
    public void frameworkActivityOpensTheGateAndForegroundStateIsTracked() {
        PPLifeCycle lifeCycle = new PPLifeCycle();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(lifeCycle);
        assertEquals(0, lifeCycle.getStatus());

        ActivityController<FrameworkActivity> controller = Robolectric.buildActivity(FrameworkActivity.class).setup();
        assertEquals(0, PermissionGate.getInstance().getPermissionGateCountDownLatch().getCount());
        assertEquals(2, lifeCycle.getStatus());

        controller.pause().stop();
        assertEquals(1, lifeCycle.getStatus());

        controller.start().resume();
        PPLifeCycle.exit();
        assertTrue(controller.get().isFinishing());
    }
}
