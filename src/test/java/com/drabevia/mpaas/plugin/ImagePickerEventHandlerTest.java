package com.drabevia.mpaas.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.pm.PackageManager;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

import strings.NativeBridge;

/** The gallery is opened from a page's activity; its result comes back through that activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerEventHandlerTest {

    @Test
    public void cancelledPickReachesThePageThroughTheActivityResult() throws Exception {
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        Activity activity = Robolectric.buildActivity(H5Activity.class).setup().get();
        List<JSONObject> results = new CopyOnWriteArrayList<>();

        // The container's proxy takes a page call first, which lets it receive activity results.
        GooseJSApiProxyBuilder.registerPlugin(NativeBridge.getString(24677), NativeBridge.getString(24678));
        H5PluginManager.getInstance().dispatch(new H5Event.Builder().action(NativeBridge.get(23943))
                .param(new JSONObject()).build(), r -> true);

        H5Event pick = new H5Event.Builder().action(NativeBridge.decode(2980)).param(new JSONObject()).build();
        assertTrue(new ImagePickerEventHandler().handleEvent(pick, results::add));
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(42, new String[]{NativeBridge.decode(2974)},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(13003, started.requestCode);

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        for (int i = 0; i < 300 && results.isEmpty(); i++) {
            Thread.sleep(10);
        }

        assertEquals(1, results.size());
        assertEquals(Boolean.TRUE, results.get(0).getBoolean(NativeBridge.decode(2911)));
    }
}
