/*
 * Stand-in for the media engine's camera provider that renders through GL into the encoder's
 * surface (outside code; GL and the encoder are hosts): it previews and hands on frames as the
 * first commit's AntCameraProvider does; the encoder surface and pushing flag are kept, nothing
 * is drawn into the surface.
 */
package com.alipay.mediaflow.extensions;

import android.content.Context;

import com.alipay.mediaflow.codecs.encoder.MFTextureHWEncoder;

public class AntCameraWithGLProvider extends AntCameraProvider {

    protected MFTextureHWEncoder mEncoder;
    protected boolean mPushing;

    public AntCameraWithGLProvider(Context context) {
        super(context);
    }

    public void setEncoderSurface(MFTextureHWEncoder encoder) {
        mEncoder = encoder;
    }

    public void setPushing(boolean pushing) {
        mPushing = pushing;
    }
}
