/* Stand-in for the H5 container's record of one JS API call of a page: its elapsed time. */
package com.alipay.mobile.h5container.api;

public class H5JsCallData {
    private long elapse;

    public void setElapse(long elapse) {
        this.elapse = elapse;
    }

    public long getElapse() {
        return elapse;
    }

    private String action;

    /** Part J (logger plugin): the JS API's name; nothing here records it, so null. */
    public String getAction() {
        return action;
    }
}
