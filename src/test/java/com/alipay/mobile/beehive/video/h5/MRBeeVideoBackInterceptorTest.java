package com.alipay.mobile.beehive.video.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Back on a page with an embedded video: a player shown full screen takes the back press and
 * leaves full screen; otherwise the page goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MRBeeVideoBackInterceptorTest {

    private static final class CountingPage implements Page {
        int backs;

        @Override
        public void backPressed() {
            backs++;
        }
    }

    @Test
    public void aFullScreenPlayerTakesTheBackPressElseThePageGoesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        H5BeeVideoPlayerView embed = new H5BeeVideoPlayerView();
        embed.onCreate(activity, null);
        BeeVideoPlayerViewWrapper wrapper = (BeeVideoPlayerViewWrapper) embed.getView(320, 180,
                "http://127.0.0.1/video/clip.mp4", "", null);
        BeeVideoPlayerView player = (BeeVideoPlayerView) wrapper.getChildAt(0);
        player.switchFullScreen(true);
        final CountingPage page = new CountingPage();
        App app = new App() {
            @Override
            public Page getActivePage() {
                return page;
            }
        };
        MRBeeVideoBackInterceptor interceptor = new MRBeeVideoBackInterceptor();

        assertTrue(interceptor.intercept(app));
        assertFalse(player.isFullScreen());
        assertEquals(0, page.backs);

        assertFalse(interceptor.intercept(app));
        assertTrue(interceptor.handleBackPressed(page));
        assertEquals(1, page.backs);
    }
}
