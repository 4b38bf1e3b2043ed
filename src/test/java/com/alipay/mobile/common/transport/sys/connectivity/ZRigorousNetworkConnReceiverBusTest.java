package com.alipay.mobile.common.transport.sys.connectivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alipay.mobile.common.transport.utils.TransportEnvUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

/** The network-change bus: each change reaches its subscribers once, a repeated state not again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZRigorousNetworkConnReceiverBusTest {

    @Test
    public void aChangeReachesTheSubscribersOnceAndARepeatedStateIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TransportEnvUtil.setContext(app);
        ReflectionHelpers.setStaticField(ZRigorousNetworkConnReceiverBus.class, "instance", null);
        ZRigorousNetworkConnReceiverBus bus = ZRigorousNetworkConnReceiverBus.getInstance();
        String action = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() == bus) {
                action = wrapper.getIntentFilter().getAction(0);
            }
        }
        AtomicInteger received = new AtomicInteger();
        bus.addReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.incrementAndGet();
            }
        });

        send(app, action);
        waitFor(received, 1);
        send(app, action);
        Thread.sleep(300);
        assertEquals(1, received.get());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        send(app, action);
        waitFor(received, 2);
        assertEquals(2, received.get());
    }

    private static void send(Application app, String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(AtomicInteger count, int value) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (count.get() < value && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
