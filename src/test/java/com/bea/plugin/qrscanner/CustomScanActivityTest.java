package com.bea.plugin.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class CustomScanActivityTest {

    private final List<String> pageEvents = new CopyOnWriteArrayList<>();
    private View pageView;
    private CustomScanActivity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        pageView = new FrameLayout(RuntimeEnvironment.getApplication());
        H5Page page = new H5Page() {
            @Override
            public View getContentView() {
                return pageView;
            }

            @Override
            public H5Bridge getBridge() {
                return new H5Bridge() {
                    @Override
                    public void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack) {
                        pageEvents.add(action);
                    }
                };
            }
        };
        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .registerService(H5Service.class.getName(), new H5Service() {
                    @Override
                    public H5Page getTopH5Page() {
                        return page;
                    }

                    @Override
                    public H5Page createPage(Activity activity, H5Bundle bundle) {
                        return page;
                    }
                });
        activity = Robolectric.buildActivity(CustomScanActivity.class).setup().get();
    }

    private JSONObject call(String action) {
        H5Event event = BridgeTestSupport.event(action, new JSONObject());
        event.setActivity(activity);
        RecordingContext ctx = new RecordingContext();
        assertTrue(activity.handleEvent(event, ctx));
        shadowOf(Looper.getMainLooper()).idle();
        return ctx.only();
    }

    @Test
    public void theH5PageSitsOverTheCameraPreviewAndTheCameraStartsOnceGranted() {
        ViewGroup content = activity.findViewById(com.bea.plugin.R.id.h5_content);
        assertSame(pageView, content.getChildAt(0));

        View scanView = activity.findViewById(com.bea.plugin.R.id.scan_view);
        shadowOf(scanView).clearWasInvalidated();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CustomScanActivity.permissions);
        assertEquals(1, (int) call(NativeBridge.get(12067)).getInteger(NativeBridge.a(4646)));
        assertTrue(shadowOf(scanView).wasInvalidated());
        assertEquals(1, (int) call(NativeBridge.get(12072)).getInteger(NativeBridge.a(4646)));
    }

    @Test
    public void theTorchBeforeTheCameraStartsAnswersAnError() {
        assertEquals(-4, (int) call(NativeBridge.get(12072)).getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void theTorchFeatureQueryIsAnsweredAndHandled() {
        FeatureInfo flash = new FeatureInfo();
        flash.name = NativeBridge.get(12057);
        shadowOf(activity.getPackageManager()).addSystemAvailableFeature(flash);
        JSONObject reply = call(NativeBridge.get(12071));
        assertTrue(reply.getBoolean(NativeBridge.get(12071)));
    }

    @Test
    public void anEmptyImageIsRejected() {
        assertEquals(-3, (int) call(NativeBridge.get(12074)).getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void aResultForTheScanPageReachesTheHandlerWaitingForIt() {
        List<Integer> results = new ArrayList<>();
        GooseJSApiProxyBuilder.AgreeOnH5ActivityResult waiting = new GooseJSApiProxyBuilder.AgreeOnH5ActivityResult() {
            @Override
            public void onGetResult(int requestCode, int resultCode, Intent data) {
                results.add(resultCode);
            }
        };
        GooseJSApiProxyBuilder.putFinishedResult(77, waiting);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(pick, 77);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertEquals(Arrays.asList(Activity.RESULT_OK), results);
        assertFalse(GooseJSApiProxyBuilder.pendingResults.containsValue(waiting));
    }
}
