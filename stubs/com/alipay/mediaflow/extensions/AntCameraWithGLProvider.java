/*
 * Stand-in for the media engine's camera provider that renders through GL into the encoder's
 * surface (outside code; GL and the encoder are hosts): it previews and hands on frames as the
 * first commit's AntCameraProvider does, and keeps a first-commit MFGLRenderThread, to which it
 * hands the encoder surface, mirroring, the encoder switch and its release (the same members);
 * no screen surface is given to it, so it draws nothing. The pushing flag is taken and not kept
 * (nothing reads it).
 */
package com.alipay.mediaflow.extensions;

import android.content.Context;

import com.alipay.mediaflow.codecs.encoder.MFTextureHWEncoder;
import com.alipay.mediaflow.gles.MFGLRenderThread;

public class AntCameraWithGLProvider extends AntCameraProvider {

    protected final MFGLRenderThread mRenderThread = new MFGLRenderThread(null);

    public AntCameraWithGLProvider(Context context) {
        super(context);
    }

    public void setEncoderSurface(MFTextureHWEncoder encoder) {
        mRenderThread.setEncoderSurface(encoder);
    }

    @Override
    public void setMirror(boolean isMirror) {
        super.setMirror(isMirror);
        mRenderThread.setMirror(isMirror);
    }

    @Override
    public void enableOrDisableEncoder(boolean enable) {
        super.enableOrDisableEncoder(enable);
        mRenderThread.enableOrDisableEncoder(enable);
    }

    @Override
    public void release() {
        super.release();
        mRenderThread.release();
    }

    public void setPushing(boolean pushing) {
    }
}
