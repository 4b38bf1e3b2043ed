package com.mpaas.mobile.beehive.lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.mobile.beehive.lottie.player.LottiePlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * The page's Lottie element: a render message names an animation in a folder; the first commit's
 * AssetsLoader reads it and its image asset from there, the player shows it and the page hears
 * that the data is ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class H5BeeLottieViewTest extends StartApp.FreshStart {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final class Page implements H5Page {
        final List<JSONObject> sentToWeb = new ArrayList<>();

        @Override
        public H5Bridge getBridge() {
            return new H5Bridge() {
                @Override
                public void sendToWeb(H5Event event) {
                    sentToWeb.add(event.getParam());
                }
            };
        }
    }

    @Test
    public void anAnimationFromAFolderIsLoadedAndThePageHearsItIsReady() throws Exception {
        File dir = folder.newFolder("anim");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "img_0.png"))) {
            out.write(new byte[]{1, 2, 3});
        }
        // The loader reads the asset list under the key its own code names.
        String json = "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[],\""
                + NativeBridge.a(2595) + "\":[{\"id\":\"image_0\",\"w\":1,\"h\":1,\"u\":\"\",\"p\":\"img_0.png\"}]}";
        File animation = new File(dir, "data.json");
        try (FileOutputStream out = new FileOutputStream(animation)) {
            out.write(json.getBytes("UTF-8"));
        }

        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Page page = new Page();
        H5BeeLottieView embed = new H5BeeLottieView();
        embed.onCreate(activity, page);
        LottiePlayer player = (LottiePlayer) embed.getView(100, 100, "lottie-1", "lottie", null);

        JSONObject render = new JSONObject();
        render.put("elementId", "lottie-1");
        render.put("path", animation.getAbsolutePath());
        render.put("assetsPath", dir.getAbsolutePath() + File.separator);
        embed.onReceivedRender(render, null);

        for (int i = 0; i < 100 && (page.sentToWeb.isEmpty() || player.getDuration() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, page.sentToWeb.size());
        assertTrue(page.sentToWeb.get(0).toJSONString().contains("lottie-1"));
        // 30 frames at 30 per second.
        assertEquals(1000.0, player.getDuration(), 1.0);
    }

    @Test
    public void anInlineAnimationNamingAPlayControllerIsLoadedWithNoControllerSet() throws Exception {
        // The controller's key is the hidden name the loader compares, got through the same call.
        String json = "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[],\""
                + NativeBridge.a(2594) + "\":[]}";

        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Page page = new Page();
        H5BeeLottieView embed = new H5BeeLottieView();
        embed.onCreate(activity, page);
        embed.getView(100, 100, "lottie-2", "lottie", null);

        JSONObject render = new JSONObject();
        render.put("elementId", "lottie-2");
        render.put("lottieJson", json);
        embed.onReceivedRender(render, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, page.sentToWeb.size());
        assertTrue(page.sentToWeb.get(0).toJSONString().contains("lottie-2"));
    }
}
