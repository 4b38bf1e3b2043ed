/*
 * Supplies process-wide environment facts to the networking code: the application Context,
 * meta-data switches, product version, device and user identifiers, foreground state and a Base64
 * identity token. Everything is static and memoised in class fields. getAppContext fills
 * appContext, and the debug, meta-data and version helpers go through it, while version numbers,
 * the random id and the two meta-data flags are computed on first use and then served from their
 * caches. envType chooses between the LoggerFactory log context (value 2) and fixed built-in
 * strings for version, device id and user id. buildEncodedInfo packs a fresh UUID, the clock,
 * network and version bytes, and random-id bytes into one URL-safe string. Strings such as log
 * tags, class and method names and meta-data keys are assembled at run time from char arrays
 * filled by XOR chains.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.NetworkUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Holds no instance state; every member is static. Only generateRandomId guards its cache with a
 * lock, so the other caches may be filled more than once when first touched from several threads,
 * with the last write winning.
 */
public final class NBNetEnvUtils {
    /**
     * Shared cache that isDebuggable, isEnabledInMetaData and isSwitchOn read directly after
     * calling getAppContext. Because it is public it can be preset, in which case getAppContext
     * returns it without any reflection. A null here means no lookup has produced a Context yet,
     * so each getAppContext call retries.
     */
    public static Context appContext;
    /**
     * Caches the package versionName. Null or empty counts as not cached, so a failed or empty
     * lookup is retried on the next call, unlike the major and minor numbers derived from it,
     * which stay fixed once stored.
     */
    private static String cachedVersionName;

    /**
     * 环境类型，取值含义见 isInnerEnv() 与 isSandboxEnv()
     */
    public static byte envType = 2;
    /**
     * Starts at -1, like majorVersion. The ">= 0" cache check in getMinorVersion is met only once
     * a value is stored, so parsing runs only while the field holds a negative number.
     */
    private static int minorVersion = -1;
    /**
     * Empty means no id yet. generateRandomId fills it once under the class lock and never clears
     * it, while a failed attempt leaves it empty so the next call tries again.
     */
    private static String randomId = "";
    /**
     * Same -1 sentinel as minorVersion. getMajorVersion stores 0 on any parse failure, and that 0
     * then sticks, while a negative parse result such as -3 fails the cache test and is recomputed
     * on each call.
     */
    private static int majorVersion = -1;

    /**
     * Cache for isEnabledInMetaData; null until a meta-data read reaches a verdict. The early
     * exits for a missing or failing Context and for a failing meta-data read return false without
     * setting it, so those cases are retried on the next call.
     */
    private static Boolean debugFlag;
    /**
     * Cache for isSwitchOn. It becomes FALSE only when the meta-data value matches the off string,
     * and TRUE when the value differs, is absent or the read throws; the missing-Context paths
     * leave it null.
     */
    private static Boolean enabledFlag;

    /**
     * Returns the cached Context, or resolves it by reflection: a public static no-argument method
     * on a primary class is tried, then one on a fallback class, and the result is stored in
     * appContext, null included. Reflection failures of type Exception are logged and the method
     * returns whatever appContext holds, possibly null. Below API level 14 nothing is attempted
     * and an UnsupportedOperationException is thrown, which is why isEnabledInMetaData and
     * isSwitchOn wrap the call in a catch.
     */
    public static final Context getAppContext() {
        // The log tag is assembled before the cache check, so even the fast path pays for these
        // steps. Each slot is the XOR of an earlier-filled slot and a constant; a slot read before
        // it is written contributes the char value 0, so the assignment order must be kept as it
        // stands.
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0xffffa4ef ^ 0xffffa4ad);
        tagChars[8] = (char) (tagChars[1] ^ 0x17);
        tagChars[5] = (char) (tagChars[1] ^ 7);
        tagChars[3] = (char) (tagChars[1] ^ 0x27);
        tagChars[12] = (char) (tagChars[5] ^ 0x36);
        tagChars[6] = (char) (tagChars[5] ^ 0x2b);
        tagChars[11] = (char) (tagChars[8] ^ 0x39);
        tagChars[10] = (char) (tagChars[8] ^ 0x3c);
        tagChars[7] = (char) (tagChars[6] ^ 0x18);
        tagChars[0] = (char) (tagChars[10] ^ 0x27);
        tagChars[2] = (char) (tagChars[8] ^ 0x1b);
        tagChars[4] = (char) (tagChars[7] ^ 2);
        tagChars[9] = (char) (tagChars[6] ^ 0x1a);
        // intern() hands back the pooled instance, so every call yields the same String object for
        // this tag rather than a fresh copy.
        String tag = new String(tagChars).intern();
        // Only a non-null cache short-circuits; after a reflection attempt that produced null,
        // every later call repeats the whole lookup.
        if (appContext != null) {
            return appContext;
        }

        // ICE_CREAM_SANDWICH is API level 14; on anything older the method skips straight to the
        // throw at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                // The class name comes from primaryContextClassChars. ClassNotFoundException is an
                // Exception and lands in the catch below, which means the fallback class is not
                // tried at all when the primary class is missing; the fallback runs only when the
                // primary method returns null.
                Class<?> forName = Class.forName(new String(primaryContextClassChars(2087717375 - 185626928 + 108)).intern());
                // Method name for the primary lookup, built with the same XOR scheme. getMethod
                // finds only public members, so the built name must match a public method.
                char[] methodChars = new char[18];
                methodChars[5] = (char) (0x5e78 ^ 0x5e16);
                methodChars[11] = (char) (methodChars[5] ^ 7);
                methodChars[14] = (char) (methodChars[11] ^ 0x1d);
                methodChars[10] = (char) (methodChars[11] ^ 5);
                methodChars[4] = (char) (methodChars[14] ^ 0x11);
                methodChars[7] = (char) (methodChars[5] ^ 0x2f);
                methodChars[16] = (char) (methodChars[4] ^ 0xa);
                methodChars[2] = (char) (methodChars[5] ^ 0x1c);
                methodChars[12] = (char) (methodChars[5] ^ 0xd);
                methodChars[0] = (char) (methodChars[16] ^ 0xc);
                methodChars[9] = (char) (methodChars[7] ^ 0x31);
                methodChars[3] = (char) (methodChars[16] ^ 0x1d);
                methodChars[13] = (char) (methodChars[3] ^ 0x13);
                methodChars[15] = (char) (methodChars[7] ^ 0x28);
                methodChars[1] = (char) (methodChars[16] ^ 0x1a);
                methodChars[8] = (char) (methodChars[5] ^ 0x1e);
                methodChars[17] = (char) (methodChars[11] ^ 7);
                methodChars[6] = (char) (methodChars[9] ^ 4);
                // invoke(null) works only for a static method; an instance method would raise
                // NullPointerException. A return value that is not a Context raises
                // ClassCastException, and both are caught below. The result is written to the
                // shared field before the null test.
                Context context = (Context) forName.getMethod(new String(methodChars).intern()).invoke(null);
                appContext = context;
                // A non-null primary result ends the lookup here and the fallback is never
                // consulted.
                if (context != null) {
                    return context;
                }

                // Warning text logged when the primary lookup gave null, just before the fallback
                // is tried.
                char[] warnChars = new char[35];
                warnChars[20] = (char) (0xffffaed2 ^ 0xffffaeab);
                warnChars[31] = (char) (warnChars[20] ^ 0x17);
                warnChars[1] = (char) (warnChars[31] ^ 1);
                warnChars[34] = (char) (warnChars[20] ^ 0x15);
                warnChars[9] = (char) (warnChars[20] ^ 0xb);
                warnChars[29] = (char) (warnChars[9] ^ 1);
                warnChars[12] = (char) (warnChars[1] ^ 0x4f);
                warnChars[5] = (char) (warnChars[20] ^ 1);
                warnChars[14] = (char) (warnChars[29] ^ 0x10);
                warnChars[17] = (char) (warnChars[14] ^ 0x15);
                warnChars[22] = (char) (warnChars[20] ^ 0x11);
                warnChars[0] = (char) (warnChars[9] ^ 0x11);
                warnChars[28] = (char) (warnChars[22] ^ 1);
                warnChars[21] = (char) (warnChars[5] ^ 0x2c);
                warnChars[33] = (char) (warnChars[17] ^ 0x1a);
                warnChars[15] = (char) (warnChars[28] ^ 0x1d);
                warnChars[2] = (char) (warnChars[0] ^ 0xd);
                warnChars[13] = (char) (warnChars[0] ^ 0x22);
                warnChars[25] = (char) (warnChars[9] ^ 0x13);
                warnChars[3] = (char) (warnChars[14] ^ 0x17);
                warnChars[24] = (char) (warnChars[9] ^ 0x17);
                warnChars[11] = (char) (warnChars[0] ^ 0xe);
                warnChars[7] = (char) (warnChars[20] ^ 0x59);
                warnChars[27] = (char) (warnChars[28] ^ 0x49);
                warnChars[4] = (char) (warnChars[21] ^ 0x31);
                warnChars[10] = (char) (warnChars[31] ^ 1);
                warnChars[23] = (char) (warnChars[1] ^ 0x1d);
                warnChars[26] = (char) (warnChars[3] ^ 0x10);
                warnChars[32] = (char) (warnChars[10] ^ 0x1a);
                warnChars[30] = (char) (warnChars[25] ^ 0x41);
                warnChars[8] = (char) (warnChars[2] ^ 8);
                warnChars[18] = (char) (warnChars[11] ^ 4);
                warnChars[6] = (char) (warnChars[10] ^ 0x1b);
                warnChars[16] = (char) (warnChars[17] ^ 0x1f);
                warnChars[19] = (char) (warnChars[22] ^ 0x1c);
                NBNetLogCat.warn(tag, new String(warnChars).intern());

                // Fallback class, reached only when the primary method returned null rather than
                // threw. In the seed expression the subtraction binds tighter than ^, so 85 -
                // 2001575880 is computed first and then XORed with the hex constant.
                Class<?> fallbackClass = Class.forName(new String(fallbackContextClassChars(85 - 2001575880 ^ 0xc4539e3e)).intern());
                char[] fallbackMethodChars = new char[11];
                fallbackMethodChars[2] = (char) (0x46b7 ^ 0x46c3);
                fallbackMethodChars[6] = (char) (fallbackMethodChars[2] ^ 0);
                fallbackMethodChars[8] = (char) (fallbackMethodChars[2] ^ 0x1a);
                fallbackMethodChars[0] = (char) (fallbackMethodChars[2] ^ 0x13);
                fallbackMethodChars[5] = (char) (fallbackMethodChars[6] ^ 7);
                fallbackMethodChars[4] = (char) (fallbackMethodChars[5] ^ 0x1d);
                fallbackMethodChars[10] = (char) (fallbackMethodChars[6] ^ 0x11);
                fallbackMethodChars[1] = (char) (fallbackMethodChars[0] ^ 2);
                fallbackMethodChars[3] = (char) (fallbackMethodChars[10] ^ 0x2c);
                fallbackMethodChars[9] = (char) (fallbackMethodChars[2] ^ 0x17);
                fallbackMethodChars[7] = (char) (fallbackMethodChars[1] ^ 4);
                // Overwrites appContext with the fallback result directly; a null here is logged
                // below but still returned.
                appContext = (Context) fallbackClass.getMethod(new String(fallbackMethodChars).intern()).invoke(null);
                // Null from the fallback as well: a warning is written, and the null still flows
                // to the return below.
                if (appContext == null) {
                    char[] fallbackWarnChars = new char[40];
                    fallbackWarnChars[38] = (char) (0xffffd2fc ^ 0xffffd290);
                    fallbackWarnChars[8] = (char) (fallbackWarnChars[38] ^ 0xa);
                    fallbackWarnChars[27] = (char) (fallbackWarnChars[38] ^ 0xd);
                    fallbackWarnChars[15] = (char) (fallbackWarnChars[27] ^ 0x14);
                    fallbackWarnChars[21] = (char) (fallbackWarnChars[38] ^ 0x2d);
                    fallbackWarnChars[33] = (char) (fallbackWarnChars[8] ^ 0xf);
                    fallbackWarnChars[12] = (char) (fallbackWarnChars[21] ^ 0x61);
                    fallbackWarnChars[18] = (char) (fallbackWarnChars[33] ^ 1);
                    fallbackWarnChars[13] = (char) (fallbackWarnChars[18] ^ 0x24);
                    fallbackWarnChars[28] = (char) (fallbackWarnChars[8] ^ 0x12);
                    fallbackWarnChars[5] = (char) (fallbackWarnChars[21] ^ 0x39);
                    fallbackWarnChars[9] = (char) (fallbackWarnChars[12] ^ 0x52);
                    fallbackWarnChars[22] = (char) (fallbackWarnChars[18] ^ 0x18);
                    fallbackWarnChars[11] = (char) (fallbackWarnChars[28] ^ 0x19);
                    fallbackWarnChars[1] = (char) (fallbackWarnChars[33] ^ 6);
                    fallbackWarnChars[37] = (char) (fallbackWarnChars[22] ^ 5);
                    fallbackWarnChars[32] = (char) (fallbackWarnChars[28] ^ 0x54);
                    fallbackWarnChars[2] = (char) (fallbackWarnChars[8] ^ 8);
                    fallbackWarnChars[25] = (char) (fallbackWarnChars[32] ^ 0x49);
                    fallbackWarnChars[35] = (char) (fallbackWarnChars[15] ^ 0x55);
                    fallbackWarnChars[10] = (char) (fallbackWarnChars[5] ^ 0x17);
                    fallbackWarnChars[19] = (char) (fallbackWarnChars[11] ^ 8);
                    fallbackWarnChars[0] = (char) (fallbackWarnChars[11] ^ 0xe);
                    fallbackWarnChars[36] = (char) (fallbackWarnChars[33] ^ 7);
                    fallbackWarnChars[20] = (char) (fallbackWarnChars[2] ^ 0x1c);
                    fallbackWarnChars[24] = (char) (fallbackWarnChars[32] ^ 0x4c);
                    fallbackWarnChars[39] = (char) (fallbackWarnChars[33] ^ 5);
                    fallbackWarnChars[30] = (char) (fallbackWarnChars[24] ^ 3);
                    fallbackWarnChars[23] = (char) (fallbackWarnChars[12] ^ 0x50);
                    fallbackWarnChars[26] = (char) (fallbackWarnChars[21] ^ 0x22);
                    fallbackWarnChars[6] = (char) (fallbackWarnChars[38] ^ 0x18);
                    fallbackWarnChars[29] = (char) (fallbackWarnChars[13] ^ 0x25);
                    fallbackWarnChars[16] = (char) (fallbackWarnChars[12] ^ 0x4e);
                    fallbackWarnChars[31] = (char) (fallbackWarnChars[13] ^ 0x22);
                    fallbackWarnChars[34] = (char) (fallbackWarnChars[16] ^ 0x1d);
                    fallbackWarnChars[17] = (char) (fallbackWarnChars[25] ^ 0xa);
                    fallbackWarnChars[3] = (char) (fallbackWarnChars[2] ^ 0x1a);
                    fallbackWarnChars[7] = (char) (fallbackWarnChars[15] ^ 0x55);
                    fallbackWarnChars[4] = (char) (fallbackWarnChars[2] ^ 0xb);
                    fallbackWarnChars[14] = (char) (fallbackWarnChars[17] ^ 2);
                    NBNetLogCat.warn(tag, new String(fallbackWarnChars).intern());
                }
            } catch (Exception e) {
                // Any Exception from class loading, method lookup, invocation or the cast ends
                // here, logged with an empty message. Errors are not caught and propagate to the
                // caller.
                NBNetLogCat.errorWithThrowable(tag, "", e);
            }

            // May be null; callers must check, as isEnabledInMetaData and isSwitchOn do.
            return appContext;
        }

        // Message for the pre-API-14 exception. The throw sits outside any try, so it always
        // reaches the caller.
        char[] messageChars = new char[31];
        messageChars[18] = (char) (0x34a4 ^ 0x34f4);
        messageChars[12] = (char) (messageChars[18] ^ 0x20);
        messageChars[17] = (char) (messageChars[12] ^ 0x31);
        messageChars[23] = (char) (messageChars[17] ^ 0x37);
        messageChars[4] = (char) (messageChars[12] ^ 0x50);
        messageChars[21] = (char) (messageChars[12] ^ 0x1c);
        messageChars[14] = (char) (messageChars[17] ^ 0x33);
        messageChars[10] = (char) (messageChars[12] ^ 5);
        messageChars[24] = (char) (messageChars[10] ^ 0x10);
        messageChars[27] = (char) (messageChars[10] ^ 0x49);
        messageChars[8] = (char) (messageChars[21] ^ 0x4c);
        messageChars[5] = (char) (messageChars[8] ^ 0x4e);
        messageChars[6] = (char) (messageChars[17] ^ 0x2e);
        messageChars[20] = (char) (messageChars[14] ^ 0x52);
        messageChars[1] = (char) (messageChars[17] ^ 0x2e);
        messageChars[22] = (char) (messageChars[4] ^ 0x45);
        messageChars[28] = (char) (messageChars[4] ^ 0);
        messageChars[11] = (char) (messageChars[27] ^ 0x4c);
        messageChars[3] = (char) (messageChars[27] ^ 0x4f);
        messageChars[9] = (char) (messageChars[14] ^ 1);
        messageChars[29] = (char) (messageChars[28] ^ 0x11);
        messageChars[15] = (char) (messageChars[4] ^ 0x54);
        messageChars[16] = (char) (messageChars[23] ^ 0x56);
        messageChars[2] = (char) (messageChars[21] ^ 9);
        messageChars[7] = (char) (messageChars[16] ^ 0x54);
        messageChars[26] = (char) (messageChars[29] ^ 0x11);
        messageChars[19] = (char) (messageChars[29] ^ 0x78);
        messageChars[30] = (char) (messageChars[9] ^ 0x47);
        messageChars[25] = (char) (messageChars[12] ^ 0x1c);
        messageChars[13] = (char) (messageChars[12] ^ 0x1f);
        messageChars[0] = (char) (messageChars[11] ^ 0x14);
        String message = new String(messageChars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * 判断应用是否为可调试包
     */
    public static boolean isDebuggable() {
        // Evaluation order matters: getAppContext() runs first and fills the field, and only then
        // is appContext.getPackageName() evaluated as the argument, so the field is set by the
        // time it is read. A null Context, an unsupported API level or a missing package all raise
        // exceptions that the catch turns into false.
        try {
            // Tests the FLAG_DEBUGGABLE bit of ApplicationInfo.flags; GET_META_DATA is requested
            // even though only the flags are read.
            return (getAppContext().getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // The tag is built only on failure, so the normal path carries no extra cost.
            char[] tagChars = new char[13];
            tagChars[1] = (char) (0x7d6d ^ 0x7d2f);
            tagChars[3] = (char) (tagChars[1] ^ 0x27);
            tagChars[0] = (char) (tagChars[1] ^ 0xc);
            tagChars[5] = (char) (tagChars[0] ^ 0xb);
            tagChars[8] = (char) (tagChars[3] ^ 0x30);
            tagChars[11] = (char) (tagChars[1] ^ 0x2e);
            tagChars[10] = (char) (tagChars[8] ^ 0x3c);
            tagChars[9] = (char) (tagChars[11] ^ 0x18);
            tagChars[6] = (char) (tagChars[11] ^ 2);
            tagChars[2] = (char) (tagChars[10] ^ 0x27);
            tagChars[12] = (char) (tagChars[11] ^ 0x1f);
            tagChars[7] = (char) (tagChars[10] ^ 0x1f);
            tagChars[4] = (char) (tagChars[6] ^ 0x1a);
            String tag = new String(tagChars).intern();
            NBNetLogCat.errorWithThrowable(tag, "", e);
            return false;
        }
    }

    /**
     * Inner mode is the default, since envType starts at 2.
     */
    private static boolean isInnerEnv() {
        return envType == 2;
    }

    /**
     * True only for envType 3; with the default of 2 it is false.
     */
    public static final boolean isSandboxEnv() {
        return envType == 3;
    }

    /**
     * In inner mode the version comes from the LoggerFactory log context on every call, with no
     * caching. Otherwise a fixed 8-character string is built from defaultProductVersionChars.
     */
    public static final String getProductVersion2() {
        if (isInnerEnv()) {
            return LoggerFactory.getLogContext().getProductVersion();
        } else {
            // The seed is a constant int expression; only its low 16 bits reach the first
            // character after the XOR and the char cast.
            char[] versionChars = defaultProductVersionChars(1075179748 + 961700261 + 64);
            return new String(versionChars).intern();
        }
    }

    /**
     * Builds a token from five sections in fixed order: UUID bytes, current-time bytes, the four
     * network bytes, random-id bytes and one byte equal to 1. A reader must split them by this
     * order and by the section lengths, so reordering or resizing a section changes the format.
     * Each call draws a fresh UUID and clock value. On any Exception it logs and returns the empty
     * string instead of throwing.
     */
    public static String buildEncodedInfo() {
        char[] tagChars = new char[13];
        tagChars[2] = (char) (0x5e47 ^ 0x5e09);
        tagChars[7] = (char) (tagChars[2] ^ 0x38);
        tagChars[8] = (char) (tagChars[2] ^ 0x1b);
        tagChars[11] = (char) (tagChars[7] ^ 0x1a);
        tagChars[4] = (char) (tagChars[11] ^ 0x18);
        tagChars[9] = (char) (tagChars[4] ^ 0);
        tagChars[1] = (char) (tagChars[8] ^ 0x17);
        tagChars[6] = (char) (tagChars[8] ^ 0x3b);
        tagChars[0] = (char) (tagChars[7] ^ 0x38);
        tagChars[3] = (char) (tagChars[0] ^ 0x2b);
        tagChars[12] = (char) (tagChars[7] ^ 5);
        tagChars[10] = (char) (tagChars[9] ^ 0x1d);
        tagChars[5] = (char) (tagChars[6] ^ 0x2b);
        String logTag = new String(tagChars).intern();
        // Declared outside the try so the finally block can reset it; it stays null if a section
        // fails before allocation.
        ByteBuffer buffer = null;
        try {
            // Fresh random UUID per token, so even tokens built in the same millisecond get
            // independently drawn leading bytes.
            byte[] uuidBytes = ByteUtil.uuidToBytes(UUID.randomUUID());
            // Wall-clock milliseconds, so this section moves if the device clock is changed.
            byte[] timeBytes = ByteUtil.longToBytes(System.currentTimeMillis());
            // buildNetworkInfoBytes calls getAppContext, which throws below API level 14. That
            // exception is caught below and yields the empty result.
            byte[] netInfoBytes = buildNetworkInfoBytes();
            // Random-id bytes come from ByteUtil. generateRandomId is private to this class, so
            // this section is produced independently of it.
            byte[] randomIdBytes = ByteUtil.buildRandomIdBytes();
            // Single trailing byte, always 1.
            byte[] appIdBytes = new byte[]{1};
            // Sized to the exact sum of the sections, so after the puts the backing array is full
            // and array() covers exactly the token bytes. With sections of, say, 10, 6, 4, 8 and 1
            // bytes, the buffer is 29 bytes.
            buffer = ByteBuffer.allocate(uuidBytes.length + timeBytes.length + netInfoBytes.length + randomIdBytes.length + appIdBytes.length);
            buffer.put(uuidBytes);
            buffer.put(timeBytes);
            buffer.put(netInfoBytes);
            buffer.put(randomIdBytes);
            buffer.put(appIdBytes);
            ((Buffer) buffer).flip();
            // The flip just before has no effect on this, because array() returns the whole
            // backing array regardless of position and limit. The casts to Buffer on flip and
            // clear bind those calls to the java.nio.Buffer methods. URL_SAFE swaps + and / for -
            // and _, NO_PADDING drops trailing =, and NO_WRAP omits line breaks, so 29 bytes
            // encode to 39 characters and 30 bytes to 40.
            String encodedInfo = Base64.encodeToString(buffer.array(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            char[] prefixChars = new char[10];
            // Ten-character prefix placed before the token in the info log only; the returned
            // value carries no prefix.
            prefixChars[0] = (char) (0x7d32 ^ 0x7d46);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x15);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x41);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x69);
            prefixChars[4] = (char) (prefixChars[0] ^ 0x11);
            prefixChars[1] = (char) (prefixChars[4] ^ 0x17);
            prefixChars[8] = (char) (prefixChars[5] ^ 0x73);
            prefixChars[7] = (char) (prefixChars[5] ^ 0x69);
            prefixChars[6] = (char) (prefixChars[2] ^ 5);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x17);
            // Logs the whole token at info level, so every built token appears in the log.
            NBNetLogCat.info(logTag, new String(prefixChars).intern() + encodedInfo);
            return encodedInfo;
        } catch (Exception e) {
            // Error text for the log. After the finally block runs, execution falls through to
            // return the empty string.
            char[] errorChars = new char[20];
            errorChars[2] = (char) (0x7e85 ^ 0x7ef1);
            errorChars[10] = (char) (errorChars[2] ^ 0x54);
            errorChars[9] = (char) (errorChars[2] ^ 0x10);
            errorChars[7] = (char) (errorChars[2] ^ 0x11);
            errorChars[19] = (char) (errorChars[2] ^ 0x1a);
            errorChars[6] = (char) (errorChars[10] ^ 0x43);
            errorChars[4] = (char) (errorChars[10] ^ 0x52);
            errorChars[14] = (char) (errorChars[7] ^ 0);
            errorChars[8] = (char) (errorChars[6] ^ 0x2a);
            errorChars[0] = (char) (errorChars[8] ^ 0x2e);
            errorChars[16] = (char) (errorChars[10] ^ 0x54);
            errorChars[5] = (char) (errorChars[8] ^ 0x28);
            errorChars[13] = (char) (errorChars[4] ^ 0x11);
            errorChars[18] = (char) (errorChars[4] ^ 0x1d);
            errorChars[3] = (char) (errorChars[7] ^ 0x31);
            errorChars[12] = (char) (errorChars[10] ^ 0x58);
            errorChars[17] = (char) (errorChars[7] ^ 0xc);
            errorChars[1] = (char) (errorChars[19] ^ 0xb);
            errorChars[11] = (char) (errorChars[19] ^ 0xb);
            errorChars[15] = (char) (errorChars[2] ^ 4);
            NBNetLogCat.errorWithThrowable(logTag, new String(errorChars).intern(), e);
        } finally {
            // clear() only resets position and limit; the bytes stay in the array, which becomes
            // unreachable once the method returns.
            if (buffer != null)
                ((Buffer) buffer).clear();
        }

        // Reached only through the catch; an empty return means the token could not be built.
        return "";
    }

    /**
     * 获取网络信息的二进制数组
     */
    private static byte[] buildNetworkInfoBytes() {
        // Four bytes: mapped network type, minor version, major version, then a constant.
        // getAppContext is called three times but returns the cache after the first success. Each
        // int is narrowed with a byte cast, so versions above 127 wrap: a minor version of 200 is
        // stored as -56.
        int net = mapNetworkType(NetworkUtils.getNetworkType(getAppContext()));
        
        byte[] bytes = new byte[4];
        bytes[0] = (byte) net; // 网络类型
        bytes[1] = (byte) getMinorVersion(getAppContext()); // 次版本号
        bytes[2] = (byte) getMajorVersion(getAppContext()); // 主版本号
        // Constant trailing byte, set without reading any field.
        bytes[3] = 2;
        return bytes;
    }

    /**
     * Translates the NetworkUtils code into the token value: 0 becomes 127, 1 becomes 3, 2 becomes
     * 4, 3 becomes 2, 4 becomes 5, and anything else becomes 0. 127 is the largest value a signed
     * byte holds, so every result survives the byte cast in buildNetworkInfoBytes unchanged.
     */
    private static int mapNetworkType(int origin) {
        int result = 0;
        switch (origin) {
            case 0:
                result = 127;
                break;
            case 1:
                result = 3;
                break;
            case 2:
                result = 4;
                break;
            case 3:
                result = 2;
                break;
            case 4:
                result = 5;
                break;
            // Unknown and negative codes fall through with result still 0.
            default:
                break;
        }
        return result;
    }

    /**
     * Lazily creates a process-wide id from a random UUID string with one separator character
     * removed, caching it in randomId. Double-checked: the unlocked test returns an existing id
     * quickly, and the second test inside the class lock stops two threads from both generating.
     * If generation fails, a fixed 7-character fallback is returned without being cached, so the
     * next call tries again.
     */
    private static String generateRandomId() {
        if (!TextUtils.isEmpty(randomId)) {
            return randomId;
        }

        // Locks on the class object, the same monitor a static synchronized method of this class
        // would use.
        synchronized (NBNetEnvUtils.class) {
            // Checked again after the lock is taken, because another thread may have filled
            // randomId while this one waited.
            if (!TextUtils.isEmpty(randomId)) {
                return randomId;
            }

            try {
                // toString：形如xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx
                String origin = UUID.randomUUID().toString();
                // One-character separator. replaceAll compiles its first argument as a regular
                // expression, so the separator is matched as a pattern rather than as a literal;
                // changing it to a regex metacharacter would change the result.
                char[] separatorChars = {(char) (0x4399 ^ 0x43b4)};
                String separator = new String(separatorChars).intern();
                // randomId is written before the log line, so if logging throws, the id is already
                // stored and is still returned after the catch.
                randomId = origin.replaceAll(separator, "");

                // Tag and message for the success log; the new id is appended to the message.
                char[] tagChars = new char[13];
                tagChars[3] = (char) (0xfffff7e1 ^ 0xfffff784);
                tagChars[1] = (char) (tagChars[3] ^ 0x27);
                tagChars[9] = (char) (tagChars[3] ^ 0x11);
                tagChars[5] = (char) (tagChars[3] ^ 0x20);
                tagChars[6] = (char) (tagChars[5] ^ 0x2b);
                tagChars[7] = (char) (tagChars[9] ^ 2);
                tagChars[11] = (char) (tagChars[5] ^ 0x29);
                tagChars[8] = (char) (tagChars[1] ^ 0x17);
                tagChars[12] = (char) (tagChars[11] ^ 0x1f);
                tagChars[2] = (char) (tagChars[3] ^ 0x2b);
                tagChars[10] = (char) (tagChars[7] ^ 0x1f);
                tagChars[4] = (char) (tagChars[7] ^ 2);
                tagChars[0] = (char) (tagChars[1] ^ 0xc);
                char[] messageChars = new char[41];
                messageChars[22] = (char) (0xffffda6a ^ 0xffffda4a);
                messageChars[11] = (char) (messageChars[22] ^ 0x44);
                messageChars[15] = (char) (messageChars[11] ^ 1);
                messageChars[12] = (char) (messageChars[15] ^ 0x38);
                messageChars[4] = (char) (messageChars[12] ^ 9);
                messageChars[1] = (char) (messageChars[12] ^ 0x3a);
                messageChars[16] = (char) (messageChars[12] ^ 0x33);
                messageChars[25] = (char) (messageChars[12] ^ 0x30);
                messageChars[19] = (char) (messageChars[1] ^ 6);
                messageChars[10] = (char) (messageChars[12] ^ 0x34);
                messageChars[2] = (char) (messageChars[22] ^ 0x45);
                messageChars[33] = (char) (messageChars[10] ^ 0x1c);
                messageChars[5] = (char) (messageChars[1] ^ 0xa);
                messageChars[39] = (char) (messageChars[11] ^ 0x59);
                messageChars[0] = (char) (messageChars[11] ^ 0x3f);
                messageChars[34] = (char) (messageChars[25] ^ 0x19);
                messageChars[26] = (char) (messageChars[12] ^ 0x2d);
                messageChars[18] = (char) (messageChars[19] ^ 0x13);
                messageChars[32] = (char) (messageChars[0] ^ 0x7b);
                messageChars[35] = (char) (messageChars[39] ^ 0x59);
                messageChars[28] = (char) (messageChars[26] ^ 2);
                messageChars[13] = (char) (messageChars[0] ^ 0x7b);
                messageChars[24] = (char) (messageChars[34] ^ 0x11);
                messageChars[20] = (char) (messageChars[16] ^ 0x1a);
                messageChars[7] = (char) (messageChars[34] ^ 0x21);
                messageChars[27] = (char) (messageChars[33] ^ 0x1a);
                messageChars[23] = (char) (messageChars[34] ^ 0);
                messageChars[40] = (char) (messageChars[25] ^ 0x4d);
                messageChars[30] = (char) (messageChars[0] ^ 0x29);
                messageChars[3] = (char) (messageChars[34] ^ 0);
                messageChars[6] = (char) (messageChars[25] ^ 0x1d);
                messageChars[37] = (char) (messageChars[6] ^ 0x14);
                messageChars[14] = (char) (messageChars[28] ^ 0x35);
                messageChars[38] = (char) (messageChars[33] ^ 0x55);
                messageChars[8] = (char) (messageChars[5] ^ 0x19);
                messageChars[9] = (char) (messageChars[34] ^ 0x10);
                messageChars[31] = (char) (messageChars[8] ^ 0xd);
                messageChars[36] = (char) (messageChars[19] ^ 8);
                messageChars[21] = (char) (messageChars[7] ^ 0x30);
                messageChars[29] = (char) (messageChars[35] ^ 5);
                messageChars[17] = (char) (messageChars[12] ^ 0x38);
                NBNetLogCat.info(new String(tagChars).intern(), new String(messageChars).intern() + randomId);
            } catch (Throwable e) {
                // Reached on any Throwable, Errors included. The log appends e.toString() to the
                // message and also passes e itself.
                char[] tagChars = new char[13];
                tagChars[2] = (char) (0xfbb ^ 0xff5);
                tagChars[6] = (char) (tagChars[2] ^ 0x20);
                tagChars[4] = (char) (tagChars[2] ^ 0x3a);
                tagChars[5] = (char) (tagChars[2] ^ 0xb);
                tagChars[7] = (char) (tagChars[5] ^ 0x33);
                tagChars[0] = (char) (tagChars[5] ^ 0xb);
                tagChars[3] = (char) (tagChars[4] ^ 0x11);
                tagChars[9] = (char) (tagChars[0] ^ 0x3a);
                tagChars[1] = (char) (tagChars[9] ^ 0x36);
                tagChars[10] = (char) (tagChars[0] ^ 0x27);
                tagChars[8] = (char) (tagChars[3] ^ 0x30);
                tagChars[11] = (char) (tagChars[4] ^ 0x18);
                tagChars[12] = (char) (tagChars[4] ^ 7);
                char[] errorChars = new char[38];
                errorChars[33] = (char) (0x2caf ^ 0x2cc0);
                errorChars[1] = (char) (errorChars[33] ^ 8);
                errorChars[27] = (char) (errorChars[33] ^ 0x17);
                errorChars[17] = (char) (errorChars[33] ^ 0xb);
                errorChars[9] = (char) (errorChars[1] ^ 3);
                errorChars[14] = (char) (errorChars[27] ^ 0x2a);
                errorChars[31] = (char) (errorChars[27] ^ 0xc);
                errorChars[7] = (char) (errorChars[31] ^ 0x21);
                errorChars[11] = (char) (errorChars[14] ^ 0x36);
                errorChars[35] = (char) (errorChars[7] ^ 0x75);
                errorChars[23] = (char) (errorChars[1] ^ 0xe);
                errorChars[29] = (char) (errorChars[1] ^ 2);
                errorChars[16] = (char) (errorChars[1] ^ 9);
                errorChars[2] = (char) (errorChars[35] ^ 0x45);
                errorChars[0] = (char) (errorChars[9] ^ 0x3f);
                errorChars[13] = (char) (errorChars[29] ^ 0x45);
                errorChars[20] = (char) (errorChars[17] ^ 0x44);
                errorChars[37] = (char) (errorChars[13] ^ 0);
                errorChars[5] = (char) (errorChars[9] ^ 9);
                errorChars[28] = (char) (errorChars[7] ^ 0x36);
                errorChars[18] = (char) (errorChars[14] ^ 0x3d);
                errorChars[6] = (char) (errorChars[31] ^ 4);
                errorChars[8] = (char) (errorChars[14] ^ 0x26);
                errorChars[30] = (char) (errorChars[8] ^ 4);
                errorChars[34] = (char) (errorChars[33] ^ 1);
                errorChars[25] = (char) (errorChars[31] ^ 0x54);
                errorChars[4] = (char) (errorChars[13] ^ 0x74);
                errorChars[24] = (char) (errorChars[33] ^ 0xb);
                errorChars[21] = (char) (errorChars[14] ^ 0x27);
                errorChars[15] = (char) (errorChars[18] ^ 0xe);
                errorChars[12] = (char) (errorChars[9] ^ 0x39);
                errorChars[26] = (char) (errorChars[8] ^ 0x11);
                errorChars[19] = (char) (errorChars[2] ^ 8);
                errorChars[22] = (char) (errorChars[16] ^ 0x1b);
                errorChars[10] = (char) (errorChars[13] ^ 0x49);
                errorChars[3] = (char) (errorChars[7] ^ 0x21);
                errorChars[36] = (char) (errorChars[21] ^ 0x48);
                errorChars[32] = (char) (errorChars[28] ^ 0xa);
                NBNetLogCat.errorWithThrowable(new String(tagChars).intern(), new String(errorChars).intern() + e.toString(), e);
            }

            // Fallback id, built on every call that ends with randomId still empty. It is neither
            // cached nor random, so every caller that hits this path receives the same value.
            char[] resultChars = new char[7];
            resultChars[2] = (char) (0xfffffd1f ^ 0xfffffd74);
            resultChars[6] = (char) (resultChars[2] ^ 5);
            resultChars[1] = (char) (resultChars[6] ^ 0);
            resultChars[3] = (char) (resultChars[1] ^ 0);
            resultChars[0] = (char) (resultChars[3] ^ 0x1b);
            resultChars[4] = (char) (resultChars[6] ^ 1);
            resultChars[5] = (char) (resultChars[1] ^ 0x19);
            // The value is returned while the lock is still held, so the caller sees what this
            // thread wrote or found.
            return TextUtils.isEmpty(randomId) ? new String(resultChars).intern() : randomId;
        }
    }

    /**
     * Builds the same 9-character string on each call. intern() makes repeated calls return one
     * shared instance, so even identity comparison with an earlier result holds.
     */
    public static final String getConstantName() {
        char[] nameChars = new char[9];
        nameChars[6] = (char) (0xfffff7bc ^ 0xfffff7d0);
        nameChars[7] = (char) (nameChars[6] ^ 9);
        nameChars[8] = (char) (nameChars[6] ^ 0x18);
        nameChars[0] = (char) (nameChars[7] ^ 4);
        nameChars[1] = (char) (nameChars[6] ^ 0);
        nameChars[3] = (char) (nameChars[1] ^ 0x1b);
        nameChars[2] = (char) (nameChars[7] ^ 0xc);
        nameChars[5] = (char) (nameChars[6] ^ 0);
        nameChars[4] = (char) (nameChars[7] ^ 4);
        return new String(nameChars).intern();
    }

    /**
     * Four characters derived from one constant by three XOR steps; like getConstantName it is
     * rebuilt on each call but interned.
     */
    public static final String getConstantTag() {
        char[] tagChars = new char[4];
        tagChars[0] = (char) (0xffff909a ^ 0xffff90fb);
        tagChars[3] = (char) (tagChars[0] ^ 0x11);
        tagChars[1] = (char) (tagChars[3] ^ 2);
        tagChars[2] = (char) (tagChars[1] ^ 7);
        return new String(tagChars).intern();
    }

    /**
     * Derives a flag from the app's meta-data in two stages: a first key whose value parses as
     * boolean true wins at once; otherwise the mere presence of a second key decides. Only those
     * two outcomes are cached in debugFlag. A Context that cannot be obtained, a null Context, or
     * an exception while reading meta-data, such as the null metaData Bundle of an app that
     * declares none, all return false without caching.
     */
    public static final boolean isEnabledInMetaData() {
        // All three strings are assembled before the cache check, so even a cached call pays for
        // them.
        char[] warnMessageChars = new char[44];
        warnMessageChars[4] = (char) (0xffffaf2b ^ 0xffffaf5b);
        warnMessageChars[23] = (char) (warnMessageChars[4] ^ 4);
        warnMessageChars[24] = (char) (warnMessageChars[4] ^ 0x50);
        warnMessageChars[15] = (char) (warnMessageChars[23] ^ 0x15);
        warnMessageChars[2] = (char) (warnMessageChars[4] ^ 4);
        warnMessageChars[1] = (char) (warnMessageChars[24] ^ 0x45);
        warnMessageChars[31] = (char) (warnMessageChars[15] ^ 6);
        warnMessageChars[25] = (char) (warnMessageChars[15] ^ 0xc);
        warnMessageChars[5] = (char) (warnMessageChars[25] ^ 0x1d);
        warnMessageChars[6] = (char) (warnMessageChars[25] ^ 0x24);
        warnMessageChars[9] = (char) (warnMessageChars[2] ^ 6);
        warnMessageChars[26] = (char) (warnMessageChars[15] ^ 0xe);
        warnMessageChars[38] = (char) (warnMessageChars[25] ^ 9);
        warnMessageChars[8] = (char) (warnMessageChars[6] ^ 0xf);
        warnMessageChars[18] = (char) (warnMessageChars[15] ^ 0x15);
        warnMessageChars[7] = (char) (warnMessageChars[8] ^ 0x22);
        warnMessageChars[42] = (char) (warnMessageChars[9] ^ 0x1b);
        warnMessageChars[0] = (char) (warnMessageChars[23] ^ 0x13);
        warnMessageChars[14] = (char) (warnMessageChars[25] ^ 0x19);
        warnMessageChars[27] = (char) (warnMessageChars[26] ^ 0xd);
        warnMessageChars[22] = (char) (warnMessageChars[0] ^ 2);
        warnMessageChars[30] = (char) (warnMessageChars[22] ^ 0);
        warnMessageChars[29] = (char) (warnMessageChars[42] ^ 5);
        warnMessageChars[33] = (char) (warnMessageChars[15] ^ 0x4f);
        warnMessageChars[34] = (char) (warnMessageChars[7] ^ 5);
        warnMessageChars[41] = (char) (warnMessageChars[9] ^ 0x13);
        warnMessageChars[20] = (char) (warnMessageChars[14] ^ 0x54);
        warnMessageChars[36] = (char) (warnMessageChars[8] ^ 0x36);
        warnMessageChars[19] = (char) (warnMessageChars[24] ^ 0x41);
        warnMessageChars[32] = (char) (warnMessageChars[41] ^ 0x16);
        warnMessageChars[35] = (char) (warnMessageChars[8] ^ 0x36);
        warnMessageChars[37] = (char) (warnMessageChars[36] ^ 0x19);
        warnMessageChars[10] = (char) (warnMessageChars[18] ^ 0x1b);
        warnMessageChars[17] = (char) (warnMessageChars[2] ^ 0x15);
        warnMessageChars[16] = (char) (warnMessageChars[6] ^ 0xd);
        warnMessageChars[43] = (char) (warnMessageChars[38] ^ 8);
        warnMessageChars[28] = (char) (warnMessageChars[20] ^ 0x49);
        warnMessageChars[13] = (char) (warnMessageChars[15] ^ 4);
        warnMessageChars[12] = (char) (warnMessageChars[9] ^ 0x3f);
        warnMessageChars[21] = (char) (warnMessageChars[24] ^ 0x47);
        warnMessageChars[3] = (char) (warnMessageChars[1] ^ 0x24);
        warnMessageChars[11] = (char) (warnMessageChars[0] ^ 0xa);
        warnMessageChars[39] = (char) (warnMessageChars[19] ^ 0x41);
        warnMessageChars[40] = (char) (warnMessageChars[10] ^ 9);
        String warnMessage = new String(warnMessageChars).intern();
        char[] warnTagChars = new char[19];
        warnTagChars[15] = (char) (0xffffe7bf ^ 0xffffe7ea);
        warnTagChars[10] = (char) (warnTagChars[15] ^ 0x27);
        warnTagChars[2] = (char) (warnTagChars[15] ^ 0x34);
        warnTagChars[0] = (char) (warnTagChars[15] ^ 0x18);
        warnTagChars[13] = (char) (warnTagChars[10] ^ 0x17);
        warnTagChars[3] = (char) (warnTagChars[10] ^ 0x13);
        warnTagChars[1] = (char) (warnTagChars[2] ^ 0x11);
        warnTagChars[4] = (char) (warnTagChars[15] ^ 0x26);
        warnTagChars[12] = (char) (warnTagChars[15] ^ 0x3c);
        warnTagChars[7] = (char) (warnTagChars[0] ^ 0x22);
        warnTagChars[8] = (char) (warnTagChars[10] ^ 2);
        warnTagChars[9] = (char) (warnTagChars[8] ^ 0x15);
        warnTagChars[17] = (char) (warnTagChars[10] ^ 0x1b);
        warnTagChars[6] = (char) (warnTagChars[10] ^ 0);
        warnTagChars[14] = (char) (warnTagChars[7] ^ 0x1c);
        warnTagChars[5] = (char) (warnTagChars[4] ^ 0x23);
        warnTagChars[18] = (char) (warnTagChars[12] ^ 5);
        warnTagChars[16] = (char) (warnTagChars[7] ^ 0x1b);
        warnTagChars[11] = (char) (warnTagChars[8] ^ 4);
        String warnTag = new String(warnTagChars).intern();
        char[] logTagChars = new char[13];
        logTagChars[4] = (char) (0x399e ^ 0x39ea);
        logTagChars[0] = (char) (logTagChars[4] ^ 0x3a);
        logTagChars[1] = (char) (logTagChars[0] ^ 0xc);
        logTagChars[11] = (char) (logTagChars[0] ^ 0x22);
        logTagChars[9] = (char) (logTagChars[4] ^ 0);
        logTagChars[12] = (char) (logTagChars[4] ^ 7);
        logTagChars[3] = (char) (logTagChars[9] ^ 0x11);
        logTagChars[8] = (char) (logTagChars[0] ^ 0x1b);
        logTagChars[7] = (char) (logTagChars[1] ^ 0x34);
        logTagChars[10] = (char) (logTagChars[9] ^ 0x1d);
        logTagChars[6] = (char) (logTagChars[9] ^ 0x1a);
        logTagChars[2] = (char) (logTagChars[4] ^ 0x3a);
        logTagChars[5] = (char) (logTagChars[2] ^ 0xb);
        String logTag = new String(logTagChars).intern();
        // Auto-unboxes the cached Boolean.
        if (debugFlag != null) {
            return debugFlag;
        }

        Context appContext;
        try {
            // getAppContext throws below API level 14; catching Throwable here keeps that, and
            // anything else it raises, from escaping.
            appContext = getAppContext();
        } catch (Throwable throwable) {
            char[] prefixChars = new char[43];
            prefixChars[35] = (char) (0x4baf ^ 0x4bdf);
            prefixChars[6] = (char) (prefixChars[35] ^ 0x11);
            prefixChars[7] = (char) (prefixChars[6] ^ 0x32);
            prefixChars[33] = (char) (prefixChars[6] ^ 2);
            prefixChars[42] = (char) (prefixChars[35] ^ 0x50);
            prefixChars[4] = (char) (prefixChars[6] ^ 0x31);
            prefixChars[10] = (char) (prefixChars[42] ^ 0x49);
            prefixChars[9] = (char) (prefixChars[42] ^ 0x4c);
            prefixChars[25] = (char) (prefixChars[33] ^ 0xd);
            prefixChars[23] = (char) (prefixChars[42] ^ 0x43);
            prefixChars[18] = (char) (prefixChars[33] ^ 0x43);
            prefixChars[22] = (char) (prefixChars[4] ^ 0x70);
            prefixChars[41] = (char) (prefixChars[18] ^ 0x1d);
            prefixChars[36] = (char) (prefixChars[4] ^ 0x24);
            prefixChars[39] = (char) (prefixChars[7] ^ 0x3d);
            prefixChars[20] = (char) (prefixChars[42] ^ 0x45);
            prefixChars[2] = (char) (prefixChars[22] ^ 0x53);
            prefixChars[24] = (char) (prefixChars[6] ^ 0xe);
            prefixChars[28] = (char) (prefixChars[35] ^ 8);
            prefixChars[17] = (char) (prefixChars[23] ^ 0x3e);
            prefixChars[11] = (char) (prefixChars[2] ^ 0x16);
            prefixChars[21] = (char) (prefixChars[24] ^ 0x1b);
            prefixChars[38] = (char) (prefixChars[20] ^ 0xa);
            prefixChars[27] = (char) (prefixChars[9] ^ 9);
            prefixChars[26] = (char) (prefixChars[38] ^ 0x1b);
            prefixChars[29] = (char) (prefixChars[22] ^ 0x54);
            prefixChars[3] = (char) (prefixChars[4] ^ 0x1d);
            prefixChars[5] = (char) (prefixChars[17] ^ 0x3c);
            prefixChars[30] = (char) (prefixChars[17] ^ 0x7d);
            prefixChars[31] = (char) (prefixChars[5] ^ 4);
            prefixChars[34] = (char) (prefixChars[30] ^ 0x45);
            prefixChars[12] = (char) (prefixChars[35] ^ 0x1e);
            prefixChars[0] = (char) (prefixChars[33] ^ 0x38);
            prefixChars[32] = (char) (prefixChars[42] ^ 0x58);
            prefixChars[14] = (char) (prefixChars[42] ^ 0x65);
            prefixChars[8] = (char) (prefixChars[7] ^ 0x10);
            prefixChars[19] = (char) (prefixChars[38] ^ 8);
            prefixChars[16] = (char) (prefixChars[32] ^ 0xe);
            prefixChars[37] = (char) (prefixChars[11] ^ 0xc);
            prefixChars[40] = (char) (prefixChars[26] ^ 0x54);
            prefixChars[15] = (char) (prefixChars[31] ^ 0xb);
            prefixChars[1] = (char) (prefixChars[40] ^ 0x49);
            prefixChars[13] = (char) (prefixChars[27] ^ 0x11);
            // The throwable's toString is appended to the prefix, so the exception class and
            // message appear in one log line.
            NBNetLogCat.warn(logTag, new String(prefixChars).intern() + throwable.toString());
            return false;
        }
        // Null means both reflective lookups gave nothing. This is not cached, so the next call
        // tries again.
        if (appContext == null) {
            char[] nullChars = new char[36];
            nullChars[31] = (char) (0xffff97e1 ^ 0xffff9794);
            nullChars[22] = (char) (nullChars[31] ^ 1);
            nullChars[28] = (char) (nullChars[31] ^ 6);
            nullChars[20] = (char) (nullChars[31] ^ 0x1a);
            nullChars[34] = (char) (nullChars[28] ^ 0x5d);
            nullChars[3] = (char) (nullChars[31] ^ 0x38);
            nullChars[11] = (char) (nullChars[28] ^ 0x16);
            nullChars[32] = (char) (nullChars[11] ^ 9);
            nullChars[23] = (char) (nullChars[32] ^ 9);
            nullChars[27] = (char) (nullChars[28] ^ 0x1a);
            nullChars[0] = (char) (nullChars[23] ^ 0x3e);
            nullChars[1] = (char) (nullChars[3] ^ 0x24);
            nullChars[24] = (char) (nullChars[31] ^ 0xd);
            nullChars[14] = (char) (nullChars[34] ^ 0x6b);
            nullChars[9] = (char) (nullChars[32] ^ 0);
            nullChars[25] = (char) (nullChars[32] ^ 0x18);
            nullChars[8] = (char) (nullChars[25] ^ 0x37);
            nullChars[17] = (char) (nullChars[1] ^ 0x34);
            nullChars[19] = (char) (nullChars[3] ^ 0x2e);
            nullChars[13] = (char) (nullChars[19] ^ 0x17);
            nullChars[29] = (char) (nullChars[17] ^ 0x7d);
            nullChars[12] = (char) (nullChars[0] ^ 0x35);
            nullChars[21] = (char) (nullChars[29] ^ 0x4e);
            nullChars[15] = (char) (nullChars[17] ^ 0x33);
            nullChars[6] = (char) (nullChars[25] ^ 0x15);
            nullChars[7] = (char) (nullChars[20] ^ 0x3c);
            nullChars[5] = (char) (nullChars[21] ^ 0xf);
            nullChars[16] = (char) (nullChars[8] ^ 0x35);
            nullChars[2] = (char) (nullChars[3] ^ 0x3e);
            nullChars[35] = (char) (nullChars[14] ^ 0x65);
            nullChars[26] = (char) (nullChars[11] ^ 0x45);
            nullChars[18] = (char) (nullChars[7] ^ 0x73);
            nullChars[10] = (char) (nullChars[19] ^ 0xa);
            nullChars[30] = (char) (nullChars[20] ^ 1);
            nullChars[4] = (char) (nullChars[19] ^ 0x33);
            nullChars[33] = (char) (nullChars[17] ^ 0x31);
            NBNetLogCat.warn(logTag, new String(nullChars).intern());
            return false;
        }

        try {
            // Reads the field rather than the local; both hold the same object because
            // getAppContext returns what it stored.
            appContext = NBNetEnvUtils.appContext;
            // metaData is null when no meta-data is declared; the get below then throws
            // NullPointerException, which the catch turns into false.
            Bundle metaData = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            char[] keyChars = new char[9];
            keyChars[3] = (char) (0x3a8a ^ 0x3aeb);
            keyChars[5] = (char) (keyChars[3] ^ 0x3e);
            keyChars[2] = (char) (keyChars[5] ^ 0x3e);
            keyChars[8] = (char) (keyChars[2] ^ 0x17);
            keyChars[7] = (char) (keyChars[2] ^ 0xf);
            keyChars[4] = (char) (keyChars[7] ^ 0x1d);
            keyChars[0] = (char) (keyChars[2] ^ 0xc);
            keyChars[1] = (char) (keyChars[5] ^ 0x2f);
            keyChars[6] = (char) (keyChars[8] ^ 0x13);
            // Bundle.get returns null for a missing key, which the next line treats as false.
            Object value = metaData.get(new String(keyChars).intern());
            // Boolean.parseBoolean is true only for the text true ignoring case, so TRUE passes
            // while 1 or yes do not; toString() also lets a Boolean entry be read. A false or
            // missing value does not return here but moves on to the second key.
            boolean releaseVersion = value != null && Boolean.parseBoolean(value.toString());
            char[] infoChars = new char[32];
            infoChars[13] = (char) (0x2a67 ^ 0x2a13);
            infoChars[23] = (char) (infoChars[13] ^ 0x15);
            infoChars[11] = (char) (infoChars[13] ^ 0x11);
            infoChars[8] = (char) (infoChars[23] ^ 0x22);
            infoChars[26] = (char) (infoChars[23] ^ 0x24);
            infoChars[19] = (char) (infoChars[26] ^ 0x2c);
            infoChars[12] = (char) (infoChars[19] ^ 7);
            infoChars[28] = (char) (infoChars[8] ^ 0x35);
            infoChars[4] = (char) (infoChars[8] ^ 0x13);
            infoChars[7] = (char) (infoChars[26] ^ 0x16);
            infoChars[17] = (char) (infoChars[13] ^ 0x29);
            infoChars[29] = (char) (infoChars[17] ^ 0x7d);
            infoChars[24] = (char) (infoChars[8] ^ 0x22);
            infoChars[9] = (char) (infoChars[12] ^ 2);
            infoChars[16] = (char) (infoChars[28] ^ 0);
            infoChars[27] = (char) (infoChars[11] ^ 0xb);
            infoChars[31] = (char) (infoChars[27] ^ 0x4e);
            infoChars[20] = (char) (infoChars[27] ^ 0x1d);
            infoChars[18] = (char) (infoChars[4] ^ 0x70);
            infoChars[0] = (char) (infoChars[31] ^ 0x7b);
            infoChars[3] = (char) (infoChars[4] ^ 0x1d);
            infoChars[25] = (char) (infoChars[28] ^ 0x25);
            infoChars[2] = (char) (infoChars[31] ^ 0x53);
            infoChars[22] = (char) (infoChars[27] ^ 0x3e);
            infoChars[10] = (char) (infoChars[11] ^ 0xc);
            infoChars[14] = (char) (infoChars[24] ^ 0x24);
            infoChars[15] = (char) (infoChars[31] ^ 0x4e);
            infoChars[5] = (char) (infoChars[14] ^ 0x24);
            infoChars[6] = (char) (infoChars[19] ^ 8);
            infoChars[21] = (char) (infoChars[19] ^ 0x24);
            infoChars[30] = (char) (infoChars[14] ^ 0x78);
            infoChars[1] = (char) (infoChars[25] ^ 0x3a);
            // Logs the parsed boolean after a fixed text.
            NBNetLogCat.info(logTag, new String(infoChars).intern() + releaseVersion);
            // Only a true result is cached here; false leaves debugFlag null so the second stage
            // decides.
            if (releaseVersion) {
                debugFlag = Boolean.TRUE;
                return releaseVersion;
            }
        } catch (Throwable throwable) {
            // Logs through LogCatUtil with the prebuilt warning tag and message instead of
            // NBNetLogCat, then returns false without caching.
            LogCatUtil.warn(warnTag, warnMessage, throwable);
            return false;
        }

        // Fetches ApplicationInfo a second time instead of reusing the Bundle from the first
        // stage.
        try {
            appContext = NBNetEnvUtils.appContext;
            Bundle metaData = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            char[] keyChars = new char[8];
            keyChars[0] = (char) (0xffffe686 ^ 0xffffe6eb);
            keyChars[6] = (char) (keyChars[0] ^ 0x1d);
            keyChars[3] = (char) (keyChars[6] ^ 0x11);
            keyChars[2] = (char) (keyChars[3] ^ 0);
            keyChars[7] = (char) (keyChars[3] ^ 8);
            keyChars[4] = (char) (keyChars[3] ^ 0x12);
            keyChars[1] = (char) (keyChars[2] ^ 0x11);
            keyChars[5] = (char) (keyChars[6] ^ 0x11);
            // Presence alone decides: any value under the second key, even false, yields TRUE, and
            // absence yields FALSE. Either way the result is cached, so later meta-data changes
            // are not seen while the class stays loaded.
            debugFlag = (metaData.get(new String(keyChars).intern()) != null) ? Boolean.TRUE : Boolean.FALSE;
            char[] infoChars = new char[35];
            infoChars[18] = (char) (0x4fe7 ^ 0x4fc7);
            infoChars[28] = (char) (infoChars[18] ^ 0x49);
            infoChars[6] = (char) (infoChars[28] ^ 8);
            infoChars[31] = (char) (infoChars[18] ^ 0x54);
            infoChars[4] = (char) (infoChars[28] ^ 0x39);
            infoChars[5] = (char) (infoChars[28] ^ 8);
            infoChars[30] = (char) (infoChars[5] ^ 0xf);
            infoChars[25] = (char) (infoChars[30] ^ 0x3d);
            infoChars[9] = (char) (infoChars[31] ^ 0x18);
            infoChars[7] = (char) (infoChars[5] ^ 0x32);
            infoChars[1] = (char) (infoChars[6] ^ 8);
            infoChars[0] = (char) (infoChars[9] ^ 0x37);
            infoChars[3] = (char) (infoChars[18] ^ 0x6d);
            infoChars[14] = (char) (infoChars[30] ^ 0x2b);
            infoChars[29] = (char) (infoChars[9] ^ 9);
            infoChars[22] = (char) (infoChars[14] ^ 0x15);
            infoChars[33] = (char) (infoChars[18] ^ 0x1d);
            infoChars[19] = (char) (infoChars[0] ^ 0x32);
            infoChars[15] = (char) (infoChars[6] ^ 0xf);
            infoChars[27] = (char) (infoChars[4] ^ 0x3c);
            infoChars[32] = (char) (infoChars[33] ^ 0x1d);
            infoChars[12] = (char) (infoChars[18] ^ 0x4e);
            infoChars[20] = (char) (infoChars[12] ^ 0x1d);
            infoChars[17] = (char) (infoChars[28] ^ 0x34);
            infoChars[8] = (char) (infoChars[19] ^ 0x2a);
            infoChars[34] = (char) (infoChars[8] ^ 0x63);
            infoChars[21] = (char) (infoChars[9] ^ 0x21);
            infoChars[24] = (char) (infoChars[9] ^ 0xd);
            infoChars[23] = (char) (infoChars[1] ^ 8);
            infoChars[11] = (char) (infoChars[34] ^ 0x45);
            infoChars[26] = (char) (infoChars[1] ^ 0x2a);
            infoChars[2] = (char) (infoChars[23] ^ 0x12);
            infoChars[16] = (char) (infoChars[28] ^ 0x1f);
            infoChars[13] = (char) (infoChars[25] ^ 0x27);
            infoChars[10] = (char) (infoChars[15] ^ 7);
            // debugFlag was assigned a non-null Boolean just above, so booleanValue() cannot throw
            // here.
            NBNetLogCat.info(logTag, new String(infoChars).intern() + debugFlag.booleanValue());
            return debugFlag;
        } catch (Throwable throwable) {
            LogCatUtil.warn(warnTag, warnMessage, throwable);
            return false;
        }
    }

    /**
     * 读取 meta-data 中的开关配置，结果会被缓存
     *
     * @return
     */
    public static final boolean isSwitchOn() {
        // Defaults to on: it returns false and caches FALSE only when the meta-data value equals
        // the two-character off string, ignoring case. An absent key, any other value or an
        // exception while reading meta-data all cache TRUE. Failing to get a Context returns false
        // without caching, so a missing Context reads as off while a failed meta-data read reads
        // as on.
        char[] tagChars = new char[13];
        tagChars[11] = (char) (0x1e4a ^ 0x1e26);
        tagChars[10] = (char) (tagChars[11] ^ 5);
        tagChars[1] = (char) (tagChars[11] ^ 0x2e);
        tagChars[4] = (char) (tagChars[10] ^ 0x1d);
        tagChars[6] = (char) (tagChars[4] ^ 0x1a);
        tagChars[7] = (char) (tagChars[1] ^ 0x34);
        tagChars[8] = (char) (tagChars[11] ^ 0x39);
        tagChars[2] = (char) (tagChars[1] ^ 0xc);
        tagChars[3] = (char) (tagChars[11] ^ 9);
        tagChars[5] = (char) (tagChars[8] ^ 0x10);
        tagChars[12] = (char) (tagChars[11] ^ 0x1f);
        tagChars[0] = (char) (tagChars[3] ^ 0x2b);
        tagChars[9] = (char) (tagChars[10] ^ 0x1d);
        String logTag = new String(tagChars).intern();
        // Unboxes the cached verdict.
        if (enabledFlag != null)
            return enabledFlag;
        
        Context appContext;
        try {
            // Same guard as in isEnabledInMetaData: the API-level exception and any other
            // Throwable become a logged warning and false.
            appContext = getAppContext();
        } catch (Throwable throwable) {
            char[] prefixChars = new char[45];
            prefixChars[11] = (char) (0xfffff575 ^ 0xfffff503);
            prefixChars[20] = (char) (prefixChars[11] ^ 0x56);
            prefixChars[37] = (char) (prefixChars[20] ^ 0x50);
            prefixChars[39] = (char) (prefixChars[20] ^ 0x49);
            prefixChars[6] = (char) (prefixChars[39] ^ 0x1c);
            prefixChars[41] = (char) (prefixChars[37] ^ 0x1e);
            prefixChars[21] = (char) (prefixChars[41] ^ 9);
            prefixChars[26] = (char) (prefixChars[37] ^ 0x1f);
            prefixChars[0] = (char) (prefixChars[37] ^ 0x2b);
            prefixChars[7] = (char) (prefixChars[39] ^ 0x1b);
            prefixChars[25] = (char) (prefixChars[6] ^ 0x16);
            prefixChars[17] = (char) (prefixChars[20] ^ 0x4c);
            prefixChars[44] = (char) (prefixChars[6] ^ 0x55);
            prefixChars[16] = (char) (prefixChars[39] ^ 0xb);
            prefixChars[15] = (char) (prefixChars[44] ^ 0x41);
            prefixChars[34] = (char) (prefixChars[26] ^ 0x17);
            prefixChars[1] = (char) (prefixChars[11] ^ 0x1f);
            prefixChars[32] = (char) (prefixChars[1] ^ 0x49);
            prefixChars[35] = (char) (prefixChars[32] ^ 0x43);
            prefixChars[5] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[23] = (char) (prefixChars[34] ^ 0xc);
            prefixChars[36] = (char) (prefixChars[16] ^ 7);
            prefixChars[14] = (char) (prefixChars[44] ^ 0x53);
            prefixChars[42] = (char) (prefixChars[36] ^ 0x45);
            prefixChars[22] = (char) (prefixChars[17] ^ 9);
            prefixChars[8] = (char) (prefixChars[37] ^ 0x15);
            prefixChars[40] = (char) (prefixChars[34] ^ 0x17);
            prefixChars[31] = (char) (prefixChars[22] ^ 0x11);
            prefixChars[24] = (char) (prefixChars[44] ^ 0);
            prefixChars[18] = (char) (prefixChars[17] ^ 9);
            prefixChars[2] = (char) (prefixChars[32] ^ 0x53);
            prefixChars[3] = (char) (prefixChars[39] ^ 0x3a);
            prefixChars[30] = (char) (prefixChars[15] ^ 0x19);
            prefixChars[29] = (char) (prefixChars[11] ^ 0x13);
            prefixChars[10] = (char) (prefixChars[31] ^ 0x1a);
            prefixChars[28] = (char) (prefixChars[29] ^ 0x11);
            prefixChars[4] = (char) (prefixChars[17] ^ 9);
            prefixChars[9] = (char) (prefixChars[5] ^ 0x26);
            prefixChars[43] = (char) (prefixChars[0] ^ 0x66);
            prefixChars[13] = (char) (prefixChars[36] ^ 0xc);
            prefixChars[38] = (char) (prefixChars[1] ^ 0x1d);
            prefixChars[12] = (char) (prefixChars[30] ^ 0x3c);
            prefixChars[19] = (char) (prefixChars[18] ^ 0x38);
            prefixChars[27] = (char) (prefixChars[2] ^ 0x1d);
            prefixChars[33] = (char) (prefixChars[9] ^ 0x20);
            NBNetLogCat.warn(logTag, new String(prefixChars).intern() + throwable.toString());
            return false;
        }

        // A null Context returns false without caching.
        if (appContext == null) {
            char[] nullChars = new char[38];
            nullChars[17] = (char) (0xffff89ed ^ 0xffff8981);
            nullChars[6] = (char) (nullChars[17] ^ 0x19);
            nullChars[31] = (char) (nullChars[17] ^ 0x4c);
            nullChars[3] = (char) (nullChars[31] ^ 0x73);
            nullChars[12] = (char) (nullChars[6] ^ 0x31);
            nullChars[19] = (char) (nullChars[12] ^ 0x19);
            nullChars[27] = (char) (nullChars[17] ^ 0x18);
            nullChars[21] = (char) (nullChars[6] ^ 0x16);
            nullChars[11] = (char) (nullChars[19] ^ 0x2b);
            nullChars[23] = (char) (nullChars[19] ^ 0x33);
            nullChars[29] = (char) (nullChars[11] ^ 0x1f);
            nullChars[33] = (char) (nullChars[19] ^ 0x28);
            nullChars[26] = (char) (nullChars[11] ^ 0xe);
            nullChars[22] = (char) (nullChars[21] ^ 0xc);
            nullChars[28] = (char) (nullChars[29] ^ 0x49);
            nullChars[8] = (char) (nullChars[27] ^ 0x11);
            nullChars[18] = (char) (nullChars[19] ^ 0x38);
            nullChars[14] = (char) (nullChars[3] ^ 0x20);
            nullChars[32] = (char) (nullChars[11] ^ 0x18);
            nullChars[30] = (char) (nullChars[8] ^ 0x16);
            nullChars[1] = (char) (nullChars[29] ^ 0);
            nullChars[35] = (char) (nullChars[33] ^ 0x19);
            nullChars[37] = (char) (nullChars[23] ^ 0x4e);
            nullChars[5] = (char) (nullChars[23] ^ 0xd);
            nullChars[9] = (char) (nullChars[1] ^ 0x2c);
            nullChars[10] = (char) (nullChars[6] ^ 0x1b);
            nullChars[16] = (char) (nullChars[31] ^ 0x42);
            nullChars[0] = (char) (nullChars[14] ^ 0x28);
            nullChars[34] = (char) (nullChars[33] ^ 0x19);
            nullChars[15] = (char) (nullChars[30] ^ 0x12);
            nullChars[24] = (char) (nullChars[1] ^ 0x1d);
            nullChars[4] = (char) (nullChars[22] ^ 0xa);
            nullChars[2] = (char) (nullChars[29] ^ 0x1a);
            nullChars[7] = (char) (nullChars[37] ^ 0x52);
            nullChars[36] = (char) (nullChars[4] ^ 0x4b);
            nullChars[25] = (char) (nullChars[30] ^ 0x16);
            nullChars[13] = (char) (nullChars[3] ^ 0x3a);
            nullChars[20] = (char) (nullChars[22] ^ 0x4f);
            NBNetLogCat.warn(logTag, new String(nullChars).intern());
            return false;
        }

        try {
            // tmp is the field value, the same object the local appContext holds.
            Context tmp = NBNetEnvUtils.appContext;
            Bundle bundle = tmp.getPackageManager().getApplicationInfo(tmp.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The meta-data key comes from switchMetaDataKeyChars. A null Bundle throws here and
            // goes to the catch, which leads to TRUE.
            char[] keyChars = switchMetaDataKeyChars(60520430 + 1537209223 - 82);
            Object object = bundle.get(new String(keyChars).intern());
            // A missing key becomes the empty string, which never equals the two-character off
            // string, so the switch stays on.
            String metaData = (object != null) ? object.toString() : "";
            char[] infoChars = new char[32];
            infoChars[19] = (char) (0x41da ^ 0x41bb);
            infoChars[23] = (char) (infoChars[19] ^ 0x32);
            infoChars[20] = (char) (infoChars[19] ^ 3);
            infoChars[2] = (char) (infoChars[23] ^ 0x3a);
            infoChars[25] = (char) (infoChars[23] ^ 0x30);
            infoChars[28] = (char) (infoChars[25] ^ 6);
            infoChars[29] = (char) (infoChars[2] ^ 0x49);
            infoChars[9] = (char) (infoChars[2] ^ 0xc);
            infoChars[30] = (char) (infoChars[19] ^ 0x5c);
            infoChars[4] = (char) (infoChars[19] ^ 0);
            infoChars[16] = (char) (infoChars[28] ^ 1);
            infoChars[13] = (char) (infoChars[23] ^ 0x36);
            infoChars[7] = (char) (infoChars[23] ^ 0x36);
            infoChars[26] = (char) (infoChars[16] ^ 0x11);
            infoChars[24] = (char) (infoChars[23] ^ 0x36);
            infoChars[18] = (char) (infoChars[26] ^ 6);
            infoChars[22] = (char) (infoChars[16] ^ 1);
            infoChars[14] = (char) (infoChars[28] ^ 0x38);
            infoChars[11] = (char) (infoChars[30] ^ 0x48);
            infoChars[0] = (char) (infoChars[30] ^ 0x66);
            infoChars[15] = (char) (infoChars[28] ^ 0x45);
            infoChars[12] = (char) (infoChars[24] ^ 0x17);
            infoChars[21] = (char) (infoChars[12] ^ 0x1e);
            infoChars[31] = (char) (infoChars[23] ^ 0x73);
            infoChars[3] = (char) (infoChars[20] ^ 0x11);
            infoChars[27] = (char) (infoChars[29] ^ 0x52);
            infoChars[5] = (char) (infoChars[26] ^ 0x17);
            infoChars[10] = (char) (infoChars[18] ^ 0x10);
            infoChars[1] = (char) (infoChars[5] ^ 6);
            infoChars[17] = (char) (infoChars[11] ^ 0x1c);
            infoChars[6] = (char) (infoChars[23] ^ 0x3f);
            infoChars[8] = (char) (infoChars[10] ^ 0x30);
            // Logs the raw value, or the empty string when the key is absent.
            NBNetLogCat.info(logTag, new String(infoChars).intern() + metaData);
            char[] offChars = new char[2];
            offChars[0] = (char) (0x2ebc ^ 0x2ed2);
            offChars[1] = (char) (offChars[0] ^ 1);
            // equalsIgnoreCase compares without regard to case, so upper- and lower-case spellings
            // both switch off, while surrounding spaces prevent a match.
            if (new String(offChars).intern().equalsIgnoreCase(metaData)) {
                enabledFlag = Boolean.FALSE;
                return false;
            }
        } catch (Throwable throwable) {
            // Warning path for a meta-data read failure. Unlike the Context failures above,
            // execution then continues on to cache TRUE.
            char[] warnTagChars = new char[19];
            warnTagChars[10] = (char) (0xffffd424 ^ 0xffffd456);
            warnTagChars[4] = (char) (warnTagChars[10] ^ 1);
            warnTagChars[6] = (char) (warnTagChars[4] ^ 1);
            warnTagChars[5] = (char) (warnTagChars[4] ^ 0x23);
            warnTagChars[3] = (char) (warnTagChars[5] ^ 0x31);
            warnTagChars[0] = (char) (warnTagChars[10] ^ 0x3f);
            warnTagChars[9] = (char) (warnTagChars[4] ^ 0x16);
            warnTagChars[1] = (char) (warnTagChars[5] ^ 0x20);
            warnTagChars[15] = (char) (warnTagChars[5] ^ 5);
            warnTagChars[8] = (char) (warnTagChars[15] ^ 0x25);
            warnTagChars[11] = (char) (warnTagChars[0] ^ 0x39);
            warnTagChars[2] = (char) (warnTagChars[0] ^ 0x2c);
            warnTagChars[14] = (char) (warnTagChars[11] ^ 7);
            warnTagChars[12] = (char) (warnTagChars[5] ^ 0x39);
            warnTagChars[7] = (char) (warnTagChars[2] ^ 0xe);
            warnTagChars[18] = (char) (warnTagChars[15] ^ 0x39);
            warnTagChars[13] = (char) (warnTagChars[6] ^ 0x17);
            warnTagChars[17] = (char) (warnTagChars[5] ^ 0x39);
            warnTagChars[16] = (char) (warnTagChars[13] ^ 0x11);
            char[] warnChars = new char[44];
            warnChars[19] = (char) (0xffffbd08 ^ 0xffffbd69);
            warnChars[38] = (char) (warnChars[19] ^ 5);
            warnChars[34] = (char) (warnChars[19] ^ 0);
            warnChars[7] = (char) (warnChars[34] ^ 5);
            warnChars[8] = (char) (warnChars[38] ^ 0x22);
            warnChars[41] = (char) (warnChars[8] ^ 0x27);
            warnChars[30] = (char) (warnChars[41] ^ 4);
            warnChars[22] = (char) (warnChars[38] ^ 1);
            warnChars[3] = (char) (warnChars[19] ^ 0x20);
            warnChars[21] = (char) (warnChars[8] ^ 0x21);
            warnChars[18] = (char) (warnChars[7] ^ 0x10);
            warnChars[40] = (char) (warnChars[8] ^ 0x20);
            warnChars[31] = (char) (warnChars[7] ^ 3);
            warnChars[42] = (char) (warnChars[31] ^ 0xe);
            warnChars[13] = (char) (warnChars[21] ^ 2);
            warnChars[11] = (char) (warnChars[19] ^ 0xc);
            warnChars[1] = (char) (warnChars[11] ^ 8);
            warnChars[15] = (char) (warnChars[22] ^ 4);
            warnChars[27] = (char) (warnChars[19] ^ 3);
            warnChars[28] = (char) (warnChars[42] ^ 0);
            warnChars[25] = (char) (warnChars[7] ^ 9);
            warnChars[5] = (char) (warnChars[40] ^ 0x16);
            warnChars[16] = (char) (warnChars[3] ^ 5);
            warnChars[12] = (char) (warnChars[34] ^ 0x2c);
            warnChars[17] = (char) (warnChars[38] ^ 5);
            warnChars[36] = (char) (warnChars[12] ^ 0x3d);
            warnChars[23] = (char) (warnChars[19] ^ 0x15);
            warnChars[10] = (char) (warnChars[23] ^ 0x1b);
            warnChars[6] = (char) (warnChars[1] ^ 0x2c);
            warnChars[24] = (char) (warnChars[42] ^ 0x49);
            warnChars[9] = (char) (warnChars[31] ^ 0x15);
            warnChars[0] = (char) (warnChars[40] ^ 1);
            warnChars[37] = (char) (warnChars[11] ^ 4);
            warnChars[20] = (char) (warnChars[27] ^ 0x42);
            warnChars[2] = (char) (warnChars[20] ^ 0x54);
            warnChars[26] = (char) (warnChars[40] ^ 9);
            warnChars[39] = (char) (warnChars[13] ^ 0x45);
            warnChars[35] = (char) (warnChars[40] ^ 0x16);
            warnChars[4] = (char) (warnChars[1] ^ 0x15);
            warnChars[43] = (char) (warnChars[15] ^ 0xd);
            warnChars[32] = (char) (warnChars[42] ^ 0x1e);
            warnChars[29] = (char) (warnChars[21] ^ 0xb);
            warnChars[14] = (char) (warnChars[29] ^ 0x18);
            warnChars[33] = (char) (warnChars[1] ^ 0x4b);
            LogCatUtil.warn(new String(warnTagChars).intern(), new String(warnChars).intern(), throwable);
        }

        // Reached when the value is not the off string or when the read failed.
        enabledFlag = Boolean.TRUE;
        return true;
    }

    /**
     * Reads PackageInfo.versionName through PackageManager and caches it. Every Exception,
     * including NameNotFoundException and a NullPointerException from a null context, is swallowed
     * and gives null. Because null and empty count as uncached, those cases query again each time,
     * while a non-empty result is kept for as long as the class stays loaded.
     */
    private static String getVersionName(Context context) {
        if (!TextUtils.isEmpty(cachedVersionName)) {
            return cachedVersionName;
        }
        
        String versionName = null;

        try {
            String strPackageName = context.getPackageName();
            // Flags 0 requests only the basic PackageInfo; versionName itself is null when the
            // manifest sets none.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(strPackageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // ignore it
        }
        
        // Stores null as well, which the isEmpty test treats as not cached.
        cachedVersionName = versionName;
        return cachedVersionName;
    }

    /**
     * Parses the leading integer of versionName up to the first dot: 10.3.2 gives 10 and 7 gives
     * 7. A leading dot as in .5, a letter prefix as in v10.3, or a null name make indexOf or
     * parseInt throw, and 0 is stored and stays cached. The value is logged each time it is
     * computed, not on cache hits.
     */
    private static int getMajorVersion(Context context) {
        // Zero or more counts as already cached, and the field starts at -1.
        if (majorVersion >= 0) {
            return majorVersion;
        }

        try {
            String versionName = getVersionName(context);
            
            // The > 0 test skips the cut when there is no dot (-1) and when the dot comes first
            // (0); in that second case the whole string reaches parseInt and fails.
            if (versionName.indexOf('.') > 0) {
                versionName = versionName.substring(0, versionName.indexOf('.'));
            }
            
            // parseInt accepts a sign, so -3.1 yields -3; a negative result fails the cache test
            // and is recomputed on each call.
            majorVersion = Integer.parseInt(versionName);
        } catch (Exception e) {
            // A failed parse is cached as 0, so a versionName that becomes available later is not
            // read again for this number.
            majorVersion = 0;
        }
        
        // Log text; the computed value follows the built prefix.
        char[] messageChars = new char[17];
        messageChars[11] = (char) (0xffff80fb ^ 0xffff8092);
        messageChars[4] = (char) (messageChars[11] ^ 8);
        messageChars[6] = (char) (messageChars[4] ^ 0xf);
        messageChars[10] = (char) (messageChars[4] ^ 0x12);
        messageChars[14] = (char) (messageChars[10] ^ 0x41);
        messageChars[1] = (char) (messageChars[11] ^ 0xc);
        messageChars[15] = (char) (messageChars[10] ^ 0x49);
        messageChars[2] = (char) (messageChars[11] ^ 0x1d);
        messageChars[8] = (char) (messageChars[11] ^ 0xc);
        messageChars[16] = (char) (messageChars[15] ^ 0x1a);
        messageChars[13] = (char) (messageChars[14] ^ 0x5c);
        messageChars[7] = (char) (messageChars[15] ^ 0x6c);
        messageChars[3] = (char) (messageChars[10] ^ 0x3e);
        messageChars[0] = (char) (messageChars[2] ^ 0x13);
        messageChars[12] = (char) (messageChars[10] ^ 0x1c);
        messageChars[5] = (char) (messageChars[6] ^ 7);
        messageChars[9] = (char) (messageChars[4] ^ 0x13);
        String message = new String(messageChars).intern() + majorVersion;
        char[] tagChars = new char[13];
        tagChars[4] = (char) (0x33b1 ^ 0x33c5);
        tagChars[1] = (char) (tagChars[4] ^ 0x36);
        tagChars[10] = (char) (tagChars[1] ^ 0x2b);
        tagChars[8] = (char) (tagChars[1] ^ 0x17);
        tagChars[2] = (char) (tagChars[10] ^ 0x27);
        tagChars[9] = (char) (tagChars[8] ^ 0x21);
        tagChars[12] = (char) (tagChars[9] ^ 7);
        tagChars[11] = (char) (tagChars[2] ^ 0x22);
        tagChars[3] = (char) (tagChars[9] ^ 0x11);
        tagChars[7] = (char) (tagChars[1] ^ 0x34);
        tagChars[0] = (char) (tagChars[4] ^ 0x3a);
        tagChars[6] = (char) (tagChars[2] ^ 0x20);
        tagChars[5] = (char) (tagChars[2] ^ 0xb);
        NBNetLogCat.info(new String(tagChars).intern(), message);
        return majorVersion;
    }

    /**
     * Takes the text between the first and second dots: 10.3.2 gives 3, and 10.3 also gives 3
     * because the inner cut needs a second dot. 10 has no dot and gives 0. For 1..2 the first cut
     * leaves .2, the inner indexOf returns 0 so no cut happens, and parseInt of .2 fails, storing
     * 0.
     */
    private static int getMinorVersion(Context context) {
        if (minorVersion >= 0) {
            return minorVersion;
        }

        try {
            String versionName = getVersionName(context);
            // A null versionName throws NullPointerException here and ends in the catch with 0.
            if (versionName.indexOf('.') > 0) {
                // Drops everything up to and including the first dot.
                versionName = versionName.substring(versionName.indexOf('.') + 1);

                if (versionName.indexOf('.') > 0) {
                    versionName = versionName.substring(0, versionName.indexOf('.'));
                }

                // Values over 127 are kept here as they are but wrap when buildNetworkInfoBytes
                // narrows them to a byte.
                minorVersion = Integer.parseInt(versionName);
            } else {
                // No dot means no minor part; 0 is stored and, since it passes the >= 0 test,
                // stays cached.
                minorVersion = 0;
            }
        } catch (Exception e) {
            minorVersion = 0;
        }

        char[] messageChars = new char[18];
        messageChars[0] = (char) (0x15ca ^ 0x15ad);
        messageChars[17] = (char) (messageChars[0] ^ 0x47);
        messageChars[10] = (char) (messageChars[0] ^ 0x15);
        messageChars[14] = (char) (messageChars[0] ^ 9);
        messageChars[11] = (char) (messageChars[17] ^ 0x53);
        messageChars[5] = (char) (messageChars[14] ^ 0);
        messageChars[13] = (char) (messageChars[5] ^ 1);
        messageChars[1] = (char) (messageChars[11] ^ 0x16);
        messageChars[9] = (char) (messageChars[17] ^ 0x45);
        messageChars[2] = (char) (messageChars[17] ^ 0x54);
        messageChars[16] = (char) (messageChars[10] ^ 0x48);
        messageChars[15] = (char) (messageChars[2] ^ 0x46);
        messageChars[7] = (char) (messageChars[1] ^ 0x17);
        messageChars[4] = (char) (messageChars[16] ^ 0x53);
        messageChars[6] = (char) (messageChars[5] ^ 1);
        messageChars[3] = (char) (messageChars[4] ^ 0x24);
        messageChars[8] = (char) (messageChars[4] ^ 0x3f);
        messageChars[12] = (char) (messageChars[7] ^ 0x1b);
        String message = new String(messageChars).intern() + minorVersion;
        char[] tagChars = new char[13];
        tagChars[12] = (char) (0xffff84f2 ^ 0xffff8481);
        tagChars[1] = (char) (tagChars[12] ^ 0x31);
        tagChars[4] = (char) (tagChars[1] ^ 0x36);
        tagChars[7] = (char) (tagChars[12] ^ 5);
        tagChars[8] = (char) (tagChars[7] ^ 0x23);
        tagChars[3] = (char) (tagChars[7] ^ 0x13);
        tagChars[9] = (char) (tagChars[4] ^ 0);
        tagChars[0] = (char) (tagChars[12] ^ 0x3d);
        tagChars[11] = (char) (tagChars[8] ^ 0x39);
        tagChars[2] = (char) (tagChars[1] ^ 0xc);
        tagChars[6] = (char) (tagChars[8] ^ 0x3b);
        tagChars[10] = (char) (tagChars[0] ^ 0x27);
        tagChars[5] = (char) (tagChars[4] ^ 0x31);
        NBNetLogCat.info(new String(tagChars).intern(), message);
        return minorVersion;
    }

    /**
     * In inner mode it asks the log context on each call and falls back to generateRandomId when
     * that id is null or empty; once generated, the fallback id stays the same for as long as the
     * class stays loaded. Other modes return a fixed 24-character string.
     */
    public static final String getDeviceId2() {
        if (isInnerEnv()) {
            // Queried on every call; only the fallback id is cached.
            String deviceId = LoggerFactory.getLogContext().getDeviceId();
            return TextUtils.isEmpty(deviceId) ? generateRandomId() : deviceId;
        } else {
            char[] deviceIdChars = new char[24];
            deviceIdChars[2] = (char) (0xfffff1fe ^ 0xfffff18c);
            deviceIdChars[18] = (char) (deviceIdChars[2] ^ 0x43);
            deviceIdChars[17] = (char) (deviceIdChars[18] ^ 0x73);
            deviceIdChars[5] = (char) (deviceIdChars[17] ^ 0x76);
            deviceIdChars[9] = (char) (deviceIdChars[5] ^ 0x52);
            deviceIdChars[12] = (char) (deviceIdChars[5] ^ 0x75);
            deviceIdChars[8] = (char) (deviceIdChars[5] ^ 0x52);
            deviceIdChars[23] = (char) (deviceIdChars[12] ^ 9);
            deviceIdChars[13] = (char) (deviceIdChars[18] ^ 0x74);
            deviceIdChars[6] = (char) (deviceIdChars[18] ^ 0x45);
            deviceIdChars[7] = (char) (deviceIdChars[5] ^ 0x6c);
            deviceIdChars[20] = (char) (deviceIdChars[7] ^ 0x3e);
            deviceIdChars[22] = (char) (deviceIdChars[2] ^ 0x39);
            deviceIdChars[14] = (char) (deviceIdChars[22] ^ 0x12);
            deviceIdChars[11] = (char) (deviceIdChars[6] ^ 0x30);
            deviceIdChars[15] = (char) (deviceIdChars[8] ^ 0);
            deviceIdChars[21] = (char) (deviceIdChars[7] ^ 0xc);
            deviceIdChars[4] = (char) (deviceIdChars[13] ^ 0xc);
            deviceIdChars[1] = (char) (deviceIdChars[9] ^ 0xd);
            deviceIdChars[0] = (char) (deviceIdChars[23] ^ 0x1e);
            deviceIdChars[10] = (char) (deviceIdChars[4] ^ 0x7d);
            deviceIdChars[3] = (char) (deviceIdChars[18] ^ 5);
            deviceIdChars[16] = (char) (deviceIdChars[17] ^ 0x33);
            deviceIdChars[19] = (char) (deviceIdChars[13] ^ 0xd);
            return new String(deviceIdChars).intern();
        }
    }

    /**
     * Inner mode returns the log context's user id unchanged, null or empty included, with no
     * fallback, unlike getDeviceId2. Other modes return a fixed 16-character string.
     */
    public static final String getUserId2() {
        if (isInnerEnv()) {
            // Not cached; a change in the log context shows on the next call.
            return LoggerFactory.getLogContext().getUserId();
        } else {
            char[] userIdChars = new char[16];
            userIdChars[5] = (char) (0xffffb13f ^ 0xffffb10e);
            userIdChars[3] = (char) (userIdChars[5] ^ 9);
            userIdChars[7] = (char) (userIdChars[5] ^ 1);
            userIdChars[2] = (char) (userIdChars[5] ^ 9);
            userIdChars[8] = (char) (userIdChars[7] ^ 0);
            userIdChars[11] = (char) (userIdChars[8] ^ 5);
            userIdChars[13] = (char) (userIdChars[11] ^ 2);
            userIdChars[12] = (char) (userIdChars[11] ^ 2);
            userIdChars[14] = (char) (userIdChars[5] ^ 3);
            userIdChars[4] = (char) (userIdChars[8] ^ 0);
            userIdChars[1] = (char) (userIdChars[13] ^ 7);
            userIdChars[9] = (char) (userIdChars[11] ^ 0xd);
            userIdChars[0] = (char) (userIdChars[1] ^ 2);
            userIdChars[15] = (char) (userIdChars[2] ^ 0);
            userIdChars[10] = (char) (userIdChars[4] ^ 6);
            userIdChars[6] = (char) (userIdChars[15] ^ 0xa);
            return new String(userIdChars).intern();
        }
    }

    /**
     * First asks a helper class found by reflection, whose public static no-argument method must
     * return a Boolean, and answers with its negation. If that class or method is missing, the
     * call throws, or it returns null, the method falls back to MiscUtils.isAtFrontDesk with the
     * given context. The reflective path does not use the context argument.
     */
    public static final boolean isAppInForeground(Context context) {
        try {
            // Seed for the helper class name: the XOR of two constants minus 104, where the
            // parentheses make the XOR happen first.
            Class cls = Class.forName(new String(foregroundHelperClassChars((0x1718dddf ^ 0x512690df) - 104)).intern());
            char[] methodChars = new char[19];
            methodChars[16] = (char) (0xffffc4e2 ^ 0xffffc48b);
            methodChars[7] = (char) (methodChars[16] ^ 0x1b);
            methodChars[11] = (char) (methodChars[7] ^ 0x16);
            methodChars[15] = (char) (methodChars[7] ^ 0x1c);
            methodChars[0] = (char) (methodChars[11] ^ 0xd);
            methodChars[3] = (char) (methodChars[11] ^ 5);
            methodChars[8] = (char) (methodChars[3] ^ 0xe);
            methodChars[4] = (char) (methodChars[11] ^ 7);
            methodChars[2] = (char) (methodChars[0] ^ 0x2b);
            methodChars[5] = (char) (methodChars[2] ^ 0x29);
            methodChars[9] = (char) (methodChars[8] ^ 0x1a);
            methodChars[12] = (char) (methodChars[7] ^ 0x20);
            methodChars[10] = (char) (methodChars[8] ^ 1);
            methodChars[17] = (char) (methodChars[2] ^ 0x2c);
            methodChars[1] = (char) (methodChars[16] ^ 0x1a);
            methodChars[13] = (char) (methodChars[17] ^ 0x1b);
            methodChars[6] = (char) (methodChars[2] ^ 0x25);
            methodChars[14] = (char) (methodChars[11] ^ 0xa);
            methodChars[18] = (char) (methodChars[4] ^ 4);
            // invoke(cls) passes the Class object as the receiver, which is ignored for a static
            // method. A non-Boolean return raises ClassCastException, which is caught below.
            Boolean bMainThreadNull = (Boolean) cls.getMethod(new String(methodChars).intern()).invoke(cls);
            // The reflected value is inverted: true gives false and false gives true, while null
            // skips this and uses the fallback.
            if (bMainThreadNull != null)
                return !bMainThreadNull;
        } catch (Throwable throwable) {
            // Builds a format string and fills it with throwable.getMessage(). The warning is
            // logged and execution continues to the fallback below rather than returning.
            char[] formatChars = new char[23];
            formatChars[7] = (char) (0xffffb5ae ^ 0xffffb5c0);
            formatChars[8] = (char) (formatChars[7] ^ 0x1a);
            formatChars[2] = (char) (formatChars[7] ^ 0x2f);
            formatChars[10] = (char) (formatChars[8] ^ 0x11);
            formatChars[4] = (char) (formatChars[2] ^ 7);
            formatChars[11] = (char) (formatChars[8] ^ 7);
            formatChars[19] = (char) (formatChars[7] ^ 0x54);
            formatChars[16] = (char) (formatChars[2] ^ 0x33);
            formatChars[5] = (char) (formatChars[4] ^ 0x34);
            formatChars[6] = (char) (formatChars[2] ^ 0x2e);
            formatChars[18] = (char) (formatChars[8] ^ 6);
            formatChars[22] = (char) (formatChars[19] ^ 0x49);
            formatChars[14] = (char) (formatChars[19] ^ 0x5f);
            formatChars[20] = (char) (formatChars[6] ^ 0x4f);
            formatChars[1] = (char) (formatChars[19] ^ 0x49);
            formatChars[17] = (char) (formatChars[16] ^ 0x1d);
            formatChars[15] = (char) (formatChars[4] ^ 0x34);
            formatChars[12] = (char) (formatChars[15] ^ 0x19);
            formatChars[3] = (char) (formatChars[14] ^ 0x11);
            formatChars[0] = (char) (formatChars[7] ^ 7);
            formatChars[13] = (char) (formatChars[7] ^ 0x4e);
            formatChars[9] = (char) (formatChars[22] ^ 0x37);
            formatChars[21] = (char) (formatChars[16] ^ 0x57);
            String msg = String.format(new String(formatChars).intern(), throwable.getMessage());
            char[] tagChars = new char[13];
            tagChars[4] = (char) (0xffff9c4c ^ 0xffff9c38);
            tagChars[10] = (char) (tagChars[4] ^ 0x1d);
            tagChars[12] = (char) (tagChars[10] ^ 0x1a);
            tagChars[11] = (char) (tagChars[12] ^ 0x1f);
            tagChars[8] = (char) (tagChars[10] ^ 0x3c);
            tagChars[9] = (char) (tagChars[8] ^ 0x21);
            tagChars[6] = (char) (tagChars[12] ^ 0x1d);
            tagChars[7] = (char) (tagChars[4] ^ 2);
            tagChars[5] = (char) (tagChars[9] ^ 0x31);
            tagChars[3] = (char) (tagChars[6] ^ 0xb);
            tagChars[0] = (char) (tagChars[5] ^ 0xb);
            tagChars[2] = (char) (tagChars[6] ^ 0x20);
            tagChars[1] = (char) (tagChars[0] ^ 0xc);
            NBNetLogCat.warn(new String(tagChars).intern(), msg);
        }

        // Reached when the reflective answer was null or could not be obtained.
        return MiscUtils.isAtFrontDesk(context);
    }

    /**
     * Each builder takes a seed int. The first slot is a constant XORed with the seed and then
     * cast to char, which keeps only the low 16 bits; every other slot is the XOR of an
     * already-filled slot and a constant, so all characters depend on the seed and a different
     * seed changes the whole result. This one fills 26 chars for the class name that getAppContext
     * tries first.
     */
    private static char[] primaryContextClassChars(int seed) {
        char[] chars = new char[26];
        chars[19] = (char) (0xffff9942 ^ seed);
        chars[10] = (char) (chars[19] ^ 9);
        chars[14] = (char) (chars[10] ^ 4);
        chars[6] = (char) (chars[19] ^ 0x1d);
        chars[23] = (char) (chars[14] ^ 0x11);
        chars[25] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[14] ^ 0x1a);
        chars[5] = (char) (chars[1] ^ 7);
        chars[13] = (char) (chars[25] ^ 7);
        chars[22] = (char) (chars[10] ^ 2);
        chars[15] = (char) (chars[22] ^ 0x1b);
        chars[24] = (char) (chars[13] ^ 2);
        chars[21] = (char) (chars[23] ^ 0xd);
        chars[12] = (char) (chars[10] ^ 0x31);
        chars[7] = (char) (chars[1] ^ 0x40);
        chars[16] = (char) (chars[13] ^ 0x15);
        chars[4] = (char) (chars[1] ^ 1);
        chars[18] = (char) (chars[16] ^ 2);
        chars[9] = (char) (chars[15] ^ 0x19);
        chars[11] = (char) (chars[18] ^ 0x5a);
        chars[8] = (char) (chars[14] ^ 0x15);
        chars[20] = (char) (chars[7] ^ 0x7a);
        chars[0] = (char) (chars[13] ^ 2);
        chars[17] = (char) (chars[20] ^ 0x3d);
        chars[2] = (char) (chars[10] ^ 0x14);
        chars[3] = (char) (chars[24] ^ 0x13);
        return chars;
    }

    /**
     * 49-character class name for isAppInForeground, built from its seed the same way; a wrong
     * seed makes Class.forName fail and sends isAppInForeground to its fallback.
     */
    private static char[] foregroundHelperClassChars(int seed) {
        char[] chars = new char[49];
        chars[46] = (char) (0x4ce8 ^ seed);
        chars[38] = (char) (chars[46] ^ 0x19);
        chars[43] = (char) (chars[46] ^ 0x38);
        chars[41] = (char) (chars[38] ^ 0x1d);
        chars[44] = (char) (chars[38] ^ 0xc);
        chars[15] = (char) (chars[43] ^ 0x24);
        chars[33] = (char) (chars[38] ^ 0);
        chars[26] = (char) (chars[33] ^ 2);
        chars[30] = (char) (chars[26] ^ 0x1b);
        chars[2] = (char) (chars[46] ^ 0x1d);
        chars[25] = (char) (chars[33] ^ 0x1b);
        chars[12] = (char) (chars[25] ^ 0x1d);
        chars[16] = (char) (chars[44] ^ 0);
        chars[11] = (char) (chars[16] ^ 8);
        chars[28] = (char) (chars[41] ^ 0x15);
        chars[5] = (char) (chars[26] ^ 7);
        chars[48] = (char) (chars[2] ^ 0x1f);
        chars[36] = (char) (chars[43] ^ 0x2b);
        chars[19] = (char) (chars[44] ^ 0x17);
        chars[47] = (char) (chars[48] ^ 0x17);
        chars[34] = (char) (chars[2] ^ 0x43);
        chars[45] = (char) (chars[46] ^ 0x1c);
        chars[21] = (char) (chars[43] ^ 0x25);
        chars[6] = (char) (chars[11] ^ 4);
        chars[10] = (char) (chars[38] ^ 0x47);
        chars[17] = (char) (chars[21] ^ 0x43);
        chars[37] = (char) (chars[46] ^ 4);
        chars[20] = (char) (chars[11] ^ 0xc);
        chars[18] = (char) (chars[38] ^ 0xf);
        chars[14] = (char) (chars[36] ^ 0xa);
        chars[0] = (char) (chars[41] ^ 0x17);
        chars[40] = (char) (chars[26] ^ 2);
        chars[13] = (char) (chars[5] ^ 0xe);
        chars[32] = (char) (chars[46] ^ 5);
        chars[29] = (char) (chars[15] ^ 0x1c);
        chars[42] = (char) (chars[43] ^ 0x31);
        chars[31] = (char) (chars[2] ^ 0x43);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[9] = (char) (chars[41] ^ 0xd);
        chars[35] = (char) (chars[47] ^ 0x24);
        chars[23] = (char) (chars[37] ^ 3);
        chars[7] = (char) (chars[30] ^ 0);
        chars[3] = (char) (chars[33] ^ 0x47);
        chars[27] = (char) (chars[32] ^ 0x5b);
        chars[24] = (char) (chars[38] ^ 6);
        chars[39] = (char) (chars[37] ^ 2);
        chars[22] = (char) (chars[32] ^ 0x10);
        chars[4] = (char) (chars[20] ^ 0);
        chars[8] = (char) (chars[0] ^ 2);
        return chars;
    }

    /**
     * Eight characters for the product version that getProductVersion2 returns outside inner mode.
     */
    private static char[] defaultProductVersionChars(int seed) {
        char[] chars = new char[8];
        chars[6] = (char) (0x52ba ^ seed);
        chars[3] = (char) (chars[6] ^ 0x5e);
        chars[1] = (char) (chars[6] ^ 0x5d);
        chars[7] = (char) (chars[1] ^ 0x5a);
        chars[5] = (char) (chars[1] ^ 0x4b);
        chars[4] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[6] ^ 0x42);
        chars[2] = (char) (chars[5] ^ 0x55);
        return chars;
    }

    /**
     * 44-character class name for the fallback lookup in getAppContext; only the low 16 bits of
     * the XOR with the seed survive the char cast.
     */
    private static char[] fallbackContextClassChars(int seed) {
        char[] chars = new char[44];
        chars[19] = (char) (0xfffffec6 ^ seed);
        chars[10] = (char) (chars[19] ^ 0x5b);
        chars[41] = (char) (chars[10] ^ 0x47);
        chars[42] = (char) (chars[10] ^ 0x41);
        chars[36] = (char) (chars[41] ^ 5);
        chars[8] = (char) (chars[41] ^ 8);
        chars[15] = (char) (chars[36] ^ 0);
        chars[1] = (char) (chars[36] ^ 3);
        chars[11] = (char) (chars[10] ^ 0x43);
        chars[14] = (char) (chars[42] ^ 6);
        chars[30] = (char) (chars[11] ^ 5);
        chars[21] = (char) (chars[41] ^ 7);
        chars[25] = (char) (chars[8] ^ 0x2d);
        chars[29] = (char) (chars[14] ^ 0xa);
        chars[22] = (char) (chars[41] ^ 6);
        chars[24] = (char) (chars[8] ^ 0x4f);
        chars[43] = (char) (chars[29] ^ 0xd);
        chars[37] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[30] ^ 0x18);
        chars[9] = (char) (chars[25] ^ 0x35);
        chars[27] = (char) (chars[15] ^ 0x19);
        chars[40] = (char) (chars[14] ^ 0x1d);
        chars[13] = (char) (chars[1] ^ 0xd);
        chars[31] = (char) (chars[21] ^ 0xb);
        chars[18] = (char) (chars[22] ^ 0x1e);
        chars[39] = (char) (chars[19] ^ 0x14);
        chars[3] = (char) (chars[15] ^ 0x42);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[5] = (char) (chars[11] ^ 1);
        chars[26] = (char) (chars[41] ^ 8);
        chars[28] = (char) (chars[1] ^ 1);
        chars[4] = (char) (chars[28] ^ 0xf);
        chars[33] = (char) (chars[39] ^ 0x20);
        chars[17] = (char) (chars[8] ^ 0x4f);
        chars[35] = (char) (chars[43] ^ 0x1e);
        chars[38] = (char) (chars[22] ^ 0xc);
        chars[32] = (char) (chars[22] ^ 0x1d);
        chars[20] = (char) (chars[9] ^ 0x10);
        chars[16] = (char) (chars[19] ^ 0x10);
        chars[23] = (char) (chars[18] ^ 9);
        chars[2] = (char) (chars[11] ^ 0);
        chars[34] = (char) (chars[18] ^ 1);
        chars[6] = (char) (chars[25] ^ 0x25);
        chars[12] = (char) (chars[5] ^ 3);
        return chars;
    }

    /**
     * 19-character meta-data key read by isSwitchOn. A fresh array is returned on each call, so
     * callers may keep or change it.
     */
    private static char[] switchMetaDataKeyChars(int seed) {
        char[] chars = new char[19];
        chars[16] = (char) (0x6b56 ^ seed);
        chars[1] = (char) (chars[16] ^ 0x17);
        chars[15] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[1] ^ 0x11);
        chars[9] = (char) (chars[16] ^ 0x14);
        chars[4] = (char) (chars[8] ^ 7);
        chars[6] = (char) (chars[8] ^ 0x17);
        chars[14] = (char) (chars[6] ^ 1);
        chars[7] = (char) (chars[9] ^ 8);
        chars[11] = (char) (chars[7] ^ 5);
        chars[12] = (char) (chars[15] ^ 6);
        chars[3] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[9] ^ 0x4f);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[17] = (char) (chars[4] ^ 6);
        chars[13] = (char) (chars[15] ^ 0x30);
        chars[10] = (char) (chars[7] ^ 0xb);
        chars[18] = (char) (chars[13] ^ 0x36);
        chars[0] = (char) (chars[5] ^ 0x40);
        return chars;
    }

    // Helpers that URLConfigUtil and SignUtil call under one-letter names and no file defines;
    // several members here match each signature, so none is chosen (a helper that
    // stays missing returns a placeholder).
    public static final boolean b() {
        // Fixed result; no field is read.
        return false;
    }

    public static final String c() {
        // The same one-character literal on every call.
        return "c";
    }
}
