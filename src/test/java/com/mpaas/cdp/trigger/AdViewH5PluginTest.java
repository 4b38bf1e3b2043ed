package com.mpaas.cdp.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Context;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.server.SpaceQueryHandler;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import strings.B;
import strings.NativeBridge;

/** An H5 page's event makes the ad view plugin show the spaces of that page's URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AdViewH5PluginTest extends StartApp.FreshStart {
    private SpaceQueryHandler server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        gateway = StartApp.startGateway(RuntimeEnvironment.getApplication());
        server = new SpaceQueryHandler().registerOn(gateway);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A page of the H5 container, as far as the plugin reads it. */
    private final class Page implements H5Page {
        @Override
        public String getUrl() {
            return "https://bank.example/promo/index.html";
        }

        @Override
        public View getRootView() {
            return activity.findViewById(android.R.id.content);
        }

        @Override
        public H5Context getContext() {
            return new H5Context(activity);
        }
    }

    @Test
    public void pageEventShowsTheSpaceOfThePageUrl() throws Exception {
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = "CDP_PROMO";
        space.multiStyle = "BANNER";
        space.location = "BOTTOM";
        space.h5ViewId = "https://bank.example/promo";
        space.reqRpcTime = System.currentTimeMillis() + 3600_000L;
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = "promo-ad";
        object.contentType = "PIC";
        object.content = "Promo rates";
        object.setHrefUrl("https://ads.example/promo.png");
        space.spaceObjectList = new ArrayList<>(Collections.singletonList(object));
        server.putSpace(space);
        final CountDownLatch queried = new CountDownLatch(1);
        MCdpApi.API.api().getCdpAdvertisementService().getSpaceInfoByCode("CDP_PROMO",
                new CdpAdvertisementService.IAdGetSingleSpaceInfoCallBack() {
                    @Override
                    public void onSuccess(SpaceInfo spaceInfo) {
                        queried.countDown();
                    }

                    @Override
                    public void onFail() {
                        queried.countDown();
                    }
                });
        assertTrue(queried.await(20, TimeUnit.SECONDS));

        H5Event event = BridgeTestSupport.event(NativeBridge.a(26539), new JSONObject());
        event.setTarget(new Page());
        assertFalse(new AdViewH5Plugin().interceptEvent(event, new BridgeTestSupport.RecordingContext()));

        ViewGroup content = activity.findViewById(android.R.id.content);
        View shown = null;
        for (int i = 0; i < 200 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = content.findViewWithTag("CDP_PROMO");
            if (shown == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(shown);
        ArrayList<View> image = new ArrayList<>();
        shown.findViewsWithText(image, "Promo rates", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, image.size());
    }

    @Test
    public void dismissEventRemovesTheAdThatThePageOpened() {
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = "CDP_WEB";
        space.multiStyle = "BANNER";
        space.location = "BOTTOM";
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = "web-ad";
        object.contentType = "PIC";
        object.content = "Web offer";
        object.setHrefUrl("https://ads.example/web.png");
        space.spaceObjectList = new ArrayList<>(Collections.singletonList(object));
        MCdpApi.API.api().getCdpAdvertisementService().showAD(activity, space, null);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.findViewWithTag("CDP_WEB"));

        Page page = new Page();
        DelayShowWebViewTrigger.register(activity, page.getUrl(), space, false, "CDP_WEB-pending", false, null, null);
        DelayShowWebViewTrigger.postNotify(B.a(29788), page, page.getUrl());
        DelayShowWebViewTrigger.postNotify(B.a(29791), page, page.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(content.findViewWithTag("CDP_WEB"));
    }
}
