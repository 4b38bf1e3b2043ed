package com.alipay.mobile.antcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.service.AntCameraService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The camera view opening, previewing and releasing the camera through the camera manager's thread. */
@RunWith(RobolectricTestRunner.class)
public class ACTextureViewTest {

    @After
    public void clearCameras() {
        ShadowCamera.clearCameraInfo();
    }

    /** Adds a camera of the given facing to the shadowed camera list. */
    public static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static ACCallbacks.PrepareCallback into(BlockingQueue<Object> results) {
        return new ACCallbacks.PrepareCallback() {
            @Override
            public void onPrepared(AntCameraInfoWrapper cameraInfoWrapper) {
                results.add(cameraInfoWrapper);
            }

            @Override
            public void onPrepareFailed(int errorCode, String message) {
                results.add(errorCode);
            }
        };
    }

    /** Opens the back camera in the view and answers it; later prepares also go to prepared. */
    private static Camera openBack(ACTextureView view, BlockingQueue<Object> prepared) throws InterruptedException {
        view.open(ACUserConfigure.create().setCameraFace(ACUserConfigure.CameraFace.Back), into(prepared));
        return ((AntCameraInfoWrapper) prepared.poll(5, TimeUnit.SECONDS)).getCameraInfo().camera;
    }

    @Test
    public void opensPreviewsDeliversFramesFocusesAndReleasesTheCamera() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACTextureView view = new ACTextureView(activity);
        BlockingQueue<byte[]> frames = new ArrayBlockingQueue<>(4);
        view.setFrameListener((data, info) -> frames.add(data));
        BlockingQueue<Object> prepared = new ArrayBlockingQueue<>(1);

        view.open(ACUserConfigure.create().setCameraFace(ACUserConfigure.CameraFace.Back), into(prepared));
        Object result = prepared.poll(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(result), result instanceof AntCameraInfoWrapper);
        Camera camera = ((AntCameraInfoWrapper) result).getCameraInfo().camera;
        assertNotNull(camera);
        assertEquals(camera, view.getCamera());

        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        waitFor(() -> shadowOf(camera).isPreviewing());

        shadowOf(camera).invokePreviewCallback(new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, frames.poll(5, TimeUnit.SECONDS));

        BlockingQueue<Boolean> focused = new ArrayBlockingQueue<>(1);
        view.setFocusListener((success, info) -> focused.add(success));
        view.doFocus();
        waitFor(() -> shadowOf(camera).hasRequestedAutoFocus());
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        assertEquals(Boolean.TRUE, focused.poll(5, TimeUnit.SECONDS));

        view.stop();
        waitFor(() -> shadowOf(camera).isReleased());
        assertFalse(shadowOf(camera).isPreviewing());
    }

    @Test
    public void surfaceViewHandsPreviewFramesToItsFrameListener() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACSurfaceView view = new ACSurfaceView(activity);
        BlockingQueue<byte[]> frames = new ArrayBlockingQueue<>(4);
        view.setFrameListener((data, info) -> frames.add(data));
        AntCameraService service = ReflectionHelpers.getField(view, "cameraService");
        waitFor(() -> service.getCamera() != null);
        Camera camera = service.getCamera();

        view.surfaceCreated(view.getHolder());
        waitFor(() -> shadowOf(camera).isPreviewing());
        shadowOf(camera).invokePreviewCallback(new byte[] {4, 5});
        assertArrayEquals(new byte[] {4, 5}, frames.poll(5, TimeUnit.SECONDS));
        view.surfaceDestroyed(view.getHolder());
    }

    @Test
    public void switchCameraOpensTheOtherFaceAndPreviewsOnIt() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACTextureView view = new ACTextureView(activity);
        BlockingQueue<Object> prepared = new ArrayBlockingQueue<>(2);
        Camera back = openBack(view, prepared);
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        waitFor(() -> shadowOf(back).isPreviewing());

        view.switchCamera();
        Object result = prepared.poll(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(result), result instanceof AntCameraInfoWrapper);
        Camera front = ((AntCameraInfoWrapper) result).getCameraInfo().camera;
        waitFor(() -> shadowOf(front).isPreviewing());
        assertTrue(shadowOf(back).isReleased());
        assertEquals(ACUserConfigure.CameraFace.Front, view.getCameraFacing());
        view.stop();
    }

    @Test
    public void currentZoomIsTheCamerasZoom() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACTextureView view = new ACTextureView(activity);
        BlockingQueue<Object> prepared = new ArrayBlockingQueue<>(1);
        Camera camera = openBack(view, prepared);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setZoom(3);
        camera.setParameters(parameters);

        assertEquals(3, view.getCurrentZoom());
        view.stop();
    }

    @Test
    public void spreadingTwoFingersZoomsIn() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACTextureView view = new ACTextureView(activity);
        BlockingQueue<Object> prepared = new ArrayBlockingQueue<>(1);
        Camera camera = openBack(view, prepared);
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", 5);
        camera.setParameters(parameters);

        // the gesture helper reports a spread as 1
        view.onZooming(1, new Rect(0, 0, 640, 480));

        assertEquals(1, camera.getParameters().getZoom());
        view.stop();
    }

    @Test
    public void previewSizeIsTheOpenCamerasPreviewSize() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACTextureView view = new ACTextureView(activity);
        Camera camera = openBack(view, new ArrayBlockingQueue<>(1));
        Camera.Size size = camera.getParameters().getPreviewSize();

        assertTrue(size.height > 0);
        assertEquals(size.height, view.getPreviewHeight());
        assertEquals(size.width, view.getPreviewWidth());
        view.stop();
    }

    @Test
    public void switchFlashLightTurnsTheTorchOnAndOff() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACTextureView view = new ACTextureView(activity);
        Camera camera = openBack(view, new ArrayBlockingQueue<>(1));
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        waitFor(() -> shadowOf(camera).isPreviewing());

        view.switchFlashLight();
        waitFor(view::isTorchOn);
        view.switchFlashLight();
        waitFor(() -> !view.isTorchOn());
        view.stop();
    }

    @Test
    public void aFaceWithNoCameraFailsThePrepare() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACTextureView view = new ACTextureView(activity);
        BlockingQueue<Object> prepared = new ArrayBlockingQueue<>(1);
        view.open(ACUserConfigure.create().setCameraFace(ACUserConfigure.CameraFace.Front), into(prepared));
        assertEquals(-1, prepared.poll(5, TimeUnit.SECONDS));
        assertEquals(null, view.getCamera());
        view.stop();
    }
}
