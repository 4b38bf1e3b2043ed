package com.alipay.mobile.liteprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.drabevia.mpaas.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/**
 * The main process's host-info receiver: a background broadcast marks the main process as in
 * the background once; a foreground broadcast brings it back and records the first and last
 * active time. The actions are the receiver's own (its decoders, called as it calls them).
 */
@RunWith(RobolectricTestRunner.class)
public class HostInfoReceiverTest {

    private Application app;

    @Before
    public void startFramework() {
        app = StartApp.startFramework();
        LiteProcessServerManager.sMainProcessInBackground = false;
        ReflectionHelpers.setStaticField(HostInfoReceiver.class, "firstActiveTime", 0L);
        ReflectionHelpers.setStaticField(HostInfoReceiver.class, "lastActiveTime", 0L);
    }

    private static String action(String decoder, int seed) throws Exception {
        Method method = HostInfoReceiver.class.getDeclaredMethod(decoder, int.class);
        method.setAccessible(true);
        return new String((char[]) method.invoke(null, seed)).intern();
    }

    private static String backgroundAction() throws Exception {
        return action("unscrambleChars3", 488877228 - -1339196731 - 83);
    }

    private static String foregroundAction() throws Exception {
        return action("unscrambleChars5", 63 - 874036636 ^ 0xa12f63fc);
    }

    /** The receiver hands its work to the framework's task scheduler; waits until it has run. */
    private void receive(String action, java.util.function.BooleanSupplier done) throws Exception {
        new HostInfoReceiver().onReceive(app, new Intent(action));
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
    }

    @Test
    public void backgroundThenForegroundInTheMainProcess() throws Exception {
        assertTrue(Util.isMainProcess());

        // Foreground while never in the background: nothing is recorded.
        new HostInfoReceiver().onReceive(app, new Intent(foregroundAction()));
        Thread.sleep(200);
        assertEquals(0L, HostInfoReceiver.getFirstActiveTime());

        receive(backgroundAction(), () -> LiteProcessServerManager.sMainProcessInBackground);
        assertTrue(LiteProcessServerManager.sMainProcessInBackground);

        receive(foregroundAction(), () -> !LiteProcessServerManager.sMainProcessInBackground
                && HostInfoReceiver.getLastActiveTime() > 0);
        assertFalse(LiteProcessServerManager.sMainProcessInBackground);
        long first = HostInfoReceiver.getFirstActiveTime();
        assertTrue(first > 0);
        assertEquals(first, HostInfoReceiver.getLastActiveTime());

        Thread.sleep(5);
        receive(backgroundAction(), () -> LiteProcessServerManager.sMainProcessInBackground);
        receive(foregroundAction(), () -> HostInfoReceiver.getLastActiveTime() > first);
        // A later return to the foreground moves the last active time only.
        assertEquals(first, HostInfoReceiver.getFirstActiveTime());
        assertTrue(HostInfoReceiver.getLastActiveTime() > first);
    }
}
