package com.alipay.mediaflow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;
import android.view.ViewGroup;

import com.alipay.mediaflow.livepush.LivePushParams;
import com.alipay.mediaflow.livepush.OnLivePushListener;
import com.alipay.mobile.antcamera.ACTextureView;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowViewGroup;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A live push through the pusher view: started with its address, it opens the camera and the
 * microphone, tells its listener it started, and once both a camera frame and microphone PCM have
 * come in it starts the native pusher on the address and hands it the frames and samples; the
 * native pusher's "prepared" comes back to the listener; stopping stops the native pusher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MFLivePusherWrapperTest.NativeLivePusher.class, instrumentedPackages = "com.alipay.mediaflow")
public class MFLivePusherWrapperTest {

    /** The native live pusher (a host): records its commands and reports the stream prepared on start. */
    @Implements(MFLivePusher.class)
    public static class NativeLivePusher extends ShadowViewGroup {
        static final List<String> commands = new CopyOnWriteArrayList<>();

        @RealObject
        private MFLivePusher pusher;

        @Implementation
        protected String nativeCreatePlayer() {
            return "pusher-1";
        }

        @Implementation
        protected int nativeSetParams(String key, int paramId, long value1, long value2, Object extra) {
            commands.add("param " + paramId + " " + value1);
            return 0;
        }

        @Implementation
        protected int nativeStartPlay(String key, String url, boolean looping) {
            commands.add("start " + key + " " + url);
            pusher.onNativeEvent(1, 720, 1280, null);
            return 0;
        }

        @Implementation
        protected int nativeSendFrame(String key, byte[] data, int size, int width, int height, int format,
                int rotation, long timestamp, HashMap<String, Long> statistics) {
            commands.add("frame " + size);
            return 0;
        }

        @Implementation
        protected int nativeSendPcm(String key, byte[] data, int offset, int length, long timestamp, int bitConfig,
                int channelConfig, int audioType, int mode) {
            commands.add("pcm " + length);
            return 0;
        }

        @Implementation
        protected int nativeStopPlay(String key) {
            commands.add("stop " + key);
            return 0;
        }

        @Implementation
        protected int nativeRelease(String key) {
            commands.add("release " + key);
            return 0;
        }
    }

    @After
    public void clearDevices() {
        ShadowCamera.clearCameraInfo();
        ShadowAudioRecord.clearSource();
    }

    private static boolean has(String prefix) {
        for (String command : NativeLivePusher.commands) {
            if (command.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aStartedPushSendsCameraAndMicrophoneToTheNativePusher() throws Exception {
        NativeLivePusher.commands.clear();
        BridgeTestSupport.newAgent();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return size;
            }
        });
        final List<String> heard = new CopyOnWriteArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MFLivePusherWrapper pusher = new MFLivePusherWrapper(activity);
        pusher.setOnInfoListener(new OnLivePushListener() {
            @Override
            public void onPrepared(LivePushParams params) {
                heard.add("prepared " + pusher.getVideoWidth() + "x" + pusher.getVideoHeight());
            }

            @Override
            public void onStart(LivePushParams params) {
                heard.add("start");
            }

            @Override
            public void onStop(LivePushParams params) {
                heard.add("stop");
            }

            @Override
            public void onInfo(int what, int arg1, int arg2, String desc, Bundle extra) {
            }

            @Override
            public void onError(int code, int arg1, int arg2, String desc, Bundle extra) {
                heard.add("error " + code);
            }
        });
        pusher.setPushUrl("rtmp://127.0.0.1/live/stream1", false);

        pusher.start();

        assertTrue(pusher.isPushing());
        assertEquals(Arrays.asList("start"), heard);
        // No hardware encoder here: the pusher encodes in software.
        assertTrue(has("param " + MFLivePusher.PARAM_ENABLE_HWENCODE + " 0"));
        ACTextureView cameraView = (ACTextureView) ((ViewGroup) pusher.getChildAt(0)).getChildAt(0);
        long end = System.currentTimeMillis() + 5000;
        while (cameraView.getCamera() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Camera camera = cameraView.getCamera();
        ((TextureView.SurfaceTextureListener) cameraView).onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        while (!shadowOf(camera).isPreviewing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 100 && !(has("start ") && has("frame ") && has("pcm ")); i++) {
            shadowOf(camera).invokePreviewCallback(new byte[4608]);
            ShadowSystemClock.advanceBy(Duration.ofMillis(60));
            Thread.sleep(20);
        }

        assertTrue(NativeLivePusher.commands.toString(), has("start pusher-1 rtmp://127.0.0.1/live/stream1"));
        assertTrue(has("frame 4608"));
        assertTrue(has("pcm 1764"));
        assertTrue(heard.contains("prepared 720x1280"));

        pusher.stop();
        assertTrue(has("stop pusher-1"));
        assertEquals("stop", heard.get(heard.size() - 1));
        pusher.release();
    }

    @Test
    public void aMirroredFrameKeepsEachChromaPairTogether() {
        NativeLivePusher.commands.clear();
        BridgeTestSupport.newAgent();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MFLivePusherWrapper pusher = new MFLivePusherWrapper(activity);
        // A 4x2 NV21 frame: two luma rows, then one row of V,U pairs.
        byte[] frame = {1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 20, 21};

        assertArrayEquals(new byte[]{4, 3, 2, 1, 8, 7, 6, 5, 20, 21, 10, 11}, pusher.NV21_mirror(frame, 4, 2));
        pusher.release();
    }
}
