/*
 * Stand-in for the trusted-terminal SDK's entry point (closed native SDK). Its signing and crypto
 * modules are native and not part of this source, so getModule finds none and returns null; the
 * callers' own fallback then runs.
 */
package com.alipay.blueshield;

import android.content.Context;

public class TrustedTerminalManager {
    private static volatile TrustedTerminalManager instance;

    private TrustedTerminalManager() {
    }

    public static TrustedTerminalManager getInstance(Context context, String authCode) {
        if (instance == null) {
            synchronized (TrustedTerminalManager.class) {
                if (instance == null) {
                    instance = new TrustedTerminalManager();
                }
            }
        }
        return instance;
    }

    public Object getModule(Class<?> moduleClass) {
        return null;
    }
}
