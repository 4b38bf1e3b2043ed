/*
 * Stand-in for one dynamic-release request: when it was triggered, by what, what it asks for
 * (business types, resource ids, the client position), its token and callback, and the downloads
 * it holds (so that a cancel can stop them).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.mobile.common.transport.Request;

import java.util.ArrayList;
import java.util.List;

public class RequestInfo {
    public int when;
    public String trigger;
    public List<String> types;
    public List<String> resIds;
    public String clientPosition;
    public int token;
    public IDynamicReleaseCallback callback;
    private final List<Request> heldRequests = new ArrayList<Request>();

    public synchronized void holdRequest(Request request) {
        if (request != null) {
            heldRequests.add(request);
        }
    }

    public synchronized void cancelRequest() {
        for (Request request : heldRequests) {
            request.cancel();
        }
        heldRequests.clear();
    }
}
