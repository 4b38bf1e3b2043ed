package com.mpaas.cdp.trigger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.cdp.server.SpaceQueryHandler;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import strings.NativeBridge;

/** A page asks the ad plugin for a space; the app's ad service gets it from the local gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AdH5PluginTest extends StartApp.FreshStart {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        gateway = StartApp.startGateway(app);
    }

    @Test
    public void getSpaceInfoActionAnswersThePageWithTheSpace() throws Exception {
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = "CDP_H5_TOP";
        space.reqRpcTime = System.currentTimeMillis() + 3600_000L;
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = "h5-ad";
        object.gmtEnd = System.currentTimeMillis() + 3600_000L;
        space.spaceObjectList = Collections.singletonList(object);
        new SpaceQueryHandler().registerOn(gateway).putSpace(space);

        JSONObject param = new JSONObject();
        param.put(NativeBridge.a(41796), "CDP_H5_TOP");
        BridgeTestSupport.RecordingContext page = new BridgeTestSupport.RecordingContext();
        new AdH5Plugin().handleEvent(BridgeTestSupport.event(NativeBridge.a(41821), param), page);

        JSONObject answer = page.await();
        assertEquals("CDP_H5_TOP", answer.getString("spaceCode"));
        assertEquals("h5-ad", answer.getJSONArray("spaceObjectList").getJSONObject(0).getString("objectId"));
    }
}
