/*
 * Listens for one broadcast action and clears the H5ConfigProvider process cache at once. Three
 * seconds later it runs follow-up work on H5Utils' scheduled executor. That work happens only when
 * ActivityHelper reports background running: it calls the package-clear and app-info-upload
 * utilities, and on Wi-Fi it may call H5ReceiverUtil.downLoadNebula. The download is limited to
 * once per N days, where N comes from a JSON config entry, and a separate config switch can block
 * it. The time of the last download is kept in a private SharedPreferences file. Every literal
 * here (tags, keys, messages, date pattern) is built at runtime by XOR chains over char arrays, so
 * the order of assignments within each array matters.
 */
package com.alipay.mobile.nebulaappproxy.api.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.H5AppInfoUploadUtil;
import com.alipay.mobile.nebulaappproxy.api.H5ClearPackageUtil;
import com.alipay.mobile.nebulaappproxy.api.H5ReceiverUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * Stateless receiver: it declares no instance fields, and the timestamp that throttles downloads
 * persists in SharedPreferences, so each broadcast is handled on its own.
 */
public class H5UserActionReceiver extends BroadcastReceiver {

    public static final String TAG = "H5UserActionReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking hook gets the raw arguments before the null check, so it is called for
        // every broadcast, including ones whose intent is null.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Without this guard, intent.getAction() below would throw a NullPointerException on a
        // null intent.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        String actionText = String.valueOf(action);
        // The log prefix is rebuilt on every call. Only element 5 comes from a literal; each other
        // element is XORed from one already set, so moving a line ahead of the element it reads
        // would yield a zero char.
        char[] prefixChars = new char[7];
        prefixChars[5] = (char) (0x75fe ^ 0x7590);
        prefixChars[4] = (char) (prefixChars[5] ^ 1);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x53);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[4] ^ 0xe);
        // intern() returns the canonical pooled copy; the content is just the prefix followed by
        // the action text.
        String logMessage = new String(prefixChars).intern().concat(actionText);
        // The debug tag is rebuilt the same way: one seed element (index 2), then a chain where
        // each entry depends on an earlier one.
        char[] tagChars = new char[20];
        tagChars[2] = (char) (0x2b9b ^ 0x2bce);
        tagChars[10] = (char) (tagChars[2] ^ 0x3a);
        tagChars[16] = (char) (tagChars[2] ^ 0x3c);
        tagChars[1] = (char) (tagChars[2] ^ 0x60);
        tagChars[18] = (char) (tagChars[10] ^ 0xa);
        tagChars[6] = (char) (tagChars[16] ^ 0x28);
        tagChars[14] = (char) (tagChars[10] ^ 0xc);
        tagChars[3] = (char) (tagChars[10] ^ 0x1c);
        tagChars[17] = (char) (tagChars[14] ^ 0x15);
        tagChars[5] = (char) (tagChars[16] ^ 0x1b);
        tagChars[8] = (char) (tagChars[5] ^ 6);
        tagChars[0] = (char) (tagChars[17] ^ 0x3e);
        tagChars[13] = (char) (tagChars[6] ^ 0x24);
        tagChars[19] = (char) (tagChars[6] ^ 0x33);
        tagChars[12] = (char) (tagChars[6] ^ 0x13);
        tagChars[9] = (char) (tagChars[12] ^ 0x3b);
        tagChars[7] = (char) (tagChars[13] ^ 6);
        tagChars[11] = (char) (tagChars[18] ^ 0xb);
        tagChars[15] = (char) (tagChars[7] ^ 6);
        tagChars[4] = (char) (tagChars[2] ^ 0x30);
        // Every received action is logged, whether or not it matches below.
        H5Log.d(new String(tagChars).intern(), logMessage);
        // The expected action is produced by decodeChars from a computed int argument and compared
        // case-insensitively. A null action makes equalsIgnoreCase return false, so nothing
        // further happens for it.
        char[] expectedActionChars = decodeChars((0x4b70dfca ^ 0x29585386) + 58);
        if (new String(expectedActionChars).intern().equalsIgnoreCase(action)) {
            // The provider lookup can yield null, so the cache clear is conditional. It runs
            // synchronously on the receiving thread, before any delayed work.
            H5ConfigProvider h5ConfigProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
            if (h5ConfigProvider != null) {
                h5ConfigProvider.clearProcessCache();
            }
            // The remaining work is deferred 3 seconds to the shared scheduled executor, so
            // onReceive returns right away. The runnable captures neither context nor intent.
            H5Utils.getScheduledExecutor().schedule(new Runnable() {
                @Override
                public void run() {
                    // The runnable has its own 20-char tag built from a different seed. Every log
                    // line inside run uses this one tag.
                    char[] tagChars = new char[20];
                    tagChars[9] = (char) (0x2be ^ 0x2d7);
                    tagChars[8] = (char) (tagChars[9] ^ 0x1d);
                    tagChars[14] = (char) (tagChars[8] ^ 0x17);
                    tagChars[16] = (char) (tagChars[14] ^ 0xa);
                    tagChars[4] = (char) (tagChars[14] ^ 6);
                    tagChars[6] = (char) (tagChars[9] ^ 0x28);
                    tagChars[17] = (char) (tagChars[16] ^ 0x1f);
                    tagChars[12] = (char) (tagChars[8] ^ 0x26);
                    tagChars[7] = (char) (tagChars[6] ^ 0x22);
                    tagChars[18] = (char) (tagChars[6] ^ 0x24);
                    tagChars[10] = (char) (tagChars[9] ^ 6);
                    tagChars[0] = (char) (tagChars[4] ^ 0x2d);
                    tagChars[13] = (char) (tagChars[8] ^ 0x11);
                    tagChars[3] = (char) (tagChars[9] ^ 0x1a);
                    tagChars[2] = (char) (tagChars[12] ^ 7);
                    tagChars[11] = (char) (tagChars[16] ^ 7);
                    tagChars[1] = (char) (tagChars[18] ^ 0x50);
                    tagChars[15] = (char) (tagChars[9] ^ 0xc);
                    tagChars[19] = (char) (tagChars[7] ^ 0x11);
                    tagChars[5] = (char) (tagChars[6] ^ 0x33);
                    String tag = new String(tagChars).intern();
                    try {
                        if (ActivityHelper.isBackgroundRunning()) {
                            H5ClearPackageUtil.clearUnusedAppPackage();
                            H5AppInfoUploadUtil.uploadAllAppInfo();
                            if (H5Utils.isInWifi()) {
                                ConfigService configService = (ConfigService) H5Utils.findServiceByInterface(ConfigService.class.getName());
                                // Config key for the JSON object that holds the day interval,
                                // built by the same chained-XOR scheme.
                                char[] configKeyChars = new char[20];
                                configKeyChars[17] = (char) (0x11de ^ 0x11b8);
                                configKeyChars[2] = (char) (configKeyChars[17] ^ 0x39);
                                configKeyChars[19] = (char) (configKeyChars[2] ^ 0x38);
                                configKeyChars[12] = (char) (configKeyChars[17] ^ 3);
                                configKeyChars[13] = (char) (configKeyChars[19] ^ 0x38);
                                configKeyChars[9] = (char) (configKeyChars[13] ^ 0x3a);
                                configKeyChars[0] = (char) (configKeyChars[13] ^ 0x37);
                                configKeyChars[14] = (char) (configKeyChars[13] ^ 0x3c);
                                configKeyChars[8] = (char) (configKeyChars[19] ^ 0xb);
                                configKeyChars[7] = (char) (configKeyChars[0] ^ 0x37);
                                configKeyChars[16] = (char) (configKeyChars[12] ^ 0xb);
                                configKeyChars[3] = (char) (configKeyChars[8] ^ 0x19);
                                configKeyChars[6] = (char) (configKeyChars[0] ^ 0x1a);
                                configKeyChars[1] = (char) (configKeyChars[14] ^ 0x56);
                                configKeyChars[15] = (char) (configKeyChars[2] ^ 0x30);
                                configKeyChars[5] = (char) (configKeyChars[2] ^ 0x3a);
                                configKeyChars[11] = (char) (configKeyChars[16] ^ 0x18);
                                configKeyChars[10] = (char) (configKeyChars[17] ^ 7);
                                configKeyChars[18] = (char) (configKeyChars[5] ^ 0xc);
                                configKeyChars[4] = (char) (configKeyChars[9] ^ 0x16);
                                JSONObject configObj = H5Utils.parseObject(configService.getConfig(new String(configKeyChars).intern()));
                                // Default interval is one day, used when the config is missing,
                                // fails to parse into a non-empty object, or has no entries.
                                int dayCount = 1;
                                if (!(configObj == null || configObj.isEmpty())) {
                                    // Key for the integer day count inside the config object.
                                    // H5Utils.getInt decides what a missing or non-numeric value
                                    // turns into.
                                    char[] dayKeyChars = new char[16];
                                    dayKeyChars[6] = (char) (0x5320 ^ 0x534f);
                                    dayKeyChars[7] = (char) (dayKeyChars[6] ^ 0x18);
                                    dayKeyChars[3] = (char) (dayKeyChars[6] ^ 0xc);
                                    dayKeyChars[11] = (char) (dayKeyChars[6] ^ 0xe);
                                    dayKeyChars[5] = (char) (dayKeyChars[7] ^ 0x33);
                                    dayKeyChars[0] = (char) (dayKeyChars[7] ^ 0x14);
                                    dayKeyChars[10] = (char) (dayKeyChars[6] ^ 0);
                                    dayKeyChars[13] = (char) (dayKeyChars[6] ^ 0x2b);
                                    dayKeyChars[8] = (char) (dayKeyChars[11] ^ 0xf);
                                    dayKeyChars[4] = (char) (dayKeyChars[6] ^ 4);
                                    dayKeyChars[2] = (char) (dayKeyChars[3] ^ 6);
                                    dayKeyChars[1] = (char) (dayKeyChars[10] ^ 7);
                                    dayKeyChars[9] = (char) (dayKeyChars[10] ^ 3);
                                    dayKeyChars[12] = (char) (dayKeyChars[11] ^ 5);
                                    dayKeyChars[15] = (char) (dayKeyChars[3] ^ 0x1a);
                                    dayKeyChars[14] = (char) (dayKeyChars[7] ^ 0x16);
                                    dayCount = H5Utils.getInt(configObj, new String(dayKeyChars).intern());
                                }
                                // Passes the interval on. That method does its own config check
                                // and time comparison before any download.
                                H5UserActionReceiver.downloadNebulaIfDue(dayCount);
                                // Returning here skips the not-on-Wi-Fi message that follows.
                                return;
                            }
                            // 34-char message logged when the app is in background but not on
                            // Wi-Fi. Clearing and uploading have already run by this point.
                            char[] notWifiMessageChars = new char[34];
                            notWifiMessageChars[12] = (char) (0xfffff89e ^ 0xfffff8be);
                            notWifiMessageChars[30] = (char) (notWifiMessageChars[12] ^ 0x74);
                            notWifiMessageChars[5] = (char) (notWifiMessageChars[12] ^ 0x4e);
                            notWifiMessageChars[33] = (char) (notWifiMessageChars[12] ^ 0x45);
                            notWifiMessageChars[25] = (char) (notWifiMessageChars[30] ^ 0x3a);
                            notWifiMessageChars[16] = (char) (notWifiMessageChars[5] ^ 0x4e);
                            notWifiMessageChars[1] = (char) (notWifiMessageChars[25] ^ 1);
                            notWifiMessageChars[7] = (char) (notWifiMessageChars[1] ^ 0x18);
                            notWifiMessageChars[26] = (char) (notWifiMessageChars[16] ^ 0x4c);
                            notWifiMessageChars[24] = (char) (notWifiMessageChars[25] ^ 0x19);
                            notWifiMessageChars[22] = (char) (notWifiMessageChars[33] ^ 0x21);
                            notWifiMessageChars[31] = (char) (notWifiMessageChars[16] ^ 0x49);
                            notWifiMessageChars[10] = (char) (notWifiMessageChars[33] ^ 0xc);
                            notWifiMessageChars[29] = (char) (notWifiMessageChars[5] ^ 0xa);
                            notWifiMessageChars[0] = (char) (notWifiMessageChars[24] ^ 0x19);
                            notWifiMessageChars[18] = (char) (notWifiMessageChars[0] ^ 6);
                            notWifiMessageChars[28] = (char) (notWifiMessageChars[7] ^ 0x16);
                            notWifiMessageChars[6] = (char) (notWifiMessageChars[28] ^ 0x41);
                            notWifiMessageChars[9] = (char) (notWifiMessageChars[0] ^ 8);
                            notWifiMessageChars[3] = (char) (notWifiMessageChars[6] ^ 0);
                            notWifiMessageChars[21] = (char) (notWifiMessageChars[1] ^ 4);
                            notWifiMessageChars[2] = (char) (notWifiMessageChars[28] ^ 0x15);
                            notWifiMessageChars[27] = (char) (notWifiMessageChars[28] ^ 0xe);
                            notWifiMessageChars[19] = (char) (notWifiMessageChars[29] ^ 1);
                            notWifiMessageChars[23] = (char) (notWifiMessageChars[12] ^ 0x4f);
                            notWifiMessageChars[32] = (char) (notWifiMessageChars[5] ^ 3);
                            notWifiMessageChars[17] = (char) (notWifiMessageChars[12] ^ 0x43);
                            notWifiMessageChars[11] = (char) (notWifiMessageChars[17] ^ 0x43);
                            notWifiMessageChars[13] = (char) (notWifiMessageChars[2] ^ 0x1a);
                            notWifiMessageChars[8] = (char) (notWifiMessageChars[13] ^ 7);
                            notWifiMessageChars[14] = (char) (notWifiMessageChars[9] ^ 9);
                            notWifiMessageChars[20] = (char) (notWifiMessageChars[32] ^ 0xe);
                            notWifiMessageChars[15] = (char) (notWifiMessageChars[29] ^ 0x10);
                            notWifiMessageChars[4] = (char) (notWifiMessageChars[18] ^ 1);
                            H5Log.d(tag, new String(notWifiMessageChars).intern());
                            // Ends run so the message for the non-background case is not logged as
                            // well.
                            return;
                        }
                        // Reached only when isBackgroundRunning returned false. No clearing,
                        // uploading or downloading happens on this path; only this 26-char message
                        // is logged.
                        char[] foregroundMessageChars = new char[26];
                        foregroundMessageChars[19] = (char) (0xffffaf3f ^ 0xffffaf6d);
                        foregroundMessageChars[17] = (char) (foregroundMessageChars[19] ^ 0x3c);
                        foregroundMessageChars[7] = (char) (foregroundMessageChars[17] ^ 7);
                        foregroundMessageChars[25] = (char) (foregroundMessageChars[7] ^ 0xe);
                        foregroundMessageChars[21] = (char) (foregroundMessageChars[17] ^ 0);
                        foregroundMessageChars[5] = (char) (foregroundMessageChars[25] ^ 0x13);
                        foregroundMessageChars[12] = (char) (foregroundMessageChars[5] ^ 0x1f);
                        foregroundMessageChars[24] = (char) (foregroundMessageChars[7] ^ 7);
                        foregroundMessageChars[14] = (char) (foregroundMessageChars[19] ^ 0x20);
                        foregroundMessageChars[20] = (char) (foregroundMessageChars[19] ^ 0x27);
                        foregroundMessageChars[22] = (char) (foregroundMessageChars[5] ^ 0x1a);
                        foregroundMessageChars[0] = (char) (foregroundMessageChars[25] ^ 0xe);
                        foregroundMessageChars[10] = (char) (foregroundMessageChars[19] ^ 0x33);
                        foregroundMessageChars[1] = (char) (foregroundMessageChars[20] ^ 6);
                        foregroundMessageChars[13] = (char) (foregroundMessageChars[25] ^ 0);
                        foregroundMessageChars[8] = (char) (foregroundMessageChars[7] ^ 0x1a);
                        foregroundMessageChars[3] = (char) (foregroundMessageChars[22] ^ 0);
                        foregroundMessageChars[15] = (char) (foregroundMessageChars[13] ^ 8);
                        foregroundMessageChars[16] = (char) (foregroundMessageChars[3] ^ 0x1b);
                        foregroundMessageChars[23] = (char) (foregroundMessageChars[3] ^ 7);
                        foregroundMessageChars[6] = (char) (foregroundMessageChars[23] ^ 0x49);
                        foregroundMessageChars[4] = (char) (foregroundMessageChars[0] ^ 6);
                        foregroundMessageChars[11] = (char) (foregroundMessageChars[17] ^ 0xd);
                        foregroundMessageChars[2] = (char) (foregroundMessageChars[7] ^ 0x49);
                        foregroundMessageChars[18] = (char) (foregroundMessageChars[17] ^ 0xa);
                        foregroundMessageChars[9] = (char) (foregroundMessageChars[15] ^ 0x2d);
                        H5Log.d(tag, new String(foregroundMessageChars).intern());
                    } catch (Throwable t) {
                        H5Log.e(tag, t);
                    }
                }
            }, 3L, TimeUnit.SECONDS);
        }
    }

    /**
     * Turns a millisecond timestamp into text for the skip log in downloadNebulaIfDue. The pattern
     * is assembled at runtime, and any failure yields a zero-length string instead of an
     * exception.
     */
    private static String formatTime(long timestamp) {
        try {
            // 19-char date pattern built from one seed element (index 7) by chained XORs.
            char[] patternChars = new char[19];
            patternChars[7] = (char) (0xffff8a25 ^ 0xffff8a08);
            patternChars[14] = (char) (patternChars[7] ^ 0x40);
            patternChars[17] = (char) (patternChars[7] ^ 0x5e);
            patternChars[15] = (char) (patternChars[17] ^ 0x1e);
            patternChars[1] = (char) (patternChars[17] ^ 0xa);
            patternChars[6] = (char) (patternChars[17] ^ 0x3e);
            patternChars[0] = (char) (patternChars[17] ^ 0xa);
            patternChars[13] = (char) (patternChars[0] ^ 0x43);
            patternChars[8] = (char) (patternChars[17] ^ 0x17);
            patternChars[9] = (char) (patternChars[0] ^ 0x1d);
            patternChars[10] = (char) (patternChars[17] ^ 0x53);
            patternChars[2] = (char) (patternChars[1] ^ 0);
            patternChars[18] = (char) (patternChars[7] ^ 0x5e);
            patternChars[12] = (char) (patternChars[8] ^ 0x2c);
            patternChars[3] = (char) (patternChars[6] ^ 0x34);
            patternChars[5] = (char) (patternChars[6] ^ 0);
            patternChars[16] = (char) (patternChars[3] ^ 0x43);
            patternChars[4] = (char) (patternChars[18] ^ 0x5e);
            patternChars[11] = (char) (patternChars[15] ^ 0x25);
            // A new SimpleDateFormat is made per call, so no instance is shared across threads;
            // that class is not thread-safe. It uses the default locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(new String(patternChars).intern());
            // DateFormat.format(Object) takes a Number as epoch milliseconds, so the boxed long
            // formats as a date.
            return simpleDateFormat.format(Long.valueOf(timestamp));
        } catch (Throwable ex) {
            // Error tag built at runtime, used only when building or applying the pattern throws.
            char[] tagChars = new char[20];
            tagChars[14] = (char) (0xffffd4f7 ^ 0xffffd494);
            tagChars[16] = (char) (tagChars[14] ^ 0xa);
            tagChars[9] = (char) (tagChars[14] ^ 0xa);
            tagChars[13] = (char) (tagChars[14] ^ 6);
            tagChars[19] = (char) (tagChars[13] ^ 0x17);
            tagChars[2] = (char) (tagChars[9] ^ 0x3c);
            tagChars[12] = (char) (tagChars[13] ^ 0x37);
            tagChars[15] = (char) (tagChars[16] ^ 0xc);
            tagChars[8] = (char) (tagChars[13] ^ 0x11);
            tagChars[0] = (char) (tagChars[12] ^ 0x1a);
            tagChars[5] = (char) (tagChars[9] ^ 0x1b);
            tagChars[17] = (char) (tagChars[2] ^ 0x23);
            tagChars[18] = (char) (tagChars[0] ^ 0x2d);
            tagChars[6] = (char) (tagChars[17] ^ 0x37);
            tagChars[7] = (char) (tagChars[15] ^ 6);
            tagChars[4] = (char) (tagChars[15] ^ 0);
            tagChars[11] = (char) (tagChars[17] ^ 0x18);
            tagChars[1] = (char) (tagChars[8] ^ 0x41);
            tagChars[10] = (char) (tagChars[7] ^ 0xc);
            tagChars[3] = (char) (tagChars[11] ^ 0x1d);
            H5Log.e(new String(tagChars).intern(), ex);
            // The fallback is a zero-length string, so the caller's StringBuilder chain still
            // completes.
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
    }

    /**
     * Decides whether to call H5ReceiverUtil.downLoadNebula now, given the interval in days. It
     * first checks a config switch, then compares the current time with the last stored download
     * time. When due, it logs, saves the new time, then downloads.
     */
    private static void downloadNebulaIfDue(int day) {
        // 25-char config key that acts as an on/off switch for this download, checked through
        // isConfigAllowed.
        char[] configKeyChars = new char[25];
        configKeyChars[1] = (char) (0xffff8158 ^ 0xffff816d);
        configKeyChars[10] = (char) (configKeyChars[1] ^ 0x51);
        configKeyChars[12] = (char) (configKeyChars[1] ^ 0x45);
        configKeyChars[18] = (char) (configKeyChars[10] ^ 0x16);
        configKeyChars[13] = (char) (configKeyChars[10] ^ 0x14);
        configKeyChars[4] = (char) (configKeyChars[13] ^ 0x1f);
        configKeyChars[22] = (char) (configKeyChars[10] ^ 5);
        configKeyChars[7] = (char) (configKeyChars[4] ^ 3);
        configKeyChars[21] = (char) (configKeyChars[18] ^ 0x17);
        configKeyChars[15] = (char) (configKeyChars[22] ^ 0x14);
        configKeyChars[14] = (char) (configKeyChars[12] ^ 0x2f);
        configKeyChars[8] = (char) (configKeyChars[13] ^ 0x1f);
        configKeyChars[24] = (char) (configKeyChars[1] ^ 0x50);
        configKeyChars[20] = (char) (configKeyChars[15] ^ 0x39);
        configKeyChars[3] = (char) (configKeyChars[15] ^ 0x11);
        configKeyChars[23] = (char) (configKeyChars[7] ^ 0x1a);
        configKeyChars[11] = (char) (configKeyChars[10] ^ 0x25);
        configKeyChars[2] = (char) (configKeyChars[15] ^ 0x2a);
        configKeyChars[17] = (char) (configKeyChars[2] ^ 0x3a);
        configKeyChars[16] = (char) (configKeyChars[15] ^ 6);
        configKeyChars[9] = (char) (configKeyChars[7] ^ 0xd);
        configKeyChars[19] = (char) (configKeyChars[16] ^ 0x2c);
        configKeyChars[6] = (char) (configKeyChars[22] ^ 0xf);
        configKeyChars[5] = (char) (configKeyChars[4] ^ 0x18);
        configKeyChars[0] = (char) (configKeyChars[21] ^ 0x2d);
        // If the switch blocks the download, the method returns before touching preferences, so
        // the stored timestamp is not changed.
        if (!isConfigAllowed(new String(configKeyChars).intern())) {
            return;
        }
        Context context = H5Utils.getContext();
        // Name of the SharedPreferences file holding the last download time. Mode 0 is
        // Context.MODE_PRIVATE.
        char[] prefsNameChars = new char[15];
        prefsNameChars[0] = (char) (0xffffb683 ^ 0xffffb6ed);
        prefsNameChars[13] = (char) (prefsNameChars[0] ^ 0xf);
        prefsNameChars[2] = (char) (prefsNameChars[13] ^ 3);
        prefsNameChars[12] = (char) (prefsNameChars[2] ^ 0xd);
        prefsNameChars[11] = (char) (prefsNameChars[13] ^ 0xd);
        prefsNameChars[5] = (char) (prefsNameChars[2] ^ 3);
        prefsNameChars[1] = (char) (prefsNameChars[12] ^ 0xa);
        prefsNameChars[10] = (char) (prefsNameChars[12] ^ 1);
        prefsNameChars[3] = (char) (prefsNameChars[5] ^ 0x14);
        prefsNameChars[6] = (char) (prefsNameChars[13] ^ 0x3e);
        prefsNameChars[9] = (char) (prefsNameChars[12] ^ 0x18);
        prefsNameChars[7] = (char) (prefsNameChars[9] ^ 0x13);
        prefsNameChars[14] = (char) (prefsNameChars[10] ^ 0xa);
        prefsNameChars[4] = (char) (prefsNameChars[7] ^ 8);
        prefsNameChars[8] = (char) (prefsNameChars[6] ^ 0x30);
        SharedPreferences sharedPreferences = context.getSharedPreferences(new String(prefsNameChars).intern(), 0);
        // 31-char key under which the last download time is stored in that file.
        char[] timeKeyChars = new char[31];
        timeKeyChars[6] = (char) (0xffff97c3 ^ 0xffff97a6);
        timeKeyChars[23] = (char) (timeKeyChars[6] ^ 0);
        timeKeyChars[14] = (char) (timeKeyChars[23] ^ 0x12);
        timeKeyChars[27] = (char) (timeKeyChars[23] ^ 0x11);
        timeKeyChars[12] = (char) (timeKeyChars[23] ^ 1);
        timeKeyChars[9] = (char) (timeKeyChars[14] ^ 0x1b);
        timeKeyChars[20] = (char) (timeKeyChars[12] ^ 0x3b);
        timeKeyChars[25] = (char) (timeKeyChars[20] ^ 0x34);
        timeKeyChars[28] = (char) (timeKeyChars[20] ^ 0x36);
        timeKeyChars[11] = (char) (timeKeyChars[28] ^ 0x36);
        timeKeyChars[0] = (char) (timeKeyChars[11] ^ 0x33);
        timeKeyChars[7] = (char) (timeKeyChars[25] ^ 9);
        timeKeyChars[2] = (char) (timeKeyChars[0] ^ 0x1f);
        timeKeyChars[26] = (char) (timeKeyChars[11] ^ 0);
        timeKeyChars[19] = (char) (timeKeyChars[27] ^ 0x10);
        timeKeyChars[13] = (char) (timeKeyChars[27] ^ 0x1b);
        timeKeyChars[29] = (char) (timeKeyChars[20] ^ 0x32);
        timeKeyChars[1] = (char) (timeKeyChars[23] ^ 4);
        timeKeyChars[4] = (char) (timeKeyChars[11] ^ 0);
        timeKeyChars[16] = (char) (timeKeyChars[27] ^ 0x18);
        timeKeyChars[15] = (char) (timeKeyChars[2] ^ 0x1d);
        timeKeyChars[5] = (char) (timeKeyChars[26] ^ 0x31);
        timeKeyChars[3] = (char) (timeKeyChars[29] ^ 0x19);
        timeKeyChars[10] = (char) (timeKeyChars[0] ^ 0xd);
        timeKeyChars[22] = (char) (timeKeyChars[2] ^ 0x1b);
        timeKeyChars[18] = (char) (timeKeyChars[16] ^ 0xd);
        timeKeyChars[17] = (char) (timeKeyChars[13] ^ 0);
        timeKeyChars[24] = (char) (timeKeyChars[16] ^ 0xf);
        timeKeyChars[21] = (char) (timeKeyChars[13] ^ 0xc);
        timeKeyChars[8] = (char) (timeKeyChars[0] ^ 0x19);
        timeKeyChars[30] = (char) (timeKeyChars[29] ^ 8);
        final String lastTimeStampKey = new String(timeKeyChars).intern();
        // A default of 0 means a first run always counts as due, since elapsed then equals the
        // full current epoch time.
        long oldTimeStamp = sharedPreferences.getLong(lastTimeStampKey, 0L);
        // Interval in milliseconds. For example, day = 1 gives 86,400,000, and day = 7 gives
        // 604,800,000. TimeUnit saturates at Long.MAX_VALUE instead of overflowing.
        long diff = TimeUnit.DAYS.toMillis(day);
        // Math.abs makes a stored time that lies in the future (for example after the clock was
        // set back) count by its distance. Example: stored 10 hours ago gives 36,000,000 ms, which
        // is below 86,400,000, so with day = 1 the download is skipped.
        long elapsed = Math.abs(System.currentTimeMillis() - oldTimeStamp);
        // Tag shared by both the skip log and the download log.
        char[] tagChars = new char[20];
        tagChars[11] = (char) (0xffffbcd5 ^ 0xffffbcbb);
        tagChars[1] = (char) (tagChars[11] ^ 0x5b);
        tagChars[6] = (char) (tagChars[1] ^ 0x74);
        tagChars[9] = (char) (tagChars[6] ^ 0x28);
        tagChars[12] = (char) (tagChars[9] ^ 0x3b);
        tagChars[5] = (char) (tagChars[9] ^ 0x1b);
        tagChars[14] = (char) (tagChars[6] ^ 0x22);
        tagChars[0] = (char) (tagChars[9] ^ 0x21);
        tagChars[4] = (char) (tagChars[11] ^ 0xb);
        tagChars[18] = (char) (tagChars[14] ^ 6);
        tagChars[8] = (char) (tagChars[14] ^ 0x17);
        tagChars[15] = (char) (tagChars[4] ^ 0);
        tagChars[10] = (char) (tagChars[9] ^ 6);
        tagChars[7] = (char) (tagChars[0] ^ 0x2b);
        tagChars[16] = (char) (tagChars[11] ^ 7);
        tagChars[3] = (char) (tagChars[14] ^ 0x10);
        tagChars[13] = (char) (tagChars[14] ^ 6);
        tagChars[17] = (char) (tagChars[4] ^ 0x13);
        tagChars[2] = (char) (tagChars[11] ^ 0x3b);
        tagChars[19] = (char) (tagChars[8] ^ 6);
        String tag = new String(tagChars).intern();
        // Skip path, taken only while elapsed is strictly below the interval. With day = 0 or a
        // negative day, diff is at most 0, so this branch is never taken and every call downloads.
        if (elapsed < diff) {
            // 40-char prefix of the skip message, followed by the interval in milliseconds.
            char[] skipPrefixChars = new char[40];
            skipPrefixChars[28] = (char) (0x3fb8 ^ 0x3fdd);
            skipPrefixChars[17] = (char) (skipPrefixChars[28] ^ 0x45);
            skipPrefixChars[21] = (char) (skipPrefixChars[28] ^ 0xa);
            skipPrefixChars[32] = (char) (skipPrefixChars[21] ^ 1);
            skipPrefixChars[27] = (char) (skipPrefixChars[17] ^ 0x48);
            skipPrefixChars[25] = (char) (skipPrefixChars[27] ^ 0x48);
            skipPrefixChars[3] = (char) (skipPrefixChars[21] ^ 0xc);
            skipPrefixChars[9] = (char) (skipPrefixChars[21] ^ 3);
            skipPrefixChars[6] = (char) (skipPrefixChars[27] ^ 7);
            skipPrefixChars[12] = (char) (skipPrefixChars[9] ^ 8);
            skipPrefixChars[35] = (char) (skipPrefixChars[32] ^ 0x1c);
            skipPrefixChars[29] = (char) (skipPrefixChars[3] ^ 0);
            skipPrefixChars[20] = (char) (skipPrefixChars[29] ^ 0xd);
            skipPrefixChars[23] = (char) (skipPrefixChars[25] ^ 0x45);
            skipPrefixChars[18] = (char) (skipPrefixChars[6] ^ 6);
            skipPrefixChars[36] = (char) (skipPrefixChars[17] ^ 0x56);
            skipPrefixChars[1] = (char) (skipPrefixChars[23] ^ 0xd);
            skipPrefixChars[11] = (char) (skipPrefixChars[12] ^ 5);
            skipPrefixChars[19] = (char) (skipPrefixChars[11] ^ 6);
            skipPrefixChars[5] = (char) (skipPrefixChars[29] ^ 0x27);
            skipPrefixChars[4] = (char) (skipPrefixChars[17] ^ 0x4b);
            skipPrefixChars[24] = (char) (skipPrefixChars[25] ^ 0xc);
            skipPrefixChars[39] = (char) (skipPrefixChars[28] ^ 0x5f);
            skipPrefixChars[2] = (char) (skipPrefixChars[12] ^ 1);
            skipPrefixChars[13] = (char) (skipPrefixChars[25] ^ 0x74);
            skipPrefixChars[15] = (char) (skipPrefixChars[12] ^ 9);
            skipPrefixChars[30] = (char) (skipPrefixChars[17] ^ 0x4b);
            skipPrefixChars[34] = (char) (skipPrefixChars[30] ^ 0xe);
            skipPrefixChars[16] = (char) (skipPrefixChars[18] ^ 0xc);
            skipPrefixChars[31] = (char) (skipPrefixChars[3] ^ 0x2a);
            skipPrefixChars[37] = (char) (skipPrefixChars[32] ^ 0xf);
            skipPrefixChars[22] = (char) (skipPrefixChars[1] ^ 0x1a);
            skipPrefixChars[7] = (char) (skipPrefixChars[39] ^ 0x4d);
            skipPrefixChars[38] = (char) (skipPrefixChars[25] ^ 0x4c);
            skipPrefixChars[8] = (char) (skipPrefixChars[18] ^ 7);
            skipPrefixChars[33] = (char) (skipPrefixChars[31] ^ 0x3d);
            skipPrefixChars[26] = (char) (skipPrefixChars[30] ^ 0x28);
            skipPrefixChars[14] = (char) (skipPrefixChars[23] ^ 0xc);
            skipPrefixChars[10] = (char) (skipPrefixChars[21] ^ 0);
            skipPrefixChars[0] = (char) (skipPrefixChars[1] ^ 0xb);
            String skipPrefix = new String(skipPrefixChars).intern();
            // The skip message is: prefix, interval in ms, middle text, raw stored timestamp,
            // separator, then the formatted stored time.
            StringBuilder builder = new StringBuilder(skipPrefix).append(diff);
            // 16-char text placed between the interval and the stored timestamp.
            char[] middleChars = new char[16];
            middleChars[4] = (char) (0x7365 ^ 0x7316);
            middleChars[15] = (char) (middleChars[4] ^ 0x49);
            middleChars[7] = (char) (middleChars[4] ^ 0x1b);
            middleChars[11] = (char) (middleChars[7] ^ 0x3c);
            middleChars[13] = (char) (middleChars[15] ^ 0x57);
            middleChars[14] = (char) (middleChars[13] ^ 8);
            middleChars[8] = (char) (middleChars[14] ^ 0);
            middleChars[9] = (char) (middleChars[14] ^ 6);
            middleChars[1] = (char) (middleChars[14] ^ 0x45);
            middleChars[0] = (char) (middleChars[4] ^ 0x5f);
            middleChars[6] = (char) (middleChars[8] ^ 0x26);
            middleChars[2] = (char) (middleChars[9] ^ 0xf);
            middleChars[12] = (char) (middleChars[6] ^ 0x2a);
            middleChars[5] = (char) (middleChars[13] ^ 0x19);
            middleChars[3] = (char) (middleChars[2] ^ 0xd);
            middleChars[10] = (char) (middleChars[6] ^ 0x28);
            StringBuilder messageBuilder = builder.append(new String(middleChars).intern()).append(oldTimeStamp);
            // One-char separator between the raw timestamp and its formatted form.
            char[] separatorChars = {(char) (0x2dc9 ^ 0x2de9)};
            // formatTime(0) still formats, as the epoch start, but that case cannot reach this
            // line: a stored value of 0 makes elapsed the full current time, which exceeds any
            // positive interval below the saturated maximum.
            H5Log.d(tag, messageBuilder.append(new String(separatorChars).intern()).append(formatTime(oldTimeStamp)).toString());
            // Returning leaves the stored timestamp untouched, so the interval keeps counting from
            // the last real download.
            return;
        }
        // 39-char message logged just before the download is triggered.
        char[] downloadMessageChars = new char[39];
        downloadMessageChars[28] = (char) (0xffffe384 ^ 0xffffe3ea);
        downloadMessageChars[13] = (char) (downloadMessageChars[28] ^ 0x3a);
        downloadMessageChars[29] = (char) (downloadMessageChars[28] ^ 0x4e);
        downloadMessageChars[35] = (char) (downloadMessageChars[13] ^ 0x3b);
        downloadMessageChars[6] = (char) (downloadMessageChars[28] ^ 1);
        downloadMessageChars[10] = (char) (downloadMessageChars[6] ^ 0);
        downloadMessageChars[0] = (char) (downloadMessageChars[35] ^ 0xc);
        downloadMessageChars[34] = (char) (downloadMessageChars[0] ^ 0xf);
        downloadMessageChars[32] = (char) (downloadMessageChars[6] ^ 0x18);
        downloadMessageChars[5] = (char) (downloadMessageChars[13] ^ 0x10);
        downloadMessageChars[1] = (char) (downloadMessageChars[28] ^ 6);
        downloadMessageChars[24] = (char) (downloadMessageChars[34] ^ 0xe);
        downloadMessageChars[4] = (char) (downloadMessageChars[1] ^ 3);
        downloadMessageChars[33] = (char) (downloadMessageChars[13] ^ 0x3a);
        downloadMessageChars[27] = (char) (downloadMessageChars[29] ^ 0x49);
        downloadMessageChars[18] = (char) (downloadMessageChars[27] ^ 4);
        downloadMessageChars[14] = (char) (downloadMessageChars[5] ^ 0x2d);
        downloadMessageChars[3] = (char) (downloadMessageChars[28] ^ 0xd);
        downloadMessageChars[37] = (char) (downloadMessageChars[3] ^ 7);
        downloadMessageChars[26] = (char) (downloadMessageChars[10] ^ 8);
        downloadMessageChars[7] = (char) (downloadMessageChars[5] ^ 0x33);
        downloadMessageChars[2] = (char) (downloadMessageChars[0] ^ 6);
        downloadMessageChars[20] = (char) (downloadMessageChars[2] ^ 0x11);
        downloadMessageChars[31] = (char) (downloadMessageChars[5] ^ 0x2b);
        downloadMessageChars[15] = (char) (downloadMessageChars[26] ^ 0xa);
        downloadMessageChars[19] = (char) (downloadMessageChars[37] ^ 5);
        downloadMessageChars[23] = (char) (downloadMessageChars[28] ^ 0x4e);
        downloadMessageChars[22] = (char) (downloadMessageChars[29] ^ 0x48);
        downloadMessageChars[16] = (char) (downloadMessageChars[26] ^ 2);
        downloadMessageChars[21] = (char) (downloadMessageChars[27] ^ 0xa);
        downloadMessageChars[12] = (char) (downloadMessageChars[31] ^ 0xb);
        downloadMessageChars[11] = (char) (downloadMessageChars[27] ^ 8);
        downloadMessageChars[17] = (char) (downloadMessageChars[19] ^ 0x41);
        downloadMessageChars[30] = (char) (downloadMessageChars[17] ^ 0x44);
        downloadMessageChars[25] = (char) (downloadMessageChars[18] ^ 8);
        downloadMessageChars[36] = (char) (downloadMessageChars[23] ^ 0x41);
        downloadMessageChars[8] = (char) (downloadMessageChars[15] ^ 3);
        downloadMessageChars[38] = (char) (downloadMessageChars[8] ^ 0x4e);
        downloadMessageChars[9] = (char) (downloadMessageChars[8] ^ 2);
        H5Log.d(tag, new String(downloadMessageChars).intern());
        // The new time is written with commit, which writes synchronously, before the download
        // call. If downLoadNebula throws, the interval still restarts. The boolean result of
        // commit is ignored.
        sharedPreferences.edit().putLong(lastTimeStampKey, System.currentTimeMillis()).commit();
        // 21-char argument passed to H5ReceiverUtil.downLoadNebula, built like the other literals.
        char[] downloadArgChars = new char[21];
        downloadArgChars[15] = (char) (0xfffff423 ^ 0xfffff47c);
        downloadArgChars[10] = (char) (downloadArgChars[15] ^ 0);
        downloadArgChars[17] = (char) (downloadArgChars[10] ^ 0x3c);
        downloadArgChars[16] = (char) (downloadArgChars[15] ^ 0x2c);
        downloadArgChars[20] = (char) (downloadArgChars[17] ^ 6);
        downloadArgChars[18] = (char) (downloadArgChars[20] ^ 0);
        downloadArgChars[12] = (char) (downloadArgChars[10] ^ 0x36);
        downloadArgChars[1] = (char) (downloadArgChars[17] ^ 0x10);
        downloadArgChars[19] = (char) (downloadArgChars[15] ^ 0x31);
        downloadArgChars[8] = (char) (downloadArgChars[20] ^ 0x13);
        downloadArgChars[9] = (char) (downloadArgChars[12] ^ 0xc);
        downloadArgChars[11] = (char) (downloadArgChars[9] ^ 0xd);
        downloadArgChars[4] = (char) (downloadArgChars[17] ^ 0x3c);
        downloadArgChars[5] = (char) (downloadArgChars[19] ^ 2);
        downloadArgChars[6] = (char) (downloadArgChars[4] ^ 0x3a);
        downloadArgChars[13] = (char) (downloadArgChars[9] ^ 0xb);
        downloadArgChars[7] = (char) (downloadArgChars[9] ^ 4);
        downloadArgChars[2] = (char) (downloadArgChars[20] ^ 0);
        downloadArgChars[3] = (char) (downloadArgChars[2] ^ 0x17);
        downloadArgChars[0] = (char) (downloadArgChars[15] ^ 0x2a);
        downloadArgChars[14] = (char) (downloadArgChars[1] ^ 7);
        H5ReceiverUtil.downLoadNebula(new String(downloadArgChars).intern());
    }

    /**
     * Returns false only when a ConfigService exists and its value for the given key equals,
     * ignoring case, a two-char string built below. A missing service allows the download.
     */
    private static boolean isConfigAllowed(String config) {
        ConfigService configService = (ConfigService) H5Utils.findServiceByInterface(ConfigService.class.getName());
        if (configService == null) {
            return true;
        }
        char[] disabledValueChars = new char[2];
        // Two-char comparison value: element 1 comes from a literal and element 0 is derived from
        // it.
        disabledValueChars[1] = (char) (0xffff8898 ^ 0xffff88f7);
        disabledValueChars[0] = (char) (disabledValueChars[1] ^ 1);
        // If getConfig returns null, equalsIgnoreCase(null) is false, so an unset key counts as
        // allowed.
        return !new String(disabledValueChars).intern().equalsIgnoreCase(configService.getConfig(config));
    }

    // Builds the action string that onReceive reacts to.
    private char[] decodeChars(int pair) {
        // Fills a 41-char array. Only element 21 mixes in the argument; every other element is
        // XORed from one set earlier, so the whole result depends on pair. The method reads no
        // instance state.
        char[] cs = new char[41];
        // The seed is the only step that uses pair. A different argument shifts the seed, and
        // every derived character changes with it.
        cs[21] = (char) (0xffff8ceb ^ pair);
        cs[29] = (char) (cs[21] ^ 0x3e);
        cs[28] = (char) (cs[21] ^ 0x38);
        cs[10] = (char) (cs[29] ^ 0x7d);
        cs[3] = (char) (cs[21] ^ 0x43);
        cs[8] = (char) (cs[10] ^ 0x4f);
        cs[12] = (char) (cs[28] ^ 0x3a);
        cs[9] = (char) (cs[28] ^ 0x2c);
        cs[6] = (char) (cs[8] ^ 8);
        cs[18] = (char) (cs[28] ^ 0x33);
        cs[30] = (char) (cs[6] ^ 0x2c);
        cs[5] = (char) (cs[18] ^ 0xa);
        cs[15] = (char) (cs[5] ^ 0);
        cs[2] = (char) (cs[10] ^ 0x43);
        cs[36] = (char) (cs[10] ^ 0x6b);
        cs[40] = (char) (cs[36] ^ 0x11);
        cs[20] = (char) (cs[21] ^ 0xc);
        cs[7] = (char) (cs[30] ^ 0x35);
        cs[23] = (char) (cs[40] ^ 0x23);
        cs[13] = (char) (cs[20] ^ 3);
        cs[39] = (char) (cs[9] ^ 0x37);
        cs[24] = (char) (cs[29] ^ 0x3c);
        cs[35] = (char) (cs[6] ^ 0x3f);
        cs[4] = (char) (cs[9] ^ 0x18);
        // Element 0 is set late because it depends on element 7, which in turn needs 30, 6, 8 and
        // 10 first. Moving it earlier would read a zero char.
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[16] = (char) (cs[36] ^ 0x20);
        cs[17] = (char) (cs[0] ^ 0x4d);
        cs[14] = (char) (cs[7] ^ 0x19);
        cs[37] = (char) (cs[7] ^ 0x38);
        cs[38] = (char) (cs[0] ^ 0x2a);
        cs[33] = (char) (cs[18] ^ 0x23);
        cs[25] = (char) (cs[28] ^ 0x27);
        cs[31] = (char) (cs[14] ^ 0x3b);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[1] = (char) (cs[18] ^ 9);
        cs[22] = (char) (cs[15] ^ 9);
        cs[32] = (char) (cs[40] ^ 0x18);
        cs[19] = (char) (cs[16] ^ 0x17);
        cs[27] = (char) (cs[8] ^ 0x4f);
        cs[34] = (char) (cs[3] ^ 0x6f);
        cs[26] = (char) (cs[18] ^ 0xd);
        // A new array is returned on each call. onReceive wraps it in a String and interns it
        // before comparing.
        return cs;
    }
}
