/*
 * Stand-in for the media engine's live-push listener (outside code): hears a pusher's prepared,
 * start, stop, info and error reports.
 */
package com.alipay.mediaflow.livepush;

import android.os.Bundle;

public interface OnLivePushListener {
    void onPrepared(LivePushParams params);

    void onStart(LivePushParams params);

    void onStop(LivePushParams params);

    void onInfo(int what, int arg1, int arg2, String desc, Bundle extra);

    void onError(int code, int arg1, int arg2, String desc, Bundle extra);
}
