package com.drabevia.mpaas.rncore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.bea.plugin.BridgeTestSupport;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A React Native bundle is started in a root view; its context carries the app's bridge module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GooseReactManagerUtilTest {

    @Test
    public void bundleStartedInARootViewGetsTheBridgeModule() {
        Application app = RuntimeEnvironment.getApplication();
        BridgeTestSupport.newAgent();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ReactInstanceManager manager = GooseReactManagerUtil.getInstance().getOrCreateInstanceManager(app, "accounts");
        assertSame(manager, GooseReactManagerUtil.getInstance().getOrCreateInstanceManager(app, "accounts"));
        ReactRootView rootView = RNRootViewPreLoader.createView(activity, manager, "accounts", null);

        assertEquals("accounts", rootView.getJSModuleName());
        assertNotNull(manager.getCurrentReactContext().getNativeModule(GooseJSApiProxyBuilder.GooseRNReactModule.class));
    }
}
