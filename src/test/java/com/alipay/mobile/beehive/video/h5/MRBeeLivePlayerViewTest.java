package com.alipay.mobile.beehive.video.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's live-player element: the engine creates the embed for its page and asks for its view,
 * the page renders it with its config, the embed answers the render and hands the config to its
 * player, and the player's report reaches the page under the player's key.
 */
@RunWith(RobolectricTestRunner.class)
public class MRBeeLivePlayerViewTest {

    private static final class RecordingPage implements Page {
        final List<JSONObject> sentToWeb = new ArrayList<>();

        @Override
        public void backPressed() {
        }

        @Override
        public App getApp() {
            return new App() {
                @Override
                public Page getActivePage() {
                    return RecordingPage.this;
                }

                @Override
                public String getAppId() {
                    return "20000001";
                }
            };
        }

        @Override
        public void sendToWeb(String event, JSONObject data) {
            sentToWeb.add(data);
        }
    }

    @Test
    public void theRenderIsAnsweredAndThePlayersReportReachesThePageUnderItsKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingPage page = new RecordingPage();
        MRBeeLivePlayerView embed = new MRBeeLivePlayerView();
        embed.onCreate(activity, page);

        BeeVideoPlayerViewWrapper player = (BeeVideoPlayerViewWrapper) embed.getView(320, 180, "live-1", "", null);
        assertTrue(player.getChildAt(0) instanceof BeeVideoPlayerView);
        ShadowLooper.idleMainLooper();
        page.sentToWeb.clear();

        final List<JSONObject> answers = new ArrayList<>();
        embed.onReceivedRender(new JSONObject(), new BridgeCallback() {
            @Override
            public void sendJSONResponse(JSONObject response) {
                answers.add(response);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals(1, answers.size());
        // The render names no stream, so the player reports its error; the page hears it with
        // the key it addresses the player by.
        assertEquals(1, page.sentToWeb.size());
        assertTrue(page.sentToWeb.get(0).toJSONString().contains("\"" + player.getKey() + "\""));
    }

    @Test
    public void withoutItsViewTheEmbedLeavesARenderUnanswered() {
        MRBeeLivePlayerView embed = new MRBeeLivePlayerView();
        embed.onCreate(null, new RecordingPage());
        final List<JSONObject> answers = new ArrayList<>();
        embed.onReceivedRender(new JSONObject(), new BridgeCallback() {
            @Override
            public void sendJSONResponse(JSONObject response) {
                answers.add(response);
            }
        });
        assertTrue(answers.isEmpty());
    }
}
