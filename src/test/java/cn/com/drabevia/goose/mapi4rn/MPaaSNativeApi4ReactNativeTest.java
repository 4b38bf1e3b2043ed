package cn.com.drabevia.goose.mapi4rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.bea.plugin.BridgeTestSupport;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** React Native's scan call: a scan the scanner ends without a result answers 10, one without a type 11. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPaaSNativeApi4ReactNativeTest {

    @Test
    public void failedScanAndMissingTypeAnswerTheirCodes() {
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        Robolectric.buildActivity(android.app.Activity.class).setup();
        List<ReadableMap> answers = new ArrayList<>();

        WritableMap params = Arguments.createMap();
        params.putString(NativeBridge.get(19638), NativeBridge.get(19642));
        assertTrue(new MPaaSNativeApi4ReactNative().handleRNEvent(NativeBridge.get(19637), params,
                args -> answers.add((ReadableMap) args[0])));
        assertEquals(1, answers.size());
        assertEquals(10, answers.get(0).getInt(NativeBridge.get(41442)));

        assertTrue(new MPaaSNativeApi4ReactNative().handleRNEvent(NativeBridge.get(19637), Arguments.createMap(),
                args -> answers.add((ReadableMap) args[0])));
        assertEquals(11, answers.get(1).getInt(NativeBridge.get(19639)));
    }
}
