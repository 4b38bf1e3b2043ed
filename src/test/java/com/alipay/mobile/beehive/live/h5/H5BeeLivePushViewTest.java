package com.alipay.mobile.beehive.live.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alipay.mobile.beehive.live.view.BeeLivePushView;
import com.bea.plugin.BridgeTestSupport.RecordingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The page's live-push element: the engine creates the embedded view for its page and asks for
 * its native view; each element gets its push view, again on a later request, and the page is
 * told the element's push key.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BeeLivePushViewTest {
    @Test
    public void eachElementKeepsItsPushViewAndThePageHearsOfIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingPage page = new RecordingPage();
        H5BeeLivePushView embed = new H5BeeLivePushView();
        embed.onCreate(activity, page);

        View first = embed.getView(320, 240, "push-1", "live-pusher", null);
        View again = embed.getView(320, 240, "push-1", "live-pusher", null);
        View other = embed.getView(320, 240, "push-2", "live-pusher", null);

        assertTrue(first instanceof BeeLivePushView);
        assertSame(first, again);
        assertNotSame(first, other);
        assertEquals(3, page.sentToWeb.size());
        // Without a key among the element's parameters the page is told an empty one.
        assertTrue(page.sentToWeb.get(0).containsValue(""));
    }
}
