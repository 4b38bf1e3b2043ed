package com.alipay.mobile.beehive.imagebase.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The image service's pipeline: valid tasks run one after another on the pipeline's own thread,
 * in the order submitted; a task that is not valid is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OperPipeLineTest {

    private static final class Task extends OperTask {
        final String name;
        final boolean valid;
        final List<String> ran;
        final CountDownLatch done;
        Thread thread;

        Task(String name, boolean valid, List<String> ran, CountDownLatch done) {
            super(RuntimeEnvironment.getApplication());
            this.name = name;
            this.valid = valid;
            this.ran = ran;
            this.done = done;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        public void run() {
            thread = Thread.currentThread();
            ran.add(name);
            done.countDown();
        }
    }

    @Test
    public void validTasksRunInOrderOnThePipelineThreadAndInvalidOnesAreRefused() throws Exception {
        List<String> ran = Collections.synchronizedList(new ArrayList<String>());
        CountDownLatch done = new CountDownLatch(2);
        OperPipeLine pipeline = new OperPipeLine();
        Task first = new Task("first", true, ran, done);
        Task refused = new Task("refused", false, ran, done);
        Task second = new Task("second", true, ran, done);

        pipeline.submit(first);
        pipeline.submit(refused);
        pipeline.submit(null);
        pipeline.submit(second);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("first", "second"), ran);
        assertNotSame(Thread.currentThread(), first.thread);
        assertEquals(first.thread, second.thread);
        pipeline.quit();
    }
}
