package cn.com.drabevia.goose.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import cn.com.drabevia.goose.am.ActManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;
import strings.StringsParser;

/**
 * The bridge registry as the app joins it: the proxy registered with the H5 container under the
 * names MainApplication uses, and the React Native module the app's package gives each context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GooseJSApiProxyBuilderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<JSONObject> h5Results = new ArrayList<>();
    private final List<ReadableMap> rnResults = new ArrayList<>();
    private GooseJSApiProxyBuilder.GooseRNReactModule module;

    @Before
    public void setUp() {
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        GooseJSApiProxyBuilder.registerPlugin(NativeBridge.getString(24677), NativeBridge.getString(24678));
        List<NativeModule> modules = new GooseJSApiProxyBuilder.GooseRNReactPackage()
                .createNativeModules(new ReactApplicationContext(app));
        module = (GooseJSApiProxyBuilder.GooseRNReactModule) modules.get(0);
    }

    private boolean h5(String action, JSONObject params) {
        H5Event event = new H5Event.Builder().action(action).param(params).build();
        return H5PluginManager.getInstance().dispatch(event, h5Results::add);
    }

    private boolean rn(String action, WritableMap params) {
        return module.call(action, params, args -> rnResults.add((ReadableMap) args[0]));
    }

    @Test
    public void pageCallReachesItsHandlerThroughTheRegisteredProxy() {
        JSONObject params = new JSONObject();
        params.put(NativeBridge.get(23944), "a");
        params.put(NativeBridge.get(23945), "b");

        assertTrue(h5(NativeBridge.get(23943), params));

        assertEquals(1, h5Results.size());
        assertEquals(Boolean.TRUE, h5Results.get(0).getBoolean(NativeBridge.get(23946)));
        assertEquals(NativeBridge.get(23943) + NativeBridge.get(23947) + "a" + NativeBridge.get(23948) + "b"
                + NativeBridge.get(23949), h5Results.get(0).getString(NativeBridge.get(23950)));
    }

    @Test
    public void unknownActionIsLeftUnhandled() {
        assertFalse(h5("noSuchAction", new JSONObject()));
        assertTrue(h5Results.isEmpty());

        assertFalse(rn("noSuchAction", Arguments.createMap()));
        assertEquals(1, rnResults.size());
        assertEquals(1, rnResults.get(0).getInt(StringsParser.decode(30264)));
        assertEquals(StringsParser.decode(30266), rnResults.get(0).getString(StringsParser.decode(30265)));
    }

    @Test
    public void reactNativeCallClosesTheTrackedScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActManager.getInstance().addActivity(activity);

        assertTrue(rn("finishAllActivities", Arguments.createMap()));

        assertEquals(1, rnResults.get(0).getInt(NativeBridge.a(4646)));
        assertTrue(activity.isFinishing());
        ActManager.getInstance().removeActivity(activity);
    }

    @Test
    public void missingParameterIsRefused() {
        assertTrue(rn("finishActivities", Arguments.createMap()));
        assertEquals(-1, rnResults.get(0).getInt(NativeBridge.a(4644)));

        assertTrue(rn("callH5", Arguments.createMap()));
        assertEquals(-1, rnResults.get(1).getInt(NativeBridge.a(4644)));
    }
}
