package com.alipay.android.phone.mobilesdk.monitor.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.mobile.monitor.tools.HandlerThreadFactory;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The process-alive handler: a launch recorded after a reboot becomes the process's alive status
 * once the handler's delayed read has run; with no platform status the launch flag stays 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessAliveHandlerTest {

    @Test
    public void aliveStatusIsReadAfterTheDelay() {
        BridgeTestSupport.attachAgent();
        ProcessAliveHandler.recordRebootTime();
        ProcessAliveHandler handler = ProcessAliveHandler.getInstance(RuntimeEnvironment.getApplication());
        handler.start();
        assertArrayEquals(new int[]{0, 0}, handler.queryStatus("test"));

        shadowOf(HandlerThreadFactory.getTimerThreadHandler().getLooper()).idleFor(Duration.ofSeconds(3));

        assertArrayEquals(new int[]{1, 0}, handler.queryStatus("test"));
    }
}
