package com.alipay.mobile.liteprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drabevia.mpaas.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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
        Application app = StartApp.startFramework();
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
