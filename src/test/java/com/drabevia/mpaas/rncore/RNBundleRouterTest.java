package com.drabevia.mpaas.rncore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.act.LoginActivity;
import com.drabevia.mpaas.dialog.CheckMalwareDialog;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import strings.B;

/** Pages route between screens: React Native opens the login screen, a page without a target is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RNBundleRouterTest {

    @Test
    public void reactNativeOpensTheLoginScreenAndAPageWithoutTargetIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        GooseJSApiProxyBuilder.GooseRNReactModule module = (GooseJSApiProxyBuilder.GooseRNReactModule)
                new GooseJSApiProxyBuilder.GooseRNReactPackage().createNativeModules(new ReactApplicationContext(app)).get(0);
        WritableMap params = Arguments.createMap();
        params.putString(B.a(19235), B.a(19241));
        assertTrue(module.call(B.a(19211), params, args -> { }));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        GooseJSApiProxyBuilder.registerPlugin(strings.NativeBridge.getString(24677), strings.NativeBridge.getString(24678));
        List<JSONObject> results = new ArrayList<>();
        H5Event open = new H5Event.Builder().action(B.a(19211)).param(new JSONObject()).build();
        assertTrue(H5PluginManager.getInstance().dispatch(open, results::add));
        assertEquals(-1, results.get(0).getIntValue(B.a(19215)));
        assertEquals(B.a(19227), results.get(0).getString(B.a(19216)));
    }

    @Test
    public void malwareCheckShowsItsDialogOverTheCurrentScreen() {
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        GooseJSApiProxyBuilder.registerPlugin(strings.NativeBridge.getString(24677), strings.NativeBridge.getString(24678));

        H5Event check = new H5Event.Builder().action(B.a(19214)).param(new JSONObject()).build();
        assertTrue(H5PluginManager.getInstance().dispatch(check, r -> true));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckMalwareDialog);
        assertTrue(dialog.isShowing());
    }
}
