package com.youku.playerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.base.config.TestConfigService;
import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.player.util.OrangeConfigProxy;
import com.bea.plugin.BridgeTestSupport;
import com.sun.net.httpserver.HttpServer;
import com.youku.playerservice.data.IVideoInfoRequest;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.upsplayer.GetUps;
import com.youku.upsplayer.data.ConnectStat;
import com.youku.upsplayer.server.LocalUpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class UpsVideoInfoRequestTest {

    private LocalUpsServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalUpsServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
        OrangeConfigProxy.getInstance().setProxy(null);
        ReflectionHelpers.setStaticField(YoukuProxyInitUtil.class, "sProxyInited", false);
    }

    /**
     * Points the UPS service at the server once the player proxies are set: a new agent on the
     * test's app whose config service answers the UPS domain, under the key UpsService asks for,
     * with the server's host.
     */
    public static void serveUpsHost(LocalUpsServer server) {
        BridgeTestSupport.newAgent();
        final String domainKey = NativeBridge.getString(49658);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(
                ConfigService.class.getName(), new TestConfigService(
                        key -> domainKey.equals(key) ? server.getHost() : null));
    }

    private static JSONObject videoInfo(String title, String streamType, String segmentUrl) {
        JSONObject video = new JSONObject();
        video.put("title", title);
        video.put("encodeid", "v1");
        video.put("seconds", 12);
        JSONObject seg = new JSONObject();
        seg.put("fileid", "f1");
        seg.put("size", 1000);
        seg.put("total_milliseconds_video", 12000);
        seg.put("cdn_url", segmentUrl);
        JSONObject stream = new JSONObject();
        stream.put("stream_type", streamType);
        stream.put("milliseconds_video", 12000);
        stream.put("size", 1000);
        JSONArray segs = new JSONArray();
        segs.add(seg);
        stream.put("segs", segs);
        JSONArray streams = new JSONArray();
        streams.add(stream);
        JSONObject info = new JSONObject();
        info.put("video", video);
        info.put("stream", streams);
        return info;
    }

    private static final class Result implements IVideoInfoRequest.Callback {
        SdkVideoInfo info;
        VideoRequestError error;

        @Override
        public void onSuccess(SdkVideoInfo sdkVideoInfo) {
            info = sdkVideoInfo;
        }

        @Override
        public void onFailure(VideoRequestError videoRequestError) {
            error = videoRequestError;
        }

        @Override
        public void onStat(ConnectStat connectStat) {
        }
    }

    @Test
    public void asksTheUpsServerOfItsHostSettingAndReportsTheVideoOrItsError() {
        // A plain H.264 stream type of the player's media table, under the name the table uses.
        String streamType = NativeBridge.getString(25825);
        server.putVideo("v1", videoInfo("Clip", streamType, "http://127.0.0.1/seg1.mp4"));
        Context context = RuntimeEnvironment.getApplication();
        PlayerConfig config = new PlayerConfig().setUpsDomainHost(server.getHost());
        config.setUseAlipayUpsDTN(true);

        Result found = new Result();
        new UpsVideoInfoRequest(context, config, new PlayTimeTrack()).request(new PlayVideoInfo("v1"), found);

        assertNull(found.error);
        assertNotNull(found.info);
        assertEquals("Clip", found.info.getTitle());
        assertEquals(12000, found.info.getDuration());
        assertEquals("http://127.0.0.1/seg1.mp4", found.info.getCurrentBitStream().getStreamSegList().get(0).getCDNUrl());
        assertEquals("v1", server.getRequests().get(0).get("vid"));

        Result missing = new Result();
        new UpsVideoInfoRequest(context, config, new PlayTimeTrack()).request(new PlayVideoInfo("v2"), missing);

        assertNull(missing.info);
        assertNotNull(missing.error);
        assertEquals(-1, missing.error.getErrorCode());
        assertEquals(200, missing.error.getHttpStatus());
    }

    @Test
    public void aMissingQualityFallsBackToTheNearestStream() {
        // H.264 stream types of the player's media table: HD2 (weight 8) first, then SD (weight 2).
        JSONObject info = videoInfo("Clip", NativeBridge.getString(25826), "http://127.0.0.1/hd2.mp4");
        info.getJSONArray("stream").add(videoInfo("Clip", NativeBridge.getString(25823), "http://127.0.0.1/sd.mp4").getJSONArray("stream").get(0));
        server.putVideo("v4", info);
        PlayerConfig config = new PlayerConfig().setUpsDomainHost(server.getHost());
        config.setUseAlipayUpsDTN(true);

        // HD (weight 4) is asked for: SD is 2 away, HD2 is 4 away.
        Result found = new Result();
        new UpsVideoInfoRequest(RuntimeEnvironment.getApplication(), config, new PlayTimeTrack())
                .request(new PlayVideoInfo("v4").setRequestQuality(1), found);

        assertEquals("http://127.0.0.1/sd.mp4", found.info.getCurrentBitStream().getStreamSegList().get(0).getCDNUrl());
    }

    @Test
    public void anAnswerWithoutVideoInfoIsReportedAsAMissingStream() throws Exception {
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        empty.createContext(GetUps.PATH, exchange -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        try {
            PlayerConfig config = new PlayerConfig().setUpsDomainHost("127.0.0.1:" + empty.getAddress().getPort());
            config.setUseAlipayUpsDTN(true);

            Result result = new Result();
            new UpsVideoInfoRequest(RuntimeEnvironment.getApplication(), config, new PlayTimeTrack())
                    .request(new PlayVideoInfo("v5"), result);

            assertNull(result.info);
            assertEquals(28001, result.error.getErrorCode());
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void takesTheUpsHostFromTheConfigServiceOnceThePlayerProxiesAreSet() {
        serveUpsHost(server);
        server.putVideo("v3", videoInfo("Pushed", NativeBridge.getString(25825), "http://127.0.0.1/seg3.mp4"));
        YoukuProxyInitUtil.initProxy();

        Result found = new Result();
        new UpsVideoInfoRequest(RuntimeEnvironment.getApplication(), new PlayerConfig(), new PlayTimeTrack())
                .request(new PlayVideoInfo("v3"), found);

        assertNull(found.error);
        assertEquals("Pushed", found.info.getTitle());
        assertEquals("v3", server.getRequests().get(0).get("vid"));
    }
}
