/*
 * Stand-in for the media service's environment switch (outside code): the app runs against the
 * online environment.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.config;

public class EnvSwitcher {
    public static boolean isOnlineEnv() {
        return true;
    }
}
