package com.alipay.mobile.nebulaappproxy.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The snapshot plugin's actions through the container's plugin list: from no page each one is
 * answered with one error; from a page each one goes on to the snapshot renderer unanswered. The
 * actions are the ones the plugin asks the container for.
 */
@RunWith(RobolectricTestRunner.class)
public class TinyAppSnapshotPluginTest {
    private TinyAppSnapshotPlugin plugin;
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        plugin = new TinyAppSnapshotPlugin();
        H5PluginManager.getInstance().register(plugin);
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        for (Iterator<String> it = filter.actionIterator(); it.hasNext(); ) {
            actions.add(it.next());
        }
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
    }

    @Test
    public void pageLessCallsAreRefusedAndPageCallsPassOn() {
        for (String action : actions) {
            BridgeTestSupport.RecordingContext refused = new BridgeTestSupport.RecordingContext();
            H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(action, new JSONObject()), refused);
            assertEquals(H5Event.Error.UNKNOWN_ERROR.ordinal(), refused.only().getIntValue("error"));

            H5Event event = BridgeTestSupport.event(action, new JSONObject());
            event.setTarget(new H5Page() {
                @Override
                public Bundle getParams() {
                    return new Bundle();
                }
            });
            BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
            H5PluginManager.getInstance().dispatch(event, context);
            assertTrue(context.results.isEmpty());
        }
    }
}
