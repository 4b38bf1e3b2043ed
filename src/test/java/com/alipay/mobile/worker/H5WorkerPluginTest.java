package com.alipay.mobile.worker;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.h5container.api.H5Session;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;

/**
 * The worker plugin, registered with the container: a page's call to register its service
 * worker with no worker id is refused as an invalid parameter, and none of the plugin's other
 * actions answers a page whose session has no worker; a page that has no session yet is refused
 * registration, and its message is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class H5WorkerPluginTest {

    @Test
    public void registeringWithoutAWorkerIdIsRefused() throws Exception {
        H5WorkerPlugin plugin = new H5WorkerPlugin();
        H5PluginManager.getInstance().register(plugin);
        try {
            final H5Session session = new H5Session() {
            };
            H5Page page = new H5Page() {
                @Override
                public H5Session getSession() {
                    return session;
                }
            };
            H5EventFilter filter = new H5EventFilter();
            plugin.onPrepare(filter);
            BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
            for (Iterator<String> actions = filter.actionIterator(); actions.hasNext(); ) {
                H5Event event = BridgeTestSupport.event(actions.next(), new JSONObject());
                event.setTarget(page);
                H5PluginManager.getInstance().dispatch(event, context);
            }

            context.await();
            Thread.sleep(300);
            assertEquals(H5Event.Error.INVALID_PARAM.name(), context.only().getString("errorMessage"));
        } finally {
            H5PluginManager.getInstance().unregister(plugin);
        }
    }

    @Test
    public void aPageWithoutASessionIsRefusedRegistrationAndItsMessageDropped() throws Exception {
        H5WorkerPlugin plugin = new H5WorkerPlugin();
        BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
        try {
            for (String action : BridgeTestSupport.register(plugin)) {
                H5Event event = BridgeTestSupport.event(action, new JSONObject());
                event.setTarget(new H5Page() {
                });
                H5PluginManager.getInstance().dispatch(event, context);
            }

            context.await();
            Thread.sleep(300);
            assertEquals(H5Event.Error.INVALID_PARAM.name(), context.only().getString("errorMessage"));
        } finally {
            H5PluginManager.getInstance().unregister(plugin);
        }
    }
}
