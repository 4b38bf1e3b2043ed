/*
 * Stand-in for the APM SDK's APMSetupHandler: the APM's launch monitors are a host engine and are
 * not rebuilt; nothing in the project reads what they record, so a process launch records nothing.
 */
package com.alipay.android.phone.mobilesdk.apm;

public class APMSetupHandler {

    public static void onProcessLaunch() {
    }
}
