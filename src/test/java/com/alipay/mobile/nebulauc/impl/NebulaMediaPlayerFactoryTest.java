package com.alipay.mobile.nebulauc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;
import com.uc.webview.export.media.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The web view's media path: the UC core initialises the factory and asks it for a player for a
 * page's media source. With no player setting the factory hands out its default player, which
 * plays through Android's MediaPlayer and reports prepared and completion to the core's listener.
 * The commands are the player's own names (its decoders, called as it calls them).
 */
@RunWith(RobolectricTestRunner.class)
public class NebulaMediaPlayerFactoryTest {
    private static final String SOURCE = "http://127.0.0.1/media/clip.mp4";

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOURCE), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private static String command(String decoder, int seed) throws Exception {
        Method method = MediaPlayerImpl.class.getDeclaredMethod(decoder, int.class);
        method.setAccessible(true);
        return new String((char[]) method.invoke(null, seed)).intern();
    }

    @Test
    public void theDefaultPlayerPlaysTheSourceAndReportsPreparedAndCompletion() throws Exception {
        NebulaMediaPlayerFactory factory = new NebulaMediaPlayerFactory();
        factory.init(context, new Settings(), null);
        MediaPlayer player = factory.create(1, context, "http://127.0.0.1/page.html", false, false, SOURCE);
        assertTrue(player instanceof MediaPlayerImpl);

        List<Object[]> messages = new ArrayList<>();
        player.setListener(new MediaPlayerListener() {
            @Override
            public Object onMessage(String message, int arg1, int arg2, Object obj) {
                messages.add(new Object[]{message, arg1, arg2});
                return null;
            }
        });

        Object[] source = {null, Uri.parse(SOURCE), new HashMap<String, String>()};
        assertEquals(Boolean.TRUE, player.execute(command("dataSourceCommandChars", (0x6a5ba22b ^ 0x1695a9de) - 53), 0, 0, source));
        assertEquals(Boolean.TRUE, player.execute(command("prepareCommandChars", -87 - 659838415 ^ 0x98f2605a), 0, 0, null));
        ShadowLooper.idleMainLooper();
        assertEquals(1, messages.size());
        assertEquals(3000, messages.get(0)[1]);

        player.execute(command("startCommandChars", 566175607 - -1437267054 + 103), 0, 0, null);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1000L, player.execute(command("positionCommandChars", 49162573 - -1219919054 - 116), 0, 0, null));

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(2, messages.size());
        assertNotEquals(messages.get(0)[0], messages.get(1)[0]);
        assertEquals(0, messages.get(1)[1]);
        assertEquals(Boolean.TRUE, player.execute(command("releaseCommandChars", 1951708472 - 1392900506 - 119), 0, 0, null));
    }

    @Test
    public void noPlayerBeforeInitForAStopFlagOrForTheSecondPlayerWithoutItsSetting() {
        NebulaMediaPlayerFactory factory = new NebulaMediaPlayerFactory();
        assertNull(factory.create(1, context, null, false, false, SOURCE));

        factory.init(context, new Settings(), null);
        assertNull(factory.create(1, context, null, false, true, SOURCE));
        assertNull(factory.create(1, context, null, true, false, SOURCE));
    }
}
