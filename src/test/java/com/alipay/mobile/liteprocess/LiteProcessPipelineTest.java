package com.alipay.mobile.liteprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.android.phone.mobilesdk.apm.APMByHostClassLoader;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The lite pipeline in the main process runs once: each configured task class that is a
 * Runnable runs on the framework's task service (others are skipped), and a second run of the
 * pipeline does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteProcessPipelineTest {

    static final AtomicInteger RUNS = new AtomicInteger();
    static CountDownLatch ran;

    public static class Task implements Runnable {
        @Override
        public void run() {
            RUNS.incrementAndGet();
            ran.countDown();
        }
    }

    @Test
    public void configuredTasksRunOnce() throws Exception {
        ReflectionHelpers.setStaticField(QuinoxlessFramework.class, "instance", null);
        ReflectionHelpers.<AtomicBoolean>getStaticField(QuinoxlessFramework.class, "started").set(false);
        ReflectionHelpers.setStaticField(LauncherApplicationAgent.class, "sInstance", null);
        ReflectionHelpers.setStaticField(APMByHostClassLoader.class, "setupDone", false);
        Application app = RuntimeEnvironment.getApplication();
        QuinoxlessFramework.setup(app, new IInitCallback() {
            @Override
            public void onPostInit() {
            }
        });
        QuinoxlessFramework.init();
        ReflectionHelpers.setStaticField(LiteProcessPipeline.class, "started", false);
        Config.pipelineTaskClasses = Arrays.asList(String.class.getName(), Task.class.getName());
        RUNS.set(0);
        ran = new CountDownLatch(1);

        try {
            LiteProcessPipeline.litePipelineRun(app);
            assertTrue(ran.await(5, TimeUnit.SECONDS));

            LiteProcessPipeline.litePipelineRun(app);
            Thread.sleep(300);
            assertEquals(1, RUNS.get());
        } finally {
            Config.pipelineTaskClasses = new ArrayList<String>();
        }
    }
}
