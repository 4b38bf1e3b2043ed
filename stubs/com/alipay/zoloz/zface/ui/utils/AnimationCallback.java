/*
 * Stand-in for the face SDK's animation-end callback (closed SDK).
 */
package com.alipay.zoloz.zface.ui.utils;

public interface AnimationCallback {
    void onCallback();
}
