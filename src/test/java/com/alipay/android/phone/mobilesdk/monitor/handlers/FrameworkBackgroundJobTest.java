package com.alipay.android.phone.mobilesdk.monitor.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alipay.android.phone.mobilesdk.apm.APMByHostClassLoader;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class FrameworkBackgroundJobTest {

    private Application app;

    @Before
    public void startFramework() throws Exception {
        Field instance = QuinoxlessFramework.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field started = QuinoxlessFramework.class.getDeclaredField("started");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
        Field agent = LauncherApplicationAgent.class.getDeclaredField("sInstance");
        agent.setAccessible(true);
        agent.set(null, null);
        Field apmSetup = APMByHostClassLoader.class.getDeclaredField("setupDone");
        apmSetup.setAccessible(true);
        apmSetup.set(null, false);
        app = RuntimeEnvironment.getApplication();
        QuinoxlessFramework.setup(app, new IInitCallback() {
            @Override
            public void onPostInit() {
            }
        });
        QuinoxlessFramework.init();
    }

    private static boolean carriesJobType(Intent intent, int jobType) {
        if (intent.getExtras() == null) {
            return false;
        }
        for (String key : intent.getExtras().keySet()) {
            if (Integer.valueOf(jobType).equals(intent.getExtras().get(key))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void flushJobInBackgroundBroadcastsItsType() {
        // no activity started: the framework is in the background
        FrameworkBackgroundJob job = new FrameworkBackgroundJob(app, 2);
        job.runJob();

        assertTrue(job.isExecuted());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
        assertTrue(carriesJobType(sent.get(0), 2));
    }

    @Test
    public void flushJobInForegroundOnlyWarns() {
        Robolectric.buildActivity(Activity.class).create().start();
        FrameworkBackgroundJob job = new FrameworkBackgroundJob(app, 2);
        job.runJob();

        assertTrue(job.isExecuted());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
