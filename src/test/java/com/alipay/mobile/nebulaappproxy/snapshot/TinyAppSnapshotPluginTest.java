package com.alipay.mobile.nebulaappproxy.snapshot;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The snapshot plugin's actions: from no page each one is answered with one error. The actions are
 * the ones the plugin asks the container for. Registered by hand: nothing in the first commit
 * registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class TinyAppSnapshotPluginTest {
    private TinyAppSnapshotPlugin plugin;
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        plugin = new TinyAppSnapshotPlugin();
        actions.addAll(BridgeTestSupport.register(plugin));
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
    }

    @Test
    public void pageLessCallsAreRefused() {
        for (String action : actions) {
            BridgeTestSupport.RecordingContext refused = new BridgeTestSupport.RecordingContext();
            H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(action, new JSONObject()), refused);
            assertEquals(H5Event.Error.UNKNOWN_ERROR.ordinal(), refused.only().getIntValue("error"));
        }
    }
}
