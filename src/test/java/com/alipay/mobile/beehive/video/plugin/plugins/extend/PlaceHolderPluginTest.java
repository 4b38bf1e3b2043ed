package com.alipay.mobile.beehive.video.plugin.plugins.extend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alipay.mobile.aompfilemanager.util.AompMediaUtil;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.alipay.mobile.beevideo.R;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The started app's framework holds the media image service: a video view's placeholder file is
 * shown in the view, and the container's image-bytes call hands on a file's and a local server's
 * bytes, and null for a path that cannot be read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class PlaceHolderPluginTest extends StartApp.WithGateway {
    private static final File WIDE = new File("src/main/res/drawable-xhdpi/mcp_splash_round_img.png");
    private static final File SQUARE = new File("src/main/res/drawable-xhdpi/mdefault_notice_icon.png");

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static ImageView placeHolderOf(Activity activity, String path) {
        BeeVideoPlayerView player = new BeeVideoPlayerView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(player);
        UIConfig uiConfig = new UIConfig();
        uiConfig.placeHolderId = path;
        player.setVideoParams(uiConfig, new VideoConfig());
        return player.findViewById(R.id.iv_place_holder);
    }

    @Test
    public void placeHolderFilesAreShownAndImageBytesReachTheListener() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView wide = placeHolderOf(activity, WIDE.getAbsolutePath());
        ImageView square = placeHolderOf(activity, "file://" + SQUARE.getAbsolutePath());
        await(() -> wide.getDrawable() != null && square.getDrawable() != null);
        Drawable wideImage = wide.getDrawable();
        Drawable squareImage = square.getDrawable();
        assertEquals(2 * wideImage.getIntrinsicHeight(), wideImage.getIntrinsicWidth());
        assertEquals(squareImage.getIntrinsicHeight(), squareImage.getIntrinsicWidth());
        assertTrue(wideImage.getIntrinsicWidth() > squareImage.getIntrinsicWidth());

        gateway.putFile("square.png", Files.readAllBytes(SQUARE.toPath()));
        List<byte[]> answers = new ArrayList<>();
        AompMediaUtil.loadImageBytes(WIDE.getAbsolutePath(), answers::add);
        await(() -> answers.size() == 1);
        AompMediaUtil.loadImageBytes(gateway.getBaseUrl() + "/files/square.png", answers::add);
        await(() -> answers.size() == 2);
        AompMediaUtil.loadImageBytes(new File(WIDE.getParentFile(), "missing.png").getAbsolutePath(), answers::add);
        await(() -> answers.size() == 3);
        assertArrayEquals(Files.readAllBytes(WIDE.toPath()), answers.get(0));
        assertArrayEquals(Files.readAllBytes(SQUARE.toPath()), answers.get(1));
        assertNull(answers.get(2));
    }
}
