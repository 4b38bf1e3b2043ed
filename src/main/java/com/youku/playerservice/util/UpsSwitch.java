/*
 * Decides once, while the class loads, whether the UPS v2 path is used and whether v2 compression
 * is on, and stores both answers in static flags that the getters return. The v2 switch comes from
 * a marker file in the app's external cache directory if one is there, and otherwise from a remote
 * config value. The compression flag always comes from remote config. The Context-taking
 * isUpsV2Compress can also turn compression off on low-RAM devices, but only while sMemSize is
 * negative.
 */
package com.youku.playerservice.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.player.util.Logger;
import com.alipay.player.util.OrangeConfigProxy;

import java.io.File;

import strings.NativeBridge;

public class UpsSwitch {
    public static final String TAG = null;
    private static final String DEFAULT_CONFIG = null;
    private static final String UPS_SWITCH_ORANGE_NAMESPACE = null;
    private static final String UPS_SWITCH_ORANGE_CONFIG = null;
    private static final String UPS_V2_COMPRESS_ORANGE_CONFIG = null;
    private static final String UPS_V2_COMPRESS_ORANGE_NAMESPACE = null;
    private static boolean sUseUpsV2;
    static boolean hasHackFile;
    private static long sMemSize;
    private static boolean sUpsV2Compress;

    /**
     * 获取系统RAM
     */
    @TargetApi(16)
    public static long getTotalMemory(Context context) {
        // Reads totalMem through ActivityManager on API 16 and above. Older devices and
        // non-positive readings both give 0.
        long MemTotal = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(NativeBridge.getString(5853));
            activityManager.getMemoryInfo(mi);
            MemTotal = mi.totalMem;
        }
        if (MemTotal > 0) {
            return MemTotal;
        }
        return 0;

    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the app's flags. Any exception is logged and reported as
     * not debuggable.
     */
    public static boolean isApkDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            Logger.e(NativeBridge.getString(5854), e);
        }
        return false;
    }

    public static boolean isUpsV2Compress() {
        return sUpsV2Compress;
    }

    public static boolean isUseUpsV2(Context context) {
        return sUseUpsV2;
    }

    /**
     * Looks up a key in the given config namespace, with a default string, and parses the result
     * as an int. Only exactly 1 turns the flag on: "1" gives true, while "2" or a non-numeric
     * value gives false. An empty namespace returns false without a lookup.
     */
    private static boolean obtainUpsV2Compress(String orangeConfig) {
        String tag = NativeBridge.getString(5858);
        if (TextUtils.isEmpty(orangeConfig)) return false;

        boolean isUpsV2;
        try {
            String result = OrangeConfigProxy.getInstance().getConfig(orangeConfig, NativeBridge.getString(5859),
                    NativeBridge.getString(5860));
            int i = Integer.parseInt(result);
            isUpsV2 = i == 1;
            Logger.d(tag, NativeBridge.getString(5861) + i);
        } catch (Exception e) {
            isUpsV2 = false;
            e.getMessage();
            Logger.e(tag, NativeBridge.getString(5862));
        }

        return isUpsV2;
    }

    /**
     * Uses the same lookup and parsing as obtainUpsV2Compress, but with its own key, default and
     * log tag.
     */
    private static boolean obtainUpsV2Switch(String orangeConfig) {
        String tag = NativeBridge.getString(5863);
        if (TextUtils.isEmpty(orangeConfig)) return false;

        boolean isUpsV2;
        try {
            String result = OrangeConfigProxy.getInstance().getConfig(orangeConfig,
                    NativeBridge.getString(5864), NativeBridge.getString(5865));
            int i = Integer.parseInt(result);
            isUpsV2 = i == 1;
            Logger.d(tag, NativeBridge.getString(5866) + i);
        } catch (Exception e) {
            isUpsV2 = false;
            e.getMessage();
            Logger.e(tag, NativeBridge.getString(5867));
        }

        return isUpsV2;
    }

    public static boolean isUpsV2Compress(Context context) {
        // sMemSize works as a run-once guard. getTotalMemory returns 0 or more, so after the
        // assignment below this block is skipped on later calls.
        if (sMemSize < 0) {
            sMemSize = getTotalMemory(context);

            // Integer division turns bytes into units of 10^6. For example, 4,000,000,000 bytes
            // gives 4000, which keeps compression on, while 3,000,000,000 gives 3000, which turns
            // it off. The flag can only be cleared here, never set.
            sUpsV2Compress = sUpsV2Compress && sMemSize / 1000000 > 3500;
            String tag = NativeBridge.getString(5856);
            Logger.d(tag, NativeBridge.getString(5855) + sMemSize);
            Logger.d(tag, NativeBridge.getString(5857) + sUpsV2Compress);
        }

        return sUpsV2Compress;
    }

    public static boolean isUseUpsV2() {
        return sUseUpsV2;
    }

    static {
        NativeBridge.initClass(UpsSwitch.class, 968);
        String tag = NativeBridge.getString(5847);
        try {
            // getExternalCacheDir can return null. The resulting exception is caught below, and
            // both flags stay false.
            String externalPath =
                    LauncherApplicationAgent.getInstance().getApplicationContext().getExternalCacheDir().getAbsolutePath();
            // A marker file in the cache directory forces the switch on or off
            if (new File(externalPath + NativeBridge.getString(5848)).exists()) {
                sUseUpsV2 = true;
                hasHackFile = true;
            } else if (new File(externalPath + NativeBridge.getString(5849)).exists()) {
                sUseUpsV2 = false;
                hasHackFile = true;
            }

            // Remote config is read only when no marker file decided the switch.
            if (!hasHackFile) {
                sUseUpsV2 = obtainUpsV2Switch(NativeBridge.getString(5850));
            }

            // Compression is read whether or not a marker file was found.
            sUpsV2Compress = obtainUpsV2Compress(NativeBridge.getString(5851));

            Logger.d(tag, NativeBridge.getString(5852) + sUseUpsV2);
        } catch (Throwable e) {
            Logger.e(tag, e);
        }
    }
}
