/*
 * Reports on the device's active network using Android's ConnectivityManager. It can return a type
 * label string, the platform's integer type code, the default proxy as an HttpHost, whether any
 * network is connected or connecting, and whether the active type label equals a fixed string.
 * Each method builds its string constants at call time by XOR-ing values into char arrays. Each
 * method also catches any Exception, logs it through LogUtils.e with a built tag and message, and
 * falls back to null, -1 or false. isWifiNetType calls getActiveNetType; the other methods are
 * independent and share no state.
 */
package com.alipay.mobile.rome.syncsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

import org.apache.http.HttpHost;

public class NetInfoHelper {

    /**
     * Net type values
     */
    public static final String NET_TYPE_MOBILE = "mobile";
    public static final String NET_TYPE_WIFI = "wifi";
    public static final String NET_TYPE_INTERNET = "internet";
    public static final String NET_TYPE_UNKNOWN = "unknown";

    public NetInfoHelper() {
    }

    /**
     * Return the active network type
     * @return Active network type, if exists
     */
    public static String getActiveNetType(Context context) {
        // Builds an eight-char label. Index 7 comes from the constant pair, and every other index
        // is XOR-ed from an index that is already set, so the assignments only work in this order.
        // If one is moved above the index it reads, that read yields char 0 and the label changes.
        char[] longChars = new char[8];
        longChars[7] = (char) (0x2940 ^ 0x2934);
        longChars[0] = (char) (longChars[7] ^ 0x1d);
        longChars[5] = (char) (longChars[7] ^ 0x1a);
        longChars[4] = (char) (longChars[7] ^ 6);
        longChars[3] = (char) (longChars[5] ^ 0xb);
        longChars[6] = (char) (longChars[5] ^ 0xb);
        longChars[1] = (char) (longChars[6] ^ 0xb);
        longChars[2] = (char) (longChars[4] ^ 6);
        // intern() makes each call return the same canonical String object. Callers still compare
        // it with equals or equalsIgnoreCase, not with ==.
        String longType = new String(longChars).intern();
        // Builds a four-char label the same way, starting from index 1. Indexes 0 and 2 read index
        // 1, and index 3 reads index 2.
        char[] shortChars = new char[4];
        shortChars[1] = (char) (0x6033 ^ 0x605a);
        shortChars[2] = (char) (shortChars[1] ^ 0xf);
        shortChars[0] = (char) (shortChars[1] ^ 0x1e);
        shortChars[3] = (char) (shortChars[2] ^ 0xf);
        String shortType = new String(shortChars).intern();
        // The service lookup and all NetworkInfo access sit inside this try. Any Exception,
        // including a null context, goes to the log-and-return-null path below.
        try {
            // Builds the 12-char name passed to getSystemService. The result is cast to
            // ConnectivityManager, so a name that resolves to another service type would throw
            // ClassCastException, which the catch below handles.
            char[] serviceChars = new char[12];
            serviceChars[0] = (char) (0x1bee ^ 0x1b8d);
            serviceChars[3] = (char) (serviceChars[0] ^ 0xd);
            serviceChars[9] = (char) (serviceChars[0] ^ 0xa);
            serviceChars[7] = (char) (serviceChars[3] ^ 7);
            serviceChars[2] = (char) (serviceChars[9] ^ 7);
            serviceChars[11] = (char) (serviceChars[0] ^ 0x1a);
            serviceChars[6] = (char) (serviceChars[2] ^ 0x1a);
            serviceChars[1] = (char) (serviceChars[7] ^ 6);
            serviceChars[8] = (char) (serviceChars[3] ^ 0x18);
            serviceChars[4] = (char) (serviceChars[3] ^ 0xb);
            serviceChars[5] = (char) (serviceChars[7] ^ 0xa);
            serviceChars[10] = (char) (serviceChars[2] ^ 0x1a);
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(new String(serviceChars).intern());
            // A missing manager is treated exactly like having no active network.
            NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
            // No active network gives null rather than any label, so callers must handle null.
            if (activeNetwork == null) {
                return null;
            }
            String typeName = activeNetwork.getTypeName();
            // A null or empty type name returns a seven-char label built here. This happens before
            // any comparison, so an empty name never reaches the equalsIgnoreCase checks.
            if (TextUtils.isEmpty(typeName)) {
                char[] emptyTypeChars = new char[7];
                emptyTypeChars[2] = (char) (0x1837 ^ 0x185c);
                emptyTypeChars[0] = (char) (emptyTypeChars[2] ^ 0x1e);
                emptyTypeChars[6] = (char) (emptyTypeChars[0] ^ 0x1b);
                emptyTypeChars[3] = (char) (emptyTypeChars[0] ^ 0x1b);
                emptyTypeChars[1] = (char) (emptyTypeChars[6] ^ 0);
                emptyTypeChars[4] = (char) (emptyTypeChars[2] ^ 4);
                emptyTypeChars[5] = (char) (emptyTypeChars[3] ^ 0x19);
                return new String(emptyTypeChars).intern();
            }
            // The match ignores case, but the method returns the built label, not typeName. This
            // means the caller always gets the label's own casing, whatever casing the platform
            // reports.
            if (shortType.equalsIgnoreCase(typeName)) {
                return shortType;
            }
            // Checked only after the four-char label fails to match, so the order of these two
            // checks decides which label wins if both could match.
            if (longType.equalsIgnoreCase(typeName)) {
                return longType;
            }
            // For this type the extra info (if any) is returned instead
            char[] extraTypeChars = new char[6];
            // Builds a six-char label from index 5 outward. When typeName matches it, the method
            // returns the network's extra info instead of a fixed label.
            extraTypeChars[5] = (char) (0xffffe96e ^ 0xffffe90b);
            extraTypeChars[1] = (char) (extraTypeChars[5] ^ 0xa);
            extraTypeChars[4] = (char) (extraTypeChars[5] ^ 9);
            extraTypeChars[0] = (char) (extraTypeChars[1] ^ 2);
            extraTypeChars[2] = (char) (extraTypeChars[1] ^ 0xd);
            extraTypeChars[3] = (char) (extraTypeChars[0] ^ 4);
            // If typeName matches this label but the extra info is null or empty, no value is
            // returned here. Control leaves the try and the method returns null, the same as for a
            // type name that matches none of the labels.
            if (new String(extraTypeChars).intern().equalsIgnoreCase(typeName)) {
                String extraInfo = activeNetwork.getExtraInfo();
                if (!TextUtils.isEmpty(extraInfo)) {
                    return extraInfo;
                }
            }
        } catch (Exception e) {
            // Builds a 30-char message, a two-char suffix and a 13-char tag. It then logs message,
            // exception text and suffix joined together. The exception is not rethrown, so the
            // method goes on to return null.
            char[] messageChars = new char[30];
            messageChars[3] = (char) (0xffff928e ^ 0xffff92cf);
            messageChars[13] = (char) (messageChars[3] ^ 0x38);
            messageChars[21] = (char) (messageChars[13] ^ 1);
            messageChars[22] = (char) (messageChars[3] ^ 0x22);
            messageChars[29] = (char) (messageChars[21] ^ 0x58);
            messageChars[24] = (char) (messageChars[29] ^ 0x50);
            messageChars[14] = (char) (messageChars[13] ^ 9);
            messageChars[1] = (char) (messageChars[22] ^ 6);
            messageChars[6] = (char) (messageChars[21] ^ 0x11);
            messageChars[18] = (char) (messageChars[1] ^ 0x3e);
            messageChars[11] = (char) (messageChars[22] ^ 0x17);
            messageChars[7] = (char) (messageChars[22] ^ 0x15);
            messageChars[17] = (char) (messageChars[18] ^ 0x7b);
            messageChars[15] = (char) (messageChars[14] ^ 0x15);
            messageChars[23] = (char) (messageChars[18] ^ 0x3e);
            messageChars[28] = (char) (messageChars[18] ^ 0x35);
            messageChars[12] = (char) (messageChars[3] ^ 0x15);
            messageChars[26] = (char) (messageChars[15] ^ 0xc);
            messageChars[10] = (char) (messageChars[11] ^ 0x11);
            messageChars[5] = (char) (messageChars[14] ^ 4);
            messageChars[19] = (char) (messageChars[10] ^ 0x45);
            messageChars[2] = (char) (messageChars[6] ^ 0x1d);
            messageChars[8] = (char) (messageChars[28] ^ 0xb);
            messageChars[25] = (char) (messageChars[10] ^ 0x11);
            messageChars[20] = (char) (messageChars[7] ^ 0x33);
            messageChars[9] = (char) (messageChars[3] ^ 0xf);
            messageChars[16] = (char) (messageChars[28] ^ 0x54);
            messageChars[0] = (char) (messageChars[7] ^ 0x11);
            messageChars[27] = (char) (messageChars[5] ^ 0x1b);
            messageChars[4] = (char) (messageChars[19] ^ 0x43);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xffff9309 ^ 0xffff9329);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            char[] tagChars = new char[13];
            tagChars[8] = (char) (0x3df8 ^ 0x3d9d);
            tagChars[7] = (char) (tagChars[8] ^ 0x2d);
            tagChars[3] = (char) (tagChars[8] ^ 0x2c);
            tagChars[4] = (char) (tagChars[7] ^ 0x26);
            tagChars[5] = (char) (tagChars[7] ^ 0x2e);
            tagChars[1] = (char) (tagChars[5] ^ 3);
            tagChars[12] = (char) (tagChars[4] ^ 0x1c);
            tagChars[2] = (char) (tagChars[8] ^ 0x11);
            tagChars[10] = (char) (tagChars[3] ^ 0x39);
            tagChars[0] = (char) (tagChars[12] ^ 0x3c);
            tagChars[11] = (char) (tagChars[4] ^ 0xb);
            tagChars[9] = (char) (tagChars[2] ^ 0x18);
            tagChars[6] = (char) (tagChars[4] ^ 1);
            LogUtils.e(new String(tagChars).intern(),
                    new String(messageChars).intern() + e + new String(suffixChars).intern());
        }
        // Reached for a type name that matches no label, for a matching type with empty extra
        // info, and after any caught exception.
        return null;
    }

    /**
     * Return the active network type
     * @return Active network type, if exists
     */
    public static int getNetworkType(Context context) {
        // Defaults to -1, which is returned when there is no manager, no active network, or an
        // exception. Otherwise the result is NetworkInfo.getType(), for example
        // ConnectivityManager.TYPE_MOBILE (0) or TYPE_WIFI (1).
        int mNetWorkType = -1;
        try {
            // Builds the 12-char service name with its own XOR chain, independent of the chain in
            // getActiveNetType. Index 10 is the seed, and each later index reads one that is
            // already set.
            char[] serviceChars = new char[12];
            serviceChars[10] = (char) (0x78fd ^ 0x7889);
            serviceChars[2] = (char) (serviceChars[10] ^ 0x1a);
            serviceChars[0] = (char) (serviceChars[10] ^ 0x17);
            serviceChars[9] = (char) (serviceChars[10] ^ 0x1d);
            serviceChars[11] = (char) (serviceChars[0] ^ 0x1a);
            serviceChars[1] = (char) (serviceChars[2] ^ 1);
            serviceChars[7] = (char) (serviceChars[11] ^ 0x10);
            serviceChars[3] = (char) (serviceChars[11] ^ 0x17);
            serviceChars[6] = (char) (serviceChars[10] ^ 0);
            serviceChars[5] = (char) (serviceChars[11] ^ 0x1a);
            serviceChars[4] = (char) (serviceChars[7] ^ 0xc);
            serviceChars[8] = (char) (serviceChars[7] ^ 0x1f);
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(new String(serviceChars).intern());
            NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
            // Assigning the type is the last step in the try. An exception anywhere before it
            // therefore leaves the result at -1.
            if (networkInfo != null) {
                mNetWorkType = networkInfo.getType();
            }
        } catch (Exception e) {
            // Logs with its own 28-char message, two-char suffix and 13-char tag, then falls
            // through to return the unchanged -1.
            char[] messageChars = new char[28];
            messageChars[4] = (char) (0xffffd596 ^ 0xffffd5f3);
            messageChars[21] = (char) (messageChars[4] ^ 0);
            messageChars[13] = (char) (messageChars[4] ^ 0);
            messageChars[1] = (char) (messageChars[13] ^ 0);
            messageChars[8] = (char) (messageChars[1] ^ 0x17);
            messageChars[17] = (char) (messageChars[1] ^ 0x45);
            messageChars[24] = (char) (messageChars[8] ^ 0x1b);
            messageChars[25] = (char) (messageChars[4] ^ 0xa);
            messageChars[12] = (char) (messageChars[17] ^ 0x50);
            messageChars[0] = (char) (messageChars[13] ^ 2);
            messageChars[15] = (char) (messageChars[0] ^ 0x47);
            messageChars[14] = (char) (messageChars[21] ^ 0x5f);
            messageChars[23] = (char) (messageChars[17] ^ 0x54);
            messageChars[27] = (char) (messageChars[14] ^ 0x1a);
            messageChars[22] = (char) (messageChars[12] ^ 0);
            messageChars[10] = (char) (messageChars[0] ^ 0x33);
            messageChars[11] = (char) (messageChars[0] ^ 0x1e);
            messageChars[18] = (char) (messageChars[8] ^ 0x37);
            messageChars[26] = (char) (messageChars[15] ^ 0x4e);
            messageChars[6] = (char) (messageChars[18] ^ 0x32);
            messageChars[20] = (char) (messageChars[13] ^ 6);
            messageChars[3] = (char) (messageChars[1] ^ 0x2b);
            messageChars[7] = (char) (messageChars[0] ^ 8);
            messageChars[19] = (char) (messageChars[1] ^ 0x1d);
            messageChars[2] = (char) (messageChars[10] ^ 0x20);
            messageChars[16] = (char) (messageChars[4] ^ 0x3e);
            messageChars[5] = (char) (messageChars[8] ^ 6);
            messageChars[9] = (char) (messageChars[23] ^ 0x1f);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffffe18e ^ 0xffffe1d3);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            char[] tagChars = new char[13];
            tagChars[3] = (char) (0x758b ^ 0x75c2);
            tagChars[8] = (char) (tagChars[3] ^ 0x2c);
            tagChars[5] = (char) (tagChars[8] ^ 3);
            tagChars[7] = (char) (tagChars[5] ^ 0x2e);
            tagChars[11] = (char) (tagChars[7] ^ 0x2d);
            tagChars[9] = (char) (tagChars[7] ^ 0x24);
            tagChars[10] = (char) (tagChars[11] ^ 0x15);
            tagChars[0] = (char) (tagChars[11] ^ 0x2b);
            tagChars[4] = (char) (tagChars[8] ^ 0xb);
            tagChars[6] = (char) (tagChars[9] ^ 3);
            tagChars[12] = (char) (tagChars[3] ^ 0x3b);
            tagChars[1] = (char) (tagChars[9] ^ 9);
            tagChars[2] = (char) (tagChars[11] ^ 0x11);
            LogUtils.e(new String(tagChars).intern(),
                    new String(messageChars).intern() + e + new String(suffixChars).intern());
        }
        return mNetWorkType;
    }

    /**
     * Return the active proxy
     * @return Active proxy if found, else null
     */
    public static HttpHost getProxy() {
        // Stays null unless both a host and a port are configured.
        HttpHost httphost = null;
        try {
            // Proxy.getDefaultHost and getDefaultPort read the global default proxy settings, so
            // no Context is needed. When no proxy is set, the host is null or empty and the port
            // is -1.
            String host = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            // Both conditions must hold. For example, host set with port 8080 gives an HttpHost
            // using the default http scheme, while host set with port -1 gives null.
            if (host != null && host.length() > 0 && port > 0) {
                httphost = new HttpHost(host, port);
            }
        } catch (Exception e) {
            // Builds a 22-char message, suffix and tag, logs the exception, and then returns null.
            char[] messageChars = new char[22];
            messageChars[21] = (char) (0xb49 ^ 0xb69);
            messageChars[10] = (char) (messageChars[21] ^ 0x7b);
            messageChars[9] = (char) (messageChars[21] ^ 0);
            messageChars[18] = (char) (messageChars[9] ^ 0x49);
            messageChars[20] = (char) (messageChars[18] ^ 7);
            messageChars[13] = (char) (messageChars[20] ^ 0x16);
            messageChars[12] = (char) (messageChars[10] ^ 0x1e);
            messageChars[6] = (char) (messageChars[13] ^ 0);
            messageChars[15] = (char) (messageChars[9] ^ 0x45);
            messageChars[0] = (char) (messageChars[6] ^ 0x1f);
            messageChars[11] = (char) (messageChars[0] ^ 0x47);
            messageChars[1] = (char) (messageChars[11] ^ 0x45);
            messageChars[19] = (char) (messageChars[9] ^ 0x4f);
            messageChars[14] = (char) (messageChars[0] ^ 4);
            messageChars[5] = (char) (messageChars[13] ^ 0x17);
            messageChars[8] = (char) (messageChars[15] ^ 0x5f);
            messageChars[4] = (char) (messageChars[6] ^ 0xa);
            messageChars[3] = (char) (messageChars[5] ^ 0x3f);
            messageChars[16] = (char) (messageChars[0] ^ 0x17);
            messageChars[17] = (char) (messageChars[12] ^ 0x31);
            messageChars[7] = (char) (messageChars[17] ^ 0xd);
            messageChars[2] = (char) (messageChars[11] ^ 0x54);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffffe235 ^ 0xffffe268);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            char[] tagChars = new char[13];
            tagChars[10] = (char) (0xffffb50d ^ 0xffffb57d);
            tagChars[6] = (char) (tagChars[10] ^ 0x1f);
            tagChars[1] = (char) (tagChars[6] ^ 0xa);
            tagChars[3] = (char) (tagChars[10] ^ 0x39);
            tagChars[9] = (char) (tagChars[1] ^ 9);
            tagChars[5] = (char) (tagChars[1] ^ 3);
            tagChars[0] = (char) (tagChars[10] ^ 0x3e);
            tagChars[8] = (char) (tagChars[5] ^ 3);
            tagChars[12] = (char) (tagChars[6] ^ 0x1d);
            tagChars[2] = (char) (tagChars[12] ^ 6);
            tagChars[4] = (char) (tagChars[1] ^ 0xb);
            tagChars[7] = (char) (tagChars[1] ^ 0x2d);
            tagChars[11] = (char) (tagChars[1] ^ 0);
            LogUtils.e(new String(tagChars).intern(),
                    new String(messageChars).intern() + e + new String(suffixChars).intern());
        }
        return httphost;
    }

    /**
     * Whether the active, wifi or mobile network is connected or connecting.
     */
    public static boolean isNetAvailable(Context context) {
        // Returns true as soon as any check finds a connected or connecting network. No single
        // network is preferred beyond the order of the checks.
        try {
            // Builds the 12-char service name with a third XOR chain, seeded at index 1.
            char[] serviceChars = new char[12];
            serviceChars[1] = (char) (0xffffc95b ^ 0xffffc934);
            serviceChars[7] = (char) (serviceChars[1] ^ 6);
            serviceChars[8] = (char) (serviceChars[1] ^ 0x19);
            serviceChars[0] = (char) (serviceChars[7] ^ 0xa);
            serviceChars[10] = (char) (serviceChars[0] ^ 0x17);
            serviceChars[3] = (char) (serviceChars[0] ^ 0xd);
            serviceChars[4] = (char) (serviceChars[7] ^ 0xc);
            serviceChars[11] = (char) (serviceChars[10] ^ 0xd);
            serviceChars[2] = (char) (serviceChars[10] ^ 0x1a);
            serviceChars[6] = (char) (serviceChars[0] ^ 0x17);
            serviceChars[9] = (char) (serviceChars[1] ^ 6);
            serviceChars[5] = (char) (serviceChars[7] ^ 0xa);
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(new String(serviceChars).intern());
            // A missing manager returns false straight away, with no log entry.
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // The active network is checked first. A network that is still connecting counts as
            // available, so true does not promise that traffic can flow yet.
            if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
                return true;
            }
            // Fallback used when there is no active network or it is idle. It asks directly about
            // the mobile and wifi types, and either lookup may give null, which is skipped below.
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // Wifi is checked before mobile, but both branches return true, so the order only
            // changes which lookup ends the check.
            if (wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting()) {
                return true;
            } else if (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
            // Builds a 28-char message, suffix and tag, logs the exception, then drops to the
            // final false.
            char[] messageChars = new char[28];
            messageChars[14] = (char) (0xfffff271 ^ 0xfffff24b);
            messageChars[24] = (char) (messageChars[14] ^ 0x53);
            messageChars[12] = (char) (messageChars[14] ^ 0x56);
            messageChars[5] = (char) (messageChars[12] ^ 0x2d);
            messageChars[4] = (char) (messageChars[14] ^ 0x4e);
            messageChars[8] = (char) (messageChars[14] ^ 0x53);
            messageChars[23] = (char) (messageChars[12] ^ 0x18);
            messageChars[0] = (char) (messageChars[5] ^ 0x28);
            messageChars[27] = (char) (messageChars[23] ^ 0x54);
            messageChars[22] = (char) (messageChars[27] ^ 0x50);
            messageChars[16] = (char) (messageChars[24] ^ 0x32);
            messageChars[18] = (char) (messageChars[8] ^ 0x2c);
            messageChars[13] = (char) (messageChars[8] ^ 0xc);
            messageChars[11] = (char) (messageChars[0] ^ 0xb);
            messageChars[26] = (char) (messageChars[13] ^ 0xb);
            messageChars[6] = (char) (messageChars[22] ^ 6);
            messageChars[9] = (char) (messageChars[6] ^ 0x1a);
            messageChars[2] = (char) (messageChars[8] ^ 0x27);
            messageChars[15] = (char) (messageChars[16] ^ 0x7b);
            messageChars[10] = (char) (messageChars[2] ^ 0x2f);
            messageChars[21] = (char) (messageChars[5] ^ 0x24);
            messageChars[25] = (char) (messageChars[23] ^ 0x1b);
            messageChars[1] = (char) (messageChars[25] ^ 0x1c);
            messageChars[3] = (char) (messageChars[21] ^ 0);
            messageChars[7] = (char) (messageChars[24] ^ 8);
            messageChars[19] = (char) (messageChars[18] ^ 0x3d);
            messageChars[20] = (char) (messageChars[5] ^ 0x22);
            messageChars[17] = (char) (messageChars[5] ^ 0x61);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xa8c ^ 0xaac);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            char[] tagChars = new char[13];
            tagChars[4] = (char) (0x43f7 ^ 0x4399);
            tagChars[1] = (char) (tagChars[4] ^ 0xb);
            tagChars[2] = (char) (tagChars[1] ^ 0x11);
            tagChars[0] = (char) (tagChars[4] ^ 0x20);
            tagChars[6] = (char) (tagChars[2] ^ 0x1b);
            tagChars[5] = (char) (tagChars[4] ^ 8);
            tagChars[11] = (char) (tagChars[2] ^ 0x11);
            tagChars[8] = (char) (tagChars[5] ^ 3);
            tagChars[3] = (char) (tagChars[4] ^ 0x27);
            tagChars[12] = (char) (tagChars[8] ^ 0x17);
            tagChars[10] = (char) (tagChars[2] ^ 4);
            tagChars[9] = (char) (tagChars[6] ^ 3);
            tagChars[7] = (char) (tagChars[4] ^ 0x26);
            LogUtils.e(new String(tagChars).intern(),
                    new String(messageChars).intern() + e + new String(suffixChars).intern());
        }
        // False when no network is connected or connecting, and after any caught exception.
        return false;
    }

    /**
     * Whether the active network type matches the expected type.
     */
    public static boolean isWifiNetType(Context context) {
        try {
            // Builds the four-char expected label from index 1 outward. It is compared with
            // case-sensitive equals, so the match depends on getActiveNetType returning its own
            // built label rather than the raw platform type name.
            char[] expectedChars = new char[4];
            expectedChars[1] = (char) (0xffffdeaa ^ 0xffffdec3);
            expectedChars[0] = (char) (expectedChars[1] ^ 0x1e);
            expectedChars[3] = (char) (expectedChars[0] ^ 0x1e);
            expectedChars[2] = (char) (expectedChars[0] ^ 0x11);
            String expectedType = new String(expectedChars).intern();
            // getActiveNetType handles its own exceptions and may return null. Calling equals on
            // the non-null expected label with null simply gives false.
            String netType = getActiveNetType(context);
            return expectedType.equals(netType);
        } catch (Exception e) {
            // Builds a 27-char message, suffix and tag, logs any exception thrown in this method's
            // try, and then returns false.
            char[] messageChars = new char[27];
            messageChars[6] = (char) (0x576f ^ 0x5721);
            messageChars[2] = (char) (messageChars[6] ^ 0x19);
            messageChars[4] = (char) (messageChars[6] ^ 0x28);
            messageChars[18] = (char) (messageChars[4] ^ 0x1e);
            messageChars[8] = (char) (messageChars[2] ^ 0x23);
            messageChars[12] = (char) (messageChars[4] ^ 3);
            messageChars[25] = (char) (messageChars[6] ^ 0x20);
            messageChars[22] = (char) (messageChars[25] ^ 0x1a);
            messageChars[5] = (char) (messageChars[6] ^ 0x27);
            messageChars[15] = (char) (messageChars[18] ^ 0x23);
            messageChars[13] = (char) (messageChars[5] ^ 0x53);
            messageChars[0] = (char) (messageChars[8] ^ 0x1d);
            messageChars[21] = (char) (messageChars[5] ^ 0x19);
            messageChars[19] = (char) (messageChars[5] ^ 0xa);
            messageChars[14] = (char) (messageChars[22] ^ 0x54);
            messageChars[1] = (char) (messageChars[22] ^ 7);
            messageChars[16] = (char) (messageChars[21] ^ 0x50);
            messageChars[7] = (char) (messageChars[8] ^ 0x11);
            messageChars[11] = (char) (messageChars[19] ^ 0x13);
            messageChars[10] = (char) (messageChars[21] ^ 9);
            messageChars[3] = (char) (messageChars[7] ^ 0xc);
            messageChars[26] = (char) (messageChars[21] ^ 0x50);
            messageChars[23] = (char) (messageChars[25] ^ 7);
            messageChars[9] = (char) (messageChars[18] ^ 0x2c);
            messageChars[17] = (char) (messageChars[15] ^ 0x1e);
            messageChars[24] = (char) (messageChars[12] ^ 0xa);
            messageChars[20] = (char) (messageChars[10] ^ 0x1c);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xffffbc4c ^ 0xffffbc6c);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            char[] tagChars = new char[13];
            tagChars[5] = (char) (0xffff8803 ^ 0xffff8865);
            tagChars[12] = (char) (tagChars[5] ^ 0x14);
            tagChars[2] = (char) (tagChars[5] ^ 0x12);
            tagChars[4] = (char) (tagChars[5] ^ 8);
            tagChars[10] = (char) (tagChars[2] ^ 4);
            tagChars[9] = (char) (tagChars[10] ^ 0x1c);
            tagChars[11] = (char) (tagChars[12] ^ 0x17);
            tagChars[7] = (char) (tagChars[12] ^ 0x3a);
            tagChars[1] = (char) (tagChars[2] ^ 0x11);
            tagChars[3] = (char) (tagChars[4] ^ 0x27);
            tagChars[0] = (char) (tagChars[1] ^ 0x2b);
            tagChars[8] = (char) (tagChars[5] ^ 3);
            tagChars[6] = (char) (tagChars[3] ^ 0x26);
            LogUtils.e(new String(tagChars).intern(),
                    new String(messageChars).intern() + e + new String(suffixChars).intern());
        }
        return false;
    }
}
