/*
 * Stand-in for the eKYC SDK's model download listener (closed SDK): told when a download starts,
 * when the model's file is ready and when it failed.
 */
package com.ap.drabelio.hot.download;

public interface ModelDownloadListener {
    void onStart();

    void onSuccess(String modelName, String path);

    void onError(String modelName, Exception reason);
}
