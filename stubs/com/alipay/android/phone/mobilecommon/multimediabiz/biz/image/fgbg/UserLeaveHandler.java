/*
 * Stand-in for the image service's foreground/background handler (outside code): what the image
 * cache does when the user leaves or comes back is the media service's own work, which is not
 * here; the calls do nothing.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.fgbg;

public class UserLeaveHandler {
    public void handleBgFirst() {
    }

    public void handleBgSecond() {
    }

    public void handleFg() {
    }
}
