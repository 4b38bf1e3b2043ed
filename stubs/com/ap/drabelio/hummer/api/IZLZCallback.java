/*
 * Stand-in for the eKYC SDK's result callback (part G's SDK is not in this source).
 */
package com.ap.drabelio.hummer.api;

public interface IZLZCallback {
    void onCompleted(ZLZResponse response);

    void onInterrupted(ZLZResponse response);
}
