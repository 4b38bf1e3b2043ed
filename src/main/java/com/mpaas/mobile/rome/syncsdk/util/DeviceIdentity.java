/*
 * Builds a process-wide record of the device's IMEI, IMSI and a random token, which
 * InitMessageBuilder sends when no stored token exists. The single instance is created and filled
 * on the first getInstance call. initialize reads package info, then reads the telephony IDs if
 * the logging context allows it, normalizes each ID to 15 characters, and finally draws a token
 * from randomChunks. The three volatile fields start at fixed values and are replaced only inside
 * initialize, so other threads see either the defaults or the final values.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.security.SecureRandom;

import strings.NativeBridge;

public final class DeviceIdentity {
    private static DeviceIdentity instance;
    /**
     * Defaults that stay in place if the telephony block below throws before assigning.
     */
    private volatile String imei = NativeBridge.a(50783);
    private volatile String imsi = NativeBridge.a(50783);
    private volatile String token = NativeBridge.a(50784);
    private static final String tag = null;

    static {
        NativeBridge.a(DeviceIdentity.class, 1993);
    }

    /**
     * Pool of 62 fragments; generateRandomToken concatenates ten picks from it. The static block
     * above runs first because static initializers execute in textual order.
     */
    private static final String[] randomChunks = new String[]{NativeBridge.a(50721), NativeBridge.a(50722), NativeBridge.a(50723), NativeBridge.a(50724), NativeBridge.a(50725), NativeBridge.a(50726), NativeBridge.a(50727), NativeBridge.a(50728), NativeBridge.a(50729), NativeBridge.a(50730), NativeBridge.a(50731), NativeBridge.a(50732), NativeBridge.a(50733), NativeBridge.a(50734), NativeBridge.a(50735), NativeBridge.a(50736), NativeBridge.a(50737), NativeBridge.a(50738), NativeBridge.a(50739), NativeBridge.a(50740), NativeBridge.a(50741), NativeBridge.a(50742), NativeBridge.a(50743), NativeBridge.a(50744), NativeBridge.a(50745), NativeBridge.a(50746), NativeBridge.a(50747), NativeBridge.a(50748), NativeBridge.a(50749), NativeBridge.a(50750), NativeBridge.a(50751), NativeBridge.a(50752), NativeBridge.a(50753), NativeBridge.a(50754), NativeBridge.a(50755), NativeBridge.a(50756), NativeBridge.a(50757), NativeBridge.a(50758), NativeBridge.a(50759), NativeBridge.a(50760), NativeBridge.a(50761), NativeBridge.a(50762), NativeBridge.a(50763), NativeBridge.a(50764), NativeBridge.a(50765), NativeBridge.a(50766), NativeBridge.a(50767), NativeBridge.a(50768), NativeBridge.a(50769), NativeBridge.a(50770), NativeBridge.a(50771), NativeBridge.a(50772), NativeBridge.a(50773), NativeBridge.a(50774), NativeBridge.a(50775), NativeBridge.a(50776), NativeBridge.a(50777), NativeBridge.a(50778), NativeBridge.a(50779), NativeBridge.a(50780), NativeBridge.a(50781), NativeBridge.a(50782)};

    private DeviceIdentity() {
    }

    /**
     * Synchronized so that concurrent first calls create and initialize one instance. Only the
     * Context of the first call is used; later arguments are ignored.
     */
    public static synchronized DeviceIdentity getInstance(Context ctx) {
        if (instance == null) {
            instance = new DeviceIdentity();
            instance.initialize(ctx);
        }
        return instance;
    }

    /**
     * Forces a non-null ID to exactly 15 characters: a 17-character value keeps its first 15, and
     * a shorter one is topped up from the padding string. The concatenation must reach 15
     * characters or substring throws. A null ID becomes the padding string itself, uncut.
     */
    private static String normalizeImsi(String imsi) {
        String padding = NativeBridge.a(50785);
        if (imsi != null) {
            imsi = (imsi + padding).substring(0, 15);
        } else {
            imsi = padding;
        }
        return imsi;
    }

    /**
     * Same rule as normalizeImsi, with its own padding string.
     */
    private static String normalizeImei(String imei) {
        String padding = NativeBridge.a(50786);
        if (imei != null) {
            imei = (imei + padding).substring(0, 15);
        } else {
            imei = padding;
        }
        return imei;
    }

    private void initialize(Context ctx) {
        String errorSuffix = NativeBridge.a(50787);
        String errorPrefix = NativeBridge.a(50788);
        String packageName = ctx.getPackageName();
        // A failed package lookup is only logged; the telephony and token steps still run.
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES);
            String version = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            SyncLogger.logError(tag, errorPrefix + e + errorSuffix);
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(NativeBridge.a(50789));
            String imei = null;
            String imsi = null;
            // The IDs are read only when the logging context allows it; otherwise they stay null
            // and normalize to the padding strings.
            if (LoggerFactory.getLogContext().getIMEIOrIMSIAllowed()) {
                imei = telephonyManager.getDeviceId();
            }
            imei = normalizeImei(imei);
            this.imei = imei;
            if (LoggerFactory.getLogContext().getIMEIOrIMSIAllowed()) {
                imsi = telephonyManager.getSubscriberId();
            }
            imsi = normalizeImsi(imsi);
            this.imsi = imsi;
        } catch (Throwable e) {
            SyncLogger.logError(tag, errorPrefix + e + errorSuffix);
        }
        // Outside both try blocks, so a fresh token is always generated even when both lookups
        // fail.
        this.token = generateRandomToken();
    }

    /**
     * Each of the ten picks is uniform over the pool via SecureRandom.nextInt, so a token is one
     * of 62^10 fragment sequences. Its length depends on which fragments are drawn.
     */
    private static String generateRandomToken() {
        SecureRandom random = new SecureRandom();
        int arrayLength = randomChunks.length;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            int randomIndex = random.nextInt(arrayLength);
            String chunk = randomChunks[randomIndex];
            builder.append(chunk);
        }
        return builder.toString();
    }

    public final String getToken() {
        return this.token;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getImsi() {
        return this.imsi;
    }
}
