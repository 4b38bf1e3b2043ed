/*
 * Stand-in for the face SDK's camera preview surface (the camera is a device not in this source):
 * a plain view that takes the preview's corner size and shows no frames.
 */
package com.alipay.zoloz.hardware.camera.widget.gl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraGLSurfaceView extends View {
    private int cornerSize;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
    }
}
