package com.alipay.mobile.beehive.video.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.bea.plugin.BridgeTestSupport.RecordingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The page's video element: the web view engine creates the embedded view for its page and asks
 * for its native view; the view builds the player for the element's address and tells the page
 * the key it can address the player by.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BeeVideoPlayerViewTest {
    @Test
    public void theVideoElementGetsAPlayerForItsAddressAndThePageItsKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingPage page = new RecordingPage();
        H5BeeVideoPlayerView embed = new H5BeeVideoPlayerView();
        embed.onCreate(activity, page);

        View view = embed.getView(320, 180, "http://127.0.0.1/video/clip.mp4", "", null);

        BeeVideoPlayerViewWrapper player = (BeeVideoPlayerViewWrapper) view;
        assertTrue(player.getChildAt(0) instanceof BeeVideoPlayerView);
        assertEquals(1, page.sentToWeb.size());
        assertTrue(page.sentToWeb.get(0).containsValue(player.getKey()));

        // A second element gets a player of its own under another key.
        BeeVideoPlayerViewWrapper second = (BeeVideoPlayerViewWrapper) embed.getView(320, 180,
                "http://127.0.0.1/video/other.mp4", "", null);
        assertTrue(!second.getKey().equals(player.getKey()));
        assertTrue(page.sentToWeb.get(1).containsValue(second.getKey()));
    }

    @Test
    public void withoutItsContextTheViewShowsNothingAndTellsThePageNothing() {
        RecordingPage page = new RecordingPage();
        H5BeeVideoPlayerView embed = new H5BeeVideoPlayerView();
        embed.onCreate(null, page);

        assertNull(embed.getView(320, 180, "http://127.0.0.1/video/clip.mp4", "", null));
        assertTrue(page.sentToWeb.isEmpty());
    }
}
