/*
 * Reports FCM initialization failures to the rest of the app as a broadcast Intent, with the Play
 * services result code as an int extra.
 */
package com.mpaas.push.external.fcm;

import android.content.Context;
import android.content.Intent;

import strings.NativeBridge;

import static strings.NativeBridge.decode;

/**
 * 处理内部事件发送
 */
public class EventTool {

    private static final String ACTION_FCM_INIT_ERROR = null;

    static {
        NativeBridge.initFields(EventTool.class, 1436);
    }

    /**
     * 发生fcm初始化时的异常
     * @param context
     * @param code
     */
    public static void postErrorEvent(Context context, int code) {
        Intent intent = new Intent(decode(16907));
        intent.putExtra(decode(16908), code);
        // Fire-and-forget: the code waits for no receiver and gets no result back.
        context.sendBroadcast(intent);
    }
}
