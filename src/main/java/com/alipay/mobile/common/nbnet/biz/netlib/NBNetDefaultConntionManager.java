/*
 * Supplies connection entities for requests, preferring a pooled one and otherwise opening a fresh
 * connection through the default connection engine. One shared manager is created lazily by
 * getInstance, using double-checked locking on a volatile field. createConnectionEntity validates
 * the request, resolves its route and asks the base class for a pooled entity. It falls back to
 * newConnectionEntity only when that lookup returns null. Whenever an entity is obtained, it
 * reports the connection cost tagged with a source label that tells the two paths apart.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;

import java.io.IOException;

public class NBNetDefaultConntionManager extends NBNetBasicConntionManager {
    /**
     * The first check reads the volatile field without locking, so later calls skip
     * synchronization. The second check inside the lock stops two threads that both saw null from
     * each building a manager. The lock is the interface's class object, so any other code
     * synchronizing on that class object is serialized with this.
     */
    public static final NBNetConntionManager getInstance() {

        if (instance != null) {
            return instance;
        }

        synchronized (NBNetConntionManager.class) {

            if (instance != null) {
                return instance;
            }
            instance = new NBNetDefaultConntionManager();
            return instance;
        }
    }

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager once
     * it is non-null.
     */
    private static volatile NBNetConntionManager instance;

    /**
     * Opens a new connection for the route, sets its read timeout from the network utility and
     * turns keep-alive off. It then passes the connection to the pool's recycle, logs its connect
     * time and wraps it with the context. A failed connect propagates as IOException before any of
     * the later steps run.
     */
    public static NBNetConnectionEntity newConnectionEntity(NBNetRoute route, NBNetContext context) throws IOException {
        NBNetConnection connection = NBNetDefaultConntionEngine.getInstance().connect(route, context);
        connection.setSoTimeout(NBNetworkUtil.getSoTimeout());
        connection.setKeepAlive(false);
        NBNetConnectionPool.getInstance().recycle(connection);
        // The log text is assembled char by char at run time, and the connect time is appended to
        // it below.
        char[] messageChars = new char[52];
        messageChars[17] = (char) (0xffffa6b8 ^ 0xffffa696);
        messageChars[49] = (char) (messageChars[17] ^ 0xe);
        messageChars[48] = (char) (messageChars[49] ^ 0x45);
        messageChars[21] = (char) (messageChars[17] ^ 0x59);
        messageChars[22] = (char) (messageChars[17] ^ 0xe);
        messageChars[25] = (char) (messageChars[22] ^ 0x4e);
        messageChars[36] = (char) (messageChars[22] ^ 0x4f);
        messageChars[28] = (char) (messageChars[48] ^ 6);
        messageChars[13] = (char) (messageChars[22] ^ 0x54);
        messageChars[14] = (char) (messageChars[25] ^ 7);
        messageChars[19] = (char) (messageChars[22] ^ 0x4e);
        messageChars[16] = (char) (messageChars[36] ^ 1);
        messageChars[34] = (char) (messageChars[28] ^ 0x43);
        messageChars[11] = (char) (messageChars[21] ^ 0x12);
        messageChars[23] = (char) (messageChars[49] ^ 0x43);
        messageChars[3] = (char) (messageChars[19] ^ 0x1b);
        messageChars[40] = (char) (messageChars[17] ^ 0x4d);
        messageChars[4] = (char) (messageChars[25] ^ 0xb);
        messageChars[5] = (char) (messageChars[19] ^ 0x1d);
        messageChars[30] = (char) (messageChars[19] ^ 7);
        messageChars[20] = (char) (messageChars[48] ^ 0);
        messageChars[47] = (char) (messageChars[40] ^ 0xe);
        messageChars[2] = (char) (messageChars[48] ^ 0x14);
        messageChars[1] = (char) (messageChars[14] ^ 0xc);
        messageChars[32] = (char) (messageChars[34] ^ 0x4e);
        messageChars[10] = (char) (messageChars[14] ^ 7);
        messageChars[31] = (char) (messageChars[25] ^ 1);
        messageChars[8] = (char) (messageChars[21] ^ 0x18);
        messageChars[33] = (char) (messageChars[13] ^ 0x58);
        messageChars[37] = (char) (messageChars[5] ^ 0x1d);
        messageChars[26] = (char) (messageChars[33] ^ 0x42);
        messageChars[7] = (char) (messageChars[3] ^ 0x36);
        messageChars[39] = (char) (messageChars[31] ^ 0xa);
        messageChars[35] = (char) (messageChars[30] ^ 0xa);
        messageChars[46] = (char) (messageChars[48] ^ 0xc);
        messageChars[41] = (char) (messageChars[4] ^ 0x11);
        messageChars[45] = (char) (messageChars[32] ^ 0x1a);
        messageChars[29] = (char) (messageChars[16] ^ 0x1a);
        messageChars[44] = (char) (messageChars[3] ^ 0x55);
        messageChars[43] = (char) (messageChars[21] ^ 0x13);
        messageChars[24] = (char) (messageChars[10] ^ 1);
        messageChars[15] = (char) (messageChars[35] ^ 0xc);
        messageChars[18] = (char) (messageChars[23] ^ 0x43);
        messageChars[9] = (char) (messageChars[32] ^ 0);
        messageChars[6] = (char) (messageChars[37] ^ 0x1a);
        messageChars[27] = (char) (messageChars[49] ^ 0x45);
        messageChars[0] = (char) (messageChars[9] ^ 0x1c);
        messageChars[50] = (char) (messageChars[2] ^ 0x4b);
        messageChars[51] = (char) (messageChars[18] ^ 0);
        messageChars[42] = (char) (messageChars[13] ^ 0x11);
        messageChars[38] = (char) (messageChars[21] ^ 0x19);
        messageChars[12] = (char) (messageChars[5] ^ 0x10);
        String messagePrefix = new String(messageChars).intern();
        String message = new StringBuilder(messagePrefix).append(connection.getConnectedAt()).toString();
        // The log tag is likewise assembled at run time.
        char[] tagChars = new char[20];
        tagChars[0] = (char) (0x784b ^ 0x7805);
        tagChars[14] = (char) (tagChars[0] ^ 0x2f);
        tagChars[1] = (char) (tagChars[14] ^ 0x23);
        tagChars[8] = (char) (tagChars[14] ^ 0xf);
        tagChars[13] = (char) (tagChars[1] ^ 0xf);
        tagChars[9] = (char) (tagChars[14] ^ 0x15);
        tagChars[7] = (char) (tagChars[13] ^ 0x23);
        tagChars[18] = (char) (tagChars[14] ^ 4);
        tagChars[3] = (char) (tagChars[18] ^ 0);
        tagChars[6] = (char) (tagChars[8] ^ 1);
        tagChars[12] = (char) (tagChars[9] ^ 0x1a);
        tagChars[4] = (char) (tagChars[13] ^ 0x39);
        tagChars[15] = (char) (tagChars[14] ^ 0xf);
        tagChars[10] = (char) (tagChars[15] ^ 7);
        tagChars[19] = (char) (tagChars[7] ^ 0x1c);
        tagChars[11] = (char) (tagChars[10] ^ 6);
        tagChars[16] = (char) (tagChars[12] ^ 0xf);
        tagChars[17] = (char) (tagChars[3] ^ 2);
        tagChars[2] = (char) (tagChars[3] ^ 0x2b);
        tagChars[5] = (char) (tagChars[2] ^ 0xd);
        NBNetLogCat.info(new String(tagChars).intern(), message);
        return new NBNetConnectionEntity(connection, context);
    }

    @Override
    public final NBNetConnectionEntity createConnectionEntity(NBNetReqConn reqConn, NBNetContext context) throws IOException {

        // The start time is taken before validation and the pool lookup, so the reported cost
        // covers the whole lookup and not only the connect.
        long nowMillis = System.currentTimeMillis();

        NBNetConnectionEntity entity = null;

        // Source label for the cost report; it keeps this initial value when a pooled entity is
        // returned.
        char[] fromChars = new char[4];
        fromChars[0] = (char) (0xffffc9f6 ^ 0xffffc986);
        fromChars[1] = (char) (fromChars[0] ^ 0x1f);
        fromChars[2] = (char) (fromChars[1] ^ 0);
        fromChars[3] = (char) (fromChars[0] ^ 0x1c);
        String from = new String(fromChars).intern();

        try {

            // Validation runs first; if it throws, entity is still null and the finally block
            // reports nothing.
            NBNetBasicConntionManager.checkReqConn(reqConn);

            NBNetRoute route = NBNetBasicConntionManager.getRoute(reqConn);

            // A non-null pooled entity ends the method here, and the finally block still reports
            // it under the initial label.
            entity = NBNetBasicConntionManager.getPooledEntity(reqConn, context, route);
            if (entity != null) {
                return entity;
            }

            // Reached only when the pool returned null; if connecting throws, entity stays null
            // and no cost is reported.
            entity = newConnectionEntity(route, context);
            char[] newFromChars = new char[6];
            newFromChars[3] = (char) (0xffffa5e7 ^ 0xffffa582);
            newFromChars[2] = (char) (newFromChars[3] ^ 0x17);
            newFromChars[4] = (char) (newFromChars[3] ^ 6);
            newFromChars[1] = (char) (newFromChars[4] ^ 0xa);
            newFromChars[0] = (char) (newFromChars[4] ^ 7);
            newFromChars[5] = (char) (newFromChars[3] ^ 0x11);
            // The label is replaced only after the new entity exists, so the report marks it as
            // newly connected rather than pooled.
            from = new String(newFromChars).intern();

            return entity;


        } finally {

            // Runs on both return paths. The null check skips the report when any step threw
            // before an entity was assigned. The last argument is false on every report made from
            // here.
            if (entity != null) {
                NBNetBasicConntionManager.reportConnectionCost(context, nowMillis, entity.getConnection().getConnectionInfo(), from, false);
            }

        }

    }

}
