/*
 * Sends outbound sync-protocol operations by looking up request objects by numeric opcode in a
 * shared RequestFactory, and builds the sync-key map that goes with opcode 1001. Each send method
 * fetches a request and checks that it exists or has the expected subtype before delegating to it.
 * A missing or mismatched request turns the call into a silent no-op, except in build3001Data,
 * which logs a warning. collectSync1001Info reads local sync keys for every registered biz ID from
 * SyncEngine, then layers compensation data through appendAllSyncInfo, appendBizInfo and
 * collectSyncInfo into one map and one log line. Log tags, separators and map keys are built at
 * runtime from char arrays whose elements are XOR-derived from one another.
 */
package com.alipay.mobile.rome.syncservice.sync2;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncservice.opcode.BaseSyncRequest;
import com.alipay.mobile.rome.syncservice.opcode.BizErrorReport;
import com.alipay.mobile.rome.syncservice.opcode.RequestFactory;
import com.alipay.mobile.rome.syncservice.opcode.SyncOpCode2003Request;
import com.alipay.mobile.rome.syncservice.opcode.SyncOpCode2004Request;
import com.alipay.mobile.rome.syncservice.opcode.SyncStatusReport;
import com.alipay.mobile.rome.syncservice.opcode.UplinkSyncSender;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;
import com.alipay.mobile.rome.syncservice.sync.register.Biz;
import com.alipay.mobile.rome.syncservice.sync.register.BizManager;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lazily created singleton; the only per-instance state is the request factory, so every method
 * can be called from any thread without extra setup.
 */
public final class LinkSyncManager2 {
    /**
     * Captured once in the constructor; every opcode lookup in this class goes through this
     * factory, so the factory singleton must be usable before the first getInstance call here.
     */
    private final RequestFactory messageFactory;

    private LinkSyncManager2() {
        RequestFactory requestFactory;
        // RequestFactory is itself a singleton; holding a reference avoids repeating the static
        // lookup on each send.
        requestFactory = RequestFactory.getInstance();
        this.messageFactory = requestFactory;
    }

    /**
     * Declared volatile so the double-checked locking below is correct: a thread that reads a
     * non-null reference is guaranteed to see a fully constructed object with messageFactory set.
     */
    private static volatile LinkSyncManager2 instance = null;

    public static LinkSyncManager2 getInstance() {
        // The unsynchronized first check keeps the common path, where the instance already exists,
        // free of locking.
        if (instance == null) {
            synchronized (LinkSyncManager2.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new LinkSyncManager2();
                }
            }
        }
        return instance;
    }

    public final void sendSync1001() {
        // The factory may return null for an opcode it has no request for, and the null check
        // below turns that case into a no-op.
        BaseSyncRequest request = this.messageFactory.getRequest(1001);
        if (request != null) {
            // The same pattern (lookup by opcode, null check, sendFailure) is repeated for 3001,
            // 6001 and 3002; only the opcode passed to getRequest differs.
            request.sendSyncFailure();
        }
    }

    public final void sendSync3001() {
        BaseSyncRequest request = this.messageFactory.getRequest(3001);
        if (request != null) {
            request.sendSyncFailure();
        }
    }

    public final void sendSync5001Msg(int seqId, List<SyncUpRequest> list) {
        UplinkSyncSender uplinkSyncSender;
        // Opcode 5001 must map to an UplinkSyncSender, because only that subtype has send(int,
        // List); any other result, including null, makes the method return without sending.
        BaseSyncRequest request = this.messageFactory.getRequest(5001);
        if (!(request instanceof UplinkSyncSender)) {
            return;
        }
        uplinkSyncSender = (UplinkSyncSender) request;
        // Both arguments are forwarded unchanged, so it is up to UplinkSyncSender to decide how
        // the int and an empty or null list are handled.
        uplinkSyncSender.send(seqId, list);
    }

    public final void send4001(String bizType, String errorCode, String errorMsg, String extra) {
        // Convenience overload that fills the trailing long with -1L, so callers without a numeric
        // value all report the same default.
        send4001(bizType, errorCode, errorMsg, extra, -1L);
    }

    public final void send4001(String bizType, String errorCode, String errorMsg, String extra, long value) {
        BaseSyncRequest request = this.messageFactory.getRequest(4001);
        // The factory lookup only acts as a gate: the call goes ahead only when opcode 4001
        // resolves to a BizErrorReport, and null or any other type returns early.
        if (!(request instanceof BizErrorReport)) {
            return;
        }
        // The report goes through the static BizErrorReport.reportError rather than the looked-up
        // instance, so the instance is used only for the type check above.
        BizErrorReport.reportError(bizType, errorCode, errorMsg, extra, value);
    }

    public final void sendSync6001() {
        // Same lookup-and-sendFailure pattern as sendSync1001, here for opcode 6001.
        BaseSyncRequest request = this.messageFactory.getRequest(6001);
        if (request != null) {
            request.sendSyncFailure();
        }
    }

    public final void sendSyncHandledAck2003(String biz, int i) {
        // Opcode 2003 must resolve to a SyncOpCode2003Request; the biz name and int are passed
        // straight to sendBizSync with no checking here.
        BaseSyncRequest request = this.messageFactory.getRequest(2003);
        if (!(request instanceof SyncOpCode2003Request)) {
            return;
        }
        ((SyncOpCode2003Request) request).sendBizSync(biz, i);
    }

    public final void sendSyncMsg2004(String biz, String msg) {
        // Opcode 2004 must resolve to a SyncOpCode2004Request; biz and msg go unchanged to
        // sendUpMsg, so empty or null values are left for that class to handle.
        BaseSyncRequest request = this.messageFactory.getRequest(2004);
        if (!(request instanceof SyncOpCode2004Request)) {
            return;
        }
        ((SyncOpCode2004Request) request).sendUpMsg(biz, msg);
    }

    public final void sendSync3002() {
        // Same lookup-and-sendFailure pattern as sendSync1001, here for opcode 3002.
        BaseSyncRequest request = this.messageFactory.getRequest(3002);
        if (request != null) {
            request.sendSyncFailure();
        }
    }

    /**
     * When force is false, the method first reads EnvConfigHelper.is2Spanner, logs the value
     * together with that flag, and stops unless the flag is true. When force is true, both the
     * check and the log are skipped. On either path an empty value ends the call before anything
     * is sent.
     */
    public final void sendPacket2Spanner(String value, boolean force) {
        if (!force) {
            // The flag is read only on the non-forced path, so a forced call goes ahead whatever
            // the environment setting is.
            boolean is2Spanner = EnvConfigHelper.is2Spanner();
            // Each element of the prefix is XOR-derived from another element, starting from index
            // 10, which is the only one computed from two constants; changing one element's
            // formula changes every element that depends on it.
            char[] prefixChars = new char[19];
            prefixChars[10] = (char) (0x4723 ^ 0x4711);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x41);
            prefixChars[13] = (char) (prefixChars[10] ^ 0x53);
            prefixChars[18] = (char) (prefixChars[10] ^ 8);
            prefixChars[6] = (char) (prefixChars[13] ^ 2);
            prefixChars[16] = (char) (prefixChars[10] ^ 0x57);
            prefixChars[5] = (char) (prefixChars[16] ^ 4);
            prefixChars[15] = (char) (prefixChars[5] ^ 0xf);
            prefixChars[3] = (char) (prefixChars[16] ^ 1);
            prefixChars[12] = (char) (prefixChars[6] ^ 0x13);
            prefixChars[8] = (char) (prefixChars[5] ^ 4);
            prefixChars[1] = (char) (prefixChars[8] ^ 0);
            prefixChars[11] = (char) (prefixChars[0] ^ 0x20);
            prefixChars[7] = (char) (prefixChars[18] ^ 0x51);
            prefixChars[4] = (char) (prefixChars[7] ^ 0x3b);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x11);
            prefixChars[2] = (char) (prefixChars[7] ^ 5);
            prefixChars[17] = (char) (prefixChars[8] ^ 0x17);
            prefixChars[14] = (char) (prefixChars[3] ^ 0xa);
            // Interning means repeated calls reuse one canonical String instance for the prefix
            // instead of keeping a new copy each time.
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(value);
            char[] middleChars = new char[12];
            middleChars[3] = (char) (0x7070 ^ 0x7042);
            middleChars[2] = (char) (middleChars[3] ^ 0x41);
            middleChars[9] = (char) (middleChars[2] ^ 0x16);
            middleChars[0] = (char) (middleChars[2] ^ 0x53);
            middleChars[8] = (char) (middleChars[2] ^ 0x1d);
            middleChars[1] = (char) (middleChars[0] ^ 0x49);
            middleChars[10] = (char) (middleChars[0] ^ 0x52);
            middleChars[4] = (char) (middleChars[8] ^ 0x3d);
            middleChars[6] = (char) (middleChars[9] ^ 4);
            middleChars[5] = (char) (middleChars[1] ^ 0x19);
            middleChars[7] = (char) (middleChars[10] ^ 0x1c);
            middleChars[11] = (char) (middleChars[1] ^ 0x53);
            // The log message is prefix, then value, then the middle text, then the boolean flag;
            // for example, with value "abc" and flag false, the message ends with "abc", the
            // middle text and "false".
            String message = builder.append(new String(middleChars).intern()).append(is2Spanner).toString();
            char[] tagChars = new char[16];
            tagChars[12] = (char) (0x42f8 ^ 0x429f);
            tagChars[11] = (char) (tagChars[12] ^ 6);
            tagChars[3] = (char) (tagChars[11] ^ 0xa);
            tagChars[10] = (char) (tagChars[12] ^ 9);
            tagChars[15] = (char) (tagChars[11] ^ 0x53);
            tagChars[9] = (char) (tagChars[11] ^ 0);
            tagChars[7] = (char) (tagChars[12] ^ 4);
            tagChars[0] = (char) (tagChars[10] ^ 0x22);
            tagChars[8] = (char) (tagChars[0] ^ 1);
            tagChars[4] = (char) (tagChars[12] ^ 0x34);
            tagChars[1] = (char) (tagChars[3] ^ 2);
            tagChars[5] = (char) (tagChars[12] ^ 0x1e);
            tagChars[6] = (char) (tagChars[5] ^ 0x17);
            tagChars[14] = (char) (tagChars[1] ^ 0x1b);
            tagChars[13] = (char) (tagChars[9] ^ 4);
            tagChars[2] = (char) (tagChars[15] ^ 0x5c);
            // Logged at info level before the flag decides whether to return, so a non-forced call
            // that sends nothing still leaves a log line.
            LogUtils.i(new String(tagChars).intern(), message);
            // Non-forced calls stop here when the flag is false, so nothing reaches
            // LongLinkManager2 in that case.
            if (!is2Spanner) {
                return;
            }
        }
        // TextUtils.isEmpty treats both null and "" as empty, so neither is ever put into the map
        // or sent, forced or not.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // A fresh single-entry map per call, so concurrent calls never share it.
        Map<String, String> map = new HashMap<>();
        char[] keyChars = new char[11];
        // The key is built from a chain starting at index 9, the one element computed from two
        // constants; it is the same on every call, so each packet carries value under one fixed
        // key.
        keyChars[9] = (char) (0xffff9323 ^ 0xffff934a);
        keyChars[3] = (char) (keyChars[9] ^ 0xa);
        keyChars[6] = (char) (keyChars[9] ^ 5);
        keyChars[5] = (char) (keyChars[9] ^ 0x19);
        keyChars[1] = (char) (keyChars[6] ^ 0x15);
        keyChars[10] = (char) (keyChars[9] ^ 0xd);
        keyChars[2] = (char) (keyChars[1] ^ 0x17);
        keyChars[8] = (char) (keyChars[1] ^ 0x1e);
        keyChars[0] = (char) (keyChars[3] ^ 0x10);
        keyChars[4] = (char) (keyChars[6] ^ 3);
        keyChars[7] = (char) (keyChars[0] ^ 0x1c);
        map.put(new String(keyChars).intern(), value);
        // The byte payload is always empty; the value travels only in the map.
        LongLinkManager2.getInstance().sendPacket2Spanner(new byte[0], map);
    }

    /**
     * Returns the encoded status packet when opcode 3001 resolves to a SyncStatusReport. Otherwise
     * it logs a warning and returns an empty array, never null, so callers can always read the
     * result's length.
     */
    public final byte[] build3001Data() {
        BaseSyncRequest request = this.messageFactory.getRequest(3001);
        // The instanceof test also rejects null, so only a real SyncStatusReport reaches
        // encodePacket.
        if (request != null && request instanceof SyncStatusReport) {
            return ((SyncStatusReport) request).encodePacket();
        }
        // The tag is built before the branch because both warning paths below use the same tag.
        char[] tagChars = new char[16];
        tagChars[14] = (char) (0x3bc ^ 0x3ce);
        tagChars[0] = (char) (tagChars[14] ^ 0x3e);
        tagChars[1] = (char) (tagChars[14] ^ 0x1b);
        tagChars[2] = (char) (tagChars[14] ^ 0x1c);
        tagChars[13] = (char) (tagChars[0] ^ 0x29);
        tagChars[10] = (char) (tagChars[2] ^ 0);
        tagChars[4] = (char) (tagChars[14] ^ 0x21);
        tagChars[5] = (char) (tagChars[1] ^ 0x10);
        tagChars[9] = (char) (tagChars[2] ^ 0xf);
        tagChars[15] = (char) (tagChars[10] ^ 0x5c);
        tagChars[7] = (char) (tagChars[15] ^ 0x51);
        tagChars[11] = (char) (tagChars[2] ^ 0xf);
        tagChars[3] = (char) (tagChars[2] ^ 5);
        tagChars[12] = (char) (tagChars[13] ^ 2);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[13] ^ 0x28);
        String tag = new String(tagChars).intern();
        // A null request and a request of the wrong type get separate warnings; only the
        // wrong-type case can include a class name.
        if (request == null) {
            char[] messageChars = new char[33];
            // The message is rebuilt from index 28, the one element computed from two constants;
            // every other element is derived from an earlier one in the chain.
            messageChars[28] = (char) (0xffff8887 ^ 0xffff88a7);
            messageChars[14] = (char) (messageChars[28] ^ 0x7d);
            messageChars[27] = (char) (messageChars[14] ^ 0x2e);
            messageChars[2] = (char) (messageChars[28] ^ 0x55);
            messageChars[32] = (char) (messageChars[28] ^ 0x4c);
            messageChars[6] = (char) (messageChars[28] ^ 0x13);
            messageChars[1] = (char) (messageChars[2] ^ 0x17);
            messageChars[30] = (char) (messageChars[32] ^ 0x19);
            messageChars[26] = (char) (messageChars[32] ^ 5);
            messageChars[17] = (char) (messageChars[30] ^ 5);
            messageChars[7] = (char) (messageChars[2] ^ 0x45);
            messageChars[13] = (char) (messageChars[27] ^ 0x12);
            messageChars[11] = (char) (messageChars[14] ^ 0x3c);
            messageChars[15] = (char) (messageChars[2] ^ 0x55);
            messageChars[3] = (char) (messageChars[26] ^ 0);
            messageChars[16] = (char) (messageChars[2] ^ 0x1a);
            messageChars[20] = (char) (messageChars[7] ^ 0x51);
            messageChars[21] = (char) (messageChars[3] ^ 0x1d);
            messageChars[19] = (char) (messageChars[28] ^ 0x52);
            messageChars[9] = (char) (messageChars[19] ^ 0x43);
            messageChars[18] = (char) (messageChars[1] ^ 7);
            messageChars[22] = (char) (messageChars[2] ^ 0x1c);
            messageChars[4] = (char) (messageChars[1] ^ 0xe);
            messageChars[12] = (char) (messageChars[2] ^ 1);
            messageChars[23] = (char) (messageChars[22] ^ 6);
            messageChars[31] = (char) (messageChars[32] ^ 0);
            messageChars[0] = (char) (messageChars[6] ^ 0x68);
            messageChars[10] = (char) (messageChars[27] ^ 0x37);
            messageChars[25] = (char) (messageChars[22] ^ 0x49);
            messageChars[8] = (char) (messageChars[25] ^ 0x10);
            messageChars[29] = (char) (messageChars[30] ^ 0x1b);
            messageChars[24] = (char) (messageChars[14] ^ 0x33);
            messageChars[5] = (char) (messageChars[11] ^ 5);
            LogUtils.w(tag, new String(messageChars).intern());
        } else {
            // For the wrong-type case, the warning is this prefix, then the request's runtime
            // class name, then the suffix, so the log shows which class the factory actually
            // returned.
            char[] prefixChars = new char[32];
            prefixChars[5] = (char) (0x5108 ^ 0x516c);
            prefixChars[26] = (char) (prefixChars[5] ^ 0x16);
            prefixChars[17] = (char) (prefixChars[5] ^ 8);
            prefixChars[8] = (char) (prefixChars[5] ^ 0x54);
            prefixChars[21] = (char) (prefixChars[17] ^ 0x2f);
            prefixChars[27] = (char) (prefixChars[17] ^ 0x1e);
            prefixChars[24] = (char) (prefixChars[8] ^ 0x44);
            prefixChars[15] = (char) (prefixChars[24] ^ 0x54);
            prefixChars[9] = (char) (prefixChars[21] ^ 0x72);
            prefixChars[19] = (char) (prefixChars[8] ^ 0x43);
            prefixChars[7] = (char) (prefixChars[21] ^ 0x73);
            prefixChars[29] = (char) (prefixChars[5] ^ 0x16);
            prefixChars[30] = (char) (prefixChars[26] ^ 0x48);
            prefixChars[16] = (char) (prefixChars[26] ^ 0x31);
            prefixChars[6] = (char) (prefixChars[30] ^ 9);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x5c);
            prefixChars[28] = (char) (prefixChars[4] ^ 3);
            prefixChars[0] = (char) (prefixChars[7] ^ 0x6b);
            prefixChars[11] = (char) (prefixChars[6] ^ 0x52);
            prefixChars[13] = (char) (prefixChars[27] ^ 0x13);
            prefixChars[25] = (char) (prefixChars[26] ^ 0x37);
            prefixChars[3] = (char) (prefixChars[13] ^ 8);
            prefixChars[18] = (char) (prefixChars[24] ^ 0x15);
            prefixChars[14] = (char) (prefixChars[19] ^ 0x2e);
            prefixChars[20] = (char) (prefixChars[14] ^ 0x2e);
            prefixChars[31] = (char) (prefixChars[14] ^ 0x7d);
            prefixChars[10] = (char) (prefixChars[11] ^ 0x25);
            prefixChars[23] = (char) (prefixChars[19] ^ 0);
            prefixChars[1] = (char) (prefixChars[31] ^ 0x42);
            prefixChars[2] = (char) (prefixChars[17] ^ 0x19);
            prefixChars[22] = (char) (prefixChars[26] ^ 0x13);
            prefixChars[12] = (char) (prefixChars[25] ^ 0x31);
            String prefix = new String(prefixChars).intern();
            // getClass is safe to call here because this branch runs only when request is not
            // null.
            StringBuilder builder = new StringBuilder(prefix).append(request.getClass().getName());
            char[] suffixChars = new char[33];
            // The suffix chain starts at index 29; as with the other arrays, the order of these
            // assignments matters because later elements read earlier ones.
            suffixChars[29] = (char) (0xffffaab6 ^ 0xffffaa86);
            suffixChars[21] = (char) (suffixChars[29] ^ 0x55);
            suffixChars[4] = (char) (suffixChars[29] ^ 0x17);
            suffixChars[17] = (char) (suffixChars[29] ^ 0x10);
            suffixChars[14] = (char) (suffixChars[21] ^ 0x45);
            suffixChars[32] = (char) (suffixChars[17] ^ 7);
            suffixChars[10] = (char) (suffixChars[17] ^ 0x43);
            suffixChars[25] = (char) (suffixChars[14] ^ 0x49);
            suffixChars[28] = (char) (suffixChars[21] ^ 0x56);
            suffixChars[23] = (char) (suffixChars[14] ^ 0x41);
            suffixChars[6] = (char) (suffixChars[17] ^ 0);
            suffixChars[27] = (char) (suffixChars[28] ^ 0x5d);
            suffixChars[30] = (char) (suffixChars[10] ^ 0x53);
            suffixChars[2] = (char) (suffixChars[10] ^ 2);
            suffixChars[5] = (char) (suffixChars[2] ^ 0x15);
            suffixChars[16] = (char) (suffixChars[21] ^ 0xa);
            suffixChars[12] = (char) (suffixChars[29] ^ 0x43);
            suffixChars[18] = (char) (suffixChars[29] ^ 0x17);
            suffixChars[0] = (char) (suffixChars[18] ^ 7);
            suffixChars[1] = (char) (suffixChars[23] ^ 2);
            suffixChars[8] = (char) (suffixChars[27] ^ 0xb);
            suffixChars[22] = (char) (suffixChars[17] ^ 0x52);
            suffixChars[9] = (char) (suffixChars[28] ^ 0x13);
            suffixChars[7] = (char) (suffixChars[9] ^ 0x42);
            suffixChars[20] = (char) (suffixChars[7] ^ 0x12);
            suffixChars[31] = (char) (suffixChars[27] ^ 0x5f);
            suffixChars[24] = (char) (suffixChars[22] ^ 6);
            suffixChars[19] = (char) (suffixChars[28] ^ 0x7c);
            suffixChars[15] = (char) (suffixChars[5] ^ 0);
            suffixChars[26] = (char) (suffixChars[15] ^ 0x1b);
            suffixChars[11] = (char) (suffixChars[26] ^ 0xe);
            suffixChars[13] = (char) (suffixChars[18] ^ 0x53);
            suffixChars[3] = (char) (suffixChars[19] ^ 0x21);
            LogUtils.w(tag, builder.append(new String(suffixChars).intern()).toString());
        }
        // Both fallback paths end here, so a caller cannot tell a missing request from a
        // wrong-typed one except through the log.
        return new byte[0];
    }

    /**
     * The only effect is one warning log line: the prefix, then biz, then a one-character suffix.
     * Nothing is sent and no state changes, and a null biz is appended as the text "null".
     */
    public final void refreshBiz(String biz) {
        // The prefix starts from index 0, the one element computed from two constants, and the
        // other 33 elements are derived from it in this order.
        char[] prefixChars = new char[34];
        prefixChars[0] = (char) (0xffffe988 ^ 0xffffe9fa);
        prefixChars[23] = (char) (prefixChars[0] ^ 0x1d);
        prefixChars[18] = (char) (prefixChars[23] ^ 0xe);
        prefixChars[32] = (char) (prefixChars[23] ^ 0x15);
        prefixChars[22] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[23] ^ 0x2d);
        prefixChars[5] = (char) (prefixChars[23] ^ 0x1c);
        prefixChars[4] = (char) (prefixChars[23] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[24] = (char) (prefixChars[18] ^ 0xf);
        prefixChars[20] = (char) (prefixChars[24] ^ 0xf);
        prefixChars[31] = (char) (prefixChars[22] ^ 0xd);
        prefixChars[15] = (char) (prefixChars[22] ^ 0x51);
        prefixChars[28] = (char) (prefixChars[31] ^ 0x32);
        prefixChars[12] = (char) (prefixChars[23] ^ 0x5e);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x2a);
        prefixChars[27] = (char) (prefixChars[12] ^ 0x18);
        prefixChars[1] = (char) (prefixChars[15] ^ 0x50);
        prefixChars[21] = (char) (prefixChars[31] ^ 7);
        prefixChars[3] = (char) (prefixChars[28] ^ 0x29);
        prefixChars[11] = (char) (prefixChars[21] ^ 0x4e);
        prefixChars[29] = (char) (prefixChars[0] ^ 0x52);
        prefixChars[19] = (char) (prefixChars[31] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[18] ^ 0x51);
        prefixChars[25] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x49);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[14] = (char) (prefixChars[21] ^ 0x5e);
        prefixChars[17] = (char) (prefixChars[3] ^ 0x5a);
        prefixChars[8] = (char) (prefixChars[6] ^ 1);
        prefixChars[16] = (char) (prefixChars[1] ^ 0x45);
        prefixChars[30] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[33] = (char) (prefixChars[3] ^ 0x4f);
        prefixChars[26] = (char) (prefixChars[13] ^ 0x54);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(biz);
        // A single-character suffix, built directly from two constants with no chain.
        char[] suffixChars = {(char) (0x55a6 ^ 0x55fb)};
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[16];
        // The tag starts from index 10; it differs from the other tags in this class, so these
        // lines can be filtered separately.
        tagChars[10] = (char) (0xffffae2c ^ 0xffffae42);
        tagChars[4] = (char) (tagChars[10] ^ 0x3d);
        tagChars[7] = (char) (tagChars[10] ^ 0xd);
        tagChars[3] = (char) (tagChars[10] ^ 5);
        tagChars[8] = (char) (tagChars[10] ^ 0x23);
        tagChars[13] = (char) (tagChars[4] ^ 0x36);
        tagChars[2] = (char) (tagChars[4] ^ 0x3d);
        tagChars[0] = (char) (tagChars[3] ^ 0x27);
        tagChars[9] = (char) (tagChars[3] ^ 0xa);
        tagChars[11] = (char) (tagChars[7] ^ 2);
        tagChars[6] = (char) (tagChars[8] ^ 0x23);
        tagChars[14] = (char) (tagChars[11] ^ 0x13);
        tagChars[5] = (char) (tagChars[7] ^ 0x1a);
        tagChars[12] = (char) (tagChars[6] ^ 9);
        tagChars[1] = (char) (tagChars[11] ^ 8);
        tagChars[15] = (char) (tagChars[4] ^ 0x61);
        LogUtils.w(new String(tagChars).intern(), message);
    }

    /**
     * Copies compensation key-value pairs into hashMap and the log builder from two sources: the
     * app-level JSON, then, only when a user ID is present, the user-specific JSON. JSON keys are
     * copied as they are, with no registry lookup, unlike appendBizInfo.
     */
    private static void collectSyncInfo(String userId, HashMap<String, String> hashMap, StringBuilder sb, String appName) {
        try {
            // getInstance is called only for its side effect of making sure the manager exists;
            // the data methods used next are static.
            CompensationSyncManager.getInstance();
            JSONObject compensationJson = CompensationSyncManager.getCompensationJson(appName);
            // The two single-character separators are built once per call and used for every entry
            // in both loops.
            String entrySeparator = new String(new char[]{(char) (0xffffae7b ^ 0xffffae57)}).intern();
            String keyValueSeparator = new String(new char[]{(char) (0xffffc31c ^ 0xffffc326)}).intern();
            // A null JSON from the app-level source just skips the first loop; the user-level
            // source is still read.
            if (compensationJson != null) {
                Iterator<String> keys = compensationJson.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // getString returns the value as text, so numeric JSON values are stored in
                    // the map as strings with no encoding applied.
                    String string = compensationJson.getString(next);
                    // HashMap.put replaces any existing entry, so a key already added by
                    // collectSync1001Info or appendBizInfo is overwritten with this raw string.
                    hashMap.put(next, string);
                    // Each entry adds key, key-value separator, value and entry separator to the
                    // log, so the log always ends with a trailing entry separator.
                    sb.append(next).append(keyValueSeparator).append(string).append(entrySeparator);
                }
            }
            // User-specific compensation is read only when there is a user ID, so a logged-out
            // session contributes only app-level entries.
            if (!TextUtils.isEmpty(userId)) {
                CompensationSyncManager.getInstance();
                JSONObject fetchCompensationFor = CompensationSyncManager.fetchCompensationFor(userId, appName);
                if (fetchCompensationFor != null) {
                    Iterator<String> keys2 = fetchCompensationFor.keys();
                    while (keys2.hasNext()) {
                        String next2 = keys2.next();
                        String string2 = fetchCompensationFor.getString(next2);
                        // Because this source is read second, its values win over app-level values
                        // for the same key.
                        hashMap.put(next2, string2);
                        sb.append(next2).append(keyValueSeparator).append(string2).append(entrySeparator);
                    }
                }
            }
        } catch (Exception e) {
            // One try covers both loops, so an exception stops all remaining entries from both
            // sources; entries already put into hashMap and sb stay there, and the caller receives
            // a partial result without being told.
            char[] messageChars = new char[24];
            messageChars[5] = (char) (0x150e ^ 0x156a);
            messageChars[12] = (char) (messageChars[5] ^ 0x1d);
            messageChars[0] = (char) (messageChars[12] ^ 0x18);
            messageChars[3] = (char) (messageChars[5] ^ 1);
            messageChars[1] = (char) (messageChars[0] ^ 0x11);
            messageChars[18] = (char) (messageChars[1] ^ 0x1f);
            messageChars[13] = (char) (messageChars[0] ^ 0x28);
            messageChars[15] = (char) (messageChars[1] ^ 0x16);
            messageChars[14] = (char) (messageChars[3] ^ 0xb);
            messageChars[4] = (char) (messageChars[12] ^ 0x17);
            messageChars[2] = (char) (messageChars[5] ^ 0x14);
            messageChars[21] = (char) (messageChars[3] ^ 0x15);
            messageChars[6] = (char) (messageChars[3] ^ 0x36);
            messageChars[19] = (char) (messageChars[21] ^ 0x3d);
            messageChars[10] = (char) (messageChars[3] ^ 0x2e);
            messageChars[7] = (char) (messageChars[2] ^ 9);
            messageChars[22] = (char) (messageChars[13] ^ 0x73);
            messageChars[23] = (char) (messageChars[18] ^ 0x4f);
            messageChars[8] = (char) (messageChars[4] ^ 0);
            messageChars[20] = (char) (messageChars[22] ^ 0x5b);
            messageChars[9] = (char) (messageChars[8] ^ 0xd);
            messageChars[17] = (char) (messageChars[2] ^ 0x24);
            messageChars[11] = (char) (messageChars[10] ^ 0x2e);
            messageChars[16] = (char) (messageChars[11] ^ 0xa);
            // String.valueOf(e) adds the exception's own text to the prefix, so the log shows the
            // exception type and message.
            String message = new String(messageChars).intern().concat(String.valueOf(e));
            char[] tagChars = new char[16];
            tagChars[14] = (char) (0x26f8 ^ 0x268a);
            tagChars[6] = (char) (tagChars[14] ^ 0x1c);
            tagChars[3] = (char) (tagChars[6] ^ 5);
            tagChars[5] = (char) (tagChars[14] ^ 0xb);
            tagChars[0] = (char) (tagChars[14] ^ 0x3e);
            tagChars[11] = (char) (tagChars[5] ^ 0x18);
            tagChars[10] = (char) (tagChars[5] ^ 0x17);
            tagChars[12] = (char) (tagChars[11] ^ 6);
            tagChars[13] = (char) (tagChars[11] ^ 4);
            tagChars[15] = (char) (tagChars[0] ^ 0x7e);
            tagChars[2] = (char) (tagChars[0] ^ 0x22);
            tagChars[1] = (char) (tagChars[3] ^ 2);
            tagChars[7] = (char) (tagChars[10] ^ 0xd);
            tagChars[4] = (char) (tagChars[11] ^ 0x32);
            tagChars[9] = (char) (tagChars[13] ^ 4);
            tagChars[8] = (char) (tagChars[9] ^ 0x2c);
            // Logged at error level under its own tag, and the method then returns normally, so
            // the caller carries on with whatever was collected.
            LogUtils.e(new String(tagChars).intern(), message);
        }
    }

    /**
     * Builds the map sent with opcode 1001: each registered biz ID maps to its encoded local sync
     * key, and compensation entries are merged in afterwards. Returns null if anything throws, so
     * callers must handle a null map, and the same work is summarised in one info log line.
     */
    public final Map<String, String> collectSync1001Info() {
        // The tag helper is given a constant expression, so it returns the same characters on
        // every call; the tag is created before the try so the catch block can use it too.
        String tag = new String(tagChars(1976493661 - 351998347 - 124)).intern();
        try {
            String userId = LongLinkAppInfo.getInstance().getUserId();
            StringBuilder builder = new StringBuilder();
            // Whether a user ID is present decides which biz IDs the registry returns and, later,
            // whether user-level compensation is read.
            boolean hasUser = !TextUtils.isEmpty(userId);
            // The biz registry is chosen by the current app name, so different apps keep separate
            // ID lists and sync keys.
            BizManager bizManager = BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getAppName());
            List<Integer> bizIds = bizManager.getUpBizIds(hasUser);
            List<Integer> extraBizIds = bizManager.getBizIdsToSend(hasUser);
            builder.append(new String(countPrefixChars(14 - 1029120556 ^ 0x84f5783a)).intern());
            // The log records the combined count; for example, 2 extra IDs and 3 regular IDs write
            // 5 before the per-ID entries.
            builder.append(extraBizIds.size() + bizIds.size());
            builder.append(new String(countSuffixChars(-99 - 1601736245 ^ 0xa6c28eac)).intern());
            HashMap<String, String> map = new HashMap<>();
            // When both lists are empty, the map gets one fixed placeholder entry instead of
            // staying empty, and the log gets a marker; compensation data is still appended after
            // this.
            if (bizIds.isEmpty() && extraBizIds.isEmpty()) {
                String emptyKey = new String(emptyKeyChars(137599484 + 1317996567 + 62)).intern();
                map.put(emptyKey, new String(emptyValueChars(879708840 - -361023494 + 29)).intern());
                builder.append(new String(emptyLogChars(1868225127 - 1107703192 - 26)).intern());
            } else {
                // Both separators are built once and reused for every ID in both loops below.
                String entrySeparator = new String(entrySeparatorChars(1482201494 - 1050417278 + 45)).intern();
                String keyValueSeparator = new String(keyValueSeparatorChars(488431018 + 1658518880 - 15)).intern();
                // Extra biz IDs are written first under their own key prefix, so an extra ID and a
                // regular ID with the same number produce different map keys and do not collide.
                for (Integer bizId : extraBizIds) {
                    // The sync key is read from SyncEngine by the Biz object and the app name; the
                    // map holds it encoded by SyncCodec, while the log shows the raw long.
                    long syncKey = SyncEngine.getInstance().getLocalSyncKey(bizManager.getBizNameById(bizId),
                            LongLinkAppInfo.getInstance().getAppName());
                    // The map key is a two-character prefix followed by the decimal ID; for
                    // example, ID 12 gives that prefix plus "12", and its value is
                    // SyncCodec.encode of the stored key.
                    map.put(new String(extraBizKeyPrefixChars((0x2696f0d3 ^ 0x1bd831ba) - 91)).intern()
                            .concat(String.valueOf(bizId)), SyncCodec.encode(syncKey));
                    builder.append(bizId);
                    builder.append(keyValueSeparator);
                    builder.append(syncKey);
                    builder.append(entrySeparator);
                }
                // Regular biz IDs follow and use a different two-character prefix, but otherwise
                // the same key, value and log format as the extra IDs.
                for (Integer bizId : bizIds) {
                    long syncKey = SyncEngine.getInstance().getLocalSyncKey(bizManager.getBizNameById(bizId),
                            LongLinkAppInfo.getInstance().getAppName());
                    map.put(new String(bizKeyPrefixChars(1713476143 - -213022085 + 124)).intern()
                            .concat(String.valueOf(bizId)), SyncCodec.encode(syncKey));
                    builder.append(bizId);
                    builder.append(keyValueSeparator);
                    builder.append(syncKey);
                    builder.append(entrySeparator);
                }
            }
            // Compensation data is merged after all biz entries, so for any key that appears in
            // both, the compensation value replaces the one computed above.
            appendAllSyncInfo(userId, map, builder, LongLinkAppInfo.getInstance().getAppName());
            String info = String.valueOf(builder);
            // The whole summary, including compensation entries, goes out as one info line with a
            // one-character suffix.
            LogUtils.i(tag, info + new String(logSuffixChars(11 - 1937198302 ^ 0x8830425a)).intern());
            return map;
        } catch (Throwable t) {
            // Catching Throwable covers errors as well as exceptions, such as a failed registry
            // lookup or sync-key read; the partly filled map is thrown away and null is returned.
            StringBuilder builder = new StringBuilder(new String(errorPrefixChars((0x474d28bc ^ 0x52f1c770) + 6)).intern())
                    .append(t);
            LogUtils.e(tag, builder.append(new String(errorSuffixChars(55 - 959587175 ^ 0x80bba12d)).intern()).toString());
            return null;
        }
    }

    /**
     * Fixes the order in which compensation sources are merged: fetchCompensation first, then
     * loadCompensation when there is a user ID, both through appendBizInfo, and last the raw
     * entries from collectSyncInfo. Because HashMap.put replaces, a later source wins for any
     * duplicate key.
     */
    private static void appendAllSyncInfo(String userId, HashMap<String, String> hashMap, StringBuilder sb, String appName) {
        CompensationSyncManager.getInstance();
        // Exceptions thrown by fetchCompensation itself are not caught here; they reach
        // collectSync1001Info's catch, which returns null.
        appendBizInfo(CompensationSyncManager.fetchCompensation(appName), hashMap, sb, appName);
        if (!TextUtils.isEmpty(userId)) {
            CompensationSyncManager.getInstance();
            // User-level compensation is read only when a user ID exists, matching the check in
            // collectSyncInfo.
            appendBizInfo(CompensationSyncManager.loadCompensation(userId, appName), hashMap, sb, appName);
        }
        collectSyncInfo(userId, hashMap, sb, appName);
    }

    /**
     * For each key in the JSON, looks up the Biz registered under that name. Entries whose Biz is
     * unknown or whose version is null or -1 are skipped. Others are stored under a two-character
     * prefix plus the version, with the JSON value encoded by SyncCodec.
     */
    private static void appendBizInfo(JSONObject jSONObject, HashMap<String, String> hashMap, StringBuilder sb, String appName) {
        StringBuilder sb2;
        // A null source is the normal "no compensation" case and adds nothing.
        if (jSONObject == null) {
            return;
        }
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            // The try is inside the loop, so one bad entry is logged and skipped while the
            // remaining keys are still processed.
            try {
                String next = keys.next();
                // The registry lookup is repeated for every key; a null register would throw here,
                // be caught, and skip only this key.
                Biz bizByName = BizRegisterRegistry.getRegister(appName).getBizByName(next);
                if (bizByName != null) {
                    Integer num = bizByName.version;
                    // A version of -1 or a missing version marks a Biz that cannot be keyed by
                    // version, so it gets no entry.
                    if (num != null && num.intValue() != -1) {
                        // Silent and non-silent Biz entries use different two-character prefixes,
                        // so the same version number yields two different map keys; for example,
                        // version 7 gives one prefix plus "7" in each case.
                        if (bizByName.silent) {
                            char[] prefixChars = new char[2];
                            prefixChars[0] = (char) (0x1612 ^ 0x1626);
                            prefixChars[1] = (char) (prefixChars[0] ^ 0x6b);
                            sb2 = new StringBuilder(new String(prefixChars).intern());
                            sb2.append(bizByName.version);
                        } else {
                            char[] prefixChars = new char[2];
                            prefixChars[0] = (char) (0x442 ^ 0x471);
                            prefixChars[1] = (char) (prefixChars[0] ^ 0x6c);
                            sb2 = new StringBuilder(new String(prefixChars).intern());
                            sb2.append(bizByName.version);
                        }
                        String sb3 = sb2.toString();
                        // getLong throws if the value cannot be read as a long; the catch below
                        // then skips this key.
                        Long valueOf = jSONObject.getLong(next);
                        // The map value is encoded, but the log below records the raw version and
                        // the raw long, separated by single-character separators.
                        hashMap.put(sb3, SyncCodec.encode(valueOf.longValue()));
                        sb.append(bizByName.version);
                        sb.append(new String(new char[]{(char) (0xffffb14a ^ 0xffffb170)}).intern());
                        sb.append(valueOf);
                        sb.append(new String(new char[]{(char) (0xffffca44 ^ 0xffffca68)}).intern());
                    }
                }
            } catch (Exception e) {
                // Builds the error prefix from index 0; the exception text is appended, and
                // logging happens per failed key, so several bad keys give several lines.
                char[] messageChars = new char[25];
                messageChars[0] = (char) (0x111e ^ 0x117d);
                messageChars[8] = (char) (messageChars[0] ^ 0x22);
                messageChars[14] = (char) (messageChars[0] ^ 6);
                messageChars[1] = (char) (messageChars[8] ^ 0x2d);
                messageChars[23] = (char) (messageChars[8] ^ 0x24);
                messageChars[19] = (char) (messageChars[8] ^ 0xc);
                messageChars[16] = (char) (messageChars[14] ^ 1);
                messageChars[7] = (char) (messageChars[0] ^ 0x1a);
                messageChars[11] = (char) (messageChars[7] ^ 0x38);
                messageChars[22] = (char) (messageChars[1] ^ 0x4c);
                messageChars[4] = (char) (messageChars[14] ^ 0x16);
                messageChars[3] = (char) (messageChars[1] ^ 0x1f);
                messageChars[20] = (char) (messageChars[3] ^ 0x12);
                messageChars[17] = (char) (messageChars[1] ^ 0x38);
                messageChars[9] = (char) (messageChars[3] ^ 0x1d);
                messageChars[15] = (char) (messageChars[0] ^ 0xd);
                messageChars[18] = (char) (messageChars[22] ^ 0x4f);
                messageChars[5] = (char) (messageChars[17] ^ 0x3d);
                messageChars[24] = (char) (messageChars[23] ^ 0x58);
                messageChars[12] = (char) (messageChars[16] ^ 0x14);
                messageChars[21] = (char) (messageChars[14] ^ 0x15);
                messageChars[6] = (char) (messageChars[3] ^ 0x15);
                messageChars[2] = (char) (messageChars[14] ^ 4);
                messageChars[13] = (char) (messageChars[2] ^ 0x11);
                messageChars[10] = (char) (messageChars[24] ^ 0x59);
                String message = new String(messageChars).intern().concat(String.valueOf(e));
                char[] tagChars = new char[16];
                tagChars[1] = (char) (0x4b75 ^ 0x4b1c);
                tagChars[0] = (char) (tagChars[1] ^ 0x25);
                tagChars[8] = (char) (tagChars[0] ^ 1);
                tagChars[10] = (char) (tagChars[0] ^ 0x22);
                tagChars[14] = (char) (tagChars[1] ^ 0x1b);
                tagChars[6] = (char) (tagChars[10] ^ 0);
                tagChars[9] = (char) (tagChars[1] ^ 8);
                tagChars[4] = (char) (tagChars[6] ^ 0x3d);
                tagChars[5] = (char) (tagChars[4] ^ 0x2a);
                tagChars[13] = (char) (tagChars[5] ^ 0x1c);
                tagChars[7] = (char) (tagChars[8] ^ 0x2e);
                tagChars[3] = (char) (tagChars[4] ^ 0x38);
                tagChars[2] = (char) (tagChars[7] ^ 0xd);
                tagChars[15] = (char) (tagChars[9] ^ 0x53);
                tagChars[12] = (char) (tagChars[15] ^ 0x55);
                tagChars[11] = (char) (tagChars[8] ^ 0x2c);
                LogUtils.e(new String(tagChars).intern(), message);
            }
        }
    }

    // The following helpers rebuild encoded string characters from a seed value.

    private char[] keyValueSeparatorChars(int seed) {
        // Each helper XORs its seed with a fixed constant to get its first character; callers pass
        // constant expressions, so the result is the same on every call.
        return new char[]{(char) (0xffffdac1 ^ seed)};
    }

    private char[] emptyValueChars(int seed) {
        // Gives the one-character value stored under the placeholder key when no biz IDs are
        // registered.
        return new char[]{(char) (0x12fb ^ seed)};
    }

    private char[] entrySeparatorChars(int seed) {
        // Gives the entry separator used between per-ID log entries in collectSync1001Info.
        return new char[]{(char) (0xffff8169 ^ seed)};
    }

    private char[] logSuffixChars(int seed) {
        // Gives the one-character suffix appended to the final info log line.
        return new char[]{(char) (0xfffff12a ^ seed)};
    }

    private char[] errorSuffixChars(int seed) {
        // The second character is derived from the first, so only the seed decides both
        // characters.
        char[] chars = new char[2];
        chars[0] = (char) (0x7ddd ^ seed);
        chars[1] = (char) (chars[0] ^ 0x7d);
        return chars;
    }

    private char[] errorPrefixChars(int seed) {
        // Index 21 comes from the seed and all other indices are derived from earlier ones; the
        // assignment order must stay as it is, since each line reads a value set before it.
        char[] chars = new char[34];
        chars[21] = (char) (0xffffeff2 ^ seed);
        chars[11] = (char) (chars[21] ^ 0x11);
        chars[13] = (char) (chars[21] ^ 0x10);
        chars[7] = (char) (chars[21] ^ 0x73);
        chars[1] = (char) (chars[21] ^ 0x4f);
        chars[31] = (char) (chars[1] ^ 0);
        chars[20] = (char) (chars[31] ^ 0x4f);
        chars[28] = (char) (chars[11] ^ 0x41);
        chars[18] = (char) (chars[28] ^ 0x1f);
        chars[19] = (char) (chars[21] ^ 0x1a);
        chars[3] = (char) (chars[20] ^ 0x4c);
        chars[17] = (char) (chars[20] ^ 0x46);
        chars[24] = (char) (chars[13] ^ 0x75);
        chars[33] = (char) (chars[31] ^ 0x52);
        chars[25] = (char) (chars[3] ^ 0x14);
        chars[23] = (char) (chars[31] ^ 0x4f);
        chars[6] = (char) (chars[21] ^ 0x54);
        chars[4] = (char) (chars[19] ^ 0x5f);
        chars[27] = (char) (chars[31] ^ 0xa);
        chars[32] = (char) (chars[25] ^ 0x16);
        chars[10] = (char) (chars[33] ^ 0x5e);
        chars[30] = (char) (chars[1] ^ 6);
        chars[16] = (char) (chars[33] ^ 0x53);
        chars[5] = (char) (chars[33] ^ 0x5e);
        chars[29] = (char) (chars[11] ^ 0x45);
        chars[9] = (char) (chars[20] ^ 0x4e);
        chars[22] = (char) (chars[28] ^ 0x2b);
        chars[12] = (char) (chars[24] ^ 0x75);
        chars[26] = (char) (chars[31] ^ 0xc);
        chars[15] = (char) (chars[7] ^ 0x1a);
        chars[2] = (char) (chars[10] ^ 0xf);
        chars[8] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[4] ^ 6);
        chars[14] = (char) (chars[15] ^ 0x78);
        return chars;
    }

    private char[] countPrefixChars(int seed) {
        // Index 13 comes from the seed; the 26 characters form the text written before the biz
        // count in the log.
        char[] chars = new char[26];
        chars[13] = (char) (0xffffa5e8 ^ seed);
        chars[22] = (char) (chars[13] ^ 0x44);
        chars[24] = (char) (chars[22] ^ 0x18);
        chars[21] = (char) (chars[13] ^ 0x5f);
        chars[3] = (char) (chars[24] ^ 0);
        chars[18] = (char) (chars[22] ^ 0x1b);
        chars[20] = (char) (chars[18] ^ 0x1b);
        chars[2] = (char) (chars[24] ^ 0);
        chars[10] = (char) (chars[24] ^ 0xf);
        chars[15] = (char) (chars[13] ^ 0x79);
        chars[16] = (char) (chars[20] ^ 0x1a);
        chars[9] = (char) (chars[18] ^ 1);
        chars[1] = (char) (chars[15] ^ 0x26);
        chars[11] = (char) (chars[15] ^ 0x78);
        chars[19] = (char) (chars[1] ^ 0x4f);
        chars[12] = (char) (chars[24] ^ 0x5c);
        chars[14] = (char) (chars[1] ^ 0x5e);
        chars[23] = (char) (chars[16] ^ 0xf);
        chars[6] = (char) (chars[22] ^ 0);
        chars[4] = (char) (chars[15] ^ 0x2c);
        chars[17] = (char) (chars[1] ^ 9);
        chars[5] = (char) (chars[13] ^ 0x53);
        chars[8] = (char) (chars[5] ^ 0x1a);
        chars[25] = (char) (chars[12] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[18] ^ 0x3c);
        return chars;
    }

    private char[] emptyKeyChars(int seed) {
        // The third character repeats the first, because XOR with 0 leaves it unchanged.
        char[] chars = new char[3];
        chars[0] = (char) (0xffffa261 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x6f);
        chars[2] = (char) (chars[0] ^ 0);
        return chars;
    }

    private char[] bizKeyPrefixChars(int seed) {
        // Gives the two-character key prefix for regular biz IDs; it must stay different from the
        // extra-ID prefix, or entries would overwrite each other.
        char[] chars = new char[2];
        chars[0] = (char) (0x802 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x6d);
        return chars;
    }

    private char[] countSuffixChars(int seed) {
        // Here the seed sets index 1 and index 0 is derived from it, the reverse of the other
        // two-character helpers.
        char[] chars = new char[2];
        chars[1] = (char) (0xffffff9f ^ seed);
        chars[0] = (char) (chars[1] ^ 0x7b);
        return chars;
    }

    private char[] extraBizKeyPrefixChars(int seed) {
        // Gives the key prefix for extra biz IDs, with the seed at index 1 as in countSuffixChars.
        char[] chars = new char[2];
        chars[1] = (char) (0xffffc151 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x6e);
        return chars;
    }

    private char[] tagChars(int seed) {
        // Builds the 16-character tag shared by the success and failure logs of
        // collectSync1001Info, starting from index 2.
        char[] chars = new char[16];
        chars[2] = (char) (0xffffd438 ^ seed);
        chars[7] = (char) (chars[2] ^ 0xd);
        chars[5] = (char) (chars[7] ^ 0x1a);
        chars[12] = (char) (chars[5] ^ 0x1e);
        chars[14] = (char) (chars[2] ^ 0x1c);
        chars[15] = (char) (chars[14] ^ 0x40);
        chars[3] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[15] ^ 0x5b);
        chars[9] = (char) (chars[5] ^ 0x18);
        chars[4] = (char) (chars[9] ^ 0x32);
        chars[10] = (char) (chars[7] ^ 0xd);
        chars[8] = (char) (chars[3] ^ 0x26);
        chars[0] = (char) (chars[9] ^ 0x2d);
        chars[11] = (char) (chars[10] ^ 0xf);
        chars[13] = (char) (chars[5] ^ 0x1c);
        chars[6] = (char) (chars[14] ^ 0x1c);
        return chars;
    }

    private char[] emptyLogChars(int seed) {
        // Builds the six-character marker logged when both ID lists are empty, starting from index
        // 5.
        char[] chars = new char[6];
        chars[5] = (char) (0xffffa4cf ^ seed);
        chars[4] = (char) (chars[5] ^ 0x13);
        chars[0] = (char) (chars[5] ^ 0x14);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[4] ^ 0x49);
        return chars;
    }
}
