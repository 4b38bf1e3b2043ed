/*
 * Stand-in for nbnet's connection manager base (outside code): checks a request, makes
 * its route (direct, through the default proxy, no TLS), hands out a pooled connection for the
 * route when one is free, and logs what a connection cost.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;

import java.io.IOException;

public abstract class NBNetBasicConntionManager implements NBNetConntionManager {

    // A manager overrides either this (the default manager) or getConnection (the composite one).
    public NBNetConnectionEntity createConnectionEntity(NBNetReqConn reqConn, NBNetContext context)
            throws IOException {
        return getConnection(reqConn, context);
    }

    @Override
    public NBNetConnectionEntity getConnection(NBNetReqConn reqConn, NBNetContext context) throws IOException {
        return createConnectionEntity(reqConn, context);
    }

    static void checkReqConn(NBNetReqConn reqConn) {
        if (reqConn == null || TextUtils.isEmpty(reqConn.host) || reqConn.port <= 0) {
            throw new IllegalArgumentException("no host or port to connect to");
        }
    }

    static NBNetRoute getRoute(NBNetReqConn reqConn) {
        return new NBNetRoute((byte) 0, reqConn.host, reqConn.port, NBNetworkUtil.getDefaultProxy(), null);
    }

    static NBNetConnectionEntity getPooledEntity(NBNetReqConn reqConn, NBNetContext context, NBNetRoute route) {
        NBNetConnection connection = NBNetConnectionPool.getInstance().getConnection(route);
        return connection == null ? null : new NBNetConnectionEntity(connection, context);
    }

    static void reportConnectionCost(NBNetContext context, long startMillis, String connectionInfo, String from,
                                     boolean composite) {
        NBNetLogCat.info("NBNetConntionManager", from + " " + connectionInfo + " in "
                + (System.currentTimeMillis() - startMillis) + " ms");
    }
}
