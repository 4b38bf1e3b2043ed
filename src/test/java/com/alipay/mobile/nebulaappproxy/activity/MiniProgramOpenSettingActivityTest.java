package com.alipay.mobile.nebulaappproxy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.minicenter.common.service.rpc.api.MiniAppAuthInfoQueryRpcService;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.R;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen, started by the test (nothing in the first commit starts it), asks the
 * mini-program centre (the local gateway) whether the app is authorized while its loading dialog
 * shows; authorized, it shows the settings panel with the "allow ... to use my" title and the
 * user-info row.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramOpenSettingActivityTest {
    private LocalGatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        BridgeTestSupport.attachAgent(true);
        DeviceInfo.createInstance(app);
        H5Utils.setProvider(H5AppProvider.class.getName(), null);
        gateway.register(MiniAppAuthInfoQueryRpcService.QUERY_AUTH_INFO, call -> {
            JSONObject result = new JSONObject();
            result.put("authorized", true);
            result.put("accessToken", "token-1");
            return LocalGatewayServer.Result.ok(result.toJSONString());
        });
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void authorizedAppShowsTheSettingsPanel() throws Exception {
        MiniProgramOpenSettingActivity activity = startAndAwaitQuery();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_main_view_panel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_info_auth).getVisibility());
        TextView title = activity.findViewById(R.id.text_allow_use_my);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(activity.getString(R.string.allow_use_my_info, activity.getString(R.string.unknown_app_name)),
                title.getText().toString());
    }

    private MiniProgramOpenSettingActivity startAndAwaitQuery() throws InterruptedException {
        MiniProgramOpenSettingActivity activity =
                Robolectric.buildActivity(MiniProgramOpenSettingActivity.class).setup().get();
        // The query runs on the framework's executor; its answer and the end of the loading are
        // posted to the main thread.
        for (int i = 0; i < 250 && gateway.getCalls().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, gateway.getCalls().size());
        View panel = activity.findViewById(R.id.layout_main_view_panel);
        for (int i = 0; i < 250 && panel.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }
}
