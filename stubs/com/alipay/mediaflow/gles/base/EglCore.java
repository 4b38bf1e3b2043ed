/*
 * Stand-in for the media engine's EGL display and context (a GL host): no EGL here, so there is
 * no context to share (null) and making nothing current or releasing does nothing.
 */
package com.alipay.mediaflow.gles.base;

import android.opengl.EGLContext;

public class EglCore {

    public EglCore(EGLContext sharedContext, int flags) {
    }

    public EGLContext getEGLContext() {
        return null;
    }

    public void makeNothingCurrent() {
    }

    public void release() {
    }
}
