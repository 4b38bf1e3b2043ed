/*
 * Stand-in for the player SDK's preload result callback (outside code).
 */
package com.alipay.uplayer;

public interface OnPreLoadDoneListener {
    void onPreloadSuccess(String url);

    void onPreloadFail(String url);
}
