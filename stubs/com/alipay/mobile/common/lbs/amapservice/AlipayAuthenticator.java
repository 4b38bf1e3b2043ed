/*
 * Stand-in for the framework's link to the AMap app, which can hand over that app's location:
 * no such app is installed here, so init reports failure (1) and process answers with an empty
 * bundle.
 */
package com.alipay.mobile.common.lbs.amapservice;

import android.content.Context;
import android.os.Bundle;

public class AlipayAuthenticator {
    private static final AlipayAuthenticator INSTANCE = new AlipayAuthenticator();

    public interface InitCallback {
        void callback(int result);
    }

    public static AlipayAuthenticator Instance() {
        return INSTANCE;
    }

    public void init(Context context, InitCallback callback) {
        if (callback != null) {
            callback.callback(1);
        }
    }

    public Bundle process(Bundle request) {
        return new Bundle();
    }
}
