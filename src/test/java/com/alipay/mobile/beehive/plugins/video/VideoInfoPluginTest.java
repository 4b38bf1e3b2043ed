package com.alipay.mobile.beehive.plugins.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoPluginTest {

    @Before
    public void setUp() {
        BridgeTestSupport.newAgent();
    }

    private static List<JSONObject> ask(VideoInfoPlugin plugin, String url) {
        final List<JSONObject> results = new ArrayList<>();
        H5Event event = new H5Event(VideoInfoPlugin.ACTION);
        JSONObject param = new JSONObject();
        param.put("url", url);
        event.setParam(param);
        assertTrue(plugin.handleEvent(event, new H5BridgeContext() {
            @Override
            public boolean sendBridgeResult(JSONObject result) {
                results.add(result);
                return true;
            }
        }));
        return results;
    }

    /** The local id in a local resource address: between the resource root and the type. */
    private static String localId(String url) {
        return url.substring("https://resource/".length(), url.lastIndexOf('.'));
    }

    @Test
    public void answersAVideoFirstFrameAsALocalResourceAndKeepsIt() {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getAbsolutePath()), 0, frame);
        VideoInfoPlugin plugin = new VideoInfoPlugin();

        List<JSONObject> first = ask(plugin, video.getAbsolutePath());
        assertEquals(1, first.size());
        assertTrue(first.get(0).getBooleanValue("success"));
        File saved = new File(plugin.decodeToPath(localId(first.get(0).getString("url"))));
        assertTrue(saved.isFile());
        assertTrue(saved.length() > 0);

        ShadowMediaMetadataRetriever.reset();
        List<JSONObject> again = ask(plugin, video.getAbsolutePath());
        assertTrue(again.get(0).getBooleanValue("success"));
        assertEquals(saved, new File(plugin.decodeToPath(localId(again.get(0).getString("url")))));

        List<JSONObject> noFrame = ask(plugin, new File(video.getParentFile(), "other.mp4").getAbsolutePath());
        assertFalse(noFrame.get(0).getBooleanValue("success"));
    }
}
