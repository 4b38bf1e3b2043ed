/*
 * Stand-in for the media engine's data-provider protocol (outside code): a source of frames or
 * samples (camera, microphone) that is opened with options and reports to a listener that it is
 * prepared, each buffer it receives, and its errors.
 */
package com.alipay.mediaflow.protocols;

import android.os.Bundle;

public interface MFDataProvider {

    interface MFDataListener {
        int onPrepared(int type, int arg1, int arg2, int arg3, Bundle params);

        int onRecv(byte[] data, int arg1, int arg2, int arg3, Bundle params);

        int onError(int code, String desc);
    }

    int openAsync(Bundle options, MFDataListener listener);

    int close();
}
