/*
 * Resolves host names to IP addresses for nbnet connections through several lookup sources.
 * resolveAddresses first checks, once per process, whether an optional DNS client class can be
 * loaded. If it cannot, only the platform resolver is used. If it can, a host accepted by
 * DnsUtil.isLogicIP is turned into an address without any lookup, and any other host goes through
 * resolveHost, which merges httpdns answers with the local httpdns cache and falls back to the
 * platform resolver. The public helpers that take an exists array return only addresses the caller
 * has not tried yet. The class itself keeps one static field, the cached class lookup.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.httpdns.AlipayHttpDnsClient;
import com.alipay.mobile.common.transport.httpdns.DnsUtil;
import com.alipay.mobile.common.transport.httpdns.LocalHttpDns;
import com.alipay.mobile.common.transport.iprank.AlipayDNSHelper;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.TransportContextThreadLocalUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper that centralizes DNS-related behaviors for nbnet.
 */
public final class NBNetDnsHelper {

    /**
     * Result of the class lookup in isDnsClassPresent. Null means the lookup has not run yet or
     * ended in an error that was not ClassNotFoundException. void.class means the class was not
     * found. Any other value is the loaded class. Once it is non-null it is never reset, so a
     * missing class is never looked up again.
     */
    private static Class dnsClientClass;

    /**
     * Resolve addresses for a route, preferring httpdns when available.
     */
    public static final InetAddress[] resolveRouteAddresses(NBNetRoute route) throws UnknownHostException {
        // Delegates entirely to resolveAddresses, so the same presence check, fallback order and
        // UnknownHostException apply. The route itself must not be null because its host is read
        // first.
        return resolveAddresses(route.getHost());
    }

    /**
     * Mark a host as failed in the httpdns client. No-op when there is no httpdns client.
     */
    public static void markHostError(String host) {
        // The client is fetched on every call rather than cached, so a client that only becomes
        // available later is still picked up here.
        AlipayHttpDnsClient alipayHttpDnsClient = AlipayHttpDnsClient.getDnsClient();
        if (alipayHttpDnsClient != null) {
            alipayHttpDnsClient.setErrorByHost(host);
        }
    }

    /**
     * Returns the first non-null result from httpdns (client answers plus local cache). Otherwise
     * it returns whatever the platform resolver returns. An UnknownHostException from the httpdns
     * step is passed on to the caller unchanged instead of triggering the fallback.
     */
    private static final InetAddress[] resolveHost(String host) {
        try {
            // The log tag is assembled from a char array at run time. Each entry after the first
            // is derived by XOR from an entry already written, so these assignments only work in
            // their present order.
            char[] tagChars = new char[14];
            tagChars[5] = (char) (0x2393 ^ 0x23d7);
            tagChars[8] = (char) (tagChars[5] ^ 0xc);
            tagChars[6] = (char) (tagChars[8] ^ 0x26);
            tagChars[7] = (char) (tagChars[6] ^ 0x1d);
            tagChars[9] = (char) (tagChars[8] ^ 0x2d);
            tagChars[1] = (char) (tagChars[7] ^ 0x31);
            tagChars[13] = (char) (tagChars[5] ^ 0x36);
            tagChars[0] = (char) (tagChars[6] ^ 0x20);
            tagChars[2] = (char) (tagChars[8] ^ 6);
            tagChars[3] = (char) (tagChars[5] ^ 0x21);
            tagChars[10] = (char) (tagChars[3] ^ 9);
            tagChars[11] = (char) (tagChars[2] ^ 0x3e);
            tagChars[12] = (char) (tagChars[8] ^ 0x2d);
            tagChars[4] = (char) (tagChars[11] ^ 4);
            String TAG = new String(tagChars).intern();

            // 1. httpdns addresses, including its local cache
            try {
                // A null result means no httpdns client exists or neither httpdns nor the local
                // cache produced an address; in both cases control continues to the platform
                // lookup below.
                final InetAddress[] httpDnsAddresses = collectHttpDnsAddresses(host);
                if (httpDnsAddresses != null) {
                    return httpDnsAddresses;
                }
            } catch (Throwable e) {
                // An UnknownHostException escapes this catch, is caught by the outer catch and
                // rethrown there unchanged through sneakyThrow. Because of that, the platform
                // fallback is skipped for it.
                if (e instanceof UnknownHostException) {
                    throw (UnknownHostException) e;
                }
                // Any other failure is logged with its throwable, and the method then continues
                // with the platform lookup. A broken httpdns client therefore costs one log line
                // rather than failing the resolution.
                char[] errorChars = new char[27];
                errorChars[4] = (char) (0xffff83a5 ^ 0xffff83cb);
                errorChars[14] = (char) (errorChars[4] ^ 0xb);
                errorChars[3] = (char) (errorChars[4] ^ 0x27);
                errorChars[6] = (char) (errorChars[3] ^ 0x3d);
                errorChars[9] = (char) (errorChars[6] ^ 0x10);
                errorChars[19] = (char) (errorChars[6] ^ 0xc);
                errorChars[17] = (char) (errorChars[14] ^ 0x45);
                errorChars[20] = (char) (errorChars[4] ^ 0xd);
                errorChars[0] = (char) (errorChars[9] ^ 3);
                errorChars[2] = (char) (errorChars[4] ^ 0x1a);
                errorChars[21] = (char) (errorChars[2] ^ 0x11);
                errorChars[7] = (char) (errorChars[3] ^ 8);
                errorChars[26] = (char) (errorChars[3] ^ 0x27);
                errorChars[25] = (char) (errorChars[0] ^ 8);
                errorChars[18] = (char) (errorChars[2] ^ 0x31);
                errorChars[15] = (char) (errorChars[7] ^ 0x32);
                errorChars[23] = (char) (errorChars[21] ^ 0x11);
                errorChars[8] = (char) (errorChars[20] ^ 7);
                errorChars[22] = (char) (errorChars[21] ^ 0x15);
                errorChars[11] = (char) (errorChars[7] ^ 0x24);
                errorChars[24] = (char) (errorChars[4] ^ 7);
                errorChars[1] = (char) (errorChars[22] ^ 0x15);
                errorChars[5] = (char) (errorChars[9] ^ 1);
                errorChars[13] = (char) (errorChars[23] ^ 7);
                errorChars[10] = (char) (errorChars[6] ^ 6);
                errorChars[16] = (char) (errorChars[21] ^ 0x57);
                errorChars[12] = (char) (errorChars[19] ^ 0xb);
                LogCatUtil.error(TAG, new String(errorChars).intern(), e);
            }

            // Reached whenever httpdns produced nothing, whether it returned null or failed. The
            // message is logged at info level just before the platform lookup.
            char[] infoChars = new char[35];
            infoChars[4] = (char) (0x86d ^ 0x803);
            infoChars[28] = (char) (infoChars[4] ^ 7);
            infoChars[29] = (char) (infoChars[28] ^ 0x1a);
            infoChars[26] = (char) (infoChars[4] ^ 0x1a);
            infoChars[6] = (char) (infoChars[28] ^ 0x1d);
            infoChars[12] = (char) (infoChars[6] ^ 7);
            infoChars[18] = (char) (infoChars[26] ^ 0x10);
            infoChars[15] = (char) (infoChars[18] ^ 0x17);
            infoChars[2] = (char) (infoChars[18] ^ 0x10);
            infoChars[16] = (char) (infoChars[18] ^ 0x56);
            infoChars[9] = (char) (infoChars[15] ^ 0x17);
            infoChars[30] = (char) (infoChars[29] ^ 0x53);
            infoChars[25] = (char) (infoChars[9] ^ 0xa);
            infoChars[7] = (char) (infoChars[6] ^ 0x35);
            infoChars[19] = (char) (infoChars[16] ^ 0x5c);
            infoChars[1] = (char) (infoChars[12] ^ 0x16);
            infoChars[31] = (char) (infoChars[6] ^ 0x1a);
            infoChars[14] = (char) (infoChars[26] ^ 0x11);
            infoChars[24] = (char) (infoChars[4] ^ 0xb);
            infoChars[11] = (char) (infoChars[15] ^ 0x16);
            infoChars[5] = (char) (infoChars[15] ^ 0x16);
            infoChars[33] = (char) (infoChars[29] ^ 0x1f);
            infoChars[8] = (char) (infoChars[7] ^ 0x25);
            infoChars[34] = (char) (infoChars[12] ^ 0x1f);
            infoChars[17] = (char) (infoChars[7] ^ 0x61);
            infoChars[23] = (char) (infoChars[7] ^ 0x28);
            infoChars[0] = (char) (infoChars[30] ^ 0x47);
            infoChars[22] = (char) (infoChars[12] ^ 0x1f);
            infoChars[10] = (char) (infoChars[15] ^ 1);
            infoChars[20] = (char) (infoChars[11] ^ 0x16);
            infoChars[27] = (char) (infoChars[2] ^ 0x54);
            infoChars[13] = (char) (infoChars[27] ^ 0x53);
            infoChars[32] = (char) (infoChars[33] ^ 0x19);
            infoChars[3] = (char) (infoChars[1] ^ 0x2c);
            infoChars[21] = (char) (infoChars[0] ^ 0x24);
            LogCatUtil.info(TAG, new String(infoChars).intern());
        } catch (Throwable t) {
            // Rethrows whatever was caught, checked or not, without wrapping. The
            // UnknownHostException passed on by the inner catch therefore reaches resolveAddresses
            // with its original type.
            throw sneakyThrow(t);
        }

        // 2. fall back to system dns lookup
        return resolveSystemDns(host);
    }

    /**
     * Collects addresses from two httpdns sources into one insertion-ordered set. It returns null
     * rather than an empty array when there is no client or both sources are empty. Callers test
     * for null, not for length.
     */
    private static InetAddress[] collectHttpDnsAddresses(String host) {
        AlipayHttpDnsClient alipayHttpDnsClient = AlipayHttpDnsClient.getDnsClient();
        // Without a client, the local cache below is not consulted either.
        if (alipayHttpDnsClient == null) {
            return null;
        }

        // The LinkedHashSet keeps the client's answers ahead of cached ones and drops repeats. For
        // example, client [A, B] and cache [B, C] give [A, B, C].
        Set<InetAddress> addressSet = new LinkedHashSet<>();

        // This call is outside any try block, so its exceptions propagate. resolveHost catches
        // them; getHttpDnsAddresses does not.
        final InetAddress[] httpdnsAddrs = alipayHttpDnsClient.getAllByName(host);
        char[] tagChars = new char[14];
        tagChars[8] = (char) (0xffffa483 ^ 0xffffa4cb);
        tagChars[7] = (char) (tagChars[8] ^ 0x3b);
        tagChars[11] = (char) (tagChars[8] ^ 0x38);
        tagChars[12] = (char) (tagChars[8] ^ 0x2d);
        tagChars[3] = (char) (tagChars[12] ^ 0);
        tagChars[6] = (char) (tagChars[7] ^ 0x1d);
        tagChars[9] = (char) (tagChars[7] ^ 0x16);
        tagChars[5] = (char) (tagChars[8] ^ 0xc);
        tagChars[2] = (char) (tagChars[11] ^ 0x3e);
        tagChars[4] = (char) (tagChars[11] ^ 4);
        tagChars[1] = (char) (tagChars[7] ^ 0x31);
        tagChars[13] = (char) (tagChars[3] ^ 0x17);
        tagChars[0] = (char) (tagChars[9] ^ 0x2b);
        tagChars[10] = (char) (tagChars[4] ^ 0x18);
        String TAG = new String(tagChars).intern();

        // A null or empty answer is simply skipped, and the local cache is still checked.
        if (httpdnsAddrs != null
                && httpdnsAddrs.length > 0) {
            char[] prefixChars = new char[63];
            prefixChars[3] = (char) (0xffff8ae3 ^ 0xffff8aa2);
            prefixChars[25] = (char) (prefixChars[3] ^ 0x28);
            prefixChars[54] = (char) (prefixChars[3] ^ 0x32);
            prefixChars[60] = (char) (prefixChars[54] ^ 0x53);
            prefixChars[62] = (char) (prefixChars[25] ^ 0x49);
            prefixChars[19] = (char) (prefixChars[54] ^ 3);
            prefixChars[6] = (char) (prefixChars[54] ^ 0x31);
            prefixChars[14] = (char) (prefixChars[62] ^ 0x4f);
            prefixChars[37] = (char) (prefixChars[14] ^ 0xa);
            prefixChars[55] = (char) (prefixChars[6] ^ 0x36);
            prefixChars[59] = (char) (prefixChars[25] ^ 0xc);
            prefixChars[9] = (char) (prefixChars[25] ^ 8);
            prefixChars[2] = (char) (prefixChars[62] ^ 0x54);
            prefixChars[30] = (char) (prefixChars[62] ^ 0x41);
            prefixChars[8] = (char) (prefixChars[6] ^ 0xc);
            prefixChars[57] = (char) (prefixChars[9] ^ 0);
            prefixChars[36] = (char) (prefixChars[2] ^ 7);
            prefixChars[21] = (char) (prefixChars[14] ^ 1);
            prefixChars[49] = (char) (prefixChars[19] ^ 3);
            prefixChars[28] = (char) (prefixChars[19] ^ 4);
            prefixChars[40] = (char) (prefixChars[6] ^ 0x30);
            prefixChars[46] = (char) (prefixChars[36] ^ 3);
            prefixChars[43] = (char) (prefixChars[28] ^ 0x3c);
            prefixChars[18] = (char) (prefixChars[54] ^ 7);
            prefixChars[45] = (char) (prefixChars[25] ^ 0x1d);
            prefixChars[17] = (char) (prefixChars[59] ^ 0x11);
            prefixChars[22] = (char) (prefixChars[6] ^ 0x31);
            prefixChars[29] = (char) (prefixChars[54] ^ 0x53);
            prefixChars[53] = (char) (prefixChars[25] ^ 6);
            prefixChars[11] = (char) (prefixChars[25] ^ 0xc);
            prefixChars[47] = (char) (prefixChars[36] ^ 0x37);
            prefixChars[50] = (char) (prefixChars[59] ^ 0x45);
            prefixChars[13] = (char) (prefixChars[47] ^ 0x36);
            prefixChars[42] = (char) (prefixChars[19] ^ 0x1d);
            prefixChars[51] = (char) (prefixChars[62] ^ 0);
            prefixChars[56] = (char) (prefixChars[29] ^ 0x4e);
            prefixChars[48] = (char) (prefixChars[54] ^ 0x1d);
            prefixChars[44] = (char) (prefixChars[50] ^ 0x54);
            prefixChars[24] = (char) (prefixChars[3] ^ 0x2d);
            prefixChars[23] = (char) (prefixChars[21] ^ 0x2d);
            prefixChars[39] = (char) (prefixChars[11] ^ 0x23);
            prefixChars[7] = (char) (prefixChars[57] ^ 0x18);
            prefixChars[35] = (char) (prefixChars[22] ^ 0);
            prefixChars[61] = (char) (prefixChars[13] ^ 0x4f);
            prefixChars[26] = (char) (prefixChars[36] ^ 0x16);
            prefixChars[41] = (char) (prefixChars[59] ^ 0xa);
            prefixChars[34] = (char) (prefixChars[30] ^ 4);
            prefixChars[12] = (char) (prefixChars[24] ^ 0x2a);
            prefixChars[4] = (char) (prefixChars[35] ^ 0x1f);
            prefixChars[32] = (char) (prefixChars[34] ^ 1);
            prefixChars[52] = (char) (prefixChars[22] ^ 0x1b);
            prefixChars[15] = (char) (prefixChars[49] ^ 0x1e);
            prefixChars[16] = (char) (prefixChars[41] ^ 0x27);
            prefixChars[1] = (char) (prefixChars[21] ^ 0xb);
            prefixChars[27] = (char) (prefixChars[28] ^ 0x1a);
            prefixChars[0] = (char) (prefixChars[50] ^ 0x47);
            prefixChars[38] = (char) (prefixChars[43] ^ 0x3b);
            prefixChars[10] = (char) (prefixChars[12] ^ 0x2b);
            prefixChars[33] = (char) (prefixChars[16] ^ 0x3a);
            prefixChars[20] = (char) (prefixChars[30] ^ 0x25);
            prefixChars[31] = (char) (prefixChars[57] ^ 5);
            prefixChars[5] = (char) (prefixChars[10] ^ 1);
            prefixChars[58] = (char) (prefixChars[17] ^ 0x19);
            String s2 = new String(prefixChars).intern();
            char[] suffixChars = new char[9];
            suffixChars[6] = (char) (0x1c9 ^ 0x1e9);
            suffixChars[2] = (char) (suffixChars[6] ^ 0);
            suffixChars[3] = (char) (suffixChars[2] ^ 0x4c);
            suffixChars[7] = (char) (suffixChars[3] ^ 0x51);
            suffixChars[1] = (char) (suffixChars[2] ^ 0);
            suffixChars[0] = (char) (suffixChars[1] ^ 0xc);
            suffixChars[5] = (char) (suffixChars[7] ^ 0x53);
            suffixChars[8] = (char) (suffixChars[1] ^ 0);
            suffixChars[4] = (char) (suffixChars[7] ^ 0x58);
            // Logs the host and the number of addresses httpdns returned, before they are added to
            // the set.
            LogCatUtil.info( TAG,
                    new StringBuilder( s2 ).append( host  ).append(
                            new String(suffixChars).intern() ).append(
                            httpdnsAddrs.length ).toString() );
            for (final InetAddress httpdnsAddr : httpdnsAddrs) {
                addressSet.add(httpdnsAddr);
            }
        }

        // Everything in the local-cache step is wrapped, so a failure here never discards the
        // addresses already taken from the client.
        try {
            LocalHttpDns.GetAllByNameHelper getAllByNameHelper = LocalHttpDns.getInstance().getGetAllByNameHelper();
            // getCache is a read-only lookup. When it has no entry, the else branch fills it for
            // later calls.
            final InetAddress[] localHttpdnsAddr = getAllByNameHelper.getCache(host);
            if (localHttpdnsAddr != null
                    && localHttpdnsAddr.length > 0) {
                char[] cachePrefixChars = new char[69];
                cachePrefixChars[66] = (char) (0x2ff7 ^ 0x2fd7);
                cachePrefixChars[61] = (char) (cachePrefixChars[66] ^ 0x54);
                cachePrefixChars[36] = (char) (cachePrefixChars[66] ^ 0x53);
                cachePrefixChars[60] = (char) (cachePrefixChars[36] ^ 0);
                cachePrefixChars[52] = (char) (cachePrefixChars[66] ^ 0x41);
                cachePrefixChars[35] = (char) (cachePrefixChars[60] ^ 0);
                cachePrefixChars[65] = (char) (cachePrefixChars[60] ^ 0x16);
                cachePrefixChars[22] = (char) (cachePrefixChars[35] ^ 0);
                cachePrefixChars[7] = (char) (cachePrefixChars[66] ^ 0x59);
                cachePrefixChars[14] = (char) (cachePrefixChars[36] ^ 0x1c);
                cachePrefixChars[29] = (char) (cachePrefixChars[35] ^ 0x53);
                cachePrefixChars[17] = (char) (cachePrefixChars[36] ^ 7);
                cachePrefixChars[68] = (char) (cachePrefixChars[29] ^ 0);
                cachePrefixChars[51] = (char) (cachePrefixChars[68] ^ 0x63);
                cachePrefixChars[63] = (char) (cachePrefixChars[7] ^ 0x18);
                cachePrefixChars[34] = (char) (cachePrefixChars[66] ^ 0x45);
                cachePrefixChars[62] = (char) (cachePrefixChars[29] ^ 0x4e);
                cachePrefixChars[27] = (char) (cachePrefixChars[29] ^ 0x4e);
                cachePrefixChars[1] = (char) (cachePrefixChars[29] ^ 0x45);
                cachePrefixChars[54] = (char) (cachePrefixChars[17] ^ 0x1c);
                cachePrefixChars[4] = (char) (cachePrefixChars[68] ^ 0x4c);
                cachePrefixChars[11] = (char) (cachePrefixChars[14] ^ 0xa);
                cachePrefixChars[28] = (char) (cachePrefixChars[11] ^ 0x11);
                cachePrefixChars[39] = (char) (cachePrefixChars[54] ^ 0x2e);
                cachePrefixChars[56] = (char) (cachePrefixChars[63] ^ 0x41);
                cachePrefixChars[12] = (char) (cachePrefixChars[68] ^ 0x66);
                cachePrefixChars[2] = (char) (cachePrefixChars[29] ^ 0x54);
                cachePrefixChars[55] = (char) (cachePrefixChars[34] ^ 0);
                cachePrefixChars[41] = (char) (cachePrefixChars[55] ^ 0xa);
                cachePrefixChars[24] = (char) (cachePrefixChars[7] ^ 0x15);
                cachePrefixChars[23] = (char) (cachePrefixChars[7] ^ 0x3a);
                cachePrefixChars[57] = (char) (cachePrefixChars[52] ^ 0x41);
                cachePrefixChars[49] = (char) (cachePrefixChars[61] ^ 0x1a);
                cachePrefixChars[58] = (char) (cachePrefixChars[11] ^ 0xd);
                cachePrefixChars[48] = (char) (cachePrefixChars[41] ^ 0x2b);
                cachePrefixChars[42] = (char) (cachePrefixChars[56] ^ 0x4d);
                cachePrefixChars[46] = (char) (cachePrefixChars[48] ^ 0x25);
                cachePrefixChars[3] = (char) (cachePrefixChars[36] ^ 0x32);
                cachePrefixChars[13] = (char) (cachePrefixChars[11] ^ 0x17);
                cachePrefixChars[0] = (char) (cachePrefixChars[35] ^ 0x14);
                cachePrefixChars[32] = (char) (cachePrefixChars[0] ^ 3);
                cachePrefixChars[16] = (char) (cachePrefixChars[62] ^ 0x26);
                cachePrefixChars[30] = (char) (cachePrefixChars[62] ^ 0xf);
                cachePrefixChars[5] = (char) (cachePrefixChars[41] ^ 3);
                cachePrefixChars[59] = (char) (cachePrefixChars[5] ^ 3);
                cachePrefixChars[10] = (char) (cachePrefixChars[30] ^ 0xc);
                cachePrefixChars[26] = (char) (cachePrefixChars[41] ^ 0xa);
                cachePrefixChars[64] = (char) (cachePrefixChars[63] ^ 0xc);
                cachePrefixChars[33] = (char) (cachePrefixChars[54] ^ 0x1a);
                cachePrefixChars[53] = (char) (cachePrefixChars[22] ^ 0x10);
                cachePrefixChars[38] = (char) (cachePrefixChars[17] ^ 7);
                cachePrefixChars[67] = (char) (cachePrefixChars[59] ^ 0x52);
                cachePrefixChars[37] = (char) (cachePrefixChars[62] ^ 0xb);
                cachePrefixChars[47] = (char) (cachePrefixChars[65] ^ 9);
                cachePrefixChars[45] = (char) (cachePrefixChars[66] ^ 0x43);
                cachePrefixChars[25] = (char) (cachePrefixChars[54] ^ 1);
                cachePrefixChars[50] = (char) (cachePrefixChars[56] ^ 0x53);
                cachePrefixChars[19] = (char) (cachePrefixChars[47] ^ 0x1c);
                cachePrefixChars[43] = (char) (cachePrefixChars[37] ^ 0x29);
                cachePrefixChars[15] = (char) (cachePrefixChars[2] ^ 0x19);
                cachePrefixChars[20] = (char) (cachePrefixChars[32] ^ 0x20);
                cachePrefixChars[8] = (char) (cachePrefixChars[32] ^ 0x2a);
                cachePrefixChars[44] = (char) (cachePrefixChars[50] ^ 0x1c);
                cachePrefixChars[31] = (char) (cachePrefixChars[4] ^ 8);
                cachePrefixChars[18] = (char) (cachePrefixChars[26] ^ 0x11);
                cachePrefixChars[21] = (char) (cachePrefixChars[66] ^ 0x4e);
                cachePrefixChars[9] = (char) (cachePrefixChars[16] ^ 0x29);
                cachePrefixChars[6] = (char) (cachePrefixChars[10] ^ 0x2f);
                cachePrefixChars[40] = (char) (cachePrefixChars[55] ^ 0x17);
                String s3 = new String(cachePrefixChars).intern();
                char[] cacheSuffixChars = new char[8];
                cacheSuffixChars[2] = (char) (0x1fac ^ 0x1fc0);
                cacheSuffixChars[6] = (char) (cacheSuffixChars[2] ^ 0x51);
                cacheSuffixChars[3] = (char) (cacheSuffixChars[2] ^ 9);
                cacheSuffixChars[1] = (char) (cacheSuffixChars[2] ^ 0x4c);
                cacheSuffixChars[5] = (char) (cacheSuffixChars[1] ^ 0);
                cacheSuffixChars[7] = (char) (cacheSuffixChars[3] ^ 0x45);
                cacheSuffixChars[0] = (char) (cacheSuffixChars[3] ^ 0x49);
                cacheSuffixChars[4] = (char) (cacheSuffixChars[7] ^ 0x4e);
                LogCatUtil.info( TAG, 
                        new StringBuilder( s3 ).append( host  ).append(
                                new String(cacheSuffixChars).intern() ).append(
                                localHttpdnsAddr.length ).toString() );
                // Cached addresses that equal one from the client are dropped by the set, so they
                // keep the client's position.
                for (final InetAddress addr : localHttpdnsAddr) {
                    addressSet.add(addr);
                }
            } else {
                // This only starts filling the cache. The current call does not wait for it, so
                // the first request for a host may return just the client's answers, or null.
                getAllByNameHelper.asyncLocalDns2Cache(host);
            }
        } catch (Throwable t) {
            // The failure is logged as a warning with its throwable, and the method carries on to
            // return whatever the set holds.
            char[] failChars = new char[35];
            failChars[7] = (char) (0x1d41 ^ 0x1d38);
            failChars[10] = (char) (failChars[7] ^ 0x14);
            failChars[0] = (char) (failChars[10] ^ 0xa);
            failChars[16] = (char) (failChars[10] ^ 0x25);
            failChars[18] = (char) (failChars[16] ^ 0x3c);
            failChars[26] = (char) (failChars[7] ^ 0x1c);
            failChars[15] = (char) (failChars[26] ^ 8);
            failChars[1] = (char) (failChars[16] ^ 0x2d);
            failChars[8] = (char) (failChars[1] ^ 0x2b);
            failChars[3] = (char) (failChars[7] ^ 0x38);
            failChars[25] = (char) (failChars[10] ^ 4);
            failChars[24] = (char) (failChars[10] ^ 1);
            failChars[2] = (char) (failChars[25] ^ 0x1d);
            failChars[31] = (char) (failChars[7] ^ 0xb);
            failChars[21] = (char) (failChars[0] ^ 9);
            failChars[22] = (char) (failChars[7] ^ 0xa);
            failChars[11] = (char) (failChars[25] ^ 0xc);
            failChars[4] = (char) (failChars[2] ^ 0x18);
            failChars[28] = (char) (failChars[26] ^ 0x11);
            failChars[9] = (char) (failChars[22] ^ 0x12);
            failChars[6] = (char) (failChars[31] ^ 0x30);
            failChars[12] = (char) (failChars[4] ^ 0x2a);
            failChars[19] = (char) (failChars[22] ^ 3);
            failChars[34] = (char) (failChars[0] ^ 0x15);
            failChars[14] = (char) (failChars[3] ^ 0x2e);
            failChars[29] = (char) (failChars[15] ^ 0x4d);
            failChars[33] = (char) (failChars[10] ^ 2);
            failChars[30] = (char) (failChars[10] ^ 8);
            failChars[5] = (char) (failChars[26] ^ 9);
            failChars[13] = (char) (failChars[8] ^ 0x3c);
            failChars[23] = (char) (failChars[22] ^ 0x30);
            failChars[20] = (char) (failChars[9] ^ 0x25);
            failChars[17] = (char) (failChars[5] ^ 0x18);
            failChars[32] = (char) (failChars[11] ^ 0x17);
            failChars[27] = (char) (failChars[13] ^ 0x1c);
            NBNetLogCat.warnWithThrowable( TAG, new String(failChars).intern(), t );
        }

        // The array is sized exactly to the set, and its order is the set's insertion order.
        if (addressSet.size() > 0) {
            return addressSet.toArray(new InetAddress[addressSet.size()]);
        }
        return null;
    }

    /**
     * Platform lookup through InetAddress.getAllByName. That method reports an unresolvable host
     * by throwing UnknownHostException rather than by returning an empty array.
     */
    private static InetAddress[] resolveSystemDns(String host) {
        try {
            final InetAddress[] inetAddresses = InetAddress.getAllByName(host);
            // A dns type is recorded on the thread-local transport context only when addresses
            // came back. This marks the current request as resolved by the platform resolver.
            if (inetAddresses != null &&
                    inetAddresses.length > 0) {
                char[] dnsTypeChars = new char[8];
                dnsTypeChars[5] = (char) (0xffffaa43 ^ 0xffffaa27);
                dnsTypeChars[2] = (char) (dnsTypeChars[5] ^ 7);
                dnsTypeChars[6] = (char) (dnsTypeChars[2] ^ 0xd);
                dnsTypeChars[7] = (char) (dnsTypeChars[6] ^ 0x1d);
                dnsTypeChars[0] = (char) (dnsTypeChars[5] ^ 8);
                dnsTypeChars[3] = (char) (dnsTypeChars[5] ^ 5);
                dnsTypeChars[4] = (char) (dnsTypeChars[2] ^ 0xf);
                dnsTypeChars[1] = (char) (dnsTypeChars[7] ^ 0x1c);
                TransportContextThreadLocalUtils.addDnsType(new String(dnsTypeChars).intern());
            }
            return inetAddresses;
        } catch (Throwable t) {
            // The checked UnknownHostException, or a SecurityException, is rethrown as is even
            // though this method declares nothing. Callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Resolve addresses for a host, preferring httpdns and falling back to platform dns.
     * Logical IP addresses bypass httpdns intentionally.
     *
     * @param host host to resolve
     * @return resolved addresses
     * @throws UnknownHostException when no address could be resolved
     */
    public static final InetAddress[] resolveAddresses(String host) throws UnknownHostException {
        // The presence check runs before anything else, and its result is cached, so only the
        // first call pays for Class.forName.
        boolean dnsClassPresent = isDnsClassPresent();
        char[] tagChars = new char[20];
        tagChars[19] = (char) (0xffffc351 ^ 0xffffc371);
        tagChars[5] = (char) (tagChars[19] ^ 0x49);
        tagChars[12] = (char) (tagChars[5] ^ 0x1a);
        tagChars[13] = (char) (tagChars[5] ^ 6);
        tagChars[9] = (char) (tagChars[13] ^ 1);
        tagChars[0] = (char) (tagChars[19] ^ 0x68);
        tagChars[17] = (char) (tagChars[19] ^ 0x44);
        tagChars[6] = (char) (tagChars[12] ^ 0);
        tagChars[1] = (char) (tagChars[12] ^ 0x1c);
        tagChars[2] = (char) (tagChars[9] ^ 0x1d);
        tagChars[16] = (char) (tagChars[5] ^ 0xc);
        tagChars[11] = (char) (tagChars[0] ^ 0x2d);
        tagChars[15] = (char) (tagChars[12] ^ 5);
        tagChars[10] = (char) (tagChars[17] ^ 0x16);
        tagChars[3] = (char) (tagChars[2] ^ 7);
        tagChars[18] = (char) (tagChars[2] ^ 0x49);
        tagChars[14] = (char) (tagChars[0] ^ 0x24);
        tagChars[4] = (char) (tagChars[1] ^ 0x4f);
        tagChars[8] = (char) (tagChars[12] ^ 6);
        tagChars[7] = (char) (tagChars[4] ^ 0);
        // The assembled string serves as the message prefix of the UnknownHostException thrown
        // below, followed by the host name.
        String TAG = new String(tagChars).intern();

        // Without the optional class, httpdns and the logic-IP shortcut are both bypassed. Only
        // the platform resolver is used.
        if (!dnsClassPresent) {
            final InetAddress[] inetAddresses = resolveSystemDns(host);
            // getAllByName normally throws instead of returning an empty array. This check turns
            // any empty result into the same UnknownHostException used below.
            if (inetAddresses == null
                    || inetAddresses.length == 0) {
                throw new UnknownHostException(TAG + host);
            }
            return inetAddresses;
        }

        InetAddress[] addrs;
        // A host that DnsUtil.isLogicIP accepts is converted to bytes and wrapped directly, with
        // no name lookup. InetAddress.getByAddress throws UnknownHostException if the byte array
        // is neither 4 nor 16 bytes long.
        if (DnsUtil.isLogicIP(host)) {
            addrs = new InetAddress[]{InetAddress.getByAddress(DnsUtil.ipToBytesByReg(host))};
            // Records a dns type on the thread-local context that is separate from the platform
            // one, so a request resolved this way can be told apart.
            char[] dnsTypeChars = new char[8];
            dnsTypeChars[6] = (char) (0xffff9f58 ^ 0xffff9f36);
            dnsTypeChars[4] = (char) (dnsTypeChars[6] ^ 2);
            dnsTypeChars[1] = (char) (dnsTypeChars[6] ^ 1);
            dnsTypeChars[2] = (char) (dnsTypeChars[6] ^ 0xd);
            dnsTypeChars[3] = (char) (dnsTypeChars[6] ^ 0xf);
            dnsTypeChars[5] = (char) (dnsTypeChars[3] ^ 5);
            dnsTypeChars[7] = (char) (dnsTypeChars[2] ^ 0x10);
            dnsTypeChars[0] = (char) (dnsTypeChars[6] ^ 2);
            TransportContextThreadLocalUtils.addDnsType(new String(dnsTypeChars).intern());
        } else {
            // resolveHost may also throw UnknownHostException itself, through its sneaky rethrow,
            // before this method gets the chance to.
            addrs = resolveHost(host);
        }
        // Both branches end here. Only a non-empty array is returned; null or empty becomes an
        // UnknownHostException carrying the tag prefix and the host.
        if (addrs != null && addrs.length > 0) {
            return addrs;
        }

        throw new UnknownHostException(TAG + host);
    }

    /**
     * HTTP-DNS addresses of the host, excluding any already present in {@code exists}; null when
     * none remain.
     */
    public static InetAddress[] getHttpDnsAddresses(String host, InetAddress[] exists) {
        // collectHttpDnsAddresses returns null or a non-empty array, so the length test only
        // guards the null case. exists must not be null, because excludeAddresses reads its
        // length.
        final InetAddress[] candidates = collectHttpDnsAddresses(host);
        if (candidates != null && candidates.length > 0) {
            return excludeAddresses(exists, candidates);
        }
        return null;
    }

    /**
     * Resolve using Alipay dns pool, excluding any addresses already present in {@code exists}.
     */
    public static InetAddress[] resolveWithAlipayDns(String host, InetAddress[] exists) {
        // Asks the AlipayDNSHelper singleton for the host and filters the answer against exists.
        // The result is null when it returned nothing or every address was already tried.
        final InetAddress[] inetAddressArr = AlipayDNSHelper.getInstance().getAllByName(host);
        if (inetAddressArr != null && inetAddressArr.length > 0) {
            return excludeAddresses(exists, inetAddressArr);
        }
        return null;
    }

    // void.class caches a failed class lookup
    private static boolean isDnsClassPresent() {
        // A cached value answers at once: void.class means absent, anything else means present.
        if (dnsClientClass != null) {
            return dnsClientClass != void.class;
        }
        try {
            // The class name is built from a fixed seed, and every character depends on that seed
            // through buildKeyChars. Changing the constant changes the name that is loaded.
            final char[] classNameChars = buildKeyChars((0x211be0b4 ^ 0x6ba2f4d4) - 128);
            final String s0 = new String( classNameChars ).intern();
            // Class.forName also initializes the class. An error raised during initialization is
            // not a ClassNotFoundException, so it propagates and leaves the field null, and the
            // lookup is tried again on the next call.
            dnsClientClass = Class.forName(s0);
            return true;
        } catch (ClassNotFoundException e) {
            // Caching void.class makes later calls return false without retrying the lookup. The
            // method is not synchronized, so concurrent first calls may each run the lookup, but
            // they store equivalent results.
            dnsClientClass = void.class;
            return false;
        }
    }

    /**
     * Resolve using platform dns, excluding any addresses already present in {@code exists}.
     */
    public static InetAddress[] resolveSystemAddressesExcluding(String host, InetAddress[] exists) {
        // resolveSystemDns throws for an unknown host, so in practice this method returns either
        // the new addresses or null when all of them are already in exists.
        final InetAddress[] inetAddresses = resolveSystemDns(host);
        if (inetAddresses != null && inetAddresses.length > 0) {
            return excludeAddresses(exists, inetAddresses);
        }
        return null;
    }

    /**
     * Keeps the candidates that are not equal to any address in exists, in candidate order. For
     * example, exists [A] and candidates [A, B] give [B]; candidates [A] alone give null.
     * Duplicates among the candidates are all kept.
     */
    private static InetAddress[] excludeAddresses(InetAddress[] exists, InetAddress[] candidates) {
        // exists.length is only a capacity hint for the list. The real size depends on how many
        // candidates survive the filter.
        List<InetAddress> result = new ArrayList<>(exists.length);

        for (final InetAddress inetAddress : candidates) {
            boolean isExist = false;
            for (final InetAddress existsAddress : exists) {
                // InetAddress.equals compares the raw address, not the host name. The same IP
                // obtained from different sources therefore counts as already present.
                if (inetAddress.equals(existsAddress)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                result.add(inetAddress);
            }
        }
        
        // An empty result becomes null, matching collectHttpDnsAddresses, so every public helper
        // signals "nothing new" the same way.
        if (result.size() > 0) {
            return result.toArray(new InetAddress[result.size()]);
        }
        return null;
    }

    /**
     * Fills 62 chars from a single seed. chars[50] comes from the seed, and every other entry is
     * derived by XOR from entries written before it, so the seed alone determines the whole array
     * and the assignment order cannot change.
     */
    private static char[] buildKeyChars(final int seed) {
        final char[] chars = new char[62];
        chars[50] = (char) (0x1394 ^ seed);
        chars[52] = (char) (chars[50] ^ 4);
        chars[31] = (char) (chars[52] ^ 0x1f);
        chars[43] = (char) (chars[31] ^ 0x2e);
        chars[61] = (char) (chars[52] ^ 4);
        chars[12] = (char) (chars[43] ^ 0x2e);
        chars[60] = (char) (chars[61] ^ 0x1a);
        chars[6] = (char) (chars[60] ^ 7);
        chars[21] = (char) (chars[61] ^ 0x19);
        chars[26] = (char) (chars[12] ^ 0x1d);
        chars[33] = (char) (chars[6] ^ 0x1d);
        chars[9] = (char) (chars[60] ^ 0x17);
        chars[48] = (char) (chars[26] ^ 0xb);
        chars[7] = (char) (chars[31] ^ 0x1f);
        chars[1] = (char) (chars[33] ^ 0x1b);
        chars[5] = (char) (chars[26] ^ 0x1e);
        chars[10] = (char) (chars[6] ^ 0x47);
        chars[22] = (char) (chars[6] ^ 6);
        chars[14] = (char) (chars[5] ^ 5);
        chars[23] = (char) (chars[7] ^ 0x1e);
        chars[40] = (char) (chars[26] ^ 0x1c);
        chars[46] = (char) (chars[40] ^ 0x1e);
        chars[29] = (char) (chars[43] ^ 0x32);
        chars[39] = (char) (chars[33] ^ 0x10);
        chars[17] = (char) (chars[52] ^ 0x5e);
        chars[20] = (char) (chars[50] ^ 0x19);
        chars[28] = (char) (chars[29] ^ 0x1d);
        chars[55] = (char) (chars[7] ^ 3);
        chars[2] = (char) (chars[52] ^ 0x1d);
        chars[30] = (char) (chars[46] ^ 0);
        chars[8] = (char) (chars[26] ^ 0x13);
        chars[25] = (char) (chars[28] ^ 0x1a);
        chars[49] = (char) (chars[60] ^ 0x26);
        chars[38] = (char) (chars[12] ^ 0x1f);
        chars[34] = (char) (chars[21] ^ 0x43);
        chars[0] = (char) (chars[12] ^ 0xc);
        chars[53] = (char) (chars[21] ^ 0x29);
        chars[51] = (char) (chars[5] ^ 0x18);
        chars[54] = (char) (chars[60] ^ 0);
        chars[37] = (char) (chars[60] ^ 0x1a);
        chars[19] = (char) (chars[31] ^ 0);
        chars[32] = (char) (chars[1] ^ 0x1d);
        chars[44] = (char) (chars[26] ^ 0x1e);
        chars[18] = (char) (chars[50] ^ 0x17);
        chars[27] = (char) (chars[54] ^ 0xf);
        chars[47] = (char) (chars[55] ^ 0x12);
        chars[13] = (char) (chars[14] ^ 0xb);
        chars[57] = (char) (chars[23] ^ 2);
        chars[4] = (char) (chars[52] ^ 0x11);
        chars[45] = (char) (chars[34] ^ 0x47);
        chars[35] = (char) (chars[39] ^ 0xc);
        chars[3] = (char) (chars[57] ^ 0x42);
        chars[58] = (char) (chars[60] ^ 7);
        chars[41] = (char) (chars[52] ^ 3);
        chars[15] = (char) (chars[46] ^ 0x1c);
        chars[59] = (char) (chars[30] ^ 0x15);
        chars[24] = (char) (chars[49] ^ 0x66);
        chars[36] = (char) (chars[2] ^ 0x19);
        chars[11] = (char) (chars[48] ^ 0x14);
        chars[56] = (char) (chars[26] ^ 0x31);
        chars[16] = (char) (chars[2] ^ 8);
        chars[42] = (char) (chars[22] ^ 0x41);
        return chars;
    }

    /**
     * Throws t as an unchecked T. The cast is erased at run time, so the original exception object
     * is thrown without wrapping. The RuntimeException return type only lets call sites write
     * throw, which tells the compiler the path ends there; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
