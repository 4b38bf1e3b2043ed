package cn.com.drabevia.goose.mapi4rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.bea.plugin.BridgeTestSupport;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import strings.NativeBridge;

/** React Native calls an RPC operation on the mPaaS gateway, here a local server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPaaSRpcApi4ReactNativeTest {
    private final MockWebServer gateway = new MockWebServer();
    private final List<Object> answers = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BridgeTestSupport.newAgent();
        gateway.start();
        Bundle metaData = new Bundle();
        metaData.putString("mpaasapi", gateway.url("/mgw.htm").toString());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @After
    public void tearDown() throws Exception {
        gateway.shutdown();
    }

    private Object call() throws InterruptedException {
        WritableArray request = Arguments.createArray();
        WritableMap arg = Arguments.createMap();
        arg.putString("accountId", "42");
        request.pushMap(arg);
        WritableMap params = Arguments.createMap();
        params.putString(NativeBridge.get(20686), "com.bank.account.query");
        params.putArray(NativeBridge.get(20687), request);
        params.putString(NativeBridge.get(7552), "com.bank.account.query");
        params.putArray(NativeBridge.get(7553), request);
        assertTrue(new MPaaSRpcApi4ReactNative().handleRNEvent(NativeBridge.get(20685), params, args -> answers.add(args[0])));
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void operationIsPostedToTheGatewayAndItsReplyReturned() throws Exception {
        gateway.enqueue(new MockResponse().setBody("{\"balance\":100}"));

        assertEquals("{\"balance\":100}", call());

        RecordedRequest recorded = gateway.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("com.bank.account.query", recorded.getHeader("Operation-Type"));
        assertEquals("[{\"accountId\":\"42\"}]", recorded.getBody().readUtf8());
    }

    @Test
    public void gatewayErrorIsAnsweredWithItsCode() throws Exception {
        gateway.enqueue(new MockResponse().setResponseCode(500));

        ReadableMap answer = (ReadableMap) call();

        assertEquals(5, answer.getInt(NativeBridge.get(7551)));
    }
}
