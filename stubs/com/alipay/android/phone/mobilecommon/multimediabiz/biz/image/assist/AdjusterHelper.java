/*
 * Stand-in for the image service's size adjuster (outside code): nothing to set up here.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.assist;

public class AdjusterHelper {
    public static void init() {
    }
}
