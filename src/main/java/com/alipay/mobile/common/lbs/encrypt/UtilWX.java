/*
 * Hands strings to MpaasSecurityUtil and shields callers from its exceptions. Get and Put each
 * return null straight away for null or empty input. Otherwise they return the result of
 * MpaasSecurityUtil.a or MpaasSecurityUtil.d, and on any Exception they log a warning and return
 * null.
 */
package com.alipay.mobile.common.lbs.encrypt;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.staticdataencrypt.IStaticDataEncryptComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.mpaas.security.android.api.MpaasSecurityUtil;

/**
 * mpass安全模块(加解密):
 */
public class UtilWX {
    public static final String NEW_DYNAMIC_PREFIX = "0000_";

    private ContextWrapper context;

    private static volatile IStaticDataEncryptComponent staticDataEncryptComponent;

    private static volatile IStaticDataStoreComponent staticDataStoreComponent;

    private final static String TAG = "LBSEncrypt"; // 加解密模块

    public UtilWX(ContextWrapper context) {
        this.context = context;
    }

    /**
     * For example, Get(null) and Get("") both return null without calling the library. A non-empty
     * key returns MpaasSecurityUtil.a's result, or null if that call throws, so a caller cannot
     * tell a failure from empty input.
     */
    public String Get(String strKey, DataContext ctx) {
        if (strKey != null && strKey.length() > 0) {
            try {
                return MpaasSecurityUtil.a(strKey);
            } catch (Exception ex) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Warning tag built from a seed character by chained XOR. The exception itself is
                // passed to warn so its stack is kept.
                char[] chars = new char[10];
                chars[8] = (char) (0xfffff903 ^ 0xfffff973);
                chars[1] = (char) (chars[8] ^ 0x32);
                chars[9] = (char) (chars[8] ^ 4);
                chars[6] = (char) (chars[9] ^ 6);
                chars[4] = (char) (chars[8] ^ 0x1e);
                chars[2] = (char) (chars[9] ^ 0x27);
                chars[0] = (char) (chars[2] ^ 0x1f);
                chars[3] = (char) (chars[0] ^ 9);
                chars[7] = (char) (chars[1] ^ 0x3b);
                chars[5] = (char) (chars[4] ^ 0xd);
                traceLogger.warn(new String(chars).intern(), ex);
            }
        }
        return null;
    }

    /**
     * Mirrors Get but calls MpaasSecurityUtil.d: null or empty input returns null, and an
     * Exception is logged as a warning and also yields null.
     */
    public String Put(String strValue, DataContext ctx) {
        if (strValue != null && strValue.length() > 0) {
            try {
                return MpaasSecurityUtil.d(strValue);
            } catch (Exception ex) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Tag assembled by the same XOR chaining as in Get, from a different seed and
                // different steps.
                char[] chars = new char[10];
                chars[8] = (char) (0xffffec7e ^ 0xffffec0e);
                chars[6] = (char) (chars[8] ^ 2);
                chars[1] = (char) (chars[6] ^ 0x30);
                chars[5] = (char) (chars[6] ^ 0x11);
                chars[9] = (char) (chars[8] ^ 4);
                chars[7] = (char) (chars[1] ^ 0x3b);
                chars[4] = (char) (chars[8] ^ 0x1e);
                chars[3] = (char) (chars[8] ^ 0x35);
                chars[2] = (char) (chars[5] ^ 0x30);
                chars[0] = (char) (chars[9] ^ 0x38);
                traceLogger.warn(new String(chars).intern(), ex);
            }
        }
        return null;
    }
}
