package com.mpaas.cdp.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.logic.pool.DataPool;
import com.mpaas.cdp.biz.logic.pool.MemFetchPool;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.server.SpaceQueryHandler;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A page resumes and the ad advice shows the spaces of that page, queried from the local gateway,
 * in the page's content view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AdvertisementAdviceTest extends StartApp.FreshStart {
    private SpaceQueryHandler server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        gateway = StartApp.startGateway(app);
        server = new SpaceQueryHandler().registerOn(gateway);
        // The data pool lives for the whole run: a space kept by another test would take this
        // page's place (one space a location).
        for (Object pool : (List<?>) ReflectionHelpers.getField(DataPool.API, "pools")) {
            if (pool instanceof MemFetchPool) {
                ((Map<?, ?>) ReflectionHelpers.getField(pool, "spaceInfoCache")).clear();
            }
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static SpaceInfo bottomBanner(String code, String text, long shownFrom) {
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = code;
        space.multiStyle = "BANNER";
        space.location = "BOTTOM";
        space.androidViewId = Activity.class.getName();
        space.reqRpcTime = System.currentTimeMillis() + 3600_000L;
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = code + "-ad";
        object.contentType = "PIC";
        object.content = text;
        object.setHrefUrl("https://ads.example/" + code + ".png");
        object.gmtStart = shownFrom;
        object.gmtEnd = shownFrom + 3600_000L;
        SpaceObjectBehavior behavior = new SpaceObjectBehavior();
        behavior.behavior = "ALWAYS";
        object.behaviors = new ArrayList<>(Collections.singletonList(behavior));
        space.spaceObjectList = new ArrayList<>(Collections.singletonList(object));
        return space;
    }

    /** Queries the space through the app's ad service, so it is kept for its page. */
    private static void query(String code) throws InterruptedException {
        CdpAdvertisementService service = MCdpApi.API.api().getCdpAdvertisementService();
        final CountDownLatch done = new CountDownLatch(1);
        service.getSpaceInfoByCode(code, new CdpAdvertisementService.IAdGetSingleSpaceInfoCallBack() {
            @Override
            public void onSuccess(SpaceInfo spaceInfo) {
                done.countDown();
            }

            @Override
            public void onFail() {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    /** Resumes the page and waits until the ad work it started has run. */
    private View resumeAndFind(String code) throws InterruptedException {
        AdvertisementAdvice.onResume(activity);
        final CountDownLatch ran = new CountDownLatch(1);
        AdExecutorService.getInstance().execute(ran::countDown);
        assertTrue(ran.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.findViewWithTag(code);
    }

    @Test
    public void resumedPageShowsItsSpaceFromTheGateway() throws Exception {
        server.putSpace(bottomBanner("CDP_PAGE", "Spring savings", System.currentTimeMillis() - 60_000L));
        query("CDP_PAGE");

        View shown = resumeAndFind("CDP_PAGE");
        assertNotNull(shown);
        ArrayList<View> image = new ArrayList<>();
        shown.findViewsWithText(image, "Spring savings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, image.size());
    }

    @Test
    public void spaceWhoseTimeRuleRefusesItIsNotShown() throws Exception {
        server.putSpace(bottomBanner("CDP_LATER", "Coming soon", System.currentTimeMillis() + 3600_000L));
        query("CDP_LATER");

        assertNull(resumeAndFind("CDP_LATER"));
    }
}
