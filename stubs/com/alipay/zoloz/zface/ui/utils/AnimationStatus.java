/*
 * Stand-in for the face SDK's capture animation states (closed SDK). Only the scan state is named
 * by the code here.
 */
package com.alipay.zoloz.zface.ui.utils;

public enum AnimationStatus {
    SCAN
}
