package com.alipay.mobile.beehive.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.CenterPlayBtnPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.CloseBtnPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.StdToolbarPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.TopToolbarPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.ErrorHintPlugin;
import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.alipay.mobile.beevideo.R;
import com.alipay.player.util.OrangeConfigProxy;
import com.youku.playerservice.UpsVideoInfoRequestTest;
import com.youku.upsplayer.server.LocalUpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BeeVideoPlayerViewTest {

    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int shownImage(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsThePluginsOfItsConfigAndFollowsPlayPauseAndCompletion() {
        String url = "http://127.0.0.1/video/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();

        BeeVideoPlayerView player = new BeeVideoPlayerView(activity);
        activity.setContentView(player);
        player.setBeeVideoPlayerListener(new RecordingListener(events));
        UIConfig uiConfig = new UIConfig();
        uiConfig.needCloseBtn = true;
        uiConfig.showCloseBtnWhenStarted = true;
        VideoConfig videoConfig = new VideoConfig();
        videoConfig.videoId = url;
        videoConfig.businessId = "test";
        player.setVideoParams(uiConfig, videoConfig);

        CenterPlayBtnPlugin centerPlay = find(player, CenterPlayBtnPlugin.class);
        assertNotNull(centerPlay);
        assertNotNull(find(player, StdToolbarPlugin.class));
        assertNotNull(find(player, ErrorHintPlugin.class));
        assertNull(find(player, TopToolbarPlugin.class));
        CloseBtnPlugin close = find(player, CloseBtnPlugin.class);
        assertTrue(close.isShowing());
        assertTrue(centerPlay.isShowing());
        ImageView centerButton = (ImageView) centerPlay.findViewById(R.id.iv_center_play_btn);
        assertEquals(R.drawable.video_play, shownImage(centerButton));

        player.play();
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertTrue(events.contains("prepared"));
        assertTrue(events.contains("playing"));
        assertEquals(R.drawable.video_pause, shownImage(centerButton));

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        player.pause(BeeVideoPlayerView.PauseAction.ACTION_USER);
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPaused());
        assertEquals("paused", events.get(events.size() - 1));
        assertEquals(R.drawable.video_play, shownImage(centerButton));
        assertEquals(1000, player.getCurrentPosition());

        player.play();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(events.contains("completed"));
        assertEquals("stopped", events.get(events.size() - 1));
        assertFalse(player.isPlaying());
    }

    @Test
    public void aConfigWithoutAVideoReportsThePlayerError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        BeeVideoPlayerView player = new BeeVideoPlayerView(activity);
        player.setBeeVideoPlayerListener(new RecordingListener(events));

        player.setVideoParams(new UIConfig(), new VideoConfig());
        ShadowLooper.idleMainLooper();

        // The error reaches the listener, then the view stops the player.
        assertTrue(events.indexOf("error -1") >= 0);
        assertEquals("stopped", events.get(events.size() - 1));
        assertTrue(events.indexOf("error -1") < events.size() - 1);
        assertFalse(player.isPlaying());
    }

    @Test
    public void theYoukuPlayerAsksTheUpsServerForItsVideoAndReportsTheServersError() throws Exception {
        LocalUpsServer server = new LocalUpsServer().start();
        try {
            UpsVideoInfoRequestTest.serveUpsHost(server);
            ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            final List<String> events = new CopyOnWriteArrayList<>();
            BeeVideoPlayerView player = new BeeVideoPlayerView(activity, 1);
            player.setBeeVideoPlayerListener(new RecordingListener(events));
            VideoConfig videoConfig = new VideoConfig();
            videoConfig.videoId = "unknown";
            player.setVideoParams(new UIConfig(), videoConfig);

            player.play();
            for (int i = 0; i < 250 && !events.contains("error -1"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }

            assertEquals("unknown", server.getRequests().get(0).get("vid"));
            // the server's code for a video it does not know
            assertTrue(events.toString(), events.contains("error -1"));
        } finally {
            server.stop();
            OrangeConfigProxy.getInstance().setProxy(null);
            ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
        }
    }

    @Test
    public void releasingTheYoukuPlayerEndsItsPlaybackThread() throws Exception {
        LocalUpsServer server = new LocalUpsServer().start();
        try {
            UpsVideoInfoRequestTest.serveUpsHost(server);
            ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            BeeVideoPlayerView player = new BeeVideoPlayerView(activity, 1);
            VideoConfig videoConfig = new VideoConfig();
            videoConfig.videoId = "unknown";
            player.setVideoParams(new UIConfig(), videoConfig);
            player.play();
            Thread playback = ReflectionHelpers.getField(player.mVideoController, "mHandlerThread");

            player.release();
            playback.join(5000);

            assertFalse(playback.isAlive());
        } finally {
            server.stop();
            OrangeConfigProxy.getInstance().setProxy(null);
            ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
        }
    }

    private static final class RecordingListener implements BeeVideoPlayerListener {
        private final List<String> events;

        RecordingListener(List<String> events) {
            this.events = events;
        }

        @Override
        public void playerPrepared(Bundle extras) {
            events.add("prepared");
        }

        @Override
        public void playerPlaying() {
            events.add("playing");
        }

        @Override
        public void playerPaused() {
            events.add("paused");
        }

        @Override
        public void playerStopped() {
            events.add("stopped");
        }

        @Override
        public void playerPlayCompletion() {
            events.add("completed");
        }

        @Override
        public void playerError(int what, String extra, Bundle extras) {
            events.add("error " + what);
        }

        @Override
        public void playerBuffering() {
        }

        @Override
        public void playerBufferingEnd() {
        }

        @Override
        public void playerSeeking() {
        }

        @Override
        public void playerSeekComplete(boolean success) {
        }

        @Override
        public void playerToolbarAction(String action, Object value) {
        }

        @Override
        public void onPlayerInfo(int what, String extra, Bundle extras) {
        }

        @Override
        public void onProgressUpdate(long position, long playDuration, long duration) {
        }

        @Override
        public void onVideoSizeChanged(int width, int height, Bundle extras) {
        }

        @Override
        public void onFirstFrameRendered() {
        }

        @Override
        public void onControlsShow(String name, boolean show, Bundle extras) {
        }

        @Override
        public boolean onStopClicked() {
            return false;
        }
    }
}
