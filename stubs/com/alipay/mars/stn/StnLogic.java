/*
 * Stand-in for the Mars STN network library's Java entry (outside code; STN itself is a native
 * host that is not here): the callback the app side hands in is not kept (nothing calls back);
 * no link connects.
 */
package com.alipay.mars.stn;

public final class StnLogic {
    /** What the native library calls back into on the Java side. */
    public interface ICallBack {
    }

    private StnLogic() {
    }

    public static void setCallBack(ICallBack cb) {
    }

    // Asks the native link to connect now; the native library does not load, so nothing happens.
    public static void makesureLongLinkConnected() {
    }
}
