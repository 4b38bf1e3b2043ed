/*
 * Stand-in for the media engine's video frame render filter (outside code, a GL renderer host):
 * keeps the shader sources and default transform it is made with; it draws nothing here.
 */
package com.alipay.mediaflow.codecs.transcoder.gl;

public class VideoFrameRenderFilter {
    protected final String vertexShader;
    protected final String fragmentShader;
    protected final Transform defaultTransform;

    public VideoFrameRenderFilter(String vertexShader, String fragmentShader, Object extra, Transform defaultTransform) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        this.defaultTransform = defaultTransform;
    }
}
