package com.alipay.mobile.beehive.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BeeAudioPlayerTest {

    @Test
    public void preparesPlaysPausesAndCompletesAnAudio() {
        String url = "http://127.0.0.1/audio/a.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        final List<String> events = new ArrayList<>();
        final BeeAudioPlayer player = new BeeAudioPlayer();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer p) {
                assertSame(player, p);
                events.add("prepared");
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer p) {
                assertSame(player, p);
                events.add("completed");
            }
        });

        player.setDataSource(url);
        assertEquals(url, player.getDataSource());
        player.prepareAsync();
        ShadowLooper.idleMainLooper();
        assertEquals("prepared", events.get(0));
        assertEquals(3000, player.getDuration());

        player.start();
        assertTrue(player.isPlaying());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        player.pause();
        assertFalse(player.isPlaying());
        assertEquals(1000, player.getCurrentPosition());

        player.start();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("completed", events.get(events.size() - 1));
        assertFalse(player.isPlaying());
        player.release();
    }
}
