package com.alipay.multimedia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.quinox.utils.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class APMGifViewTest {

    /** A 1x1 GIF of two frames, 10 ms each: a red pixel, then a blue one. */
    private static byte[] twoFrameGif() {
        return new byte[] {
                'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
                (byte) 0xff, 0, 0, 0, 0, (byte) 0xff,
                0x21, (byte) 0xf9, 4, 0, 1, 0, 0, 0,
                0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0,
                0x21, (byte) 0xf9, 4, 0, 1, 0, 0, 0,
                0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4c, 0x01, 0,
                0x3b };
    }

    private static int waitForPixel(Bitmap bitmap, int colour) throws InterruptedException {
        for (int i = 0; i < 200 && bitmap.getPixel(0, 0) != colour; i++) {
            Thread.sleep(10);
        }
        return bitmap.getPixel(0, 0);
    }

    @Test
    public void playsTheFramesOfAGifAndPausesAndFailsOnAMissingFile() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The framework host holds the application; the view's config and scheduler come from it.
        ContextHolder.setContext(context);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .registerService(TaskScheduleService.class.getName(), new TaskScheduleService());
        File file = new File(context.getCacheDir(), "two.gif");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(twoFrameGif());
        }
        APMGifView view = new APMGifView(context);

        assertEquals(APMGifView.RET_SUCCESS, view.init("file://" + file.getAbsolutePath()));
        Bitmap frame = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(1, frame.getWidth());

        assertEquals(APMGifView.RET_SUCCESS, view.startAnimation());
        assertEquals(Color.RED, waitForPixel(frame, Color.RED));
        assertEquals(Color.BLUE, waitForPixel(frame, Color.BLUE));

        assertEquals(APMGifView.RET_SUCCESS, view.pauseAnimation());
        view.stopAnimation();

        assertEquals(APMGifView.RET_INIT_DECODER_ERROR, view.init(new File(context.getCacheDir(), "none.gif").getPath()));
        ShadowLooper.idleMainLooper();
        assertTrue(view.getDrawable() instanceof ColorDrawable);
    }
}
