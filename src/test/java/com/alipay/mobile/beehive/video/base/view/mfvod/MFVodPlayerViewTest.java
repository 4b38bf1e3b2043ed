package com.alipay.mobile.beehive.video.base.view.mfvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mediaflow.MFVodPlayer;
import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.alipay.player.util.OrangeConfigProxy;
import com.youku.playerservice.UpsVideoInfoRequestTest;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.upsplayer.server.LocalUpsServer;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.base.view.MFBasePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import strings.NativeBridge;

/**
 * The MF vod player view plays its configured address through MFVodPlayer: the start position
 * and the address reach the native player on the player's own thread, and the native player's
 * "prepared" report comes back to the view's listeners with the video's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MFVodPlayerViewTest.NativeVodPlayer.class, instrumentedPackages = "com.alipay.mediaflow")
public class MFVodPlayerViewTest {

    /**
     * The native vod player (a host): records its commands; it reports a 640x360 video prepared,
     * or error 1009 for an address it cannot open.
     */
    @Implements(MFVodPlayer.class)
    public static class NativeVodPlayer {
        static final List<String> commands = new CopyOnWriteArrayList<>();

        @RealObject
        private MFVodPlayer player;

        @Implementation
        protected String nativeCreatePlayer() {
            return "native-1";
        }

        @Implementation
        protected int nativeSetParams(String key, int type, long pts, long end, String obj) {
            commands.add("param " + type + " " + pts);
            return 0;
        }

        @Implementation
        protected int nativeStartPlay(String key, String url, boolean async) {
            commands.add("start " + key + " " + url + " on " + Thread.currentThread().getName().endsWith(key));
            if (url.endsWith("missing.mp4")) {
                player.onNativeError(1009, 0, 0, "open failed");
            } else {
                player.onNativeEvent(1, 640, 360, null);
            }
            return 0;
        }

        @Implementation
        protected int nativeStopPlay(String key) {
            commands.add("stop " + key);
            return 0;
        }
    }

    @Test
    public void theConfiguredVideoPlaysThroughTheNativePlayerAndItsSizeComesBack() throws Exception {
        NativeVodPlayer.commands.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MFVodPlayerView view = new MFVodPlayerView(activity);
        final CountDownLatch prepared = new CountDownLatch(1);
        final int[] size = new int[2];
        view.setOnVideoSizeChangedListener(new MFBasePlayerView.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, Bundle bundle) {
                size[0] = width;
                size[1] = height;
            }
        });
        view.setOnPreparedListener(new MFBasePlayerView.OnPreparedListener() {
            @Override
            public void onPrepared(Bundle bundle) {
                prepared.countDown();
            }
        });
        VideoConfig config = new VideoConfig();
        config.videoId = "http://127.0.0.1/video/clip.mp4";
        view.setConfigure(config);

        view.startPlay(3);

        assertTrue(prepared.await(5, TimeUnit.SECONDS));
        assertEquals(640, size[0]);
        assertEquals(360, size[1]);
        assertTrue(NativeVodPlayer.commands.contains("param 1044 3000"));
        assertTrue(NativeVodPlayer.commands.contains("start native-1 http://127.0.0.1/video/clip.mp4 on true"));
        view.release();
    }

    @Test
    public void aVideoIdIsAskedOfTheVideoServerAndItsSegmentsArePlayed() throws Exception {
        NativeVodPlayer.commands.clear();
        final LocalUpsServer server = new LocalUpsServer().start();
        try {
            // The video server's host is read from the config service once the player proxies are
            // set, under the key the UPS service asks for.
            UpsVideoInfoRequestTest.serveUpsHost(server);
            YoukuProxyInitUtil.initProxy();
            JSONObject seg = new JSONObject();
            seg.put("fileid", "f1");
            seg.put("size", 1000);
            seg.put("total_milliseconds_video", 12000);
            seg.put("cdn_url", "http://127.0.0.1/seg1.ts");
            JSONArray segs = new JSONArray();
            segs.add(seg);
            JSONObject stream = new JSONObject();
            // A plain H.264 stream type of the player's media table, under the name the table uses.
            stream.put("stream_type", NativeBridge.getString(25825));
            stream.put("milliseconds_video", 12000);
            stream.put("size", 1000);
            stream.put("segs", segs);
            JSONArray streams = new JSONArray();
            streams.add(stream);
            JSONObject video = new JSONObject();
            video.put("title", "Clip");
            video.put("encodeid", "v1");
            video.put("seconds", 12);
            JSONObject info = new JSONObject();
            info.put("video", video);
            info.put("stream", streams);
            server.putVideo("v1", info);

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            MFVodPlayerView view = new MFVodPlayerView(activity);
            final CountDownLatch prepared = new CountDownLatch(1);
            final List<String> ups = new CopyOnWriteArrayList<>();
            view.setUpsListener(new MFVodPlayerView.OnUpsInfoListener() {
                @Override
                public void onUpsFinished(boolean success, SdkVideoInfo videoInfo) {
                    ups.add(success + " " + videoInfo.getTitle());
                }
            });
            view.setOnPreparedListener(new MFBasePlayerView.OnPreparedListener() {
                @Override
                public void onPrepared(Bundle bundle) {
                    prepared.countDown();
                }
            });
            VideoConfig config = new VideoConfig();
            config.videoId = "v1";
            view.setConfigure(config);

            view.startPlay(0);

            assertTrue(prepared.await(5, TimeUnit.SECONDS));
            assertEquals("v1", server.getRequests().get(0).get("vid"));
            assertEquals("true Clip", ups.get(0));
            // The native player gets the play list made of the video's segments.
            String started = null;
            for (String command : NativeVodPlayer.commands) {
                if (command.startsWith("start ")) {
                    started = command;
                }
            }
            assertTrue(started, started.contains("http://127.0.0.1/seg1.ts"));
            view.release();
        } finally {
            server.stop();
            OrangeConfigProxy.getInstance().setProxy(null);
            ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
        }
    }

    @Test
    public void aVideoTheNativePlayerCannotOpenIsStoppedAndReportedToTheView() throws Exception {
        NativeVodPlayer.commands.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MFVodPlayerView view = new MFVodPlayerView(activity);
        final CountDownLatch failed = new CountDownLatch(1);
        final List<String> errors = new CopyOnWriteArrayList<>();
        view.setOnErrorListener(new MFBasePlayerView.OnPlayErrorListener() {
            @Override
            public void onError(int what, String extra, Bundle bundle, boolean shouldRetry) {
                errors.add(what + " " + extra);
                failed.countDown();
            }
        });
        VideoConfig config = new VideoConfig();
        config.videoId = "http://127.0.0.1/video/missing.mp4";
        view.setConfigure(config);

        view.startPlay(0);

        assertTrue(failed.await(5, TimeUnit.SECONDS));
        assertEquals("1009 open failed", errors.get(0));
        // The error also stops the native player, on the player's thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (!NativeVodPlayer.commands.contains("stop native-1") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(NativeVodPlayer.commands.contains("stop native-1"));
        view.release();
    }
}
