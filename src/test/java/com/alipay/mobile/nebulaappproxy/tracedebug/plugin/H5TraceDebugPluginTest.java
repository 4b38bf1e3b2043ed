package com.alipay.mobile.nebulaappproxy.tracedebug.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.nebulaappproxy.tracedebug.TraceDataManager;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * The trace-debug plugin: its trace call is taken but starts nothing in the main process, and
 * starts the trace in a lite process (named with the lite suffix the lite-process host reads).
 * Registered by hand: nothing in the first commit registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class H5TraceDebugPluginTest {
    private H5TraceDebugPlugin plugin;
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        TraceDataManager.traceStarted = false;
        plugin = new H5TraceDebugPlugin();
        actions.addAll(BridgeTestSupport.register(plugin));
    }

    @After
    public void tearDown() {
        H5PluginManager.getInstance().unregister(plugin);
        TraceDataManager.traceStarted = false;
    }

    @Test
    public void traceStartsOnlyInALiteProcess() {
        // The filter keeps the order of onPrepare's addAction calls: the trace action is the second.
        String traceAction = actions.get(1);
        assertTrue(H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(traceAction, new JSONObject()),
                new BridgeTestSupport.RecordingContext()));
        assertFalse(TraceDataManager.traceStarted);

        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName() + ":"
                + NativeBridge.getString(25074) + "1");
        assertTrue(H5PluginManager.getInstance().dispatch(BridgeTestSupport.event(traceAction, new JSONObject()),
                new BridgeTestSupport.RecordingContext()));
        assertTrue(TraceDataManager.traceStarted);
    }
}
