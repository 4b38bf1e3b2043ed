package cn.com.drabevia.goose.mapi4rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.bea.plugin.BridgeTestSupport;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** React Native opens a web page in the H5 container; without a URL it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPaaSPageApi4ReactNativeTest {

    @Test
    public void urlOpensTheContainerPageAndMissingUrlIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        BridgeTestSupport.newAgent();
        List<ReadableMap> answers = new ArrayList<>();

        WritableMap params = Arguments.createMap();
        params.putString(NativeBridge.get(25895), "https://127.0.0.1/offers");
        assertTrue(new MPaaSPageApi4ReactNative().handleRNEvent(NativeBridge.get(25890), params, args -> answers.add((ReadableMap) args[0])));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://127.0.0.1/offers", started.getStringExtra("url"));
        assertTrue(answers.isEmpty());

        assertTrue(new MPaaSPageApi4ReactNative().handleRNEvent(NativeBridge.get(25890), Arguments.createMap(), args -> answers.add((ReadableMap) args[0])));
        assertEquals(-1, answers.get(0).getInt(NativeBridge.get(25892)));
    }
}
