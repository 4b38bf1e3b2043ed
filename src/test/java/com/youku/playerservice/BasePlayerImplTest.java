package com.youku.playerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.upsplayer.server.LocalUpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BasePlayerImplTest {

    private static final class Events extends SimplePlayerEventListener {
        final List<String> names = new ArrayList<>();

        @Override
        public void onGetVideoInfoSuccess(SdkVideoInfo sdkVideoInfo) {
            names.add("info");
        }

        @Override
        public void onGetVideoInfoFailed(VideoRequestError videoRequestError) {
            names.add("failed");
        }

        @Override
        public void onPreparing() {
            names.add("preparing");
        }

        @Override
        public void onRealVideoStart(int width, int height) {
            names.add("started");
        }

        @Override
        public void onPause() {
            names.add("paused");
        }

        @Override
        public void onStart() {
            names.add("resumed");
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            names.add("completed");
        }
    }

    @Test
    public void playsADirectAddressThroughPauseToCompletion() {
        String url = "http://127.0.0.1/video/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        BasePlayerImpl player = new BasePlayerImpl(RuntimeEnvironment.getApplication(), new PlayerConfig());
        Events events = new Events();
        player.addPlayEventListener(events);

        player.playVideo(new PlayVideoInfo("clip").setPlayDirectly(true).setUrl(url));
        assertEquals(2, player.getCurrentState());
        ShadowLooper.idleMainLooper();
        assertEquals(6, player.getCurrentState());
        assertTrue(player.isPlaying());
        assertEquals(3000, player.getDuration());

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        player.pause();
        assertEquals(9, player.getCurrentState());
        assertFalse(player.isPlaying());
        assertEquals(1000, player.getCurrentPosition());

        player.start();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(11, player.getCurrentState());
        assertEquals(List.of("info", "preparing", "started", "paused", "resumed", "completed"), events.names);
        player.release();
        player.destroy();
    }

    @Test
    public void aLoadingEndBeforeTheAutoStartStillStartsPlayback() {
        String url = "http://127.0.0.1/video/loading.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        BasePlayerImpl player = new BasePlayerImpl(RuntimeEnvironment.getApplication(), new PlayerConfig());

        player.playVideo(new PlayVideoInfo("loading").setPlayDirectly(true).setUrl(url));
        player.onStartLoading();
        player.onEndLoading(null);
        assertEquals(2, player.getCurrentState());
        ShadowLooper.idleMainLooper();

        assertEquals(6, player.getCurrentState());
        player.release();
        player.destroy();
    }

    @Test
    public void aVideoTheUpsServerDoesNotKnowEndsInTheFailedState() throws Exception {
        LocalUpsServer server = new LocalUpsServer().start();
        try {
            PlayerConfig config = new PlayerConfig().setUpsDomainHost(server.getHost());
            config.setUseAlipayUpsDTN(true);
            BasePlayerImpl player = new BasePlayerImpl(RuntimeEnvironment.getApplication(), config);
            Events events = new Events();
            player.addPlayEventListener(events);

            player.playVideo(new PlayVideoInfo("unknown"));
            ShadowLooper.idleMainLooper();

            assertEquals(3, player.getCurrentState());
            assertEquals(List.of("failed"), events.names);
            assertEquals("unknown", server.getRequests().get(0).get("vid"));
        } finally {
            server.stop();
        }
    }
}
