package com.alipay.android.phone.mobilesdk.monitor.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.drabevia.mpaas.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkBackgroundJobTest {

    private Application app;

    @Before
    public void startFramework() throws Exception {
        app = StartApp.startFramework();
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
