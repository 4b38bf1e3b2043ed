package cn.com.drabevia.goose.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.NativeBridge;

/** A page asks which permission types the app holds: a granted type answers true, another false. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionUtilsPluginTest {

    @Test
    public void checkAnswersEachTypeWithItsGrantState() {
        Application app = RuntimeEnvironment.getApplication();
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(app).grantPermissions(NativeBridge.get(4182));
        List<JSONObject> results = new ArrayList<>();

        JSONObject params = new JSONObject();
        params.put(NativeBridge.get(4173), Arrays.asList(NativeBridge.get(4184), NativeBridge.get(4183)));
        H5Event check = new H5Event.Builder().action(NativeBridge.get(4172)).param(params).build();
        assertTrue(new PermissionUtilsPlugin().handleEvent(check, results::add));

        assertEquals(1, results.size());
        JSONObject types = results.get(0).getJSONObject(NativeBridge.get(4193));
        assertEquals(Boolean.TRUE, types.getBoolean(NativeBridge.get(4184) + NativeBridge.get(4192)));
        assertEquals(Boolean.FALSE, types.getBoolean(NativeBridge.get(4183) + NativeBridge.get(4192)));
    }
}
