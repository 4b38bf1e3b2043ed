/*
 * Stand-in for the media engine's camera provider with the beauty engine (outside code; the
 * beauty engine is a host): a GL camera provider that keeps the style, template, filter and face
 * element it is given; no effect is applied.
 */
package com.alipay.mediaflow.extensions;

import android.content.Context;

public class AntCameraWithBloxProvider extends AntCameraWithGLProvider {

    private Object style;
    private Object beautyTemplate;
    private Object filter;
    private Object faceElem;

    public AntCameraWithBloxProvider(Context context) {
        super(context);
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public void setBeautyTemplate(Object template) {
        this.beautyTemplate = template;
    }

    public void setFilter(Object filter) {
        this.filter = filter;
    }

    public void setBeautyFaceElem(Object elem) {
        this.faceElem = elem;
    }
}
