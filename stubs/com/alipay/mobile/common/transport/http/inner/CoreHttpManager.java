/*
 * Stand-in for the transport layer's core HTTP manager (outside code): the process's HttpManager.
 */
package com.alipay.mobile.common.transport.http.inner;

import android.content.Context;
import com.alipay.mobile.common.transport.http.HttpManager;

public final class CoreHttpManager {
    private CoreHttpManager() {
    }

    public static HttpManager getInstance(Context context) {
        return HttpManager.getInstance(context);
    }
}
