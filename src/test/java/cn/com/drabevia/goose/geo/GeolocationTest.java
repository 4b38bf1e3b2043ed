package cn.com.drabevia.goose.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** A page asks for the location and the user refuses the permission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeolocationTest {

    @Test
    public void refusedPermissionIsAnsweredWithAnError() {
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<JSONObject> results = new ArrayList<>();

        H5Event event = new H5Event.Builder().action(NativeBridge.getString(14935)).param(new JSONObject()).build();
        assertTrue(new Geolocation().handleEvent(event, results::add));
        ShadowLooper.idleMainLooper();
        assertTrue(results.isEmpty());

        // The system's permission dialog answers "deny" to the request the page started.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(42, new String[]{NativeBridge.getString(14933)},
                    new int[]{PackageManager.PERMISSION_DENIED});
        }

        assertEquals(1, results.size());
        assertEquals(-2, results.get(0).getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.getString(50829), results.get(0).getString(NativeBridge.a(4643)));
    }
}
