/*
 * Runs one attempt to open the sync connection. run() reads the link state once and takes exactly
 * one branch. If the link type is maintained internally, or the ConnManager already reports a
 * connection, it only logs a warning. Otherwise it marks the link CONNECTING, starts the
 * connect-timeout timer, advances the connection sequence, records whether SPDY is enabled,
 * creates a fresh Connection from the manager's context, resets the manager and calls connect().
 * connect() binds the Connection to the shared ConnManager, sends the register packet, starts the
 * connection and reports the outcome to LinkMonitor. On any exception it unwinds that binding and
 * counts the failure.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import com.alipay.mobile.rome.syncsdk.config.ReconnCtrl;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkMonitor;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.connection.impl.Connection;
import com.alipay.mobile.rome.syncsdk.connection.impl.ConnectionFactory;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.service.SyncTimerManager;
import com.alipay.mobile.rome.syncsdk.transport.SpdyFallbackGuard;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.ConnectionListener2;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 * Each instance is tied to one ConnManager for its lifetime. Every run that reaches the connecting
 * branch builds a new Connection, so repeated runs never reuse an old one.
 */
public final class ConnectTask implements Runnable {
    private final ConnManager connManager;
    /**
     * Rewritten on every connecting run just before connect() is called, so both LinkMonitor calls
     * report the flag for the current attempt. It is volatile so a value written on one thread is
     * visible if run() is later called on another.
     */
    private volatile boolean encrypted;

    public ConnectTask(ConnManager connManager) {
        this.connManager = connManager;
    }

    /**
     * Expects a newly created Connection and a manager already reset by toInitState(). Every step
     * runs synchronously on the calling thread. Success and failure are reported only through
     * LinkMonitor, the ConnManager and conn, never through a return value or a thrown exception.
     */
    private void connect(Connection conn) {
        LinkType linkType = conn.getLinkType();
        // Builds the info line at run time from character tables: a fixed prefix, then the link
        // type, then one closing character.
        char[] prefixChars = new char[15];
        prefixChars[1] = (char) (0x589f ^ 0x58f0);
        prefixChars[13] = (char) (prefixChars[1] ^ 0x34);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x2b);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x50);
        prefixChars[8] = (char) (prefixChars[14] ^ 0x59);
        prefixChars[9] = (char) (prefixChars[1] ^ 0x3b);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x1c);
        prefixChars[3] = (char) (prefixChars[13] ^ 0x35);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x16);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x1a);
        prefixChars[5] = (char) (prefixChars[14] ^ 0x43);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x17);
        prefixChars[12] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[3] ^ 0xd);
        char[] endChars = {(char) (0x2063 ^ 0x203e)};
        String info = new String(prefixChars).intern() + linkType + new String(endChars).intern();
        // Assembled the same way as the info line. The catch block below logs under this same tag.
        char[] tagChars = new char[11];
        tagChars[8] = (char) (0x6418 ^ 0x6479);
        tagChars[6] = (char) (tagChars[8] ^ 0x15);
        tagChars[1] = (char) (tagChars[8] ^ 0xe);
        tagChars[2] = (char) (tagChars[6] ^ 0x1a);
        tagChars[9] = (char) (tagChars[1] ^ 0x1c);
        tagChars[5] = (char) (tagChars[6] ^ 0x17);
        tagChars[7] = (char) (tagChars[6] ^ 0x20);
        tagChars[10] = (char) (tagChars[2] ^ 5);
        tagChars[3] = (char) (tagChars[9] ^ 0x1d);
        tagChars[4] = (char) (tagChars[6] ^ 0x11);
        tagChars[0] = (char) (tagChars[3] ^ 0x2d);
        String tag = new String(tagChars).intern();
        LogUtils.i(tag, info);

        // Taken before any setup, so onConnected and onConnectFailed both receive the same start
        // time for this attempt.
        long startTS = System.currentTimeMillis();
        try {
            // The protocol version and a listener bound to this same ConnManager are set on conn
            // before conn.start(), which runs later in this block.
            conn.setProtocolVersion(this.connManager.getProtocolVersion());
            conn.setConnectionListener(new ConnectionListener2(this.connManager));

            // conn is stored in the manager before the success callback and the register packet,
            // both of which are invoked on the manager rather than on conn.
            this.connManager.setConnection(conn);
            this.connManager.onConnectSucceeded();

            // The register packet is requested before conn.start() is called; keep this order when
            // changing the sequence.
            this.connManager.sendRegisterPacket();

            conn.start();
            // Reached only if every call above returned without throwing; otherwise the catch
            // block reports the failure instead.
            LinkMonitor.onConnected(linkType, startTS, this.encrypted);
        } catch (Exception e) {
            // Any Exception from setup, registration or start lands here. The error text is built
            // from character tables: a prefix, the link type, a middle part, the exception's
            // string form and a two-character suffix.
            char[] errorChars = new char[14];
            errorChars[11] = (char) (0x1df9 ^ 0x1d89);
            errorChars[0] = (char) (errorChars[11] ^ 0x13);
            errorChars[9] = (char) (errorChars[0] ^ 0x37);
            errorChars[1] = (char) (errorChars[0] ^ 0xc);
            errorChars[6] = (char) (errorChars[1] ^ 0x1b);
            errorChars[2] = (char) (errorChars[9] ^ 0x3a);
            errorChars[3] = (char) (errorChars[11] ^ 0x1e);
            errorChars[10] = (char) (errorChars[3] ^ 0x17);
            errorChars[7] = (char) (errorChars[3] ^ 0x2c);
            errorChars[5] = (char) (errorChars[9] ^ 0x37);
            errorChars[12] = (char) (errorChars[7] ^ 0x27);
            errorChars[8] = (char) (errorChars[2] ^ 0x17);
            errorChars[13] = (char) (errorChars[2] ^ 0x35);
            errorChars[4] = (char) (errorChars[0] ^ 6);
            char[] failedChars = new char[15];
            failedChars[6] = (char) (0xfffff27d ^ 0xfffff205);
            failedChars[9] = (char) (failedChars[6] ^ 8);
            failedChars[7] = (char) (failedChars[9] ^ 0x13);
            failedChars[1] = (char) (failedChars[7] ^ 0x59);
            failedChars[12] = (char) (failedChars[7] ^ 0xc);
            failedChars[5] = (char) (failedChars[9] ^ 0x35);
            failedChars[0] = (char) (failedChars[12] ^ 0x32);
            failedChars[2] = (char) (failedChars[7] ^ 0x43);
            failedChars[14] = (char) (failedChars[9] ^ 0x4d);
            failedChars[13] = (char) (failedChars[2] ^ 0x4e);
            failedChars[11] = (char) (failedChars[9] ^ 0x19);
            failedChars[10] = (char) (failedChars[1] ^ 0x4e);
            failedChars[4] = (char) (failedChars[9] ^ 0x50);
            failedChars[8] = (char) (failedChars[4] ^ 0x45);
            failedChars[3] = (char) (failedChars[7] ^ 0x38);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0x61b5 ^ 0x61e8);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            LogUtils.e(tag, new String(errorChars).intern() + linkType + new String(failedChars).intern() + e + new String(suffixChars).intern());
            // Passes the same startTS and encrypted flag as the success path, so both outcomes are
            // reported on equal terms.
            LinkMonitor.onConnectFailed(linkType, e, startTS, this.encrypted);

            //尝试重置connection
            this.connManager.toInitState();
            // Runs after toInitState(), so the manager ends up holding no connection before conn
            // itself is disconnected.
            this.connManager.setConnection(null);
            conn.disconnect();
            // Counts the failure in ReconnCtrl, then notifies conn as the last step of the failure
            // path.
            ReconnCtrl.addFailCount();
            conn.notifyConnectFailed();
        }
    }

    /**
     * Takes one of three exclusive branches; only the last one opens a connection.
     */
    @Override
    public final void run() {
        // Read once; the later checks do not read it again, so a change during this run is not
        // seen.
        boolean isMaintainState = LinkManager.getImpl().isLinkTypeMaintainInternal();

        // Tag for the warnings below, built from a character table.
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0xffffaaf4 ^ 0xffffaa9a);
        tagChars[9] = (char) (tagChars[3] ^ 0x1d);
        tagChars[5] = (char) (tagChars[9] ^ 0x10);
        tagChars[1] = (char) (tagChars[9] ^ 0x1c);
        tagChars[2] = (char) (tagChars[9] ^ 0x1d);
        tagChars[8] = (char) (tagChars[1] ^ 0xe);
        tagChars[0] = (char) (tagChars[3] ^ 0x2d);
        tagChars[4] = (char) (tagChars[8] ^ 4);
        tagChars[7] = (char) (tagChars[0] ^ 0x17);
        tagChars[6] = (char) (tagChars[9] ^ 7);
        tagChars[10] = (char) (tagChars[0] ^ 0x28);
        String msg0 = new String(tagChars).intern();
        // When the link type is maintained internally, a warning is the only effect: no state
        // change, timer or connection.
        if (isMaintainState) {
            char[] warnChars = new char[46];
            warnChars[35] = (char) (0xffffc17a ^ 0xffffc10e);
            warnChars[18] = (char) (warnChars[35] ^ 1);
            warnChars[43] = (char) (warnChars[18] ^ 7);
            warnChars[22] = (char) (warnChars[43] ^ 0x1c);
            warnChars[34] = (char) (warnChars[43] ^ 0x1f);
            warnChars[40] = (char) (warnChars[22] ^ 0xb);
            warnChars[19] = (char) (warnChars[34] ^ 0x1f);
            warnChars[44] = (char) (warnChars[22] ^ 0);
            warnChars[4] = (char) (warnChars[22] ^ 0xb);
            warnChars[1] = (char) (warnChars[18] ^ 0x1a);
            warnChars[6] = (char) (warnChars[22] ^ 0x1a);
            warnChars[38] = (char) (warnChars[1] ^ 0x4f);
            warnChars[30] = (char) (warnChars[43] ^ 0x1b);
            warnChars[37] = (char) (warnChars[1] ^ 0x43);
            warnChars[23] = (char) (warnChars[44] ^ 0x1a);
            warnChars[13] = (char) (warnChars[34] ^ 0x18);
            warnChars[26] = (char) (warnChars[18] ^ 0x1c);
            warnChars[10] = (char) (warnChars[22] ^ 5);
            warnChars[24] = (char) (warnChars[22] ^ 0x4e);
            warnChars[21] = (char) (warnChars[43] ^ 0x17);
            warnChars[3] = (char) (warnChars[4] ^ 0xb);
            warnChars[27] = (char) (warnChars[26] ^ 7);
            warnChars[25] = (char) (warnChars[21] ^ 9);
            warnChars[32] = (char) (warnChars[35] ^ 0x54);
            warnChars[42] = (char) (warnChars[35] ^ 1);
            warnChars[8] = (char) (warnChars[25] ^ 0xd);
            warnChars[2] = (char) (warnChars[27] ^ 0);
            warnChars[45] = (char) (warnChars[35] ^ 0x5a);
            warnChars[14] = (char) (warnChars[37] ^ 0x42);
            warnChars[39] = (char) (warnChars[45] ^ 0x5c);
            warnChars[5] = (char) (warnChars[4] ^ 6);
            warnChars[12] = (char) (warnChars[5] ^ 0x11);
            warnChars[11] = (char) (warnChars[8] ^ 0x41);
            warnChars[41] = (char) (warnChars[44] ^ 0x1a);
            warnChars[0] = (char) (warnChars[4] ^ 0x26);
            warnChars[15] = (char) (warnChars[8] ^ 0x5b);
            warnChars[16] = (char) (warnChars[43] ^ 0x52);
            warnChars[28] = (char) (warnChars[3] ^ 5);
            warnChars[31] = (char) (warnChars[27] ^ 0x1d);
            warnChars[9] = (char) (warnChars[27] ^ 0x1d);
            warnChars[29] = (char) (warnChars[14] ^ 0x4e);
            warnChars[20] = (char) (warnChars[30] ^ 0x1b);
            warnChars[17] = (char) (warnChars[29] ^ 0x43);
            warnChars[33] = (char) (warnChars[11] ^ 0x4d);
            warnChars[36] = (char) (warnChars[24] ^ 0x50);
            warnChars[7] = (char) (warnChars[3] ^ 0x3a);
            LogUtils.w(msg0, new String(warnChars).intern());
        } else if (this.connManager.isConnected()) {
            //已经连接上
            char[] warnChars = new char[38];
            // Already connected: only a warning is logged, so an existing connection is never
            // replaced by this task.
            warnChars[9] = (char) (0xffffc751 ^ 0xffffc722);
            warnChars[15] = (char) (warnChars[9] ^ 0x49);
            warnChars[16] = (char) (warnChars[15] ^ 0x1a);
            warnChars[20] = (char) (warnChars[9] ^ 0x1f);
            warnChars[23] = (char) (warnChars[16] ^ 0x41);
            warnChars[14] = (char) (warnChars[15] ^ 0x54);
            warnChars[29] = (char) (warnChars[23] ^ 0xf);
            warnChars[33] = (char) (warnChars[23] ^ 0x15);
            warnChars[2] = (char) (warnChars[14] ^ 0);
            warnChars[0] = (char) (warnChars[33] ^ 0x37);
            warnChars[27] = (char) (warnChars[33] ^ 0x17);
            warnChars[4] = (char) (warnChars[23] ^ 4);
            warnChars[21] = (char) (warnChars[27] ^ 0x11);
            warnChars[17] = (char) (warnChars[33] ^ 0x2f);
            warnChars[6] = (char) (warnChars[9] ^ 7);
            warnChars[8] = (char) (warnChars[14] ^ 0xf);
            warnChars[11] = (char) (warnChars[17] ^ 0x7b);
            warnChars[18] = (char) (warnChars[27] ^ 0x43);
            warnChars[5] = (char) (warnChars[2] ^ 0xd);
            warnChars[12] = (char) (warnChars[5] ^ 0x11);
            warnChars[10] = (char) (warnChars[20] ^ 7);
            warnChars[30] = (char) (warnChars[9] ^ 0x1d);
            warnChars[7] = (char) (warnChars[0] ^ 0x17);
            warnChars[36] = (char) (warnChars[18] ^ 0);
            warnChars[37] = (char) (warnChars[27] ^ 0x3e);
            warnChars[19] = (char) (warnChars[12] ^ 0x13);
            warnChars[28] = (char) (warnChars[21] ^ 0x1d);
            warnChars[26] = (char) (warnChars[16] ^ 0);
            warnChars[3] = (char) (warnChars[10] ^ 5);
            warnChars[13] = (char) (warnChars[12] ^ 7);
            warnChars[24] = (char) (warnChars[12] ^ 0x16);
            warnChars[31] = (char) (warnChars[29] ^ 0xb);
            warnChars[25] = (char) (warnChars[26] ^ 0x59);
            warnChars[22] = (char) (warnChars[4] ^ 0);
            warnChars[32] = (char) (warnChars[10] ^ 8);
            warnChars[34] = (char) (warnChars[30] ^ 0xb);
            warnChars[35] = (char) (warnChars[33] ^ 0x10);
            warnChars[1] = (char) (warnChars[9] ^ 0x1c);
            LogUtils.w(msg0, new String(warnChars).intern());
        } else {
            //ready 2 try 2 connecting..
            LinkManager.getImpl().setLinkState(LinkState.CONNECTING);
            // The timeout timer starts before the Connection is created, so the creation step
            // falls inside the connect timeout.
            SyncTimerManager.getInstance().startConnectTimeOutTimer();
            // Advanced once for each attempt that actually reaches the connecting branch.
            ReconnCtrl.AddConnSeq();
            // Sampled per attempt, so a change in SPDY availability between runs is picked up on
            // the next attempt.
            this.encrypted = SpdyFallbackGuard.checkSpdyEnabled();
            Connection conn = ConnectionFactory.create(this.connManager.getContext());
            // The manager is reset before connect() binds the new conn to it, so no state from a
            // previous connection carries over.
            this.connManager.toInitState();
            // Blocks until the attempt either completes or finishes its failure cleanup; run()
            // returns right after.
            connect(conn);
        }
    }
}
