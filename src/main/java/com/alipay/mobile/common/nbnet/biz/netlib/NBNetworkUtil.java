/*
 * Works out the proxy and socket timeout for the nbnet connection layer from the device's current
 * network state. getDefaultProxy asks filterWapProxy, which asks getSystemProxyHostPort, for the
 * system default proxy host and port. filterWapProxy drops a mobile WAP proxy on network type 3,
 * and any pair left becomes an unresolved HTTP Proxy; otherwise the result is Proxy.NO_PROXY.
 * getSoTimeout reads a per-network-type timeout from TransportConfigureManager, and isSameProxy
 * compares proxies while treating null like a DIRECT one. Every method is static and no state is
 * kept between calls, so each call rereads the current network state.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Pair;

import com.alipay.mobile.common.nbnet.biz.constants.NBNetConfigureItem;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.common.utils.config.fmk.ConfigureOperationImpl;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Static helpers only; there are no fields, so concurrent callers share nothing but the platform
 * and configuration singletons they read.
 */
public class NBNetworkUtil {
    /**
     * Gets its result from filterWapProxy: a null pair means NO_PROXY, and a non-null pair is
     * logged and wrapped as an HTTP proxy. Callers can compare two results with isSameProxy to see
     * whether the route changed.
     */
    public static final Proxy getDefaultProxy(){
        Proxy innerProxy = Proxy.NO_PROXY;
        Pair<String, Integer> proxyPair = filterWapProxy(NBNetEnvUtils.getAppContext());
        if(proxyPair != null){
            // Builds the fixed prefix of the info log line one char at a time, and each entry is
            // derived by XOR from an entry set earlier. The assignment order therefore matters:
            // moving a line above the one it reads would make it read an unset zero char.
            char[] prefixChars = new char[16];
            prefixChars[4] = (char) (0x5faa ^ 0x5fd8);
            prefixChars[2] = (char) (prefixChars[4] ^ 6);
            prefixChars[12] = (char) (prefixChars[2] ^ 0x17);
            prefixChars[14] = (char) (prefixChars[2] ^ 0x5a);
            prefixChars[13] = (char) (prefixChars[2] ^ 0);
            prefixChars[11] = (char) (prefixChars[13] ^ 0x11);
            prefixChars[7] = (char) (prefixChars[12] ^ 0x1a);
            prefixChars[10] = (char) (prefixChars[13] ^ 0x1e);
            prefixChars[0] = (char) (prefixChars[13] ^ 0x13);
            prefixChars[6] = (char) (prefixChars[2] ^ 0xc);
            prefixChars[8] = (char) (prefixChars[12] ^ 0x2c);
            prefixChars[5] = (char) (prefixChars[11] ^ 0xa);
            prefixChars[15] = (char) (prefixChars[10] ^ 0x4a);
            prefixChars[1] = (char) (prefixChars[14] ^ 0x4b);
            prefixChars[9] = (char) (prefixChars[0] ^ 5);
            prefixChars[3] = (char) (prefixChars[11] ^ 0x35);
            String prefix = new String(prefixChars).intern();
            // The message is prefix, host, separator, then port; for example host h and port 8080
            // give prefix + h + separator + "8080".
            StringBuilder builder = new StringBuilder(prefix).append(proxyPair.first);
            char[] separatorChars = {(char) (0xfffffb98 ^ 0xfffffba2)};
            String message = builder.append(new String(separatorChars).intern()).append(proxyPair.second).toString();
            // Builds the log tag in the same way as the prefix, so the same ordering rule applies.
            char[] tagChars = new char[13];
            tagChars[12] = (char) (0xffffbe92 ^ 0xffffbefe);
            tagChars[2] = (char) (tagChars[12] ^ 0x22);
            tagChars[0] = (char) (tagChars[2] ^ 0);
            tagChars[3] = (char) (tagChars[2] ^ 0x2b);
            tagChars[1] = (char) (tagChars[2] ^ 0xc);
            tagChars[4] = (char) (tagChars[2] ^ 0x3a);
            tagChars[10] = (char) (tagChars[3] ^ 0x11);
            tagChars[6] = (char) (tagChars[10] ^ 0x1b);
            tagChars[9] = (char) (tagChars[6] ^ 0x3a);
            tagChars[8] = (char) (tagChars[3] ^ 0xe);
            tagChars[7] = (char) (tagChars[10] ^ 6);
            tagChars[5] = (char) (tagChars[1] ^ 0x35);
            tagChars[11] = (char) (tagChars[8] ^ 2);
            NBNetLogCat.info(new String(tagChars).intern(), message);
            // Only HTTP-type proxies are produced. createUnresolved does no DNS lookup here, so
            // the host name is handed on as given and is resolved later by whatever connects
            // through the proxy.
            Proxy.Type proxyType = Proxy.Type.HTTP;
            InetSocketAddress proxySocketAddress = InetSocketAddress.createUnresolved(proxyPair.first, proxyPair.second);
            innerProxy = new Proxy(proxyType, proxySocketAddress);
        }
        return innerProxy;
    }

    /**
     * Returns null unless there is active, available network info and the system reports a
     * non-empty host with a port from 1 to 65534. Callers treat null as "no proxy".
     */
    private static Pair<String, Integer> getSystemProxyHostPort(Context context){
        NetworkInfo networkInfo = null;
        try{
            // A failure while reading network info is logged and then handled like no network,
            // because networkInfo stays null and the check below returns null.
            networkInfo = NetworkUtils.getActiveNetworkInfo(context);
        }catch(Throwable t){
            // Builds the error log tag by chained XOR, with the same rule that each entry must be
            // set after the entries it reads.
            char[] tagChars = new char[12];
            tagChars[9] = (char) (0x654c ^ 0x6525);
            tagChars[2] = (char) (tagChars[9] ^ 0x1d);
            tagChars[4] = (char) (tagChars[2] ^ 0x1b);
            tagChars[0] = (char) (tagChars[9] ^ 0x27);
            tagChars[5] = (char) (tagChars[4] ^ 0x1d);
            tagChars[7] = (char) (tagChars[4] ^ 0x3a);
            tagChars[8] = (char) (tagChars[2] ^ 0);
            tagChars[10] = (char) (tagChars[8] ^ 0x18);
            tagChars[1] = (char) (tagChars[4] ^ 0xa);
            tagChars[11] = (char) (tagChars[8] ^ 7);
            tagChars[3] = (char) (tagChars[0] ^ 0x39);
            tagChars[6] = (char) (tagChars[8] ^ 0x1f);
            NBNetLogCat.errorThrowable(new String(tagChars).intern(), t);
        }
        // An unavailable network gives no proxy even if one is configured, so a stale proxy
        // setting is not applied while offline.
        if(networkInfo==null || !networkInfo.isAvailable()){
            return null;
        }
        // These platform calls report the default proxy settings, and they give a null host and a
        // port of -1 when none is set.
        String proxyHost = android.net.Proxy.getDefaultHost();

        int proxyPort = android.net.Proxy.getDefaultPort();
        // The bounds reject the -1 "unset" port and port 0, and the upper bound also excludes
        // 65535 itself; for example port 65535 returns null while 65534 passes.
        if(TextUtils.isEmpty(proxyHost) || proxyPort<=0 || proxyPort>=65535){
            return null;
        }

        Pair<String, Integer> systenProxyPair = new Pair<String, Integer>(proxyHost, proxyPort);

        return systenProxyPair;
    }

    /**
     * Drops the system proxy when it is a mobile WAP proxy IP on network type 3.
     */
    private static Pair<String, Integer> filterWapProxy(Context context){
        // A null pair passes straight through, so getDefaultProxy falls back to NO_PROXY.
        Pair<String, Integer> systenProxyPair = getSystemProxyHostPort(context);
        if(systenProxyPair == null){
            return null;
        }
        // Both conditions must hold. A WAP proxy IP on any other network type, or a non-WAP host
        // on type 3, is kept.
        if(TransportStrategy.isMobileWapProxyIp(systenProxyPair.first) && NetworkUtils.getNetworkType(context) == 3){
            // Builds the warning text as prefix, host, suffix, each built by chained XOR from one
            // seed char. The null returned after the warning makes getDefaultProxy yield NO_PROXY
            // for this network.
            char[] prefixChars = new char[24];
            prefixChars[10] = (char) (0xffffbb81 ^ 0xffffbba1);
            prefixChars[22] = (char) (prefixChars[10] ^ 0);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x4f);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x48);
            prefixChars[21] = (char) (prefixChars[7] ^ 0x52);
            prefixChars[17] = (char) (prefixChars[7] ^ 0x18);
            prefixChars[1] = (char) (prefixChars[21] ^ 0x69);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x48);
            prefixChars[18] = (char) (prefixChars[22] ^ 0x41);
            prefixChars[5] = (char) (prefixChars[2] ^ 0x18);
            prefixChars[3] = (char) (prefixChars[18] ^ 4);
            prefixChars[12] = (char) (prefixChars[21] ^ 0x4d);
            prefixChars[11] = (char) (prefixChars[22] ^ 0x49);
            prefixChars[14] = (char) (prefixChars[12] ^ 0x19);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x17);
            prefixChars[20] = (char) (prefixChars[14] ^ 0x49);
            prefixChars[15] = (char) (prefixChars[7] ^ 0x1c);
            prefixChars[13] = (char) (prefixChars[21] ^ 0x1d);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x1c);
            prefixChars[16] = (char) (prefixChars[15] ^ 0x53);
            prefixChars[8] = (char) (prefixChars[16] ^ 0x58);
            prefixChars[19] = (char) (prefixChars[12] ^ 0);
            prefixChars[23] = (char) (prefixChars[8] ^ 0x23);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x45);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(systenProxyPair.first);
            char[] suffixChars = new char[30];
            suffixChars[27] = (char) (0x43da ^ 0x43b1);
            suffixChars[2] = (char) (suffixChars[27] ^ 0x4b);
            suffixChars[20] = (char) (suffixChars[27] ^ 0x4b);
            suffixChars[9] = (char) (suffixChars[2] ^ 0x57);
            suffixChars[7] = (char) (suffixChars[2] ^ 0x4e);
            suffixChars[18] = (char) (suffixChars[7] ^ 8);
            suffixChars[5] = (char) (suffixChars[2] ^ 0x54);
            suffixChars[23] = (char) (suffixChars[20] ^ 0x54);
            suffixChars[4] = (char) (suffixChars[23] ^ 1);
            suffixChars[26] = (char) (suffixChars[27] ^ 0x19);
            suffixChars[19] = (char) (suffixChars[9] ^ 0x1e);
            suffixChars[0] = (char) (suffixChars[18] ^ 0x3b);
            suffixChars[11] = (char) (suffixChars[26] ^ 0x1b);
            suffixChars[12] = (char) (suffixChars[2] ^ 0x54);
            suffixChars[6] = (char) (suffixChars[12] ^ 0x54);
            suffixChars[24] = (char) (suffixChars[18] ^ 0x11);
            suffixChars[14] = (char) (suffixChars[23] ^ 7);
            suffixChars[10] = (char) (suffixChars[26] ^ 0x52);
            suffixChars[22] = (char) (suffixChars[14] ^ 0x16);
            suffixChars[8] = (char) (suffixChars[11] ^ 6);
            suffixChars[3] = (char) (suffixChars[11] ^ 0xb);
            suffixChars[13] = (char) (suffixChars[23] ^ 0x53);
            suffixChars[28] = (char) (suffixChars[11] ^ 0x49);
            suffixChars[17] = (char) (suffixChars[4] ^ 0x1c);
            suffixChars[15] = (char) (suffixChars[14] ^ 0x53);
            suffixChars[21] = (char) (suffixChars[12] ^ 0x1a);
            suffixChars[1] = (char) (suffixChars[18] ^ 0x4a);
            suffixChars[29] = (char) (suffixChars[17] ^ 0x48);
            suffixChars[25] = (char) (suffixChars[3] ^ 0xd);
            suffixChars[16] = (char) (suffixChars[15] ^ 0x57);
            String message = builder.append(new String(suffixChars).intern()).toString();
            // Builds the warning tag the same way.
            char[] tagChars = new char[12];
            tagChars[6] = (char) (0x2f93 ^ 0x2ff8);
            tagChars[1] = (char) (tagChars[6] ^ 0xe);
            tagChars[5] = (char) (tagChars[1] ^ 0x17);
            tagChars[2] = (char) (tagChars[6] ^ 0x1f);
            tagChars[3] = (char) (tagChars[6] ^ 0x1c);
            tagChars[7] = (char) (tagChars[1] ^ 0x30);
            tagChars[8] = (char) (tagChars[7] ^ 0x21);
            tagChars[11] = (char) (tagChars[7] ^ 0x26);
            tagChars[4] = (char) (tagChars[6] ^ 4);
            tagChars[0] = (char) (tagChars[6] ^ 0x25);
            tagChars[9] = (char) (tagChars[1] ^ 0xc);
            tagChars[10] = (char) (tagChars[1] ^ 9);
            NBNetLogCat.warn(new String(tagChars).intern(), message);
            return null;
        }
        // Returns the pair unchanged, which is the same object getSystemProxyHostPort built.
        return systenProxyPair;
    }

    /**
     * Maps the network type to a configuration item: type 1 reads G2_SO_TIMEOUT, 2 reads
     * G3_SO_TIMEOUT, and 3 or 4 read WIFI_4G_SO_TIMEOUT. Any other value, and a missing context,
     * read G3_SO_TIMEOUT. The number returned is whatever getIntValue holds for that item, with no
     * further scaling or bounds check.
     */
    public static final int getSoTimeout() {
        ConfigureOperationImpl transportConfigureManager = TransportConfigureManager.getInstance();
        Context context = NBNetEnvUtils.getAppContext();
        // The tag is built once and shared by the error and debug logs below.
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0xffffd972 ^ 0xffffd930);
        tagChars[2] = (char) (tagChars[1] ^ 0xc);
        tagChars[12] = (char) (tagChars[1] ^ 0x2e);
        tagChars[7] = (char) (tagChars[12] ^ 0x1e);
        tagChars[10] = (char) (tagChars[1] ^ 0x36);
        tagChars[0] = (char) (tagChars[2] ^ 0);
        tagChars[5] = (char) (tagChars[12] ^ 0x1b);
        tagChars[3] = (char) (tagChars[1] ^ 0x27);
        tagChars[11] = (char) (tagChars[5] ^ 0x1e);
        tagChars[8] = (char) (tagChars[7] ^ 0x19);
        tagChars[6] = (char) (tagChars[3] ^ 0xa);
        tagChars[4] = (char) (tagChars[3] ^ 0x11);
        tagChars[9] = (char) (tagChars[11] ^ 0x3c);
        String tag = new String(tagChars).intern();
        // Without an app context the network type cannot be read, so the method logs an error and
        // uses the G3 value as its default.
        if(context == null){
            char[] messageChars = new char[37];
            messageChars[4] = (char) (0xffff97fd ^ 0xffff9798);
            messageChars[10] = (char) (messageChars[4] ^ 0x45);
            messageChars[7] = (char) (messageChars[10] ^ 0);
            messageChars[5] = (char) (messageChars[7] ^ 0x58);
            messageChars[14] = (char) (messageChars[10] ^ 0x4c);
            messageChars[13] = (char) (messageChars[5] ^ 0x14);
            messageChars[16] = (char) (messageChars[5] ^ 0x58);
            messageChars[24] = (char) (messageChars[13] ^ 0xf);
            messageChars[1] = (char) (messageChars[16] ^ 0x4f);
            messageChars[21] = (char) (messageChars[5] ^ 0x1d);
            messageChars[23] = (char) (messageChars[21] ^ 0x45);
            messageChars[3] = (char) (messageChars[1] ^ 0x1b);
            messageChars[31] = (char) (messageChars[23] ^ 0x45);
            messageChars[29] = (char) (messageChars[31] ^ 0x15);
            messageChars[25] = (char) (messageChars[13] ^ 3);
            messageChars[15] = (char) (messageChars[3] ^ 0x5a);
            messageChars[26] = (char) (messageChars[10] ^ 0x44);
            messageChars[34] = (char) (messageChars[25] ^ 0xa);
            messageChars[33] = (char) (messageChars[23] ^ 0x53);
            messageChars[27] = (char) (messageChars[34] ^ 0);
            messageChars[12] = (char) (messageChars[16] ^ 0x55);
            messageChars[11] = (char) (messageChars[4] ^ 0xb);
            messageChars[36] = (char) (messageChars[15] ^ 0xf);
            messageChars[6] = (char) (messageChars[25] ^ 0x1b);
            messageChars[0] = (char) (messageChars[15] ^ 0x4d);
            messageChars[20] = (char) (messageChars[3] ^ 2);
            messageChars[30] = (char) (messageChars[4] ^ 9);
            messageChars[18] = (char) (messageChars[29] ^ 0x15);
            messageChars[22] = (char) (messageChars[10] ^ 0x57);
            messageChars[32] = (char) (messageChars[24] ^ 2);
            messageChars[8] = (char) (messageChars[32] ^ 8);
            messageChars[35] = (char) (messageChars[30] ^ 0x4c);
            messageChars[28] = (char) (messageChars[10] ^ 0);
            messageChars[9] = (char) (messageChars[28] ^ 0x53);
            messageChars[19] = (char) (messageChars[23] ^ 0x49);
            messageChars[17] = (char) (messageChars[21] ^ 0x17);
            messageChars[2] = (char) (messageChars[33] ^ 0x1d);
            NBNetLogCat.error(tag, new String(messageChars).intern());
            return transportConfigureManager.getIntValue(NBNetConfigureItem.G3_SO_TIMEOUT);
        }
        // The type is logged at debug level as the prefix plus its decimal text; for example type
        // 4 appends "4".
        int networkType = NetworkUtils.getNetworkType(context);
        String networkTypeText = String.valueOf(networkType);
        // Builds the debug prefix by chained XOR, with the same ordering rule as the other char
        // arrays.
        char[] prefixChars = new char[27];
        prefixChars[4] = (char) (0xffffedef ^ 0xffffed8a);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x31);
        prefixChars[9] = (char) (prefixChars[4] ^ 8);
        prefixChars[19] = (char) (prefixChars[7] ^ 0x3b);
        prefixChars[23] = (char) (prefixChars[4] ^ 0x1c);
        prefixChars[17] = (char) (prefixChars[7] ^ 0x20);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x35);
        prefixChars[16] = (char) (prefixChars[4] ^ 0);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x3f);
        prefixChars[18] = (char) (prefixChars[9] ^ 0x1a);
        prefixChars[10] = (char) (prefixChars[18] ^ 0x12);
        prefixChars[22] = (char) (prefixChars[19] ^ 0x3b);
        prefixChars[15] = (char) (prefixChars[23] ^ 0x17);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[19] ^ 0);
        prefixChars[3] = (char) (prefixChars[18] ^ 0x25);
        prefixChars[24] = (char) (prefixChars[18] ^ 7);
        prefixChars[25] = (char) (prefixChars[24] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x11);
        prefixChars[6] = (char) (prefixChars[5] ^ 5);
        prefixChars[14] = (char) (prefixChars[21] ^ 0x4b);
        prefixChars[8] = (char) (prefixChars[16] ^ 0xc);
        prefixChars[1] = (char) (prefixChars[19] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x35);
        prefixChars[20] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[12] = (char) (prefixChars[25] ^ 0x10);
        prefixChars[26] = (char) (prefixChars[12] ^ 0x48);
        NBNetLogCat.debug(tag, new String(prefixChars).intern().concat(networkTypeText));
        // Cases 3 and 4 fall through to share one item. Adding a new type needs its own case here,
        // or it silently gets the default.
        switch (networkType){
            case 1:
                return transportConfigureManager.getIntValue(NBNetConfigureItem.G2_SO_TIMEOUT);
            case 2:
                return transportConfigureManager.getIntValue(NBNetConfigureItem.G3_SO_TIMEOUT);
            case 3:
            case 4:
                return transportConfigureManager.getIntValue(NBNetConfigureItem.WIFI_4G_SO_TIMEOUT);
            // Covers 0, negative and unknown types, keeping the result the same as in the
            // missing-context path.
            default:
                return transportConfigureManager.getIntValue(NBNetConfigureItem.G3_SO_TIMEOUT);
        }
    }

    /**
     * Null is treated as equal to any DIRECT-type proxy, because only type() is compared in the
     * one-null branches. For example, (null, NO_PROXY) gives true and (null, an HTTP proxy) gives
     * false.
     */
    public static final boolean isSameProxy(Proxy proxy1, Proxy proxy2) {
        if(proxy1 == null && proxy2 == null){
            return true;
        }else if(proxy1 == null && proxy2 != null) {
            return proxy2.type() == Proxy.NO_PROXY.type();
        }else if(proxy2 == null && proxy1 != null){
            return proxy1.type() == Proxy.NO_PROXY.type();
        }else{
            // Proxy.equals compares type and socket address, so two HTTP proxies built by
            // getDefaultProxy for the same unresolved host and port compare equal.
            return proxy1.equals(proxy2);
        }
    }
}
