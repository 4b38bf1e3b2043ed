/*
 * Stand-in for the player SDK's screenshot callback (outside code).
 */
package com.alipay.uplayer;

public interface OnScreenShotFinishListener {
    void onScreenShotError(int errType);

    void onScreenShotFinished();

    void onScreenShotProgress(int progress);

    void onPreviewChange(Object info);

    void onPreviewEnd();
}
