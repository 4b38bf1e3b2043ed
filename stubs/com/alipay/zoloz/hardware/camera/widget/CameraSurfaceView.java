/*
 * Stand-in for the face SDK's camera preview surface (the camera is a device): a plain surface.
 */
package com.alipay.zoloz.hardware.camera.widget;

import android.content.Context;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView implements AbsSurfaceView {
    public CameraSurfaceView(Context context) {
        super(context);
    }
}
