package com.alipay.mobile.antcamera.parameters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** Configuring the camera: the preview size the user asked for is matched to a supported one. */
@RunWith(RobolectricTestRunner.class)
public class ParameterHelperTest {
    private Camera camera;

    @After
    public void release() {
        if (camera != null) {
            camera.release();
        }
    }

    private Camera cameraWithPreviewSizes(int[][] sizes) {
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        ShadowCamera.ShadowParameters shadow = shadowOf(parameters);
        shadow.initSupportedPreviewSizes();
        for (int[] size : sizes) {
            shadow.addSupportedPreviewSize(size[0], size[1]);
        }
        camera.setParameters(parameters);
        return camera;
    }

    @Test
    public void theSizeOfTheSameShapeAndNearestHeightIsChosenOverANearerHeight() {
        Camera camera = cameraWithPreviewSizes(new int[][] {{640, 480}, {960, 720}, {854, 480}, {1920, 1080}});
        ParameterHelper helper = new ParameterHelper();
        helper.configure(camera, ACUserConfigure.create().setPreviewSize(1280, 720));
        assertEquals(854, helper.getPreviewWidth());
        assertEquals(480, helper.getPreviewHeight());
        assertEquals(854, camera.getParameters().getPreviewSize().width);
    }

    @Test
    public void withoutASizeOfTheSameShapeTheNearestHeightIsChosen() {
        Camera camera = cameraWithPreviewSizes(new int[][] {{640, 480}, {800, 600}});
        ParameterHelper helper = new ParameterHelper();
        helper.configure(camera, ACUserConfigure.create().setPreviewSize(1280, 720));
        assertEquals(800, helper.getPreviewWidth());
        assertEquals(600, helper.getPreviewHeight());
    }
}
