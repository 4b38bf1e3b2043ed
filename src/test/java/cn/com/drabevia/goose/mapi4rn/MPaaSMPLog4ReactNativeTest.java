package cn.com.drabevia.goose.mapi4rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobile.common.logging.LoggerFactoryBinder;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.drabevia.mpaas.start.StartApp;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.mas.adapter.api.MPLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** React Native's event log action: the event and its properties reach the log server's batch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPaaSMPLog4ReactNativeTest {
    private final List<ReadableMap> answers = new ArrayList<>();
    private LocalGatewayServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StartApp.startGateway(app);
        LoggerFactoryBinder.bind(app);
        LoggerFactory.getLogContext().setLogHostNoCommit(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eventWithPropertiesIsLoggedAndOneWithoutIdIsRefused() {
        MPaaSMPLog4ReactNative handler = new MPaaSMPLog4ReactNative();
        WritableMap props = Arguments.createMap();
        props.putString("screen", "home");
        WritableMap params = Arguments.createMap();
        params.putString(NativeBridge.get(49162), "rn-evt-7");
        params.putString(NativeBridge.get(49161), "rnbiz");
        params.putMap(NativeBridge.get(49164), props);

        assertTrue(handler.handleRNEvent(NativeBridge.get(49158), params, args -> answers.add((ReadableMap) args[0])));
        MPLogger.uploadAll();

        List<String> batches = server.getLogBatches(LogCategory.CATEGORY_BEHAVIOUR);
        assertEquals(1, batches.size());
        assertTrue(batches.get(0).contains("rn-evt-7"));
        assertTrue(batches.get(0).contains("screen=home"));
        assertTrue(answers.isEmpty());

        assertTrue(handler.handleRNEvent(NativeBridge.get(49158), Arguments.createMap(),
                args -> answers.add((ReadableMap) args[0])));
        assertEquals(-1, answers.get(0).getInt(NativeBridge.get(49160)));
    }

    @Test
    public void eventWithNumericPropertyIsLogged() {
        WritableMap props = Arguments.createMap();
        props.putInt("count", 3);
        WritableMap params = Arguments.createMap();
        params.putString(NativeBridge.get(49162), "rn-evt-8");
        params.putMap(NativeBridge.get(49164), props);

        assertTrue(new MPaaSMPLog4ReactNative().handleRNEvent(NativeBridge.get(49158), params, args -> answers.add((ReadableMap) args[0])));
        MPLogger.uploadAll();

        assertTrue(server.getLogBatches(LogCategory.CATEGORY_BEHAVIOUR).get(0).contains("rn-evt-8"));
    }
}
