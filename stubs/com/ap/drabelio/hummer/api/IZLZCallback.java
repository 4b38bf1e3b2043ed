/*
 * Stand-in for the eKYC SDK's result callback (the SDK is not in this source).
 */
package com.ap.drabelio.hummer.api;

public interface IZLZCallback {
    void onCompleted(ZLZResponse response);

    void onInterrupted(ZLZResponse response);
}
