package com.alipay.mobile.beehive.imagebase.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alipay.mobile.beehive.imagebase.listeners.IAddMarkListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Adding a hidden mark to an image through the image service: the task runs on the service's
 * pipeline; an empty token is refused before the security guard is asked, and with the guard's
 * native library absent the guard's own error reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class BeeImageServiceImplTest {

    private static final class Result implements IAddMarkListener {
        final CountDownLatch done = new CountDownLatch(1);
        int code;
        Object cause;

        @Override
        public void onSuccess(Bitmap bitmap, int code, Object extra) {
            this.code = code;
            done.countDown();
        }

        @Override
        public void onFailed(int code, String msg, Object cause) {
            this.code = code;
            this.cause = cause;
            done.countDown();
        }
    }

    @Test
    public void anEmptyTokenIsRefusedAndTheGuardsErrorReachesTheCaller() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BeeImageServiceImpl service = new BeeImageServiceImpl();
        service.create(null);
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        Result refused = new Result();
        service.addHiddenMark(context, image, new byte[0], new byte[] {1}, refused, null);
        assertTrue(refused.done.await(5, TimeUnit.SECONDS));
        assertEquals(-100, refused.code);

        Result guarded = new Result();
        service.addHiddenMark(context, image, new byte[] {7}, new byte[] {1}, guarded, null);
        assertTrue(guarded.done.await(5, TimeUnit.SECONDS));
        assertEquals(SecurityGuardManager.ERROR_NATIVE_UNAVAILABLE, guarded.code);
        assertTrue(guarded.cause instanceof SecException);
    }
}
