package com.alipay.mediaflow.extensions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;

import com.alipay.mediaflow.protocols.MFDataProvider;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The live pusher's camera: opened with no options it asks the camera view for the front camera,
 * reports it prepared with its preview size, hands each preview frame on from its capture thread
 * and releases the camera when closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AntCameraProviderTest {

    @After
    public void clearCameras() {
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void opensTheFrontCameraAndHandsOnItsFrames() throws Exception {
        BridgeTestSupport.newAgent();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AntCameraProvider provider = new AntCameraProvider(activity);
        final BlockingQueue<int[]> prepared = new ArrayBlockingQueue<>(1);
        final BlockingQueue<byte[]> frames = new ArrayBlockingQueue<>(16);

        assertEquals(0, provider.openAsync(new Bundle(), new MFDataProvider.MFDataListener() {
            @Override
            public int onPrepared(int type, int width, int height, int rotation, Bundle params) {
                prepared.add(new int[]{type, width, height});
                return 0;
            }

            @Override
            public int onRecv(byte[] data, int width, int height, int rotation, Bundle params) {
                frames.offer(data.clone());
                return 0;
            }

            @Override
            public int onError(int code, String desc) {
                prepared.add(new int[]{code});
                return 0;
            }
        }));

        int[] ready = prepared.poll(5, TimeUnit.SECONDS);
        assertNotNull(ready);
        assertEquals(14, ready[0]);
        Camera camera = provider.mCameraView.getCamera();
        assertNotNull(camera);
        assertEquals(camera.getParameters().getPreviewSize().width, ready[1]);
        assertEquals(1, provider.getCameraFacing());

        provider.mCameraView.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        long end = System.currentTimeMillis() + 5000;
        while (!shadowOf(camera).isPreviewing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(camera).invokePreviewCallback(new byte[]{4, 5, 6});
        // The frame is handed on after the capture interval: let the clock run past it.
        byte[] frame = null;
        for (int i = 0; i < 50 && frame == null; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(60));
            frame = frames.poll(100, TimeUnit.MILLISECONDS);
        }
        assertArrayEquals(new byte[]{4, 5, 6}, frame);

        provider.close();
        end = System.currentTimeMillis() + 5000;
        while (!shadowOf(camera).isReleased() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(shadowOf(camera).isReleased());
    }
}
