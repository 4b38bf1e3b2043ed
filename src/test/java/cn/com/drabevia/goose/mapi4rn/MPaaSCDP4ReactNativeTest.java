package cn.com.drabevia.goose.mapi4rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.cdp.server.SpaceQueryHandler;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.NativeBridge;

/** An RN page asks the CDP module for a space; the app's ad service gets it from the local gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class MPaaSCDP4ReactNativeTest extends StartApp.FreshStart {

    @Before
    public void setUp() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        gateway = StartApp.startGateway(RuntimeEnvironment.getApplication());
    }

    @Test
    public void singleSpaceCallIsAnsweredWithTheSpaceFromTheGateway() throws Exception {
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = "CDP_RN_HOME";
        space.reqRpcTime = System.currentTimeMillis() + 3600_000L;
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = "rn-ad";
        object.content = "Save more";
        object.gmtEnd = System.currentTimeMillis() + 3600_000L;
        space.spaceObjectList = new ArrayList<>(Collections.singletonList(object));
        new SpaceQueryHandler().registerOn(gateway).putSpace(space);

        WritableMap params = Arguments.createMap();
        params.putString(NativeBridge.get(241), "CDP_RN_HOME");
        List<Object> answers = new CopyOnWriteArrayList<>();
        assertTrue(new MPaaSCDP4ReactNative().handleRNEvent(NativeBridge.get(233), params, args -> answers.add(args[0])));
        for (int i = 0; i < 1000 && answers.isEmpty(); i++) {
            Thread.sleep(10);
        }

        assertEquals(1, answers.size());
        ReadableMap answer = (ReadableMap) answers.get(0);
        assertEquals(1, answer.getInt(NativeBridge.a(4646)));
        ReadableMap shown = answer.getArray(NativeBridge.get(222)).getMap(0);
        assertEquals("rn-ad", shown.getString(NativeBridge.get(190)));
        assertEquals("Save more", shown.getString(NativeBridge.get(202)));
    }
}
