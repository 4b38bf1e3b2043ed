package com.alipay.mobile.nebulaappproxy.api.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.receiver.H5UserActionReceiver;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The container's client-started valve registers the user-action receiver; one of the actions it
 * is registered for clears the config provider's process cache. Nothing in the first commit
 * registers it; the test starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class H5ClientStartedPipelineTest {

    @BeforeClass
    public static void resetFramework() {
        StartApp.resetFramework();
    }

    private static IntentFilter userActionFilter(LocalBroadcastManager manager) {
        Map<BroadcastReceiver, List<Object>> receivers = ReflectionHelpers.getField(manager, "mReceivers");
        synchronized (receivers) {
            for (Map.Entry<BroadcastReceiver, List<Object>> entry : receivers.entrySet()) {
                if (entry.getKey() instanceof H5UserActionReceiver) {
                    return ReflectionHelpers.getField(entry.getValue().get(0), "filter");
                }
            }
        }
        return null;
    }

    @Test
    public void valveRegistersTheUserActionReceiver() {
        new H5ClientStartedPipeline().run();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        IntentFilter filter = userActionFilter(manager);
        assertNotNull(filter);

        final AtomicInteger cleared = new AtomicInteger();
        H5Utils.setProvider(H5ConfigProvider.class.getName(), new H5ConfigProvider() {
            @Override
            public String getConfig(String key) {
                return null;
            }

            @Override
            public void clearProcessCache() {
                cleared.incrementAndGet();
            }
        });
        try {
            for (Iterator<String> it = filter.actionsIterator(); it.hasNext(); ) {
                manager.sendBroadcastSync(new Intent(it.next()));
            }
        } finally {
            H5Utils.setProvider(H5ConfigProvider.class.getName(), null);
        }
        assertEquals(1, cleared.get());
    }
}
