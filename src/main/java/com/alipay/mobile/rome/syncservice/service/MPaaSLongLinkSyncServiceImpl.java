package com.alipay.mobile.rome.syncservice.service;

import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.rome.longlinkservice.ILongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.ISyncStateCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.syncstate.SyncStateNotifier;
import com.alipay.mobile.rome.syncservice.event.LongLinkEventHandle;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;

/**
 * Singleton entry point that forwards sync-service calls to the link manager, the sync engine, the
 * event handler and the state notifier, logging most calls on the way.
 */
public class MPaaSLongLinkSyncServiceImpl implements ILongLinkSyncService {

    private static MPaaSLongLinkSyncServiceImpl instance;
    private boolean initialized = false;

    /**
     * Builds a message carrying only the user, biz and id, with the opcode fixed to zero, and
     * hands it to the dispatcher.
     */
    private static void sendSyncMessage(String string, String string2, String string3) {
        SyncMessage syncMessage = new SyncMessage();
        syncMessage.userId = string;
        syncMessage.biz = string2;
        syncMessage.id = string3;
        syncMessage.sOpcode = (byte) 0;
        dispatchSyncMessage(syncMessage);
    }

    /**
     * Lazily creates the single instance: a lock-free read first, then a second check under the
     * class lock so racing callers get the same object.
     */
    public static final ILongLinkSyncService getInstance() {
        // Read into a local so the field is read once on the fast path and returned as seen.
        ILongLinkSyncService iLongLinkSyncService = instance;
        if (iLongLinkSyncService == null) {
            synchronized (MPaaSLongLinkSyncServiceImpl.class) {
                iLongLinkSyncService = instance;
                if (iLongLinkSyncService == null) {
                    iLongLinkSyncService = new MPaaSLongLinkSyncServiceImpl();
                    instance = (MPaaSLongLinkSyncServiceImpl) iLongLinkSyncService;
                }
            }
        }
        return iLongLinkSyncService;
    }

    /**
     * Forwards the background transition to the long-link event handler.
     */
    @Override
    public void appToBackground() {
        LongLinkEventHandle.getInstance().frameworkActivityUserleavehint();
    }

    /**
     * Forwards the foreground transition to the long-link event handler.
     */
    @Override
    public void appToForeground() {
        LongLinkEventHandle.getInstance().appBackToForeground();
    }

    @Override
    public void cancelSendSyncMsg(String str, String str2) {
        // String.valueOf turns a null id into "null", so the log concatenation below cannot throw.
        String s2 = String.valueOf(str2);
        // Log tags and messages are assembled from encoded character arrays.
        char[] cs = new char[21];
        cs[18] = (char) (0xffffa293 ^ 0xffffa2fa);
        cs[4] = (char) (cs[18] ^ 0xc);
        cs[14] = (char) (cs[4] ^ 2);
        cs[11] = (char) (cs[18] ^ 0x19);
        cs[12] = (char) (cs[4] ^ 0x28);
        cs[6] = (char) (cs[18] ^ 0x3a);
        cs[2] = (char) (cs[11] ^ 0x1e);
        cs[13] = (char) (cs[14] ^ 0x14);
        cs[19] = (char) (cs[6] ^ 0x29);
        cs[15] = (char) (cs[18] ^ 0x49);
        cs[9] = (char) (cs[11] ^ 0x13);
        cs[7] = (char) (cs[2] ^ 0x17);
        cs[10] = (char) (cs[6] ^ 6);
        cs[17] = (char) (cs[4] ^ 7);
        cs[0] = (char) (cs[14] ^ 4);
        cs[5] = (char) (cs[2] ^ 2);
        cs[20] = (char) (cs[7] ^ 0x43);
        cs[16] = (char) (cs[11] ^ 0x50);
        cs[3] = (char) (cs[12] ^ 0x2e);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[8] = (char) (cs[14] ^ 9);
        String s3 = new String(cs).intern().concat(s2);
        char[] cs1 = new char[23];
        cs1[13] = (char) (0xffffa36e ^ 0xffffa30b);
        cs1[4] = (char) (cs1[13] ^ 0x29);
        cs1[0] = (char) (cs1[13] ^ 0x29);
        cs1[11] = (char) (cs1[0] ^ 0x2f);
        cs1[2] = (char) (cs1[13] ^ 0xb);
        cs1[18] = (char) (cs1[13] ^ 0);
        cs1[15] = (char) (cs1[0] ^ 0x3a);
        cs1[1] = (char) (cs1[2] ^ 1);
        cs1[10] = (char) (cs1[1] ^ 1);
        cs1[5] = (char) (cs1[1] ^ 6);
        cs1[12] = (char) (cs1[10] ^ 0x3d);
        cs1[17] = (char) (cs1[10] ^ 0xd);
        cs1[14] = (char) (cs1[17] ^ 0x11);
        cs1[6] = (char) (cs1[4] ^ 0x22);
        cs1[8] = (char) (cs1[2] ^ 0x3d);
        cs1[21] = (char) (cs1[0] ^ 0x3c);
        cs1[9] = (char) (cs1[17] ^ 0x1a);
        cs1[20] = (char) (cs1[10] ^ 3);
        cs1[3] = (char) (cs1[2] ^ 9);
        cs1[7] = (char) (cs1[1] ^ 4);
        cs1[19] = (char) (cs1[21] ^ 0x39);
        cs1[22] = (char) (cs1[7] ^ 7);
        cs1[16] = (char) (cs1[4] ^ 0x25);
        LogUtils.i(new String(cs1).intern(), s3);
        // Delegates to the three-argument overload, scoped to the main application's name.
        cancelSendSyncMsg(str, str2, LongLinkAppInfo.getInstance().getMainAppName());
    }

    /**
     * Returns the sync key as a decimal string, for example 42 becomes "42". Returns "" when str
     * or str2 is empty.
     */
    @Override
    public String getBizSyncKey(String str, String str2, String str3) {
        char[] cs = new char[23];
        cs[0] = (char) (0x4559 ^ 0x4515);
        cs[15] = (char) (cs[0] ^ 0x3a);
        cs[21] = (char) (cs[15] ^ 6);
        cs[14] = (char) (cs[15] ^ 4);
        cs[7] = (char) (cs[14] ^ 0x19);
        cs[17] = (char) (cs[0] ^ 0x2f);
        cs[5] = (char) (cs[7] ^ 2);
        cs[22] = (char) (cs[7] ^ 7);
        cs[2] = (char) (cs[14] ^ 0x1c);
        cs[16] = (char) (cs[14] ^ 0x1b);
        cs[9] = (char) (cs[21] ^ 9);
        cs[1] = (char) (cs[9] ^ 0x16);
        cs[19] = (char) (cs[7] ^ 0x22);
        cs[3] = (char) (cs[22] ^ 0xb);
        cs[12] = (char) (cs[3] ^ 0x34);
        cs[13] = (char) (cs[21] ^ 0x15);
        cs[8] = (char) (cs[7] ^ 0x38);
        cs[4] = (char) (cs[2] ^ 0x22);
        cs[20] = (char) (cs[16] ^ 4);
        cs[10] = (char) (cs[1] ^ 1);
        cs[11] = (char) (cs[1] ^ 0xc);
        cs[18] = (char) (cs[5] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 0x22);
        String tag = new String(cs).intern();
        // Both identifiers are required; the engine is not queried and nothing but the error log
        // happens when either is null or empty.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            char[] cs1 = new char[38];
            cs1[25] = (char) (0xffffcf65 ^ 0xffffcf17);
            cs1[10] = (char) (cs1[25] ^ 0x39);
            cs1[16] = (char) (cs1[10] ^ 0x6b);
            cs1[20] = (char) (cs1[16] ^ 0x52);
            cs1[2] = (char) (cs1[16] ^ 0x54);
            cs1[37] = (char) (cs1[25] ^ 0x2f);
            cs1[18] = (char) (cs1[2] ^ 7);
            cs1[11] = (char) (cs1[37] ^ 0x38);
            cs1[34] = (char) (cs1[10] ^ 0x27);
            cs1[5] = (char) (cs1[11] ^ 0x1f);
            cs1[0] = (char) (cs1[5] ^ 0x1d);
            cs1[32] = (char) (cs1[11] ^ 0xb);
            cs1[6] = (char) (cs1[2] ^ 0x27);
            cs1[8] = (char) (cs1[32] ^ 0);
            cs1[3] = (char) (cs1[34] ^ 0x2e);
            cs1[26] = (char) (cs1[18] ^ 0x53);
            cs1[24] = (char) (cs1[8] ^ 1);
            cs1[35] = (char) (cs1[25] ^ 0x1e);
            cs1[31] = (char) (cs1[35] ^ 0x51);
            cs1[14] = (char) (cs1[25] ^ 0x52);
            cs1[30] = (char) (cs1[6] ^ 0x73);
            cs1[28] = (char) (cs1[11] ^ 0xc);
            cs1[7] = (char) (cs1[20] ^ 0xb);
            cs1[19] = (char) (cs1[20] ^ 0x17);
            cs1[15] = (char) (cs1[26] ^ 0x7b);
            cs1[33] = (char) (cs1[11] ^ 0x10);
            cs1[9] = (char) (cs1[34] ^ 0xf);
            cs1[23] = (char) (cs1[16] ^ 0);
            cs1[21] = (char) (cs1[6] ^ 0x1a);
            cs1[1] = (char) (cs1[20] ^ 0x17);
            cs1[29] = (char) (cs1[16] ^ 0x5a);
            cs1[4] = (char) (cs1[26] ^ 0x49);
            cs1[13] = (char) (cs1[37] ^ 0x67);
            cs1[17] = (char) (cs1[18] ^ 6);
            cs1[22] = (char) (cs1[1] ^ 1);
            cs1[36] = (char) (cs1[31] ^ 0x1d);
            cs1[12] = (char) (cs1[20] ^ 0xb);
            cs1[27] = (char) (cs1[24] ^ 0xd);
            LogUtils.e(tag, new String(cs1).intern());
            return "";
        }
        // The engine takes the first two arguments in the reverse order, str2 before str. Swapping
        // them here looks up a different key. str3 is passed through unchecked.
        long syncKey = SyncEngine.getInstance().getSyncKey(str2, str, str3);
        char[] cs1 = new char[22];
        cs1[14] = (char) (0xffffd74e ^ 0xffffd76e);
        cs1[6] = (char) (cs1[14] ^ 0x73);
        cs1[2] = (char) (cs1[14] ^ 0x54);
        cs1[3] = (char) (cs1[14] ^ 0x62);
        cs1[10] = (char) (cs1[3] ^ 9);
        cs1[19] = (char) (cs1[6] ^ 0x1a);
        cs1[21] = (char) (cs1[6] ^ 0x6e);
        cs1[9] = (char) (cs1[19] ^ 0x2a);
        cs1[1] = (char) (cs1[6] ^ 0x36);
        cs1[16] = (char) (cs1[2] ^ 7);
        cs1[4] = (char) (cs1[19] ^ 0x20);
        cs1[8] = (char) (cs1[1] ^ 0xb);
        cs1[20] = (char) (cs1[10] ^ 0x2f);
        cs1[0] = (char) (cs1[3] ^ 0x25);
        cs1[11] = (char) (cs1[6] ^ 0x36);
        cs1[5] = (char) (cs1[3] ^ 0x38);
        cs1[13] = (char) (cs1[0] ^ 0x3c);
        cs1[12] = (char) (cs1[4] ^ 0x10);
        cs1[17] = (char) (cs1[11] ^ 0);
        cs1[15] = (char) (cs1[9] ^ 0x16);
        cs1[18] = (char) (cs1[21] ^ 0x4f);
        cs1[7] = (char) (cs1[11] ^ 0x1c);
        StringBuilder builder = new StringBuilder(new String(cs1).intern()).append(str);
        char[] cs2 = new char[9];
        cs2[8] = (char) (0xffffd186 ^ 0xffffd1bb);
        cs2[3] = (char) (cs2[8] ^ 0x66);
        cs2[5] = (char) (cs2[8] ^ 0x5f);
        cs2[2] = (char) (cs2[8] ^ 0x1d);
        cs2[6] = (char) (cs2[2] ^ 0x49);
        cs2[0] = (char) (cs2[6] ^ 0x49);
        cs2[1] = (char) (cs2[3] ^ 6);
        cs2[4] = (char) (cs2[1] ^ 0x7d);
        cs2[7] = (char) (cs2[5] ^ 0x18);
        builder.append(new String(cs2).intern()).append(str2);
        char[] cs3 = new char[10];
        cs3[4] = (char) (0xffff8cbe ^ 0xffff8c9e);
        cs3[2] = (char) (cs3[4] ^ 0);
        cs3[8] = (char) (cs3[4] ^ 0x59);
        cs3[5] = (char) (cs3[4] ^ 0x53);
        cs3[7] = (char) (cs3[2] ^ 0x45);
        cs3[6] = (char) (cs3[8] ^ 0x32);
        cs3[9] = (char) (cs3[6] ^ 0x76);
        cs3[3] = (char) (cs3[4] ^ 0x7b);
        cs3[0] = (char) (cs3[6] ^ 0x6b);
        cs3[1] = (char) (cs3[2] ^ 0x7d);
        builder.append(new String(cs3).intern()).append(syncKey);
        char[] cs4 = new char[2];
        cs4[0] = (char) (0xffffc3a5 ^ 0xffffc385);
        cs4[1] = (char) (cs4[0] ^ 0x7d);
        LogUtils.i(tag, builder.append(new String(cs4).intern()).toString());
        // The long is formatted only after logging, so the log shows the same value that is
        // returned.
        return String.valueOf(syncKey);
    }

    /**
     * True only for LinkState.CONNECTED; every other state reports false. Each call writes the
     * current state to the log.
     */
    @Override
    public boolean getLinkState() {
        LinkState linkState = LinkManager.getImpl().getLinkState();
        char[] cs = new char[15];
        cs[0] = (char) (0x2e85 ^ 0x2ee2);
        cs[6] = (char) (cs[0] ^ 0xc);
        cs[11] = (char) (cs[0] ^ 2);
        cs[9] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[0] ^ 0x2b);
        cs[14] = (char) (cs[0] ^ 0x47);
        cs[2] = (char) (cs[14] ^ 0x54);
        cs[5] = (char) (cs[9] ^ 0xf);
        cs[8] = (char) (cs[3] ^ 0x38);
        cs[7] = (char) (cs[11] ^ 0x36);
        cs[4] = (char) (cs[6] ^ 2);
        cs[12] = (char) (cs[11] ^ 0x45);
        cs[1] = (char) (cs[12] ^ 0x45);
        cs[10] = (char) (cs[0] ^ 0x13);
        cs[13] = (char) (cs[1] ^ 0x58);
        String message = new StringBuilder(new String(cs).intern()).append(linkState.toString()).toString();
        char[] cs1 = new char[23];
        cs1[14] = (char) (0x39de ^ 0x39ac);
        cs1[12] = (char) (cs1[14] ^ 0x21);
        cs1[19] = (char) (cs1[14] ^ 0x3b);
        cs1[13] = (char) (cs1[12] ^ 0x36);
        cs1[18] = (char) (cs1[12] ^ 0x36);
        cs1[22] = (char) (cs1[14] ^ 0x1e);
        cs1[16] = (char) (cs1[13] ^ 0xc);
        cs1[7] = (char) (cs1[12] ^ 0x38);
        cs1[21] = (char) (cs1[22] ^ 0x1c);
        cs1[1] = (char) (cs1[13] ^ 0xa);
        cs1[5] = (char) (cs1[7] ^ 2);
        cs1[0] = (char) (cs1[5] ^ 0x25);
        cs1[2] = (char) (cs1[7] ^ 5);
        cs1[8] = (char) (cs1[22] ^ 0x3f);
        cs1[9] = (char) (cs1[7] ^ 0x12);
        cs1[4] = (char) (cs1[18] ^ 0x29);
        cs1[17] = (char) (cs1[13] ^ 6);
        cs1[6] = (char) (cs1[22] ^ 2);
        cs1[3] = (char) (cs1[19] ^ 0x2e);
        cs1[20] = (char) (cs1[22] ^ 1);
        cs1[10] = (char) (cs1[0] ^ 0x22);
        cs1[15] = (char) (cs1[8] ^ 0x25);
        cs1[11] = (char) (cs1[10] ^ 0xd);
        LogUtils.i(new String(cs1).intern(), message);
        return linkState == LinkState.CONNECTED;
    }

    /**
     * Runs initService at most once per instance. The bundle is not read.
     */
    @Override
    public void initialize(Bundle bundle) {
        // Unlocked check skips the lock once initialization has happened; the check under the lock
        // stops a second thread that waited on it.
        if (!this.initialized) {
            synchronized (this) {
                if (this.initialized) {
                    return;
                }
                // The flag is set before initService runs. A re-entrant call from initService on
                // the same thread therefore returns at once. If initService throws, later calls do
                // not retry.
                this.initialized = true;
                initService();
            }
        }
    }

    @Override
    public boolean isConnected() {
        // Same result and same log line as getLinkState.
        return getLinkState();
    }

    @Override
    public ISyncStateCallback.SyncState querySyncState() {
        // Reports the state currently held by the notifier; nothing is queried from the link.
        return SyncStateNotifier.getCurrentState();
    }

    /**
     * Only builds and logs a message containing the biz name. A null name is appended as "null" by
     * StringBuilder.
     */
    @Override
    public void refreshBiz(String str) {
        char[] cs = new char[16];
        cs[4] = (char) (0xffffdacf ^ 0xffffdaaa);
        cs[13] = (char) (cs[4] ^ 0xc);
        cs[8] = (char) (cs[4] ^ 0xc);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[9] = (char) (cs[3] ^ 8);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[1] = (char) (cs[8] ^ 0xc);
        cs[6] = (char) (cs[3] ^ 0x1a);
        cs[15] = (char) (cs[9] ^ 0x47);
        cs[12] = (char) (cs[3] ^ 0x10);
        cs[5] = (char) (cs[3] ^ 1);
        cs[7] = (char) (cs[3] ^ 0x30);
        cs[10] = (char) (cs[12] ^ 0x39);
        cs[14] = (char) (cs[2] ^ 0x1c);
        cs[11] = (char) (cs[10] ^ 0x7b);
        cs[0] = (char) (cs[8] ^ 0x1b);
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(str);
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xffffcfc2 ^ 0xffffcf9f);
        cs1[0] = (char) (cs1[1] ^ 0x7d);
        String message = builder.append(new String(cs1).intern()).toString();
        char[] cs2 = new char[23];
        cs2[21] = (char) (0xffff9f5a ^ 0xffff9f2a);
        cs2[15] = (char) (cs2[21] ^ 6);
        cs2[8] = (char) (cs2[21] ^ 0x23);
        cs2[22] = (char) (cs2[8] ^ 0x3f);
        cs2[19] = (char) (cs2[22] ^ 0x25);
        cs2[17] = (char) (cs2[8] ^ 0x30);
        cs2[6] = (char) (cs2[8] ^ 0x3d);
        cs2[14] = (char) (cs2[6] ^ 0x1c);
        cs2[13] = (char) (cs2[15] ^ 0x13);
        cs2[20] = (char) (cs2[6] ^ 3);
        cs2[16] = (char) (cs2[6] ^ 7);
        cs2[5] = (char) (cs2[15] ^ 0x1f);
        cs2[7] = (char) (cs2[15] ^ 0x1d);
        cs2[0] = (char) (cs2[16] ^ 0x25);
        cs2[10] = (char) (cs2[5] ^ 7);
        cs2[12] = (char) (cs2[10] ^ 0x3d);
        cs2[4] = (char) (cs2[16] ^ 0x25);
        cs2[18] = (char) (cs2[13] ^ 0);
        cs2[9] = (char) (cs2[20] ^ 0x14);
        cs2[2] = (char) (cs2[5] ^ 7);
        cs2[1] = (char) (cs2[18] ^ 0xa);
        cs2[3] = (char) (cs2[13] ^ 2);
        cs2[11] = (char) (cs2[21] ^ 0x13);
        LogUtils.i(new String(cs2).intern(), message);
    }
}
