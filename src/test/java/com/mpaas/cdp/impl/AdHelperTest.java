package com.mpaas.cdp.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/** Where the ad service's AdHelper puts a space on the page, by the space's position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AdHelperTest extends StartApp.FreshStart {
    private Activity activity;
    private ListView list;

    @Before
    public void setUp() {
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
        activity.setContentView(list);
    }

    private static SpaceInfo picture(String code, String location) {
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = code;
        space.multiStyle = "BANNER";
        space.location = location;
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = code + "-ad";
        object.contentType = "PIC";
        object.content = code + " offer";
        object.setHrefUrl("https://ads.example/" + code + ".png");
        space.spaceObjectList = new ArrayList<>(Collections.singletonList(object));
        return space;
    }

    private View shown(String code) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag(code);
    }

    @Test
    public void spaceIsPlacedByItsPosition() {
        MCdpApi.API.api().getCdpAdvertisementService().showAD(activity, picture("CDP_HEAD", "HEADER"), null);
        assertEquals(1, list.getHeaderViewsCount());
        assertNotNull(shown("CDP_HEAD"));

        // A list takes one ad header only.
        MCdpApi.API.api().getCdpAdvertisementService().showAD(activity, picture("CDP_HEAD2", "HEADER"), null);
        assertEquals(1, list.getHeaderViewsCount());
        assertNull(shown("CDP_HEAD2"));

        MCdpApi.API.api().getCdpAdvertisementService().showAD(activity, picture("CDP_FOOT", "FOOTER"), null);
        assertEquals(1, list.getFooterViewsCount());

        MCdpApi.API.api().getCdpAdvertisementService().showAD(activity, picture("CDP_NOWHERE", "SIDEBAR"), null);
        assertNull(shown("CDP_NOWHERE"));
    }
}
