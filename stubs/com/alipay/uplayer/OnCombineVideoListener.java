/*
 * Stand-in for the player SDK's video-combine callback (outside code).
 */
package com.alipay.uplayer;

public interface OnCombineVideoListener {
    void onCombineError(int err);

    void onCombineProgress(int progress);

    void onCombineVideoFinish();
}
