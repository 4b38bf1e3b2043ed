/*
 * Caches app identity values in static fields: package name, a hex digest of the signing
 * certificate with the package name appended, version name, channel and app label. Each value is
 * read from the Context or PackageManager when needed and reused on later calls where a cache
 * check applies. The getters catch any Throwable and fall back to the current cached value, which
 * may be null. The channel is taken from application meta-data first, then from a cache file,
 * unless setChannel has already stored a non-empty value. checkCachedPackage checks the cached
 * signature string or package name with isValidPackageName and records a pass in verified.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Locale;

import strings.NativeBridge;

public class AppInfo2 {
    private static String packageName;
    /**
     * Written by getSignatureHash; checkCachedPackage reads it and sets it to null when it fails
     * validation.
     */
    static String signatureHash;
    private static String versionName;
    private static String channelId;
    private static String appLabel;
    /**
     * Once true, checkCachedPackage returns true at once without checking the cached strings
     * again.
     */
    static boolean verified;

    /**
     * Checks signatureHash first, then packageName. A valid value sets verified and returns true.
     * A non-empty invalid value sets that field to null, clears verified and returns false. A null
     * or empty value moves on to the next check.
     */
    static boolean checkCachedPackage() {
        try {
            boolean validate = true;
            if (verified) {
                return validate;
            }
            if (isValidPackageName(signatureHash)) {
                verified = true;
                return true;
            }
            // Reached only when signatureHash failed validation; a null or empty value skips to
            // the package-name check instead of failing.
            if (!TextUtils.isEmpty(signatureHash)) {
                verified = false;
                signatureHash = null;
                return false;
            }
            if (isValidPackageName(packageName)) {
                verified = true;
                return true;
            }
            if(!TextUtils.isEmpty(packageName)) {
                verified = false;
                packageName = null;
                return false;
            }
        } catch (Throwable e) {
        }
        // Reached when both cached strings are null or empty, or on any Throwable; the check
        // passes but verified stays as it was.
        return true;
    }

    /**
     * Accepts a non-empty string in which every char lies in 'A'..'z', '0'..':' or is '.'. The
     * first range also covers the six ASCII chars between 'Z' and 'a', including '_'. Example:
     * "com.example.app" passes, while "com-example" fails at '-', is reported to CrashHandler and
     * returns false. Null or empty input returns false without a report.
     */
    private static boolean isValidPackageName(String value) {
        if (!TextUtils.isEmpty(value)) {
            char[] chars = value.toCharArray();
            char[] checked = chars;
            int length = chars.length;

            for (int i = 0; i < length; ++i) {
                char c = checked[i];
                if (!('A' <= c && c <= 'z' || '0' <= c && c <= ':' || c == '.')) {
                    try {
                        // A failure while reporting is swallowed, so the method still returns
                        // false.
                        CrashHandler.reportRecord(ServiceUtils.buildConfig(), value, NativeBridge.a(46007));
                    } catch (Throwable e) {
                    }

                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the cached name unless it is null or equals the NativeBridge.a(46008) string, in
     * which case it reloads from the Context. On a Throwable it logs the error and returns
     * whatever is cached, possibly null.
     */
    public static String getPackageName(Context context) {
        try {
            if (packageName != null && !NativeBridge.a(46008).equals(packageName)) {
                return packageName;
            } else {
                packageName = context.getPackageName();
                if (!isValidPackageName(packageName)) {
                    packageName = context.getPackageName();
                }

                return packageName;
            }
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(46009), NativeBridge.a(46010));
            return packageName;
        }
    }

    /**
     * Reloads only when the cached value equals the default string. A null versionName in
     * PackageInfo is stored as the default, so the next call reloads again.
     */
    public static String getVersionName(Context context) {
        String defaultValue = NativeBridge.a(46011);

        try {
            if (!defaultValue.equals(versionName)) {
                return versionName;
            } else {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName == null ? defaultValue : packageInfo.versionName;
                return versionName;
            }
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(46012), NativeBridge.a(46013));
            // If nothing is cached, returns the default string rather than null.
            return versionName == null ? defaultValue : versionName;
        }
    }

    /**
     * Recomputes on every call; no cached value is checked first. It digests the first signing
     * certificate with the algorithm decoded from NativeBridge, then writes each byte as
     * upper-case hex followed by a separator string. Example: byte 0x0A gives "A", which gets the
     * padding string prepended, while 0xFF gives "FF" unchanged. The package name is appended
     * last.
     */
    public static String getSignatureHash(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is used; an empty signatures array throws, and the catch
            // returns the previous signatureHash.
            byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
            final String algorithm = ServiceUtils.decodeString(NativeBridge.a(46014));
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] digest = messageDigest.digest(signatureBytes);
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < digest.length; ++i) {
                // Masking with 255 turns a negative byte into 0..255 before the hex conversion, so
                // 0xFF gives "FF" rather than a sign-extended value.
                String hexByte = Integer.toHexString(255 & digest[i]).toUpperCase(Locale.US);

                if (hexByte.length() == 1) {
                    hexString.append(NativeBridge.a(46015));
                }

                hexString.append(hexByte);
                hexString.append(NativeBridge.a(46016));
            }

            String packageNameValue = packageInfo.packageName;
            // 验证包名合法性
            if (!isValidPackageName(packageNameValue)) {
                packageNameValue = packageInfo.packageName;
            }

            // 构建签名字符串
            String signatureValue = hexString.append(
                    TextUtils.isEmpty(packageName) ? packageNameValue : getPackageName(context))
                    .toString();

            // The appended name comes from PackageInfo while the packageName cache is null or
            // empty, and from getPackageName otherwise, which may refresh that cache. Storing the
            // result here is what checkCachedPackage later checks.
            signatureHash = signatureValue;
            return signatureHash;
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(46017), NativeBridge.a(46018));
            return signatureHash;
        }
    }

    /**
     * Initialises ConfigManager2 first and ignores any failure there, then resolves the channel.
     * Errors are logged through ErrorLogger; getChannelQuiet only prints them.
     */
    public static String getChannel(Context context) {
        try {
            ConfigManager2.init(context);
        } catch (Throwable e) {
        }

        try {
            return getChannelFromMetaData(context);
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(46019), NativeBridge.a(46020));
            return channelId;
        }
    }

    /**
     * Returns the default NativeBridge string unless the cache file exists and its content,
     * converted by ServiceUtils.bytesToString, is exactly 32 chars long. A read failure deletes
     * the file, so the next call finds no file and returns the default.
     */
    private static String readChannelFromFile(Context context) {
        String path = CacheUtil.getFilePath(context, NativeBridge.a(46021));
        File file = new File(path);
        String channel = NativeBridge.a(46022);
        if (!file.exists()) {
            return channel;
        } else {
            FileInputStream stream = null;

            String content;
            try {
                try {
                    stream = new FileInputStream(file);
                    byte[] buffer = new byte[stream.available()];
                    stream.read(buffer);
                    content = ServiceUtils.bytesToString(buffer);
                    if (content.length() == 32) {
                        channel = content;
                        return channel;
                    } else {
                        return channel;
                    }
                } catch (Throwable e) {
                    ErrorLogger.logException(e, NativeBridge.a(46023), NativeBridge.a(46024));
                    content = channel;

                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Throwable deleteError) {
                        deleteError.printStackTrace();
                    }

                    return content;
                }
            } finally {
                try {
                    if (null != stream) {
                        stream.close();
                    }
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }

            }
        }
    }

    /**
     * Loads only while channelId is null or equals the NativeBridge.a(46025) string; any other
     * cached value, including one from setChannel, is returned as is. The meta-data string is
     * tried first, and a missing key falls back to the cache file. A null ApplicationInfo or
     * meta-data bundle leaves the field unchanged. NameNotFoundException propagates, and the
     * caller's catch returns channelId.
     */
    private static String getChannelFromMetaData(Context context) throws PackageManager.NameNotFoundException {
        if (channelId == null || channelId.equals(NativeBridge.a(46025))) {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return channelId;
            }
            Bundle bundle = applicationInfo.metaData;
            if (bundle == null) {
                return channelId;
            }
            channelId = bundle.getString(NativeBridge.a(46026));
            if (channelId == null) {
                channelId = readChannelFromFile(context);
            }
        }
        return channelId;
    }

    /**
     * Reloads only when appLabel equals the NativeBridge.a(46004) string. The label is cast to
     * String; any exception is logged and the previous cached value is returned.
     */
    public static String getAppLabel(Context context) {
        try {
            if (!NativeBridge.a(46004).equals(appLabel)) {
                return appLabel;
            } else {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                appLabel = (String) packageManager.getApplicationLabel(applicationInfo);
                return appLabel;
            }
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(46005), NativeBridge.a(46006));
            return appLabel;
        }
    }

    /**
     * Same lookup as getChannel, without initialising ConfigManager2 and without ErrorLogger.
     */
    public static String getChannelQuiet(Context context) {
        try {
            return getChannelFromMetaData(context);
        } catch (Throwable e) {
            e.printStackTrace();
            return channelId;
        }
    }

    /**
     * Null or empty input is ignored, so this cannot clear the channel. Any stored value other
     * than the placeholder stops getChannelFromMetaData from reloading.
     */
    static void setChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            channelId = channel;
        }
    }

    static {
        NativeBridge.a(AppInfo2.class, 1764);
    }
}
