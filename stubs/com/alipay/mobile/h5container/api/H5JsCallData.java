/*
 * Stand-in for the H5 container's record of one JS API call of a page: nothing here records a
 * call's elapsed time or name (nothing reads the time; the name is null).
 */
package com.alipay.mobile.h5container.api;

public class H5JsCallData {

    public void setElapse(long elapse) {
    }

    /** For the logger plugin: the JS API's name; nothing here records it, so null. */
    public String getAction() {
        return null;
    }
}
