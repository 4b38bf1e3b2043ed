package cn.com.drabevia.goose.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import strings.NativeBridge;

/** A page has a large photo compressed before it uploads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageCompressEventHandlerTest {

    @Test
    public void largeImageComesBackSmallerAsJpeg() throws Exception {
        BridgeTestSupport.newAgent();
        File photo = new File(LauncherApplicationAgent.getInstance().getApplicationContext().getFilesDir(), "photo.png");
        BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < 700; y++) {
            for (int x = 0; x < 700; x++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ImageIO.write(image, "png", photo);
        assertTrue(photo.length() > 500 * 1024);

        List<JSONObject> results = new ArrayList<>();
        JSONObject params = new JSONObject();
        JSONArray files = new JSONArray();
        files.add(photo.getAbsolutePath());
        params.put(NativeBridge.getString(23000), files);
        H5Event event = new H5Event.Builder().action(NativeBridge.getString(22999)).param(params).build();
        assertTrue(new ImageCompressEventHandler().handleEvent(event, results::add));
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(1, results.size());
        JSONObject result = results.get(0).getJSONArray(NativeBridge.getString(48828)).getJSONObject(0);
        String path = result.getString(NativeBridge.getString(48823)).substring(NativeBridge.getString(48822).length());
        File compressed = new File(path);
        assertTrue(compressed.getName().endsWith(".jpg"));
        assertTrue(compressed.length() > 0 && compressed.length() < photo.length());
        assertEquals(compressed.length() + NativeBridge.getString(48821), result.getString(NativeBridge.getString(48824)));
    }
}
