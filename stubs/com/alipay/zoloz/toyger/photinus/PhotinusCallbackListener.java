/*
 * Stand-in for the face SDK's video emulator listener (closed SDK).
 */
package com.alipay.zoloz.toyger.photinus;

import android.net.Uri;

public interface PhotinusCallbackListener {
    void onEncoderMsgReport(String message);

    void onFilesReady(Uri uri);

    void onLockCameraParameterRequest();
}
