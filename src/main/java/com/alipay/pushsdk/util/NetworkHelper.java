/*
 * Reports the device's network state by asking the Android ConnectivityManager through three
 * static methods. isNetworkAvailable answers yes or no, getApnInUse returns a connection label as
 * a string, and getNetWorkStatus returns a small integer code. Each method looks up the
 * ConnectivityManager itself from the caller's Context, so the methods share no state and can be
 * called in any order. The system service name and the log messages are put together at runtime
 * from character arrays, not written as literals.
 */
package com.alipay.pushsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alipay.pushsdk.util.log.LogUtil;

import java.util.Locale;

/**
 * Holds only static helpers and keeps no per-call state, so results reflect the
 * ConnectivityManager at the moment of each call.
 */
public class NetworkHelper {

    /**
     * Tag passed to every LogUtil.d call in isNetworkAvailable.
     */
    private static final String LOGTAG = LogUtil.makeLogTag(NetworkHelper.class);

    private static final String APN_WIFI = "wifi";

    /***
     * judge the network is valid or not*/
    public static boolean isNetworkAvailable(Context pContext) {
        // Stays false unless the loop below finds a usable network.
        boolean result = false;
        try {
            // Builds the service name one character at a time, each slot XORed from a constant or
            // from a slot filled earlier, so the assignments must keep this order; the array
            // becomes an interned String passed to getSystemService.
            char[] serviceChars = new char[12];
            serviceChars[5] = (char) (0x7d8f ^ 0x7dec);
            serviceChars[1] = (char) (serviceChars[5] ^ 0xc);
            serviceChars[3] = (char) (serviceChars[1] ^ 1);
            serviceChars[4] = (char) (serviceChars[3] ^ 0xb);
            serviceChars[9] = (char) (serviceChars[3] ^ 7);
            serviceChars[0] = (char) (serviceChars[5] ^ 0);
            serviceChars[8] = (char) (serviceChars[1] ^ 0x19);
            serviceChars[2] = (char) (serviceChars[9] ^ 7);
            serviceChars[6] = (char) (serviceChars[1] ^ 0x1b);
            serviceChars[7] = (char) (serviceChars[5] ^ 0xa);
            serviceChars[10] = (char) (serviceChars[4] ^ 0x11);
            serviceChars[11] = (char) (serviceChars[8] ^ 0xf);
            ConnectivityManager conn = (ConnectivityManager) pContext.getSystemService(new String(serviceChars).intern());
            // Asks for every network the manager knows, not just the active one; a null array is
            // handled by the else branch.
            NetworkInfo[] networks = conn.getAllNetworkInfo();
            if (networks != null) {
                for (NetworkInfo network : networks) {
                    // Null entries are skipped, and CONNECTING counts as available, so a network
                    // that is still coming up already makes the method return true; the loop stops
                    // at the first match.
                    if (network != null && (network.getState() == NetworkInfo.State.CONNECTED || network
                            .getState() == NetworkInfo.State.CONNECTING)) {
                        result = true;
                        break;
                    }
                }
            } else {
                // Builds the debug message logged when the manager returns no network array, using
                // the same chained-XOR construction.
                char[] messageChars = new char[44];
                messageChars[42] = (char) (0x6bf1 ^ 0x6b94);
                messageChars[24] = (char) (messageChars[42] ^ 0x17);
                messageChars[20] = (char) (messageChars[42] ^ 0);
                messageChars[0] = (char) (messageChars[20] ^ 0xc);
                messageChars[23] = (char) (messageChars[20] ^ 0xa);
                messageChars[29] = (char) (messageChars[20] ^ 0xa);
                messageChars[37] = (char) (messageChars[24] ^ 0x1b);
                messageChars[14] = (char) (messageChars[42] ^ 4);
                messageChars[36] = (char) (messageChars[0] ^ 8);
                messageChars[17] = (char) (messageChars[0] ^ 0xc);
                messageChars[7] = (char) (messageChars[36] ^ 0x13);
                messageChars[43] = (char) (messageChars[24] ^ 0x5c);
                messageChars[27] = (char) (messageChars[43] ^ 0x40);
                messageChars[2] = (char) (messageChars[7] ^ 0x3c);
                messageChars[19] = (char) (messageChars[20] ^ 0xb);
                messageChars[5] = (char) (messageChars[14] ^ 0x16);
                messageChars[32] = (char) (messageChars[19] ^ 0x3b);
                messageChars[18] = (char) (messageChars[5] ^ 0x57);
                messageChars[33] = (char) (messageChars[27] ^ 0);
                messageChars[15] = (char) (messageChars[23] ^ 0xd);
                messageChars[28] = (char) (messageChars[37] ^ 0xf);
                messageChars[13] = (char) (messageChars[17] ^ 9);
                messageChars[30] = (char) (messageChars[37] ^ 0x1a);
                messageChars[21] = (char) (messageChars[32] ^ 0x21);
                messageChars[11] = (char) (messageChars[24] ^ 0x13);
                messageChars[31] = (char) (messageChars[15] ^ 0x42);
                messageChars[6] = (char) (messageChars[43] ^ 0x41);
                messageChars[9] = (char) (messageChars[19] ^ 0x2f);
                messageChars[8] = (char) (messageChars[7] ^ 0x19);
                messageChars[10] = (char) (messageChars[32] ^ 0x23);
                messageChars[4] = (char) (messageChars[37] ^ 0x1d);
                messageChars[35] = (char) (messageChars[15] ^ 0x14);
                messageChars[12] = (char) (messageChars[24] ^ 0x1b);
                messageChars[16] = (char) (messageChars[31] ^ 0x4c);
                messageChars[3] = (char) (messageChars[7] ^ 0x17);
                messageChars[38] = (char) (messageChars[10] ^ 0x1a);
                messageChars[22] = (char) (messageChars[30] ^ 4);
                messageChars[39] = (char) (messageChars[6] ^ 0xe);
                messageChars[40] = (char) (messageChars[4] ^ 0x16);
                messageChars[26] = (char) (messageChars[43] ^ 0x67);
                messageChars[41] = (char) (messageChars[42] ^ 9);
                messageChars[34] = (char) (messageChars[14] ^ 0);
                messageChars[1] = (char) (messageChars[3] ^ 0x16);
                messageChars[25] = (char) (messageChars[12] ^ 2);
                LogUtil.d(LOGTAG, new String(messageChars).intern());
                // Returns early, so this path skips the closing result log below.
                return false;
            }
        } catch (Exception e) {
            // Any exception lands here, for example a NullPointerException at the
            // getAllNetworkInfo call if getSystemService gave null; the built prefix is logged
            // with e.getMessage(), which string concatenation prints as "null" when there is no
            // message.
            char[] messageChars = new char[55];
            messageChars[45] = (char) (0x3f40 ^ 0x3f25);
            messageChars[41] = (char) (messageChars[45] ^ 9);
            messageChars[28] = (char) (messageChars[41] ^ 0xa);
            messageChars[47] = (char) (messageChars[28] ^ 5);
            messageChars[25] = (char) (messageChars[41] ^ 7);
            messageChars[11] = (char) (messageChars[45] ^ 4);
            messageChars[48] = (char) (messageChars[11] ^ 4);
            messageChars[39] = (char) (messageChars[25] ^ 0xa);
            messageChars[7] = (char) (messageChars[11] ^ 0x13);
            messageChars[42] = (char) (messageChars[41] ^ 9);
            messageChars[10] = (char) (messageChars[7] ^ 4);
            messageChars[0] = (char) (messageChars[11] ^ 8);
            messageChars[4] = (char) (messageChars[45] ^ 0x11);
            messageChars[37] = (char) (messageChars[0] ^ 0);
            messageChars[22] = (char) (messageChars[42] ^ 0x12);
            messageChars[14] = (char) (messageChars[0] ^ 8);
            messageChars[23] = (char) (messageChars[39] ^ 0xe);
            messageChars[29] = (char) (messageChars[48] ^ 0xa);
            messageChars[13] = (char) (messageChars[42] ^ 9);
            messageChars[33] = (char) (messageChars[37] ^ 7);
            messageChars[3] = (char) (messageChars[14] ^ 4);
            messageChars[51] = (char) (messageChars[10] ^ 0x1f);
            messageChars[34] = (char) (messageChars[14] ^ 0);
            messageChars[38] = (char) (messageChars[42] ^ 9);
            messageChars[35] = (char) (messageChars[47] ^ 0x15);
            messageChars[16] = (char) (messageChars[4] ^ 0x18);
            messageChars[2] = (char) (messageChars[42] ^ 0x2b);
            messageChars[52] = (char) (messageChars[51] ^ 6);
            messageChars[54] = (char) (messageChars[10] ^ 0x4c);
            messageChars[26] = (char) (messageChars[0] ^ 0x20);
            messageChars[32] = (char) (messageChars[45] ^ 0x30);
            messageChars[30] = (char) (messageChars[4] ^ 7);
            messageChars[50] = (char) (messageChars[29] ^ 0x1b);
            messageChars[53] = (char) (messageChars[35] ^ 0x18);
            messageChars[24] = (char) (messageChars[0] ^ 0x1b);
            messageChars[27] = (char) (messageChars[54] ^ 0x54);
            messageChars[15] = (char) (messageChars[22] ^ 0x15);
            messageChars[31] = (char) (messageChars[24] ^ 0x52);
            messageChars[46] = (char) (messageChars[45] ^ 0x1d);
            messageChars[44] = (char) (messageChars[0] ^ 0x49);
            messageChars[49] = (char) (messageChars[13] ^ 0x1c);
            messageChars[36] = (char) (messageChars[42] ^ 4);
            messageChars[1] = (char) (messageChars[38] ^ 0x1f);
            messageChars[19] = (char) (messageChars[35] ^ 0x18);
            messageChars[18] = (char) (messageChars[29] ^ 0x4f);
            messageChars[20] = (char) (messageChars[29] ^ 0xa);
            messageChars[17] = (char) (messageChars[23] ^ 0xa);
            messageChars[12] = (char) (messageChars[53] ^ 7);
            messageChars[43] = (char) (messageChars[51] ^ 0x47);
            messageChars[21] = (char) (messageChars[16] ^ 0x18);
            messageChars[8] = (char) (messageChars[28] ^ 0xd);
            messageChars[40] = (char) (messageChars[39] ^ 3);
            messageChars[9] = (char) (messageChars[54] ^ 0x7b);
            messageChars[5] = (char) (messageChars[10] ^ 1);
            messageChars[6] = (char) (messageChars[37] ^ 6);
            LogUtil.d(LOGTAG, new String(messageChars).intern() + e.getMessage());
            return false;
        }
        // The closing log is reached only after the loop ran, and it appends the boolean, so both
        // true and false outcomes are logged.
        char[] messageChars = new char[19];
        messageChars[18] = (char) (0x5979 ^ 0x5944);
        messageChars[17] = (char) (messageChars[18] ^ 0x58);
        messageChars[2] = (char) (messageChars[17] ^ 0x2b);
        messageChars[4] = (char) (messageChars[17] ^ 0x11);
        messageChars[8] = (char) (messageChars[17] ^ 0xe);
        messageChars[12] = (char) (messageChars[8] ^ 2);
        messageChars[5] = (char) (messageChars[4] ^ 3);
        messageChars[13] = (char) (messageChars[5] ^ 0x1b);
        messageChars[14] = (char) (messageChars[8] ^ 0xa);
        messageChars[1] = (char) (messageChars[12] ^ 0x1a);
        messageChars[0] = (char) (messageChars[4] ^ 0x1d);
        messageChars[11] = (char) (messageChars[8] ^ 0xa);
        messageChars[6] = (char) (messageChars[11] ^ 0xe);
        messageChars[3] = (char) (messageChars[8] ^ 0xe);
        messageChars[15] = (char) (messageChars[13] ^ 0xe);
        messageChars[7] = (char) (messageChars[15] ^ 0x10);
        messageChars[10] = (char) (messageChars[5] ^ 1);
        messageChars[16] = (char) (messageChars[12] ^ 5);
        messageChars[9] = (char) (messageChars[13] ^ 0x2d);
        LogUtil.d(LOGTAG, new String(messageChars).intern() + result);
        return result;
    }

    /***apn in use*/
    public static String getApnInUse(Context context) {
        // Builds the fallback label before the try block so that the catch clause can also return
        // it.
        char[] defaultChars = new char[7];
        defaultChars[3] = (char) (0x5ee4 ^ 0x5e8a);
        defaultChars[6] = (char) (defaultChars[3] ^ 0);
        defaultChars[4] = (char) (defaultChars[6] ^ 1);
        defaultChars[5] = (char) (defaultChars[4] ^ 0x18);
        defaultChars[2] = (char) (defaultChars[3] ^ 5);
        defaultChars[0] = (char) (defaultChars[5] ^ 2);
        defaultChars[1] = (char) (defaultChars[6] ^ 0);
        String defaultApn = new String(defaultChars).intern();

        // Every branch below assigns result from a non-null value, so the method never returns
        // null.
        String result = null;
        try {
            char[] serviceChars = new char[12];
            serviceChars[6] = (char) (0x513a ^ 0x514e);
            serviceChars[3] = (char) (serviceChars[6] ^ 0x1a);
            serviceChars[8] = (char) (serviceChars[6] ^ 2);
            serviceChars[9] = (char) (serviceChars[6] ^ 0x1d);
            serviceChars[5] = (char) (serviceChars[6] ^ 0x17);
            serviceChars[7] = (char) (serviceChars[3] ^ 7);
            serviceChars[0] = (char) (serviceChars[7] ^ 0xa);
            serviceChars[2] = (char) (serviceChars[8] ^ 0x18);
            serviceChars[4] = (char) (serviceChars[9] ^ 0xc);
            serviceChars[1] = (char) (serviceChars[2] ^ 1);
            serviceChars[10] = (char) (serviceChars[0] ^ 0x17);
            serviceChars[11] = (char) (serviceChars[0] ^ 0x1a);
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(new String(serviceChars).intern());
            // getActiveNetworkInfo gives null when there is no default network, which maps
            // straight to the fallback label.
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();

            if (activeNetworkInfo == null) {
                result = defaultApn;
            } else {
                // Builds the string that the active network's type name is compared against.
                char[] wifiChars = new char[4];
                wifiChars[2] = (char) (0x5819 ^ 0x587f);
                wifiChars[3] = (char) (wifiChars[2] ^ 0xf);
                wifiChars[1] = (char) (wifiChars[2] ^ 0xf);
                wifiChars[0] = (char) (wifiChars[1] ^ 0x1e);
                String wifi = new String(wifiChars).intern();

                String typeName = activeNetworkInfo.getTypeName();
                // Lowercasing with Locale.US keeps the comparison independent of the device
                // locale; on a match the built string is returned, not the type name as reported.
                if (typeName != null && wifi.equals(typeName.toLowerCase(Locale.US))) {
                    result = wifi;
                } else {
                    // Otherwise the extra info is returned unchanged in its original case, because
                    // lowercasing is used only for the emptiness test; null or empty extra info
                    // falls back to the default label.
                    String extraInfo = activeNetworkInfo.getExtraInfo();
                    if (extraInfo != null && extraInfo.toLowerCase(Locale.getDefault()).length() > 0) {
                        result = extraInfo;
                    } else {
                        result = defaultApn;
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged through LogUtil.e and reported as the fallback label rather than
            // thrown.
            LogUtil.e(e);
            result = defaultApn;
        }

        return result;
    }

    /**get network status*/
    public static int getNetWorkStatus(Context pContext) {
        // Return code: 0 means no usable network found, 1 means the mobile network is connected or
        // connecting, and 2 means another connection is up.
        int netTpye = 0;
        // Service name built with the same chained-XOR pattern; unlike the other methods there is
        // no try block, so any exception reaches the caller.
        char[] serviceChars = new char[12];
        serviceChars[3] = (char) (0x385 ^ 0x3eb);
        serviceChars[5] = (char) (serviceChars[3] ^ 0xd);
        serviceChars[11] = (char) (serviceChars[3] ^ 0x17);
        serviceChars[6] = (char) (serviceChars[11] ^ 0xd);
        serviceChars[2] = (char) (serviceChars[5] ^ 0xd);
        serviceChars[1] = (char) (serviceChars[11] ^ 0x16);
        serviceChars[4] = (char) (serviceChars[2] ^ 0xb);
        serviceChars[9] = (char) (serviceChars[5] ^ 0xa);
        serviceChars[0] = (char) (serviceChars[5] ^ 0);
        serviceChars[8] = (char) (serviceChars[3] ^ 0x18);
        serviceChars[7] = (char) (serviceChars[2] ^ 7);
        serviceChars[10] = (char) (serviceChars[11] ^ 0xd);
        ConnectivityManager connectivityMgr = (ConnectivityManager) pContext
                .getSystemService(new String(serviceChars).intern());
        // All three lookups happen up front; the per-type results are only consulted in the
        // branches below.
        NetworkInfo gprs = connectivityMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeNetInfo = connectivityMgr.getActiveNetworkInfo();

        // check the net valid
        if (activeNetInfo != null) {
            // With an active network that is not connected or connecting, the code stays 0 and the
            // per-type entries are ignored.
            if (activeNetInfo.isConnected() || activeNetInfo.isConnectedOrConnecting()) {
                // judge the mobile network, otherwise wifi
                if (gprs != null && (gprs.isConnected() || gprs.isConnectedOrConnecting())) {
                    // Trace: active network connected and mobile connected gives 1; active
                    // connected but mobile down gives 2 even if the active type is neither mobile
                    // nor Wi-Fi.
                    netTpye = 1;
                } else {
                    netTpye = 2;
                }
            }
        } else {
            // Without an active network the per-type entries decide; mobile is checked first, so
            // when both are up the result is 1.
            if (gprs != null && (gprs.isConnected() || gprs.isConnectedOrConnecting())) {
                netTpye = 1;
            } else if (wifi != null && (wifi.isConnected() || wifi.isConnectedOrConnecting())) {
                netTpye = 2;
            }
        }

        return netTpye;

    }
}
