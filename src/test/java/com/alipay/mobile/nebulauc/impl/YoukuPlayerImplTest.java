package com.alipay.mobile.nebulauc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.alipay.player.util.OrangeConfigProxy;
import com.uc.webview.export.media.MediaPlayerListener;
import com.youku.playerservice.UpsVideoInfoRequestTest;
import com.youku.upsplayer.server.LocalUpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The page's video through the Youku player: the source names a video id, preparing asks the UPS
 * server (found through the config service's domain setting) for it, and a video the server does
 * not know reaches the page's listener as an error with the server's code.
 */
@RunWith(RobolectricTestRunner.class)
public class YoukuPlayerImplTest {

    private LocalUpsServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalUpsServer().start();
        UpsVideoInfoRequestTest.serveUpsHost(server);
        ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
        YoukuProxyInitUtil.initProxy();
    }

    @After
    public void tearDown() {
        server.stop();
        OrangeConfigProxy.getInstance().setProxy(null);
        ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
    }

    /** A command name, made by the player's own builder with the seed its execute passes. */
    private static String command(YoukuPlayerImpl player, String builder, int seed) {
        char[] chars = ReflectionHelpers.callInstanceMethod(player, builder, ClassParameter.from(int.class, seed));
        return new String(chars);
    }

    @Test
    public void anUnknownVideoIdIsAskedOfTheUpsServerAndItsErrorReachesThePage() {
        YoukuPlayerImpl player = new YoukuPlayerImpl(RuntimeEnvironment.getApplication());
        final List<int[]> messages = new ArrayList<>();
        player.setListener(new MediaPlayerListener() {
            @Override
            public Object onMessage(String message, int arg1, int arg2, Object obj) {
                messages.add(new int[]{arg1, arg2});
                return null;
            }
        });

        Object[] source = {null, Uri.parse("unknown"), new HashMap<String, String>()};
        assertEquals(Boolean.TRUE, player.execute(command(player, "sourceCommandChars", 2039902068 - 1626747006 - 43), 0, 0, source));
        assertEquals(Boolean.TRUE, player.execute(command(player, "prepareCommandChars", (0x347f1e90 ^ 0x44753b2f) - 128), 0, 0, null));
        ShadowLooper.idleMainLooper();

        assertEquals("unknown", server.getRequests().get(0).get("vid"));
        assertEquals(1, messages.size());
        assertTrue(messages.get(0)[0] == -1 && messages.get(0)[1] == -1);
    }
}
