package com.alipay.mobile.antcamera.opers;

import static com.alipay.mobile.antcamera.ACTextureViewTest.addCamera;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.hardware.Camera;

import com.alipay.mobile.antcamera.parameters.ACUserConfigure;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** Opening the camera of the face asked for, and releasing it. */
@RunWith(RobolectricTestRunner.class)
public class AntCameraInterfaceImplTest {

    @After
    public void clearCameras() {
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void theFrontCameraIsOpenedByItsFaceAndReleased() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        AntCameraInterfaceImpl cameras = new AntCameraInterfaceImpl();
        Camera camera = cameras.openCamera(ACUserConfigure.CameraFace.Front);
        assertNotNull(camera);
        assertEquals(1, cameras.getCameraId());
        cameras.releaseCamera(camera);
        assertEquals(-1, cameras.getCameraId());
    }
}
