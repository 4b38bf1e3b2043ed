/*
 * Writes a message to Logger.d at debug level under one fixed tag fetched from NativeBridge.
 */
package com.youku.playerservice.util;

import com.alipay.player.util.Logger;

import strings.NativeBridge;

public class TLogUtil {
    public static void playLog(String message){
        Logger.d(NativeBridge.getString(21392), message);
    }
}
