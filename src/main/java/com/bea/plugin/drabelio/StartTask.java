/*
 * Carries one prepared ZLZRequest and its reply targets (callback, context, requestId) from
 * DrabelioEkycPlugin until the looper runs it. run() then starts the SDK with a
 * ZlzResponseCallback that reads those fields back from this task.
 */
package com.bea.plugin.drabelio;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.ap.drabelio.hummer.api.ZLZFacade;
import com.ap.drabelio.hummer.api.ZLZRequest;
import com.facebook.react.bridge.Callback;

class StartTask implements Runnable {
    final ZLZFacade facade;
    final ZLZRequest request;
    final Callback callback;
    final String requestId;
    final H5BridgeContext context;

    StartTask(DrabelioEkycPlugin outer, ZLZFacade facade, ZLZRequest request, Callback callback, String requestId, H5BridgeContext context) {
        this.facade = facade;
        this.request = request;
        this.callback = callback;
        this.requestId = requestId;
        this.context = context;
    }

    @Override
    public void run() {
        facade.start(request, new ZlzResponseCallback(this));
    }
}
