/*
 * Stand-in for the dynamic-release bundle request callback (outside code): the stages of a
 * bundle request.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.callback;

public interface DynamicReleaseCallback {
    void onPreExecute();

    void onProgressUpdate(double progress);

    void onPostExecute();

    void onFinish();

    void onCancelled();

    void onFailed(int code, String reason);
}
