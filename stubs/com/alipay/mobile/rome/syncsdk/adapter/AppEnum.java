/*
 * Stand-in for the sync SDK's known apps. This app's package is none of them, so it is DEFAULT.
 */
package com.alipay.mobile.rome.syncsdk.adapter;

public enum AppEnum {
    DEFAULT, WALLET, WALLETRC, JB, JBRC, KB, KB_MERCHANT, KB_DEVICE, KB_DEVICE_CASHIER, HK, HKRC;

    public static AppEnum getAppEnum(String packageName) {
        return DEFAULT;
    }

    public String getAppName() {
        return name();
    }
}
