/*
 * Opens a network connection for a route by resolving the host, trying the resolved addresses in
 * turn, and falling back to a proxy or to addresses from another resolver when a round of attempts
 * fails. connect is the entry point. It puts a per-thread transport context in place before
 * resolving and clears it in a finally block. The later failure handling reads resolver-source
 * flags through the same thread-local utility to choose the fallback and to decide which addresses
 * to drop after a late success. Resolution time and whether the proxy path was used are written to
 * the monitor log, and one shared instance is handed out by getInstance.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import androidx.annotation.Nullable;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.biz.log.MonitorLogUtil;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.context.TransportContext;
import com.alipay.mobile.common.transport.iprank.AlipayDNSHelper;
import com.alipay.mobile.common.transport.utils.TransportContextThreadLocalUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.UnknownHostException;

/**
 * Keeps no per-connection state; the only field is the useProxy switch, so the shared instance can
 * serve many callers as long as that switch is not changed between calls.
 */
public class NBNetDefaultConntionEngine implements NBNetConntionEngine {

    /**
     * When true, connect skips resolution and the retry loop entirely and goes straight to
     * connectViaProxy with the route's own proxy.
     */
    private boolean useProxy = false;

    /**
     * Lazily creates the single instance with double-checked locking. The lock is the interface's
     * class object, and the volatile field below lets a thread that skips the lock still see a
     * fully built object.
     */
    public final static NBNetConntionEngine getInstance() {
        // Unlocked fast path: once the instance exists, callers return without synchronizing.
        if (instance == null) {
            synchronized (NBNetConntionEngine.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first one to get the lock creates the instance.
                if (instance == null) {
                    instance = new NBNetDefaultConntionEngine();
                }
            }
        }
        return instance;
    }

    private static volatile NBNetDefaultConntionEngine instance;

    /**
     * Resolves the route's host and records the elapsed wall-clock time as a metric. The metric is
     * stored in a finally block, so it is stored even when resolution throws, and the
     * UnknownHostException still reaches the caller. Example: start at 1000 ms, return at 1035 ms,
     * and 35 is stored.
     */
    private static InetAddress[] resolveAddresses(NBNetRoute route, NBNetContext nbNetContext)
            throws UnknownHostException {
        InetAddress[] inetAddresses;
        long beginTimestamp = System.currentTimeMillis();
        try {
            inetAddresses = NBNetDnsHelper.resolveRouteAddresses(route);
        } finally {
            MonitorLogUtil.storeLongMetricC(nbNetContext, System.currentTimeMillis() - beginTimestamp);
        }
        return inetAddresses;
    }

    private boolean getUseProxy() {
        return useProxy;
    }

    /**
     * Runs up to four rounds of connectToAddresses, with each round trying several addresses.
     * After a failed round, it switches to the proxy if the route has one. Otherwise it retries
     * with addresses from HTTP DNS or from the IP-rank resolver, depending on where the current
     * addresses came from. If neither applies, or the resolver returns null, it rethrows the
     * round's IOException.
     */
    @Override
    public final NBNetConnection connect(NBNetRoute route, NBNetContext nbNetContext)
            throws IOException {
        if (getUseProxy()) {
            return connectViaProxy(route, nbNetContext, route.getProxy());
        }
        TransportContext transportContext = new TransportContext();
        // Builds a short request-info string character by character. Each element is computed from
        // one assigned earlier, so the order of these assignments must be kept.
        char[] reqInfoChars = new char[5];
        reqInfoChars[1] = (char) (0xffffc09b ^ 0xffffc0f9);
        reqInfoChars[4] = (char) (reqInfoChars[1] ^ 0x16);
        reqInfoChars[2] = (char) (reqInfoChars[1] ^ 0xc);
        reqInfoChars[3] = (char) (reqInfoChars[2] ^ 0xb);
        reqInfoChars[0] = (char) (reqInfoChars[1] ^ 0xc);
        // Fills the new context for this request, then installs it on the current thread so the
        // resolver-source checks below see this request's context.
        TransportStrategy.fillCurrentReqInfo(true, new String(reqInfoChars).intern(), transportContext);
        TransportContextThreadLocalUtils.setValue(transportContext);
        // The finally at the end removes the thread-local context on every exit, whether by
        // return, rethrow or proxy hand-off, so it does not carry over to later work on the same
        // thread.
        try {
            InetAddress[] inetAddresses = resolveAddresses(route, nbNetContext);
            // Counts failed rounds. It is passed to removeBadAddresses so cleanup happens only
            // when success came after at least one failure.
            int cnt = 0;
            while (true) {
                try {
                    // Marks this attempt as direct in the monitor log; connectViaProxy sets the
                    // same flag to true.
                    MonitorLogUtil.setBoolC(nbNetContext, false);
                    NBNetConnection connection = connectToAddresses(route, nbNetContext, inetAddresses);
                    // Runs only after a successful round; with cnt still 0 it does nothing.
                    removeBadAddresses(route, cnt);
                    return connection;
                } catch (IOException e) {
                    // Post-increment check. Failures seen with cnt 0, 1 and 2 continue (cnt
                    // becomes 1, 2 and 3), and the failure seen with cnt 3 is thrown. That allows
                    // at most four rounds, and only if a fallback resolver keeps supplying
                    // addresses.
                    if (cnt++ > 2) {
                        throw e;
                    }
                    // A route with a proxy abandons direct retries after the first failure. The
                    // proxy result or exception replaces the direct IOException.
                    Proxy proxy = route.getProxy();
                    if (proxy != Proxy.NO_PROXY) {
                        return connectViaProxy(route, nbNetContext, proxy);
                    }
                    // Read only after a failure, so it reflects the resolver source recorded for
                    // the addresses just tried.
                    boolean httpDnsFlag = TransportContextThreadLocalUtils.isFromHttpDns();
                    // Log tag built at runtime; as above, each character depends on ones assigned
                    // before it.
                    char[] tagChars = new char[19];
                    tagChars[3] = (char) (0x65bb ^ 0x65de);
                    tagChars[8] = (char) (tagChars[3] ^ 0xb);
                    tagChars[16] = (char) (tagChars[3] ^ 0xc);
                    tagChars[11] = (char) (tagChars[8] ^ 1);
                    tagChars[12] = (char) (tagChars[11] ^ 1);
                    tagChars[15] = (char) (tagChars[11] ^ 8);
                    tagChars[14] = (char) (tagChars[8] ^ 0);
                    tagChars[18] = (char) (tagChars[16] ^ 0xc);
                    tagChars[5] = (char) (tagChars[3] ^ 0x26);
                    tagChars[6] = (char) (tagChars[12] ^ 1);
                    tagChars[4] = (char) (tagChars[5] ^ 0x37);
                    tagChars[9] = (char) (tagChars[18] ^ 0x11);
                    tagChars[13] = (char) (tagChars[15] ^ 0x22);
                    tagChars[17] = (char) (tagChars[4] ^ 0x1a);
                    tagChars[0] = (char) (tagChars[14] ^ 0x20);
                    tagChars[1] = (char) (tagChars[0] ^ 0xc);
                    tagChars[7] = (char) (tagChars[0] ^ 0x20);
                    tagChars[2] = (char) (tagChars[11] ^ 0x21);
                    tagChars[10] = (char) (tagChars[0] ^ 0x27);
                    String tagName = new String(tagChars).intern();
                    if (httpDnsFlag) {
                        // Asks HTTP DNS for other addresses for the host, passing the failed ones.
                        // A null result ends the attempt with the original IOException.
                        inetAddresses = NBNetDnsHelper.getHttpDnsAddresses(route.getHost(), inetAddresses);
                        if (inetAddresses != null) {
                            // Log message to which the new address count is appended before
                            // logging.
                            char[] msgChars = new char[38];
                            msgChars[25] = (char) (0x1d1f ^ 0x1d71);
                            msgChars[22] = (char) (msgChars[25] ^ 0x1e);
                            msgChars[24] = (char) (msgChars[25] ^ 0xf);
                            msgChars[27] = (char) (msgChars[24] ^ 0x4f);
                            msgChars[13] = (char) (msgChars[27] ^ 0x47);
                            msgChars[0] = (char) (msgChars[22] ^ 0x22);
                            msgChars[16] = (char) (msgChars[0] ^ 0x72);
                            msgChars[12] = (char) (msgChars[27] ^ 0x5a);
                            msgChars[9] = (char) (msgChars[24] ^ 0xf);
                            msgChars[19] = (char) (msgChars[24] ^ 4);
                            msgChars[21] = (char) (msgChars[9] ^ 7);
                            msgChars[23] = (char) (msgChars[19] ^ 0x17);
                            msgChars[1] = (char) (msgChars[27] ^ 0x4b);
                            msgChars[37] = (char) (msgChars[13] ^ 0x53);
                            msgChars[14] = (char) (msgChars[19] ^ 0xa);
                            msgChars[7] = (char) (msgChars[27] ^ 0x41);
                            msgChars[6] = (char) (msgChars[14] ^ 0xc);
                            msgChars[35] = (char) (msgChars[22] ^ 0x1e);
                            msgChars[11] = (char) (msgChars[7] ^ 0xc);
                            msgChars[4] = (char) (msgChars[16] ^ 0x59);
                            msgChars[26] = (char) (msgChars[35] ^ 5);
                            msgChars[33] = (char) (msgChars[14] ^ 0);
                            msgChars[20] = (char) (msgChars[19] ^ 0x45);
                            msgChars[15] = (char) (msgChars[27] ^ 0x40);
                            msgChars[28] = (char) (msgChars[24] ^ 0x41);
                            msgChars[5] = (char) (msgChars[22] ^ 0x50);
                            msgChars[17] = (char) (msgChars[7] ^ 0x1a);
                            msgChars[31] = (char) (msgChars[21] ^ 0x49);
                            msgChars[34] = (char) (msgChars[24] ^ 0x14);
                            msgChars[2] = (char) (msgChars[24] ^ 0x15);
                            msgChars[30] = (char) (msgChars[21] ^ 0x19);
                            msgChars[18] = (char) (msgChars[13] ^ 0x1a);
                            msgChars[29] = (char) (msgChars[37] ^ 0x53);
                            msgChars[36] = (char) (msgChars[30] ^ 4);
                            msgChars[32] = (char) (msgChars[15] ^ 0xd);
                            msgChars[10] = (char) (msgChars[27] ^ 0x4b);
                            msgChars[8] = (char) (msgChars[30] ^ 0x1e);
                            msgChars[3] = (char) (msgChars[2] ^ 6);
                            NBNetLogCat.info(tagName, new StringBuilder(new String(msgChars).intern()).append(inetAddresses.length).toString());
                            // Restarts the loop with the new addresses; cnt was already
                            // incremented by the check above.
                            continue;
                        } else {
                            throw e;
                        }
                    }
                    // Addresses that came from the IP-rank source are re-resolved through
                    // resolveWithAlipayDns. Again, a null result rethrows and a non-null one
                    // starts another round.
                    if (TransportContextThreadLocalUtils.isFromIpRank()) {
                        inetAddresses = NBNetDnsHelper.resolveWithAlipayDns(route.getHost(), inetAddresses);
                        if (inetAddresses != null) {
                            // Log text for the re-resolved address count, built in dependency
                            // order like the others.
                            char[] msgChars = new char[38];
                            msgChars[14] = (char) (0xffff97a6 ^ 0xffff97c9);
                            msgChars[28] = (char) (msgChars[14] ^ 0x4f);
                            msgChars[29] = (char) (msgChars[28] ^ 0x49);
                            msgChars[13] = (char) (msgChars[28] ^ 0x49);
                            msgChars[19] = (char) (msgChars[13] ^ 0xc);
                            msgChars[5] = (char) (msgChars[19] ^ 0x45);
                            msgChars[33] = (char) (msgChars[19] ^ 0xa);
                            msgChars[10] = (char) (msgChars[19] ^ 0);
                            msgChars[23] = (char) (msgChars[13] ^ 0x1a);
                            msgChars[15] = (char) (msgChars[10] ^ 0xb);
                            msgChars[36] = (char) (msgChars[28] ^ 0x54);
                            msgChars[12] = (char) (msgChars[23] ^ 7);
                            msgChars[0] = (char) (msgChars[19] ^ 0x37);
                            msgChars[22] = (char) (msgChars[28] ^ 0x59);
                            msgChars[26] = (char) (msgChars[19] ^ 8);
                            msgChars[25] = (char) (msgChars[13] ^ 0xc);
                            msgChars[6] = (char) (msgChars[0] ^ 0x31);
                            msgChars[3] = (char) (msgChars[13] ^ 0x1b);
                            msgChars[18] = (char) (msgChars[12] ^ 7);
                            msgChars[21] = (char) (msgChars[25] ^ 0x16);
                            msgChars[7] = (char) (msgChars[23] ^ 0x1c);
                            msgChars[16] = (char) (msgChars[13] ^ 0x49);
                            msgChars[8] = (char) (msgChars[36] ^ 0x1a);
                            msgChars[30] = (char) (msgChars[28] ^ 0x50);
                            msgChars[2] = (char) (msgChars[28] ^ 0x54);
                            msgChars[1] = (char) (msgChars[2] ^ 0x11);
                            msgChars[11] = (char) (msgChars[7] ^ 0xc);
                            msgChars[32] = (char) (msgChars[0] ^ 0x31);
                            msgChars[35] = (char) (msgChars[13] ^ 7);
                            msgChars[20] = (char) (msgChars[22] ^ 0x59);
                            msgChars[27] = (char) (msgChars[21] ^ 0x5d);
                            msgChars[17] = (char) (msgChars[16] ^ 0x55);
                            msgChars[31] = (char) (msgChars[5] ^ 0);
                            msgChars[9] = (char) (msgChars[23] ^ 0x1d);
                            msgChars[37] = (char) (msgChars[33] ^ 0x55);
                            msgChars[4] = (char) (msgChars[10] ^ 0x1c);
                            msgChars[34] = (char) (msgChars[22] ^ 0xc);
                            msgChars[24] = (char) (msgChars[13] ^ 0x1d);
                            NBNetLogCat.info(tagName, new StringBuilder(new String(msgChars).intern()).append(inetAddresses.length).toString());
                            // Retries the loop with the freshly resolved list.
                            continue;
                        } else {
                            throw e;
                        }
                    }else {
                        // Addresses from neither source and no proxy, so a direct connection gets
                        // only one round.
                        throw e;
                    }

                }
            }
        } finally {
            // Clears this thread's transport context on every path out of connect.
            TransportContextThreadLocalUtils.setValue(null);
        }
    }

    /**
     * Cleans up after a connection that succeeded only on a later round (cnt > 0). IP-rank
     * addresses get their host marked as failing; local-DNS addresses get the host's IPs removed
     * from the IP rank. With cnt 0 it returns without doing anything.
     */
    private static void removeBadAddresses(NBNetRoute route, int cnt) {
        if (cnt > 0) {
            boolean ipRankFlag = TransportContextThreadLocalUtils.isFromIpRank();

            if (ipRankFlag) {
                NBNetDnsHelper.markHostError(route.getHost());
            } else if (TransportContextThreadLocalUtils.isFromLocalDns()) {
                AlipayDNSHelper.getInstance().removeIpsInIpRank(route.getHost());
            }
        }
    }

    /**
     * Tries addresses one at a time, wrapping around, for max(5, length) attempts. Only the last
     * attempt's IOException is thrown; earlier ones are just logged. Example: two addresses give 5
     * attempts in index order 0, 1, 0, 1, 0, while seven addresses give 7 attempts, one per
     * address. An empty array makes addresses[0] throw ArrayIndexOutOfBoundsException, which this
     * catch does not handle.
     */
    @Nullable
    private static NBNetConnection connectToAddresses(NBNetRoute route, NBNetContext nbNetContext, InetAddress[] addresses)
            throws IOException {
        int retryCount = Math.max(5, addresses.length);
        // i counts attempts and k indexes the array; k is reset to 0 when it passes the end so
        // short lists are cycled.
        for (int i = 0, k = 0; i < retryCount; i++, k++) {
            if (k >= addresses.length) {
                k = 0;
            }
            try {
                return connectToAddress(route, nbNetContext, addresses[k]);
            } catch (IOException e) {
                // Builds the warning pieces at runtime (prefix, separator, error text and tag).
                // The message reads as prefix, attempt index, separator, total attempts, error
                // text, then the exception's text.
                char[] prefixChars = new char[25];
                prefixChars[7] = (char) (0x7655 ^ 0x7675);
                prefixChars[10] = (char) (prefixChars[7] ^ 0x49);
                prefixChars[0] = (char) (prefixChars[10] ^ 0x2a);
                prefixChars[2] = (char) (prefixChars[10] ^ 7);
                prefixChars[21] = (char) (prefixChars[0] ^ 0x36);
                prefixChars[5] = (char) (prefixChars[2] ^ 0xd);
                prefixChars[24] = (char) (prefixChars[7] ^ 0x1a);
                prefixChars[18] = (char) (prefixChars[10] ^ 0x10);
                prefixChars[22] = (char) (prefixChars[24] ^ 0x54);
                prefixChars[23] = (char) (prefixChars[10] ^ 0x1d);
                prefixChars[6] = (char) (prefixChars[23] ^ 0);
                prefixChars[14] = (char) (prefixChars[5] ^ 0x11);
                prefixChars[9] = (char) (prefixChars[18] ^ 0x18);
                prefixChars[12] = (char) (prefixChars[21] ^ 0x5b);
                prefixChars[1] = (char) (prefixChars[24] ^ 0x55);
                prefixChars[13] = (char) (prefixChars[18] ^ 0x59);
                prefixChars[19] = (char) (prefixChars[7] ^ 0x63);
                prefixChars[16] = (char) (prefixChars[24] ^ 0x4e);
                prefixChars[15] = (char) (prefixChars[12] ^ 0x4b);
                prefixChars[11] = (char) (prefixChars[12] ^ 0x42);
                prefixChars[8] = (char) (prefixChars[18] ^ 0x1f);
                prefixChars[4] = (char) (prefixChars[10] ^ 0xc);
                prefixChars[17] = (char) (prefixChars[1] ^ 0x1d);
                prefixChars[3] = (char) (prefixChars[23] ^ 0x1a);
                prefixChars[20] = (char) (prefixChars[23] ^ 0x1b);
                char[] separatorChars = {(char) (0xffffc4fb ^ 0xffffc4d4)};
                char[] errorChars = new char[12];
                errorChars[4] = (char) (0x4082 ^ 0x40e1);
                errorChars[0] = (char) (errorChars[4] ^ 0x4f);
                errorChars[11] = (char) (errorChars[4] ^ 0x59);
                errorChars[3] = (char) (errorChars[11] ^ 0x42);
                errorChars[10] = (char) (errorChars[11] ^ 0x54);
                errorChars[5] = (char) (errorChars[4] ^ 6);
                errorChars[9] = (char) (errorChars[10] ^ 1);
                errorChars[2] = (char) (errorChars[3] ^ 0x1d);
                errorChars[7] = (char) (errorChars[2] ^ 0x11);
                errorChars[1] = (char) (errorChars[0] ^ 0xc);
                errorChars[6] = (char) (errorChars[0] ^ 0x5c);
                errorChars[8] = (char) (errorChars[11] ^ 0x53);
                char[] tagChars = new char[19];
                tagChars[5] = (char) (0xffffea09 ^ 0xffffea4a);
                tagChars[2] = (char) (tagChars[5] ^ 0xd);
                tagChars[16] = (char) (tagChars[5] ^ 0x2a);
                tagChars[14] = (char) (tagChars[16] ^ 7);
                tagChars[1] = (char) (tagChars[14] ^ 0x2c);
                tagChars[11] = (char) (tagChars[1] ^ 0x2d);
                tagChars[13] = (char) (tagChars[11] ^ 0x2a);
                tagChars[7] = (char) (tagChars[16] ^ 7);
                tagChars[15] = (char) (tagChars[11] ^ 8);
                tagChars[4] = (char) (tagChars[5] ^ 0x37);
                tagChars[10] = (char) (tagChars[16] ^ 0);
                tagChars[6] = (char) (tagChars[10] ^ 6);
                tagChars[18] = (char) (tagChars[14] ^ 0xb);
                tagChars[12] = (char) (tagChars[4] ^ 0x1a);
                tagChars[8] = (char) (tagChars[13] ^ 0x2b);
                tagChars[17] = (char) (tagChars[15] ^ 9);
                tagChars[9] = (char) (tagChars[1] ^ 0x36);
                tagChars[3] = (char) (tagChars[13] ^ 0x20);
                tagChars[0] = (char) (tagChars[13] ^ 0xb);
                NBNetLogCat.warn(new String(tagChars).intern(), new StringBuilder(new String(prefixChars).intern()).append(i)
                        .append(new String(separatorChars).intern()).append(retryCount).append(new String(errorChars).intern()).append(e.toString())
                        .toString());
                // On the final attempt, for example i = 4 when retryCount is 5, the exception
                // propagates instead of being logged and skipped.
                if (i + 1 == retryCount) {
                    throw e;
                }
            }
        }
        return null;
    }

    /**
     * Pairs the resolved address with the route's port, so every address is tried on the same
     * port.
     */
    private static NBNetConnection connectToAddress(NBNetRoute route, NBNetContext nbNetContext, InetAddress address)
            throws IOException {
        return connectSocket(route, nbNetContext, new InetSocketAddress(address, route.getPort()));
    }

    /**
     * Stores the target address on the route before connecting, so the route always holds the
     * address most recently tried, including one that failed. The connection uses the configured
     * connect timeout and the network socket timeout, and a failure in connect propagates without
     * returning the connection object.
     */
    private static NBNetConnection connectSocket(NBNetRoute mynbRoute, NBNetContext cronetEncapNBNetContext,
                                                 InetSocketAddress socketAddress) throws IOException {
        mynbRoute.setSocketAddress(socketAddress);
        NBNetConnection connection = new NBNetConnection(mynbRoute);
        connection.connect(NBNetConfigUtil.getConnTimeout(), NBNetworkUtil.getSoTimeout(), cronetEncapNBNetContext);
        return connection;
    }


    /**
     * Whether to use a proxy is decided by the route's proxy, but the address comes from the proxy
     * argument; connect passes route.getProxy() for both. A route without a proxy falls through to
     * an UnsupportedOperationException.
     */
    private static NBNetConnection connectViaProxy(NBNetRoute mynbRoute,
                                                   NBNetContext nbNetContext, Proxy proxy) throws IOException {
        if (mynbRoute.getProxy() != Proxy.NO_PROXY) {
            // Lets the route prepare for a proxied connection before the socket address is set and
            // connected.
            mynbRoute.prepareProxyConnect();
            SocketAddress address = proxy.address();
            if (address instanceof InetSocketAddress) {
                InetSocketAddress socketAddress = (InetSocketAddress) address;
                // Resolves the proxy's host name and uses only the first address. A resolution
                // failure propagates, and there is no per-address retry here.
                InetAddress inetAddress = NBNetDnsHelper.resolveAddresses(socketAddress.getHostName())[0];
                int port = socketAddress.getPort();
                InetSocketAddress socketAddressWithIp = new InetSocketAddress(inetAddress, port);
                // Records in the monitor log that this connection went through the proxy.
                MonitorLogUtil.setBoolC(nbNetContext, true);
                return connectSocket(mynbRoute, nbNetContext, socketAddressWithIp);
            } else {
                // Message text for a proxy whose address is not an InetSocketAddress; the
                // address's class is appended to it.
                char[] msgChars = new char[45];
                msgChars[17] = (char) (0x6ec2 ^ 0x6eb1);
                msgChars[36] = (char) (msgChars[17] ^ 0x32);
                msgChars[29] = (char) (msgChars[17] ^ 7);
                msgChars[24] = (char) (msgChars[36] ^ 0x2f);
                msgChars[8] = (char) (msgChars[24] ^ 0xa);
                msgChars[13] = (char) (msgChars[8] ^ 0x4c);
                msgChars[33] = (char) (msgChars[17] ^ 0x18);
                msgChars[5] = (char) (msgChars[33] ^ 0x45);
                msgChars[15] = (char) (msgChars[17] ^ 0x53);
                msgChars[21] = (char) (msgChars[29] ^ 0);
                msgChars[39] = (char) (msgChars[15] ^ 0x52);
                msgChars[12] = (char) (msgChars[13] ^ 0x5b);
                msgChars[37] = (char) (msgChars[8] ^ 0);
                msgChars[32] = (char) (msgChars[5] ^ 0x4d);
                msgChars[22] = (char) (msgChars[8] ^ 0x44);
                msgChars[3] = (char) (msgChars[5] ^ 0x56);
                msgChars[9] = (char) (msgChars[15] ^ 0x52);
                msgChars[2] = (char) (msgChars[5] ^ 0x41);
                msgChars[6] = (char) (msgChars[24] ^ 0xf);
                msgChars[16] = (char) (msgChars[12] ^ 0x1a);
                msgChars[42] = (char) (msgChars[16] ^ 0x1a);
                msgChars[35] = (char) (msgChars[2] ^ 0x1b);
                msgChars[25] = (char) (msgChars[35] ^ 0x54);
                msgChars[31] = (char) (msgChars[36] ^ 0x2e);
                msgChars[7] = (char) (msgChars[3] ^ 0x1c);
                msgChars[30] = (char) (msgChars[37] ^ 0x37);
                msgChars[4] = (char) (msgChars[13] ^ 0x51);
                msgChars[44] = (char) (msgChars[29] ^ 0x54);
                msgChars[40] = (char) (msgChars[44] ^ 0x45);
                msgChars[11] = (char) (msgChars[13] ^ 0x5b);
                msgChars[28] = (char) (msgChars[12] ^ 0x16);
                msgChars[34] = (char) (msgChars[17] ^ 0x16);
                msgChars[0] = (char) (msgChars[5] ^ 0x7e);
                msgChars[18] = (char) (msgChars[36] ^ 0x61);
                msgChars[20] = (char) (msgChars[25] ^ 0x4f);
                msgChars[14] = (char) (msgChars[37] ^ 0x4d);
                msgChars[38] = (char) (msgChars[5] ^ 0x4a);
                msgChars[27] = (char) (msgChars[16] ^ 7);
                msgChars[1] = (char) (msgChars[40] ^ 0x17);
                msgChars[41] = (char) (msgChars[35] ^ 7);
                msgChars[19] = (char) (msgChars[5] ^ 0x40);
                msgChars[43] = (char) (msgChars[22] ^ 0x1a);
                msgChars[26] = (char) (msgChars[2] ^ 0x26);
                msgChars[23] = (char) (msgChars[32] ^ 2);
                msgChars[10] = (char) (msgChars[16] ^ 0xc);
                throw new IllegalArgumentException(new StringBuilder(new String(msgChars).intern())
                        .append(address.getClass())
                        .toString());
            }
        }
        // Reached when the route has no proxy, for example when useProxy is true but the route's
        // proxy is NO_PROXY.
        char[] msgChars = new char[24];
        msgChars[12] = (char) (0x9d6 ^ 0x9ae);
        msgChars[7] = (char) (msgChars[12] ^ 0x3a);
        msgChars[23] = (char) (msgChars[7] ^ 0x1b);
        msgChars[21] = (char) (msgChars[12] ^ 0x37);
        msgChars[22] = (char) (msgChars[23] ^ 1);
        msgChars[1] = (char) (msgChars[7] ^ 0x2d);
        msgChars[5] = (char) (msgChars[21] ^ 0x2c);
        msgChars[16] = (char) (msgChars[23] ^ 0x17);
        msgChars[11] = (char) (msgChars[22] ^ 0x37);
        msgChars[14] = (char) (msgChars[23] ^ 0x77);
        msgChars[2] = (char) (msgChars[7] ^ 0x2c);
        msgChars[19] = (char) (msgChars[7] ^ 0x12);
        msgChars[8] = (char) (msgChars[23] ^ 0x20);
        msgChars[10] = (char) (msgChars[19] ^ 0x22);
        msgChars[17] = (char) (msgChars[1] ^ 0x20);
        msgChars[9] = (char) (msgChars[5] ^ 0x33);
        msgChars[18] = (char) (msgChars[1] ^ 0x30);
        msgChars[3] = (char) (msgChars[9] ^ 0x3e);
        msgChars[6] = (char) (msgChars[16] ^ 0x3a);
        msgChars[0] = (char) (msgChars[11] ^ 0xc);
        msgChars[13] = (char) (msgChars[5] ^ 0x1a);
        msgChars[20] = (char) (msgChars[10] ^ 0x20);
        msgChars[4] = (char) (msgChars[16] ^ 0x2b);
        msgChars[15] = (char) (msgChars[7] ^ 0x62);
        throw new UnsupportedOperationException(new String(msgChars).intern());
    }
}
