/*
 * Stand-in for the media engine's camera provider with the beauty engine (outside code; the
 * beauty engine is a host): a GL camera provider that takes the style, template, filter and face
 * element and applies no effect.
 */
package com.alipay.mediaflow.extensions;

import android.content.Context;

public class AntCameraWithBloxProvider extends AntCameraWithGLProvider {

    public AntCameraWithBloxProvider(Context context) {
        super(context);
    }

    public void setStyle(Object style) {
    }

    public void setBeautyTemplate(Object template) {
    }

    public void setFilter(Object filter) {
    }

    public void setBeautyFaceElem(Object elem) {
    }
}
