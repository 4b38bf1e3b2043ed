/*
 * Stand-in for the media engine's full-frame quad (a GL host): hands out texture names in turn
 * and keeps the mirror flag; drawing draws nothing.
 */
package com.alipay.mediaflow.gles.base;

public class FullFrameRect {

    private static int nextTexture = 1;

    private Texture2dProgram program;
    private boolean mirror;

    public FullFrameRect(Texture2dProgram program) {
        this.program = program;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public int createTextureObject() {
        synchronized (FullFrameRect.class) {
            return nextTexture++;
        }
    }

    public void drawFrame(int textureId, float[] texMatrix) {
    }

    public void drawFrame(int textureId, int textureTarget, float[] texMatrix) {
    }

    public void release(boolean doEglCleanup) {
        program = null;
    }
}
