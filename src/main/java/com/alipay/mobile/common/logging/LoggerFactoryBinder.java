package com.alipay.mobile.common.logging;

import android.text.TextUtils;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.Base64;

public class LoggerFactoryBinder {
    public static final String PUBLIC_URLS = "aHR0cHM6Ly9tcGFhcy1tYXMtbG9nZ3cuYWxpeXVuY3MuY29tLGh0dHBzOi8vY24taGFuZ3pob3UtY29tcG9uZW50LWd3LmNsb3VkLmFsaXBheS5jb20vbWd3Lmh0bSxodHRwczovL2NuLWhhbmd6aG91LW1hcy1sb2cuY2xvdWQuYWxpcGF5LmNvbSxodHRwczovL2NuLWhhbmd6aG91LWNvbXBvbmVudC1ndy5jbG91ZC5hbGlwYXkuY29tL21ndy5odG0=";
    private static boolean    initialized = false;

    private static void putDeviceExternParams() {
        // put brand
        String brandName = com.alipay.mobile.common.logging.api.LoggerFactory.getDeviceProperty().getBrandName();
        // Null or empty values are skipped, so no blank extern param is ever written.
        if (!TextUtils.isEmpty(brandName)) {
            LogContext logContext = com.alipay.mobile.common.logging.api.LoggerFactory.getLogContext();
            char[] cs = new char[5];
            cs[0] = (char) (0xffffedf7 ^ 0xffffed95);
            cs[1] = (char) (cs[0] ^ 0x10);
            cs[2] = (char) (cs[1] ^ 0x13);
            cs[4] = (char) (cs[1] ^ 0x16);
            // cs[3] is derived from cs[2], so cs[2] must be set first. These arrays are filled in
            // dependency order, not index order.
            cs[3] = (char) (cs[2] ^ 0xf);
            logContext.putBizExternParams(new String(cs).intern(), brandName);
        }
        // put romVersion
        String romVersion = com.alipay.mobile.common.logging.api.LoggerFactory.getDeviceProperty().getRomVersion();
        if (!TextUtils.isEmpty(romVersion)) {
            LogContext logContext = com.alipay.mobile.common.logging.api.LoggerFactory.getLogContext();
            char[] cs = new char[10];
            cs[5] = (char) (0xffffb0dd ^ 0xffffb0af);
            cs[1] = (char) (cs[5] ^ 0x1d);
            cs[8] = (char) (cs[1] ^ 0);
            cs[6] = (char) (cs[5] ^ 1);
            cs[3] = (char) (cs[1] ^ 0x39);
            cs[2] = (char) (cs[1] ^ 2);
            cs[0] = (char) (cs[5] ^ 0);
            cs[9] = (char) (cs[1] ^ 1);
            cs[4] = (char) (cs[8] ^ 0xa);
            // cs[7] depends on cs[4], which depends on cs[8]. Moving any of these lines changes
            // the resulting key.
            cs[7] = (char) (cs[4] ^ 0xc);
            logContext.putBizExternParams(new String(cs).intern(), romVersion);
        }
    }

    private static boolean isKeyMismatch(String remoteKey) {
        char[] cs = new char[10];
        cs[3] = (char) (0xffffe6f6 ^ 0xffffe6ae);
        cs[6] = (char) (cs[3] ^ 0x14);
        cs[4] = (char) (cs[6] ^ 0x13);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[8] = (char) (cs[4] ^ 0xa);
        cs[9] = (char) (cs[4] ^ 0x1b);
        cs[1] = (char) (cs[3] ^ 0x16);
        cs[0] = (char) (cs[6] ^ 3);
        cs[5] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[6] ^ 3);
        String localKey = new String(cs).intern();
        // A null remoteKey never equals the built key, so it counts as a mismatch and returns
        // true.
        return !localKey.equals(remoteKey);
    }

    public static String baseConvertStr(String str) {
        String tidc = null;
        if (str != null) {
            try {
                byte[] result = Base64.decode(str);
                char[] cs = new char[5];
                cs[2] = (char) (0x7bc2 ^ 0x7ba4);
                cs[1] = (char) (cs[2] ^ 0x12);
                cs[3] = (char) (cs[2] ^ 0x4b);
                cs[0] = (char) (cs[2] ^ 0x13);
                cs[4] = (char) (cs[3] ^ 0x15);
                String charset = new String(cs).intern();
                tidc = new String(result, charset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null comes back both for null input and for any failed conversion.
        return tidc;
    }
}
