/*
 * Stand-in for the media engine's camera provider base (outside code): a layout that shows the
 * camera and is a data provider of its frames. The base takes the mirror flag, capture rate and
 * encoder switch and keeps none of them (nothing reads them); releasing it closes it.
 */
package com.alipay.mediaflow.extensions;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alipay.mediaflow.protocols.MFDataProvider;

public class AntCameraBaseProvider extends FrameLayout implements MFDataProvider {

    public AntCameraBaseProvider(Context context) {
        super(context);
    }

    public AntCameraBaseProvider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AntCameraBaseProvider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int openAsync(Bundle options, MFDataListener listener) {
        return 0;
    }

    @Override
    public int close() {
        return 0;
    }

    public void release() {
        close();
    }

    public int getCameraFacing() {
        return 1;
    }

    public void switchCamera() {
    }

    public void toggleTorch(boolean on) {
    }

    public void setMirror(boolean isMirror) {
    }

    public void updateCaptureFps(int fps) {
    }

    public void enableOrDisableEncoder(boolean enable) {
    }
}
