/*
 * Holds one process-wide record of device identifiers, app version data and a random client key.
 * getInstance builds it on the first call. The constructor fills the identifier and key fields
 * with fixed fallback strings. initDeviceInfo then reads versionName and versionCode from the
 * PackageManager, and reads the device and subscriber ids from a TelephonyManager when a runtime
 * permission check passes, forcing each id to 15 characters. Last, it replaces the key with ten
 * characters drawn by SecureRandom from charPool, which the static initializer fills once from 62
 * one-character helpers. Failed reads are logged and leave the earlier field values in place.
 */
package com.alipay.mobile.rome.syncsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 工具类，用于初使化手机基本数据信息.
 */
public final class DeviceInfoHelper {
    /**
     * Holds 62 one-character strings built at class load; generateClientKey indexes it with
     * nextInt of its length, so the array size sets the range of each pick.
     */
    private final static String[] charPool;

    /**
     * Both start as the same 15-character fallback from the constructor and are replaced only when
     * the permission check passes and a TelephonyManager is obtained; either way each holds
     * exactly 15 characters.
     */
    private volatile String imei, imsi; //设备序列号
    private volatile String productVersionName; //应用版本名
    private volatile int productVersionCode; //应用编号
    /**
     * Starts as a fixed 10-character fallback and is replaced by a fresh random value in
     * initDeviceInfo, which getInstance runs only once, so the key stays the same for the life of
     * the loaded class.
     */
    private volatile String clientKey;   //终端标志ID
    /**
     * Read and written only inside the synchronized getInstance, so the class lock guards it.
     */
    private static DeviceInfoHelper instance = null;

    private DeviceInfoHelper() {
        // Every entry is copied with XOR 0 from index 14, directly or through an entry set
        // earlier, so all fifteen characters are equal; each line reads an entry already assigned,
        // so the order of these lines matters.
        char[] defaultIdChars = new char[15];
        defaultIdChars[14] = (char) (0x775 ^ 0x745);
        defaultIdChars[5] = (char) (defaultIdChars[14] ^ 0);
        defaultIdChars[2] = (char) (defaultIdChars[14] ^ 0);
        defaultIdChars[11] = (char) (defaultIdChars[2] ^ 0);
        defaultIdChars[9] = (char) (defaultIdChars[2] ^ 0);
        defaultIdChars[10] = (char) (defaultIdChars[14] ^ 0);
        defaultIdChars[3] = (char) (defaultIdChars[5] ^ 0);
        defaultIdChars[7] = (char) (defaultIdChars[10] ^ 0);
        defaultIdChars[8] = (char) (defaultIdChars[14] ^ 0);
        defaultIdChars[1] = (char) (defaultIdChars[14] ^ 0);
        defaultIdChars[12] = (char) (defaultIdChars[2] ^ 0);
        defaultIdChars[4] = (char) (defaultIdChars[3] ^ 0);
        defaultIdChars[0] = (char) (defaultIdChars[10] ^ 0);
        defaultIdChars[13] = (char) (defaultIdChars[12] ^ 0);
        defaultIdChars[6] = (char) (defaultIdChars[8] ^ 0);
        // imei and imsi share one interned fallback string until initDeviceInfo overwrites one or
        // both.
        imei = imsi = new String(defaultIdChars).intern();
        // Same pattern for the key fallback: ten equal characters, all chained from index 2.
        char[] defaultKeyChars = new char[10];
        defaultKeyChars[2] = (char) (0x47e9 ^ 0x47d9);
        defaultKeyChars[0] = (char) (defaultKeyChars[2] ^ 0);
        defaultKeyChars[8] = (char) (defaultKeyChars[2] ^ 0);
        defaultKeyChars[1] = (char) (defaultKeyChars[2] ^ 0);
        defaultKeyChars[6] = (char) (defaultKeyChars[2] ^ 0);
        defaultKeyChars[9] = (char) (defaultKeyChars[2] ^ 0);
        defaultKeyChars[4] = (char) (defaultKeyChars[8] ^ 0);
        defaultKeyChars[5] = (char) (defaultKeyChars[6] ^ 0);
        defaultKeyChars[3] = (char) (defaultKeyChars[1] ^ 0);
        defaultKeyChars[7] = (char) (defaultKeyChars[9] ^ 0);
        clientKey = new String(defaultKeyChars).intern();
    }

    static {
        // Each slot calls a different single-character helper with a constant int expression; the
        // helper XORs it with its own key and keeps the low 16 bits, so every entry is exactly one
        // character long.
        String[] pool = new String[62];
        pool[0] = new String(decodeKeyDED2(1733821050 - 243606436 + 12)).intern();
        pool[1] = new String(decodeKey7634(1560801586 - 524778405 + 120)).intern();
        pool[2] = new String(decodeKey92CF(-106 - 694587096 ^ 0xa189e243)).intern();
        pool[3] = new String(decodeKey8B97(1884384972 - 384230201 + 17)).intern();
        pool[4] = new String(decodeKey5CCD(2133277120 - 1866390623 - 104)).intern();
        pool[5] = new String(decodeKey9496(1493815252 - 1262172858 - 119)).intern();
        pool[6] = new String(decodeKeyDD75(2106951771 - 633318105 - 63)).intern();
        pool[7] = new String(decodeKey719F(1003804474 - -649566930 - 100)).intern();
        pool[8] = new String(decodeKey853B(1506232103 - 1385087578 + 54)).intern();
        pool[9] = new String(decodeKey967C(-46 - 633640714 ^ 0xd3e0fe8d)).intern();
        pool[10] = new String(decodeKey03E4(2087326455 - 580784004 + 18)).intern();
        pool[11] = new String(decodeKeyB3FE(829560658 + 291413057 + 9)).intern();
        pool[12] = new String(decodeKeyE26A(-41 - 134110745 ^ 0x9e2243b7)).intern();
        pool[13] = new String(decodeKey0789((0x46077f17 ^ 0x51e578d4) + 42)).intern();
        pool[14] = new String(decodeKeyE70B((0x53182a1 ^ 0x4dad6528) - 27)).intern();
        pool[15] = new String(decodeKey8FCA((0x88d5d9a ^ 0xdd4d2af) + 119)).intern();
        pool[16] = new String(decodeKeyBA0A(464366624 + 878972409 + 84)).intern();
        pool[17] = new String(decodeKey2474(67 - 1959631916 ^ 0xeab4400b)).intern();
        pool[18] = new String(decodeKey8E38(1564756161 - 584432315 + 75)).intern();
        pool[19] = new String(decodeKey48DA(2026208379 - 438252433 - 58)).intern();
        pool[20] = new String(decodeKey3924((0x38f5841e ^ 0x5a79bce5) + 84)).intern();
        pool[21] = new String(decodeKey48EE(62 - 2046520502 ^ 0xbb61db0a)).intern();
        pool[22] = new String(decodeKey1B80(1977494740 - 814747767 - 112)).intern();
        pool[23] = new String(decodeKeyA669(62259962 + 999269007 + 126)).intern();
        pool[24] = new String(decodeKey1BA4((0x2afa0402 ^ 0x30391f8c) + 61)).intern();
        pool[25] = new String(decodeKeyFADC(69 - 108250171 ^ 0xfd53c6a6)).intern();
        pool[26] = new String(decodeKey2660(531405722 - 466973992 - 97)).intern();
        pool[27] = new String(decodeKey72E9((0x42a335d2 ^ 0x492b471a) - 45)).intern();
        pool[28] = new String(decodeKeyC1B0(1364838059 - 213517509 - 35)).intern();
        pool[29] = new String(decodeKeyD132(-18 - 982674347 ^ 0xa6d14505)).intern();
        pool[30] = new String(decodeKey0960((0x10b43a4b ^ 0x1da633cd) - 113)).intern();
        pool[31] = new String(decodeKeyDE14(345858847 - -1370323730 + 49)).intern();
        pool[32] = new String(decodeKeyFE8A((0x611ac75 ^ 0x6c595310) - 104)).intern();
        pool[33] = new String(decodeKeyA9F0((0x309b0d47 ^ 0x3875a434) + 21)).intern();
        pool[34] = new String(decodeKey3710(1722270815 - 1034784028 + 38)).intern();
        pool[35] = new String(decodeKey0B14(1713267687 - 1650940055 + 30)).intern();
        pool[36] = new String(decodeKey3AE9((0x61c35931 ^ 0x2adf63aa) + 13)).intern();
        pool[37] = new String(decodeKey52B2(685544175 + 89767951 - 14)).intern();
        pool[38] = new String(decodeKeyE609((0x365c1e39 ^ 0x3373f865) - 18)).intern();
        pool[39] = new String(decodeKey12A0((0x3cdc499d ^ 0xcf05bf3) + 118)).intern();
        pool[40] = new String(decodeKey305D((0x4e67131f ^ 0x69e7231b) + 20)).intern();
        pool[41] = new String(decodeKeyEA0E((0x4b8e692a ^ 0x415783b8) - 74)).intern();
        pool[42] = new String(decodeKey49E8(2003284852 - 820537805 + 8)).intern();
        pool[43] = new String(decodeKey2AC9(1544364891 + 52365080 + 14)).intern();
        pool[44] = new String(decodeKey59CD(347224570 - -422453106 + 24)).intern();
        pool[45] = new String(decodeKeyC1CA(530292541 + 1550721692 - 89)).intern();
        pool[46] = new String(decodeKeyD3F8(102100260 + 1021437469 + 114)).intern();
        pool[47] = new String(decodeKey0A75(1288824748 - 122412307 - 96)).intern();
        pool[48] = new String(decodeKey11EB((0x7939d9ee ^ 0x28c0c8a4) + 92)).intern();
        pool[49] = new String(decodeKey105C(29 - 2057370978 ^ 0x9a1e12a9)).intern();
        pool[50] = new String(decodeKey590D((0x31cae010 ^ 0x3fc8b8f7) + 91)).intern();
        pool[51] = new String(decodeKey32DA(1042021648 - 114281100 + 6)).intern();
        pool[52] = new String(decodeKey3CD5(32 - 1710524415 ^ 0xbaed44a5)).intern();
        pool[53] = new String(decodeKeyD759(678668121 - -596193246 - 44)).intern();
        pool[54] = new String(decodeKey3D0C(1816343024 - 1436218630 + 117)).intern();
        pool[55] = new String(decodeKeyF9FA((0x47feafb6 ^ 0xce5564b) - 79)).intern();
        pool[56] = new String(decodeKey039D((0x4d4ef1e2 ^ 0x4acbf5e1) - 59)).intern();
        pool[57] = new String(decodeKey3A72((0x6ba8e53a ^ 0x238cdfb6) - 104)).intern();
        pool[58] = new String(decodeKey266B(5 - 2139293573 ^ 0xe652debc)).intern();
        pool[59] = new String(decodeKey564D(2006502243 - 392852756 - 58)).intern();
        pool[60] = new String(decodeKey5B8C(952128208 - 869070587 + 0)).intern();
        pool[61] = new String(decodeKey6756((0x2c0d553f ^ 0x259f32bc) - 119)).intern();
        // The field is assigned only after all 62 slots are set, and class initialization runs
        // once, so generateClientKey never sees a partly filled array.
        charPool = pool;
    }

    /**
     * The context is used only on the first call; later calls ignore the argument. Because
     * instance is assigned before initDeviceInfo runs but only read inside this synchronized
     * method, other threads wait until setup ends. If initDeviceInfo throws, instance stays set
     * with the constructor fallbacks and is not set up again.
     */
    public static synchronized DeviceInfoHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoHelper();
            instance.initDeviceInfo(context);
        }
        return instance;
    }

    /**
     * Runs once per instance, in order: version lookup, telephony read, key generation.
     * getPackageName is called outside any try, so a failure there propagates to getInstance.
     */
    private void initDeviceInfo(Context context) {
        PackageInfo packageInfo = null;
        String packageName = context.getPackageName();
        // tag, prefix and suffix are used only for logging in the two catch blocks. Each character
        // after the first is derived by XOR from one set earlier, so the assignment order is
        // fixed.
        final char[] tagChars = new char[16];
        tagChars[7] = (char) (0xffffaade ^ 0xffffaab0);
        tagChars[3] = (char) (tagChars[7] ^ 7);
        tagChars[1] = (char) (tagChars[7] ^ 0xb);
        tagChars[12] = (char) (tagChars[3] ^ 5);
        tagChars[5] = (char) (tagChars[12] ^ 9);
        tagChars[15] = (char) (tagChars[5] ^ 0x17);
        tagChars[9] = (char) (tagChars[15] ^ 0x1d);
        tagChars[2] = (char) (tagChars[1] ^ 0x13);
        tagChars[0] = (char) (tagChars[3] ^ 0x2d);
        tagChars[11] = (char) (tagChars[3] ^ 0xc);
        tagChars[14] = (char) (tagChars[2] ^ 0x13);
        tagChars[4] = (char) (tagChars[3] ^ 0xa);
        tagChars[6] = (char) (tagChars[2] ^ 0x3f);
        tagChars[13] = (char) (tagChars[15] ^ 2);
        tagChars[8] = (char) (tagChars[9] ^ 9);
        tagChars[10] = (char) (tagChars[2] ^ 0x3e);
        final String tag = new String(tagChars).intern();
        final char[] prefixChars = new char[18];
        prefixChars[6] = (char) (0xffff863c ^ 0xffff8667);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x2f);
        prefixChars[12] = (char) (prefixChars[6] ^ 0x2b);
        prefixChars[10] = (char) (prefixChars[3] ^ 0x17);
        prefixChars[5] = (char) (prefixChars[12] ^ 0x50);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[2] = (char) (prefixChars[12] ^ 0x19);
        prefixChars[14] = (char) (prefixChars[2] ^ 0);
        prefixChars[16] = (char) (prefixChars[14] ^ 7);
        prefixChars[1] = (char) (prefixChars[0] ^ 7);
        prefixChars[9] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[16] ^ 0xb);
        prefixChars[15] = (char) (prefixChars[0] ^ 6);
        prefixChars[13] = (char) (prefixChars[0] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x53);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x7b);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x65);
        prefixChars[17] = (char) (prefixChars[7] ^ 0);
        final String prefix = new String(prefixChars).intern();

        final char[] suffixChars = new char[2];
        suffixChars[1] = (char) (0x34d2 ^ 0x348f);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
        final String suffix = new String(suffixChars).intern();

        try {
            // The flag asks for GET_SERVICES, but only versionName and versionCode are
            // read. If the lookup throws, the name stays null and the code stays 0.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SERVICES);
            productVersionName = packageInfo.versionName;
            productVersionCode = packageInfo.versionCode;
        } catch (Exception e) {
            // The logged message is prefix, then the exception's toString, then suffix.
            LogUtils.e(tag, (new StringBuilder(prefix)).append(e).append(suffix).toString());
        }
        try {
            // The service name is assembled character by character; the returned object is cast to
            // TelephonyManager, so an object of any other type throws ClassCastException, which
            // the Throwable catch below handles.
            char[] serviceChars = new char[5];
            serviceChars[1] = (char) (0xffffb070 ^ 0xffffb018);
            serviceChars[3] = (char) (serviceChars[1] ^ 6);
            serviceChars[2] = (char) (serviceChars[3] ^ 1);
            serviceChars[0] = (char) (serviceChars[2] ^ 0x1f);
            serviceChars[4] = (char) (serviceChars[3] ^ 0xb);
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(new String(serviceChars).intern());
            // Both conditions must hold. The permission check runs first, so it is evaluated even
            // when telMgr is null.
            if (EnvConfigHelper.checkRuntimePermission(new String(decodePermissionName(487781300 - -676238767 + 78)).intern())
                    && telMgr != null) {
                // Either call may return null, which the format helpers turn into the pad string.
                // If getDeviceId succeeds but getSubscriberId throws, imei is already updated
                // while imsi keeps the fallback.
                imei = formatImei(telMgr.getDeviceId());
                imsi = formatImsi(telMgr.getSubscriberId());
            }

        } catch (Throwable t) {
            // Catching Throwable rather than Exception also keeps Errors from the telephony calls
            // out of getInstance.
            LogUtils.e(tag, (new StringBuilder(prefix)).append(t).append(suffix).toString());
        }

        // Reached after both try blocks whether or not they failed, so the client key is always
        // replaced once getPackageName has returned.
        clientKey = generateClientKey();
    }

    /**
     * The getters only return the volatile fields and do no work of their own; values before
     * getInstance finishes are the constructor fallbacks.
     */
    public final String getImei() {
        return imei;
    }

    public final String getImsi() {
        return imsi;
    }

    public final String getProductVersionName() {
        return productVersionName;
    }

    public final int getProductVersionCode() {
        return productVersionCode;
    }

    public final String getClientKey() {
        return clientKey;
    }

    /**
     * Makes ten independent picks, each uniform over the pool and with repetition allowed. Because
     * each pool entry is one character, the result always has exactly ten characters. Example:
     * picks of 3, 3 and 60 append pool[3], pool[3] and pool[60] in that order. A new SecureRandom
     * is created on each call.
     */
    private static String generateClientKey() {
        final int length = 10;
        Random random = new SecureRandom();
        int poolSize = charPool.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++)
            sb.append(charPool[random.nextInt(poolSize)]);
        return sb.toString();
    }

    /**
     * Always returns 15 characters. A 14-character id becomes id plus one pad character. A
     * 17-character id is cut to its first 15. A null or empty id yields the pad alone.
     */
    private static String formatImei(String imei) {
        // All fifteen pad characters are equal, each copied with XOR 0 from index 3 directly or
        // through an earlier entry.
        char[] padChars = new char[15];
        padChars[3] = (char) (0x7d92 ^ 0x7da2);
        padChars[0] = (char) (padChars[3] ^ 0);
        padChars[8] = (char) (padChars[3] ^ 0);
        padChars[12] = (char) (padChars[0] ^ 0);
        padChars[1] = (char) (padChars[8] ^ 0);
        padChars[5] = (char) (padChars[3] ^ 0);
        padChars[2] = (char) (padChars[12] ^ 0);
        padChars[11] = (char) (padChars[3] ^ 0);
        padChars[6] = (char) (padChars[8] ^ 0);
        padChars[9] = (char) (padChars[12] ^ 0);
        padChars[13] = (char) (padChars[11] ^ 0);
        padChars[4] = (char) (padChars[6] ^ 0);
        padChars[7] = (char) (padChars[6] ^ 0);
        padChars[14] = (char) (padChars[6] ^ 0);
        padChars[10] = (char) (padChars[3] ^ 0);
        String tmp = new String(padChars).intern();
        // Appending the 15-character pad guarantees at least 15 characters, so substring(0, 15)
        // cannot go out of range.
        return imei != null ? (imei + tmp).substring(0, 15) : tmp;
    }

    /**
     * Same padding and truncation rule as formatImei, but the pad character comes from its own
     * constant, chained from index 1.
     */
    private static String formatImsi(String imsi) {
        char[] padChars = new char[15];
        padChars[1] = (char) (0x3f20 ^ 0x3f10);
        padChars[10] = (char) (padChars[1] ^ 0);
        padChars[13] = (char) (padChars[1] ^ 0);
        padChars[12] = (char) (padChars[13] ^ 0);
        padChars[5] = (char) (padChars[1] ^ 0);
        padChars[2] = (char) (padChars[12] ^ 0);
        padChars[8] = (char) (padChars[1] ^ 0);
        padChars[4] = (char) (padChars[2] ^ 0);
        padChars[9] = (char) (padChars[10] ^ 0);
        padChars[7] = (char) (padChars[9] ^ 0);
        padChars[3] = (char) (padChars[9] ^ 0);
        padChars[14] = (char) (padChars[9] ^ 0);
        padChars[11] = (char) (padChars[14] ^ 0);
        padChars[0] = (char) (padChars[13] ^ 0);
        padChars[6] = (char) (padChars[2] ^ 0);
        String tmp = new String(padChars).intern();
        return imsi != null ? (imsi + tmp).substring(0, 15) : tmp;
    }

    /**
     * Each single-character helper XORs the argument with its key and casts to char, keeping only
     * the low 16 bits. For keys written with a 0xffff prefix, only the lower four hex digits
     * affect the result. The single-element array is what the String constructor in the static
     * initializer consumes; this one feeds pool[8].
     */
    private static char[] decodeKey853B(int value) {
        return new char[] { ((char) (value ^ 0xffff853b)) };
    }

    private static char[] decodeKey8FCA(int value) {
        return new char[] { ((char) (value ^ 0xffff8fca)) };
    }

    private static char[] decodeKey3924(int value) {
        return new char[] { ((char) (value ^ 0x3924)) };
    }

    private static char[] decodeKey48EE(int value) {
        return new char[] { ((char) (value ^ 0x48ee)) };
    }

    private static char[] decodeKey1B80(int value) {
        return new char[] { ((char) (value ^ 0x1b80)) };
    }

    private static char[] decodeKey2474(int value) {
        return new char[] { ((char) (value ^ 0x2474)) };
    }

    private static char[] decodeKey2660(int value) {
        return new char[] { ((char) (value ^ 0x2660)) };
    }

    private static char[] decodeKey105C(int value) {
        return new char[] { ((char) (value ^ 0x105c)) };
    }

    /**
     * The sign-extended key is cut to 16 bits by the cast like the others; this helper feeds
     * pool[32].
     */
    private static char[] decodeKeyFE8A(int value) {
        return new char[] { ((char) (value ^ 0xfffffe8a)) };
    }

    private static char[] decodeKey32DA(int value) {
        return new char[] { ((char) (value ^ 0x32da)) };
    }

    private static char[] decodeKeyC1CA(int value) {
        return new char[] { ((char) (value ^ 0xffffc1ca)) };
    }

    private static char[] decodeKey5B8C(int value) {
        return new char[] { ((char) (value ^ 0x5b8c)) };
    }

    private static char[] decodeKeyBA0A(int value) {
        return new char[] { ((char) (value ^ 0xffffba0a)) };
    }

    private static char[] decodeKeyB3FE(int value) {
        return new char[] { ((char) (value ^ 0xffffb3fe)) };
    }

    private static char[] decodeKey8E38(int value) {
        return new char[] { ((char) (value ^ 0xffff8e38)) };
    }

    private static char[] decodeKeyF9FA(int value) {
        return new char[] { ((char) (value ^ 0xfffff9fa)) };
    }

    private static char[] decodeKey52B2(int value) {
        return new char[] { ((char) (value ^ 0x52b2)) };
    }

    private static char[] decodeKey3710(int value) {
        return new char[] { ((char) (value ^ 0x3710)) };
    }

    private static char[] decodeKey1BA4(int value) {
        return new char[] { ((char) (value ^ 0x1ba4)) };
    }

    // Builds the permission name checked before reading the telephony identifiers
    private char[] decodePermissionName(int seed) {
        // Only chars[5] depends on the seed, and every other entry chains from it through earlier
        // assignments. A different seed therefore changes all 35 characters, and the lines must
        // keep this order.
        char[] chars = new char[35];
        chars[5] = ((char) (seed ^ 0xffff89d8));
        chars[28] = ((char) (chars[5] ^ 0x2c));
        chars[22] = ((char) (chars[28] ^ 1));
        chars[34] = ((char) (chars[28] ^ 0));
        chars[18] = ((char) (chars[34] ^ 0x6b));
        chars[21] = ((char) (chars[22] ^ 5));
        chars[1] = ((char) (chars[22] ^ 42));
        chars[27] = ((char) (chars[21] ^ 15));
        chars[12] = ((char) (chars[22] ^ 45));
        chars[13] = ((char) (chars[28] ^ 54));
        chars[25] = ((char) (chars[5] ^ 0x21));
        chars[26] = ((char) (chars[22] ^ 11));
        chars[8] = ((char) (chars[1] ^ 30));
        chars[10] = ((char) (chars[28] ^ 55));
        chars[30] = ((char) (chars[26] ^ 28));
        chars[6] = ((char) (chars[13] ^ 0x17));
        chars[9] = ((char) (chars[21] ^ 0x24));
        chars[7] = ((char) (chars[28] ^ 0x6b));
        chars[33] = ((char) (chars[10] ^ 38));
        chars[4] = ((char) (chars[1] ^ 1));
        chars[23] = ((char) (chars[10] ^ 45));
        chars[3] = ((char) (chars[22] ^ 54));
        chars[14] = ((char) (chars[28] ^ 54));
        chars[2] = ((char) (chars[12] ^ 13));
        chars[0] = ((char) (chars[8] ^ 17));
        chars[31] = ((char) (chars[1] ^ 58));
        chars[24] = ((char) (chars[26] ^ 31));
        chars[19] = ((char) (chars[21] ^ 19));
        chars[32] = ((char) (chars[33] ^ 21));
        chars[20] = ((char) (chars[21] ^ 4));
        chars[29] = ((char) (chars[26] ^ 16));
        chars[11] = ((char) (chars[29] ^ 50));
        chars[15] = ((char) (chars[22] ^ 45));
        chars[16] = ((char) (chars[18] ^ 65));
        chars[17] = ((char) (chars[32] ^ 47));
        return chars;
    }

    /**
     * Feeds pool[30]; same XOR-and-truncate rule as the other single-character helpers.
     */
    private static char[] decodeKey0960(int value) {
        return new char[] { ((char) (value ^ 0x960)) };
    }

    private static char[] decodeKey92CF(int value) {
        return new char[] { ((char) (value ^ 0xffff92cf)) };
    }

    private static char[] decodeKey03E4(int value) {
        return new char[] { ((char) (value ^ 0x3e4)) };
    }

    private static char[] decodeKey12A0(int value) {
        return new char[] { ((char) (value ^ 0x12a0)) };
    }

    private static char[] decodeKey59CD(int value) {
        return new char[] { ((char) (value ^ 0x59cd)) };
    }

    private static char[] decodeKeyD759(int value) {
        return new char[] { ((char) (value ^ 0xffffd759)) };
    }

    private static char[] decodeKeyA9F0(int value) {
        return new char[] { ((char) (value ^ 0xffffa9f0)) };
    }

    private static char[] decodeKey2AC9(int value) {
        return new char[] { ((char) (value ^ 0x2ac9)) };
    }

    private static char[] decodeKey6756(int value) {
        return new char[] { ((char) (value ^ 0x6756)) };
    }

    private static char[] decodeKey49E8(int value) {
        return new char[] { ((char) (value ^ 0x49e8)) };
    }

    private static char[] decodeKey967C(int value) {
        return new char[] { ((char) (value ^ 0xffff967c)) };
    }

    private static char[] decodeKeyE70B(int value) {
        return new char[] { ((char) (value ^ 0xffffe70b)) };
    }

    private static char[] decodeKey11EB(int value) {
        return new char[] { ((char) (value ^ 0x11eb)) };
    }

    private static char[] decodeKey0B14(int value) {
        return new char[] { ((char) (value ^ 0xb14)) };
    }

    private static char[] decodeKeyD3F8(int value) {
        return new char[] { ((char) (value ^ 0xffffd3f8)) };
    }

    private static char[] decodeKey305D(int value) {
        return new char[] { ((char) (value ^ 0x305d)) };
    }

    private static char[] decodeKey9496(int value) {
        return new char[] { ((char) (value ^ 0xffff9496)) };
    }

    private static char[] decodeKey266B(int value) {
        return new char[] { ((char) (value ^ 0x266b)) };
    }

    private static char[] decodeKey3A72(int value) {
        return new char[] { ((char) (value ^ 0x3a72)) };
    }

    private static char[] decodeKey719F(int value) {
        return new char[] { ((char) (value ^ 0x719f)) };
    }

    private static char[] decodeKeyD132(int value) {
        return new char[] { ((char) (value ^ 0xffffd132)) };
    }

    private static char[] decodeKey3AE9(int value) {
        return new char[] { ((char) (value ^ 0x3ae9)) };
    }

    private static char[] decodeKey564D(int value) {
        return new char[] { ((char) (value ^ 0x564d)) };
    }

    private static char[] decodeKeyDE14(int value) {
        return new char[] { ((char) (value ^ 0xffffde14)) };
    }

    private static char[] decodeKey72E9(int value) {
        return new char[] { ((char) (value ^ 0x72e9)) };
    }

    private static char[] decodeKey0A75(int value) {
        return new char[] { ((char) (value ^ 0xa75)) };
    }

    private static char[] decodeKeyE26A(int value) {
        return new char[] { ((char) (value ^ 0xffffe26a)) };
    }

    private static char[] decodeKeyE609(int value) {
        return new char[] { ((char) (value ^ 0xffffe609)) };
    }

    private static char[] decodeKey590D(int value) {
        return new char[] { ((char) (value ^ 0x590d)) };
    }

    private static char[] decodeKeyDD75(int value) {
        return new char[] { ((char) (value ^ 0xffffdd75)) };
    }

    private static char[] decodeKeyFADC(int value) {
        return new char[] { ((char) (value ^ 0xfffffadc)) };
    }

    private static char[] decodeKey039D(int value) {
        return new char[] { ((char) (value ^ 0x39d)) };
    }

    /**
     * Feeds pool[54]; only the low 16 bits of the constant argument matter.
     */
    private static char[] decodeKey3D0C(int value) {
        return new char[] { ((char) (value ^ 0x3d0c)) };
    }

    private static char[] decodeKeyC1B0(int value) {
        return new char[] { ((char) (value ^ 0xffffc1b0)) };
    }

    private static char[] decodeKey0789(int value) {
        return new char[] { ((char) (value ^ 0x789)) };
    }

    private static char[] decodeKey48DA(int value) {
        return new char[] { ((char) (value ^ 0x48da)) };
    }

    private static char[] decodeKey5CCD(int value) {
        return new char[] { ((char) (value ^ 0x5ccd)) };
    }

    private static char[] decodeKeyDED2(int value) {
        return new char[] { ((char) (value ^ 0xffffded2)) };
    }

    private static char[] decodeKeyEA0E(int value) {
        return new char[] { ((char) (value ^ 0xffffea0e)) };
    }

    private static char[] decodeKeyA669(int value) {
        return new char[] { ((char) (value ^ 0xffffa669)) };
    }

    private static char[] decodeKey3CD5(int value) {
        return new char[] { ((char) (value ^ 0x3cd5)) };
    }

    private static char[] decodeKey8B97(int value) {
        return new char[] { ((char) (value ^ 0xffff8b97)) };
    }

    /**
     * Feeds pool[1]; like every helper here it returns a new one-element array on each call.
     */
    private static char[] decodeKey7634(int value) {
        return new char[] { ((char) (value ^ 0x7634)) };
    }
}
