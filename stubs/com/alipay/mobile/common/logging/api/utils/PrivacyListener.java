/*
 * Stand-in for the logging framework's privacy dialog hook (outside code): the app shows its
 * terms and reports the user's choice to the callback.
 */
package com.alipay.mobile.common.logging.api.utils;

import android.app.Activity;

public interface PrivacyListener {
    void showPrivacy(Activity activity, PrivacyResultCallback callback);
}
