/*
 * Stand-in for the push SDK's constants.
 */
package com.alipay.pushsdk.util;

public final class Constants {
    public static final int NOTIFICATION_DEAFULT_PROTOCAL_VER = 1;
}
