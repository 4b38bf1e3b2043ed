package com.alipay.mobile.common.logging.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.alipay.mobile.common.logging.LoggerFactoryBinder;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientEventManagerTest {

    @Test
    public void pageLaunchEventNotifiedToTheLogContextTakesThePendingTime() throws Exception {
        LoggerFactoryBinder.bind(RuntimeEnvironment.getApplication());
        // the event's name is the one the manager registers it under (a hidden string)
        String pageLaunchEvent = null;
        Field events = ClientEventManager.class.getDeclaredField("events");
        events.setAccessible(true);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) events.get(ClientEventManager.getInstance())).entrySet()) {
            if (entry.getValue() instanceof ClientPageLaunchEvent) {
                pageLaunchEvent = (String) entry.getKey();
            }
        }
        assertNotNull(pageLaunchEvent);
        ClientEventHelper.getInstance().pendingTime = 1234L;

        LoggerFactory.getLogContext().notifyClientEvent(pageLaunchEvent, null);

        // the pending time is logged once and cleared
        assertEquals(0L, ClientEventHelper.getInstance().pendingTime);
    }
}
