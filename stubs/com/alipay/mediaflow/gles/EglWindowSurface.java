/*
 * Stand-in for the media engine's EGL window surface (a GL host): wraps the output surface it is
 * given; making it current, swapping and timing frames draw nothing. Releasing releases the
 * surface when it was handed over to it.
 */
package com.alipay.mediaflow.gles;

import android.view.Surface;

import com.alipay.mediaflow.gles.base.EglCore;

public class EglWindowSurface {

    private Surface surface;
    private final boolean releaseSurface;

    public EglWindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public void makeCurrent() {
    }

    public void swapBuffers() {
    }

    public void setPresentationTime(long nsecs) {
    }

    public void release() {
        if (releaseSurface && surface != null) {
            surface.release();
        }
        surface = null;
    }
}
