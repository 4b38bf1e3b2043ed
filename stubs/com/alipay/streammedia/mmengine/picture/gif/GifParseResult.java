/*
 * Stand-in for the media engine's GIF frame result (outside code): the result code, the frame's
 * delay in milliseconds and its index.
 */
package com.alipay.streammedia.mmengine.picture.gif;

public class GifParseResult {

    private final int code;
    private final int delay;
    private final int frameIndex;

    public GifParseResult(int code, int delay, int frameIndex) {
        this.code = code;
        this.delay = delay;
        this.frameIndex = frameIndex;
    }

    public int getCode() {
        return code;
    }

    public int getDelay() {
        return delay;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    @Override
    public String toString() {
        return "GifParseResult{code=" + code + ", delay=" + delay + ", frameIndex=" + frameIndex + "}";
    }
}
