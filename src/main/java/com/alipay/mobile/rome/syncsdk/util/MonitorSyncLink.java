/*
 * Builds sync-monitoring records and sends them to MonitorInfoUtil, or writes them to the error
 * log instead, depending on a strategy string read from SyncConfigStrategy on every call. Each
 * recording method compares a one-character string against the current strategy. On one match it
 * fills a MonitorLoggerModel with an eight-character biz type, the subtype, three params and any
 * extras, then records it. On a second match it joins the fields into a single log line through
 * logMonitorFallback, and on any other value it does nothing. monitorForException skips the
 * strategy check and calls recordUnavailable directly. createNetAppStatMap collects app status and
 * link state into a map that callers can pass as extraMap. All members are static and no mutable
 * state is shared.
 */
package com.alipay.mobile.rome.syncsdk.util;

import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 监控埋点
 *
 */
public class MonitorSyncLink {

    /**
     * None of the public constants below is read inside this class. They reach a record only when
     * a caller passes one in as subType or as one of the param values.
     */
    public static final String FAIL = "fail";
    public static final String SUCC = "succ";

    public static final String CONN_MMTP = "CONN_MMTP";
    public static final String CONN_TCP = "CONN_TCP";
    public static final String CONN_SPDY = "CONN_SPDY";
    public static final String CONN_SSL = "CONN_SSL";

    public static final String TUNNEL_CHANGED = "TUNNEL_CHANGED";
    public static final String EVENT_SCREENON_RESUME = "EVENT_SCREENON_RESUME";

    public static final String UNBIND_USER = "DL_unBindUser";

    public static final String ACCEPTER_DATA = "MMTP_ACCEPTER_DATA";

    public static final String LL_H = "LL_H";
    public static final String LL_BU = "LL_BU";
    public static final String LL_UBU = "LL_UBU";
    public static final String LL_INIT = "LL_INIT";
    public static final String LL_INIT_MMTP = "LL_INIT_MMTP";

    public static final String EXP_MMTP = "EXP_MMTP";
    public static final String EXP_LL = "EXP_LL";
    public static final String EXP_SPDY = "EXP_SPDY";

    /**
     * Recording entry point with extension parameters. The strategy is fetched again on each call,
     * so a strategy change takes effect on the next call without any reset. Everything runs inside
     * a Throwable catch, so a failure while building or recording the model never reaches the
     * caller.
     */
    public static void monitor(String subType, String param1, String param2, String param3, Map<String, String> extraMap) {
        try {
            // The expected strategy value is a single char formed by XORing two constants. Calling
            // equals on that constant means a null strategy fails both comparisons, so nothing is
            // recorded or logged.
            if (new String(new char[]{(char) (0xdd9 ^ 0xde8)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                MonitorLoggerModel monitorLoggerModel = new MonitorLoggerModel();
                // The biz type is filled in dependency order: each entry is XORed from an entry
                // assigned earlier. A new char array starts as all '\0', so moving an assignment
                // above the entry it reads would silently produce a different biz type.
                char[] bizTypeChars = new char[8];
                bizTypeChars[4] = (char) (0xffffa014 ^ 0xffffa078);
                bizTypeChars[0] = (char) (bizTypeChars[4] ^ 0x1f);
                bizTypeChars[1] = (char) (bizTypeChars[4] ^ 0x15);
                bizTypeChars[6] = (char) (bizTypeChars[0] ^ 0x1d);
                bizTypeChars[3] = (char) (bizTypeChars[0] ^ 0x10);
                bizTypeChars[2] = (char) (bizTypeChars[3] ^ 0xd);
                bizTypeChars[5] = (char) (bizTypeChars[0] ^ 0x1a);
                bizTypeChars[7] = (char) (bizTypeChars[4] ^ 7);
                // intern hands back the pooled instance, so repeated calls share one String for
                // the biz type instead of keeping a fresh copy per record.
                monitorLoggerModel.setBizType(new String(bizTypeChars).intern()); //常量
                monitorLoggerModel.setSubType(subType);
                monitorLoggerModel.setParam1(param1);
                monitorLoggerModel.setParam2(param2);
                monitorLoggerModel.setParam3(param3);
                // A null extraMap is allowed and simply adds no extension params. Entries are
                // copied one at a time in the map's own iteration order.
                if (extraMap != null) {
                    for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                        monitorLoggerModel.addExtParam(entry.getKey(), entry.getValue());
                    }
                }
                // record runs only after every field is set, so the logger always receives a
                // complete model from this branch.
                MonitorInfoUtil.record(monitorLoggerModel);
            } else if (new String(new char[]{(char) (0x4b15 ^ 0x4b27)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                logMonitorFallback(subType, param1, param2, param3);
            }
        } catch (Throwable e) {
            // The 22-char prefix, 2-char suffix and 15-char tag are assembled with the same
            // ordered XOR chains as the biz type. They are only built on the failure path, so a
            // successful call pays nothing for them.
            char[] prefixChars = new char[22];
            prefixChars[9] = (char) (0x6ceb ^ 0x6cb0);
            prefixChars[0] = (char) (prefixChars[9] ^ 0x36);
            prefixChars[11] = (char) (prefixChars[0] ^ 0x39);
            prefixChars[1] = (char) (prefixChars[0] ^ 2);
            prefixChars[20] = (char) (prefixChars[1] ^ 1);
            prefixChars[5] = (char) (prefixChars[11] ^ 0x3b);
            prefixChars[3] = (char) (prefixChars[11] ^ 0x3d);
            prefixChars[16] = (char) (prefixChars[3] ^ 0x19);
            prefixChars[15] = (char) (prefixChars[11] ^ 0x31);
            prefixChars[8] = (char) (prefixChars[15] ^ 0x45);
            prefixChars[4] = (char) (prefixChars[20] ^ 0x1a);
            prefixChars[10] = (char) (prefixChars[15] ^ 0x45);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[17] = (char) (prefixChars[10] ^ 0x54);
            prefixChars[6] = (char) (prefixChars[15] ^ 0x17);
            prefixChars[12] = (char) (prefixChars[0] ^ 0x28);
            prefixChars[19] = (char) (prefixChars[7] ^ 0x55);
            prefixChars[18] = (char) (prefixChars[9] ^ 0x32);
            prefixChars[21] = (char) (prefixChars[8] ^ 0);
            prefixChars[14] = (char) (prefixChars[17] ^ 0x17);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x1a);
            prefixChars[13] = (char) (prefixChars[12] ^ 0x3d);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xffffc7e2 ^ 0xffffc7c2);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0xffffdaaf ^ 0xffffdadb);
            tagChars[5] = (char) (tagChars[4] ^ 0x1b);
            tagChars[12] = (char) (tagChars[5] ^ 6);
            tagChars[8] = (char) (tagChars[5] ^ 0x16);
            tagChars[7] = (char) (tagChars[5] ^ 0x3c);
            tagChars[13] = (char) (tagChars[4] ^ 0x1a);
            tagChars[11] = (char) (tagChars[5] ^ 0x23);
            tagChars[0] = (char) (tagChars[13] ^ 0x23);
            tagChars[10] = (char) (tagChars[4] ^ 0x17);
            tagChars[14] = (char) (tagChars[12] ^ 2);
            tagChars[9] = (char) (tagChars[12] ^ 7);
            tagChars[1] = (char) (tagChars[4] ^ 0x1b);
            tagChars[2] = (char) (tagChars[7] ^ 0x3d);
            tagChars[3] = (char) (tagChars[8] ^ 0x10);
            tagChars[6] = (char) (tagChars[14] ^ 0x19);
            // Logging is the last step in the catch block. If LogUtils.e itself throws, that
            // exception is not caught here and propagates.
            LogUtils.e(new String(tagChars).intern(), new String(prefixChars).intern() + e + new String(suffixChars).intern());
        }
    }

    /**
     * Differs from monitor in two ways: it branches on getSyncMsgStrategy instead of
     * getSyncInfoStrategy, and it has no try/catch. Any exception from reading the strategy, from
     * addExtParam or from record reaches the caller.
     */
    public static void monitors(String subType, String param1, String param2, String param3, Map<String, String> extraMap) {
        // Same single-char equality test as in monitor, applied to the message strategy. A null
        // strategy therefore matches neither branch and the call is a no-op.
        if (new String(new char[]{(char) (0x2bdc ^ 0x2bed)}).intern().equals(SyncConfigStrategy.getSyncMsgStrategy())) {
            MonitorLoggerModel monitorLoggerModel = new MonitorLoggerModel();
            // The biz type comes from its own XOR chain seeded at index 1. Entries must keep this
            // order because each one reads an entry set earlier.
            char[] bizTypeChars = new char[8];
            bizTypeChars[1] = (char) (0x6489 ^ 0x64f0);
            bizTypeChars[0] = (char) (bizTypeChars[1] ^ 0xa);
            bizTypeChars[7] = (char) (bizTypeChars[1] ^ 0x12);
            bizTypeChars[6] = (char) (bizTypeChars[0] ^ 0x1d);
            bizTypeChars[5] = (char) (bizTypeChars[1] ^ 0x10);
            bizTypeChars[2] = (char) (bizTypeChars[1] ^ 0x17);
            bizTypeChars[4] = (char) (bizTypeChars[7] ^ 7);
            bizTypeChars[3] = (char) (bizTypeChars[1] ^ 0x1a);
            monitorLoggerModel.setBizType(new String(bizTypeChars).intern()); //常量
            monitorLoggerModel.setSubType(subType);
            monitorLoggerModel.setParam1(param1);
            monitorLoggerModel.setParam2(param2);
            monitorLoggerModel.setParam3(param3);
            // The null check keeps extras optional here too. Without it, the loop would throw, and
            // with no catch in this method the exception would reach the caller.
            if (extraMap != null) {
                for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                    monitorLoggerModel.addExtParam(entry.getKey(), entry.getValue());
                }
            }
            MonitorInfoUtil.record(monitorLoggerModel);
        } else if (new String(new char[]{(char) (0x7ed6 ^ 0x7ee4)}).intern().equals(SyncConfigStrategy.getSyncMsgStrategy())) {
            logMonitorFallback(subType, param1, param2, param3);
        }
    }

    /**
     * Exception-flavoured variant of monitor with extras. Control flow is identical, including
     * branching on getSyncInfoStrategy and swallowing Throwable. Only the XOR constants behind the
     * biz type and the error-log texts differ.
     */
    public static void monitorExp(String subType, String param1, String param2, String param3, Map<String, String> extraMap) {
        try {
            if (new String(new char[]{(char) (0xffffa8a5 ^ 0xffffa894)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                MonitorLoggerModel monitorLoggerModel = new MonitorLoggerModel();
                // The chain starts at index 3 and every later entry reads one assigned before it,
                // so the statement order carries meaning.
                char[] bizTypeChars = new char[8];
                bizTypeChars[3] = (char) (0xffffda3d ^ 0xffffda5e);
                bizTypeChars[7] = (char) (bizTypeChars[3] ^ 8);
                bizTypeChars[1] = (char) (bizTypeChars[7] ^ 0x12);
                bizTypeChars[2] = (char) (bizTypeChars[1] ^ 0x17);
                bizTypeChars[0] = (char) (bizTypeChars[3] ^ 0x10);
                bizTypeChars[6] = (char) (bizTypeChars[7] ^ 5);
                bizTypeChars[5] = (char) (bizTypeChars[6] ^ 7);
                bizTypeChars[4] = (char) (bizTypeChars[2] ^ 2);
                monitorLoggerModel.setBizType(new String(bizTypeChars).intern()); //常量
                monitorLoggerModel.setSubType(subType);
                monitorLoggerModel.setParam1(param1);
                monitorLoggerModel.setParam2(param2);
                monitorLoggerModel.setParam3(param3);
                // Extras are optional. A null map skips the loop, and otherwise every entry is
                // added in iteration order before recording.
                if (extraMap != null) {
                    for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                        monitorLoggerModel.addExtParam(entry.getKey(), entry.getValue());
                    }
                }
                MonitorInfoUtil.record(monitorLoggerModel);
            } else if (new String(new char[]{(char) (0x59a1 ^ 0x5993)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                logMonitorFallback(subType, param1, param2, param3);
            }
        } catch (Throwable e) {
            char[] prefixChars = new char[25];
            prefixChars[7] = (char) (0x7902 ^ 0x7947);
            prefixChars[13] = (char) (prefixChars[7] ^ 0x65);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x2c);
            prefixChars[6] = (char) (prefixChars[13] ^ 0x52);
            prefixChars[9] = (char) (prefixChars[7] ^ 0x35);
            prefixChars[20] = (char) (prefixChars[6] ^ 6);
            prefixChars[0] = (char) (prefixChars[3] ^ 4);
            prefixChars[16] = (char) (prefixChars[3] ^ 0x11);
            prefixChars[21] = (char) (prefixChars[3] ^ 0);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x53);
            prefixChars[2] = (char) (prefixChars[16] ^ 0x16);
            prefixChars[17] = (char) (prefixChars[0] ^ 0xe);
            prefixChars[11] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[15] = (char) (prefixChars[17] ^ 0x26);
            prefixChars[14] = (char) (prefixChars[13] ^ 0x74);
            prefixChars[18] = (char) (prefixChars[15] ^ 0x20);
            prefixChars[19] = (char) (prefixChars[21] ^ 0x19);
            prefixChars[1] = (char) (prefixChars[0] ^ 2);
            prefixChars[24] = (char) (prefixChars[0] ^ 0x4d);
            prefixChars[12] = (char) (prefixChars[10] ^ 0x61);
            prefixChars[5] = (char) (prefixChars[10] ^ 0x55);
            prefixChars[8] = (char) (prefixChars[19] ^ 8);
            prefixChars[4] = (char) (prefixChars[9] ^ 4);
            prefixChars[23] = (char) (prefixChars[5] ^ 1);
            prefixChars[22] = (char) (prefixChars[21] ^ 6);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0x75a5 ^ 0x7585);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            char[] tagChars = new char[15];
            tagChars[7] = (char) (0xfffffcb3 ^ 0xfffffce0);
            tagChars[4] = (char) (tagChars[7] ^ 0x27);
            tagChars[14] = (char) (tagChars[4] ^ 0x1f);
            tagChars[10] = (char) (tagChars[14] ^ 8);
            tagChars[13] = (char) (tagChars[14] ^ 5);
            tagChars[8] = (char) (tagChars[10] ^ 0x1a);
            tagChars[5] = (char) (tagChars[14] ^ 4);
            tagChars[9] = (char) (tagChars[10] ^ 0xd);
            tagChars[1] = (char) (tagChars[9] ^ 1);
            tagChars[12] = (char) (tagChars[1] ^ 6);
            tagChars[6] = (char) (tagChars[14] ^ 0x19);
            tagChars[0] = (char) (tagChars[1] ^ 0x22);
            tagChars[3] = (char) (tagChars[7] ^ 0x3a);
            tagChars[2] = (char) (tagChars[10] ^ 0xd);
            tagChars[11] = (char) (tagChars[10] ^ 0x2f);
            LogUtils.e(new String(tagChars).intern(), new String(prefixChars).intern() + e + new String(suffixChars).intern());
        }
    }

    /**
     * Variant without extension parameters: the model only gets the biz type, subtype and three
     * params. It branches on the info strategy and catches Throwable just like the five-argument
     * form.
     */
    public static void monitor(String subType, String param1, String param2, String param3) {
        try {
            if (new String(new char[]{(char) (0xffffb956 ^ 0xffffb967)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                MonitorLoggerModel monitorLoggerModel = new MonitorLoggerModel();
                // The biz type is derived from a seed at index 1, with the remaining entries XORed
                // from ones already set. Index 2 reuses index 6 with a zero mask, so those two
                // entries hold the same char.
                char[] bizTypeChars = new char[8];
                bizTypeChars[1] = (char) (0x4f6a ^ 0x4f13);
                bizTypeChars[6] = (char) (bizTypeChars[1] ^ 0x17);
                bizTypeChars[5] = (char) (bizTypeChars[6] ^ 7);
                bizTypeChars[2] = (char) (bizTypeChars[6] ^ 0);
                bizTypeChars[0] = (char) (bizTypeChars[5] ^ 0x1a);
                bizTypeChars[4] = (char) (bizTypeChars[0] ^ 0x1f);
                bizTypeChars[7] = (char) (bizTypeChars[0] ^ 0x18);
                bizTypeChars[3] = (char) (bizTypeChars[7] ^ 8);
                monitorLoggerModel.setBizType(new String(bizTypeChars).intern()); //常量
                monitorLoggerModel.setSubType(subType);
                monitorLoggerModel.setParam1(param1);
                monitorLoggerModel.setParam2(param2);
                monitorLoggerModel.setParam3(param3);
                MonitorInfoUtil.record(monitorLoggerModel);
            } else if (new String(new char[]{(char) (0x5477 ^ 0x5445)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                logMonitorFallback(subType, param1, param2, param3);
            }
        } catch (Throwable e) {
            char[] prefixChars = new char[22];
            prefixChars[14] = (char) (0xffff8ce8 ^ 0xffff8c8b);
            prefixChars[3] = (char) (prefixChars[14] ^ 0xa);
            prefixChars[20] = (char) (prefixChars[14] ^ 0xd);
            prefixChars[11] = (char) (prefixChars[14] ^ 0x37);
            prefixChars[0] = (char) (prefixChars[3] ^ 4);
            prefixChars[13] = (char) (prefixChars[20] ^ 0x16);
            prefixChars[15] = (char) (prefixChars[14] ^ 6);
            prefixChars[1] = (char) (prefixChars[11] ^ 0x3b);
            prefixChars[4] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[21] = (char) (prefixChars[4] ^ 0x54);
            prefixChars[12] = (char) (prefixChars[21] ^ 0x65);
            prefixChars[10] = (char) (prefixChars[15] ^ 0x45);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x1f);
            prefixChars[7] = (char) (prefixChars[13] ^ 0x42);
            prefixChars[2] = (char) (prefixChars[6] ^ 0x1c);
            prefixChars[17] = (char) (prefixChars[4] ^ 0);
            prefixChars[9] = (char) (prefixChars[0] ^ 0x36);
            prefixChars[8] = (char) (prefixChars[20] ^ 0x4e);
            prefixChars[19] = (char) (prefixChars[8] ^ 0x4f);
            prefixChars[18] = (char) (prefixChars[3] ^ 0);
            prefixChars[16] = (char) (prefixChars[1] ^ 0x1f);
            prefixChars[5] = (char) (prefixChars[2] ^ 1);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xffffb973 ^ 0xffffb953);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            char[] tagChars = new char[15];
            tagChars[8] = (char) (0x23 ^ 0x5a);
            tagChars[4] = (char) (tagChars[8] ^ 0xd);
            tagChars[11] = (char) (tagChars[4] ^ 0x38);
            tagChars[9] = (char) (tagChars[4] ^ 0x1a);
            tagChars[13] = (char) (tagChars[4] ^ 0x1a);
            tagChars[12] = (char) (tagChars[11] ^ 0x25);
            tagChars[14] = (char) (tagChars[12] ^ 2);
            tagChars[7] = (char) (tagChars[4] ^ 0x27);
            tagChars[10] = (char) (tagChars[13] ^ 0xd);
            tagChars[0] = (char) (tagChars[11] ^ 1);
            tagChars[6] = (char) (tagChars[13] ^ 0x1c);
            tagChars[1] = (char) (tagChars[0] ^ 0x22);
            tagChars[2] = (char) (tagChars[13] ^ 0);
            tagChars[5] = (char) (tagChars[8] ^ 0x16);
            tagChars[3] = (char) (tagChars[2] ^ 7);
            LogUtils.e(new String(tagChars).intern(), new String(prefixChars).intern() + e + new String(suffixChars).intern());
        }
    }

    /**
     * Exception-flavoured variant without extras. Branching, fallback and Throwable handling match
     * monitorExp with extras, but no extension params are attached.
     */
    public static void monitorExp(String subType, String param1, String param2, String param3) {
        try {
            if (new String(new char[]{(char) (0xffff9f1f ^ 0xffff9f2e)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                MonitorLoggerModel monitorLoggerModel = new MonitorLoggerModel();
                // Entry 3 seeds the chain, and entries 4, 5 and 7 depend on entry 5, so entry 5
                // must be assigned before them, as it is.
                char[] bizTypeChars = new char[8];
                bizTypeChars[3] = (char) (0x1d43 ^ 0x1d20);
                bizTypeChars[5] = (char) (bizTypeChars[3] ^ 0xa);
                bizTypeChars[4] = (char) (bizTypeChars[5] ^ 5);
                bizTypeChars[0] = (char) (bizTypeChars[4] ^ 0x1f);
                bizTypeChars[1] = (char) (bizTypeChars[5] ^ 0x10);
                bizTypeChars[7] = (char) (bizTypeChars[5] ^ 2);
                bizTypeChars[6] = (char) (bizTypeChars[3] ^ 0xd);
                bizTypeChars[2] = (char) (bizTypeChars[7] ^ 5);
                monitorLoggerModel.setBizType(new String(bizTypeChars).intern()); //常量
                monitorLoggerModel.setSubType(subType);
                monitorLoggerModel.setParam1(param1);
                monitorLoggerModel.setParam2(param2);
                monitorLoggerModel.setParam3(param3);
                MonitorInfoUtil.record(monitorLoggerModel);
            } else if (new String(new char[]{(char) (0xffffea45 ^ 0xffffea77)}).intern().equals(SyncConfigStrategy.getSyncInfoStrategy())) {
                logMonitorFallback(subType, param1, param2, param3);
            }
        } catch (Throwable e) {
            char[] prefixChars = new char[25];
            prefixChars[20] = (char) (0xffff9e2d ^ 0xffff9e59);
            prefixChars[13] = (char) (prefixChars[20] ^ 0x54);
            prefixChars[5] = (char) (prefixChars[13] ^ 0x4f);
            prefixChars[3] = (char) (prefixChars[20] ^ 0x1d);
            prefixChars[19] = (char) (prefixChars[13] ^ 0x50);
            prefixChars[1] = (char) (prefixChars[20] ^ 0x1b);
            prefixChars[10] = (char) (prefixChars[19] ^ 0x4a);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x2a);
            prefixChars[21] = (char) (prefixChars[13] ^ 0x49);
            prefixChars[4] = (char) (prefixChars[20] ^ 0);
            prefixChars[0] = (char) (prefixChars[5] ^ 2);
            prefixChars[17] = (char) (prefixChars[21] ^ 0xa);
            prefixChars[14] = (char) (prefixChars[0] ^ 0x39);
            prefixChars[15] = (char) (prefixChars[20] ^ 0x31);
            prefixChars[2] = (char) (prefixChars[19] ^ 0x1e);
            prefixChars[16] = (char) (prefixChars[17] ^ 0x1b);
            prefixChars[12] = (char) (prefixChars[20] ^ 0x2f);
            prefixChars[24] = (char) (prefixChars[20] ^ 0x54);
            prefixChars[11] = (char) (prefixChars[14] ^ 0x74);
            prefixChars[6] = (char) (prefixChars[15] ^ 0x37);
            prefixChars[22] = (char) (prefixChars[0] ^ 2);
            prefixChars[23] = (char) (prefixChars[19] ^ 0x1e);
            prefixChars[9] = (char) (prefixChars[14] ^ 0x24);
            prefixChars[18] = (char) (prefixChars[12] ^ 0x3e);
            prefixChars[8] = (char) (prefixChars[6] ^ 0xa);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0x2671 ^ 0x262c);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0xd12 ^ 0xd66);
            tagChars[2] = (char) (tagChars[4] ^ 0x1a);
            tagChars[14] = (char) (tagChars[2] ^ 5);
            tagChars[12] = (char) (tagChars[14] ^ 2);
            tagChars[9] = (char) (tagChars[14] ^ 5);
            tagChars[6] = (char) (tagChars[14] ^ 0x19);
            tagChars[1] = (char) (tagChars[12] ^ 6);
            tagChars[3] = (char) (tagChars[14] ^ 2);
            tagChars[7] = (char) (tagChars[9] ^ 0x3d);
            tagChars[5] = (char) (tagChars[14] ^ 4);
            tagChars[10] = (char) (tagChars[14] ^ 8);
            tagChars[13] = (char) (tagChars[6] ^ 0x1c);
            tagChars[0] = (char) (tagChars[5] ^ 0x22);
            tagChars[11] = (char) (tagChars[9] ^ 0x22);
            tagChars[8] = (char) (tagChars[2] ^ 0x17);
            LogUtils.e(new String(tagChars).intern(), new String(prefixChars).intern() + e + new String(suffixChars).intern());
        }
    }

    /**
     * Plain-text substitute for a structured record. The four fields are joined with a
     * one-character separator and sent to LogUtils.e. Nothing is passed to MonitorInfoUtil.
     */
    private static void logMonitorFallback(String subType, String param1, String param2, String param3) {
        String separator = new String(new char[]{(char) (0xffffa791 ^ 0xffffa7bd)}).intern();
        // String concatenation turns null params into the text "null". For example, subType "LL_H"
        // with params "a", "b" and null gives "LL_H", sep, "a", sep, "b", sep, "null", so the line
        // always has exactly three separators.
        String log = subType + separator + param1 + separator + param2 + separator + param3;
        // The tag is built from index 8 outward, each entry XORed from one already set. It is
        // rebuilt on every fallback call.
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0x4130 ^ 0x4149);
        tagChars[7] = (char) (tagChars[8] ^ 0x2a);
        tagChars[11] = (char) (tagChars[8] ^ 0x35);
        tagChars[14] = (char) (tagChars[8] ^ 0x12);
        tagChars[2] = (char) (tagChars[8] ^ 0x17);
        tagChars[9] = (char) (tagChars[8] ^ 0x17);
        tagChars[4] = (char) (tagChars[7] ^ 0x27);
        tagChars[6] = (char) (tagChars[2] ^ 0x1c);
        tagChars[1] = (char) (tagChars[9] ^ 1);
        tagChars[5] = (char) (tagChars[2] ^ 1);
        tagChars[12] = (char) (tagChars[14] ^ 2);
        tagChars[3] = (char) (tagChars[6] ^ 0x1b);
        tagChars[13] = (char) (tagChars[3] ^ 7);
        tagChars[10] = (char) (tagChars[11] ^ 0x2f);
        tagChars[0] = (char) (tagChars[4] ^ 0x39);
        // Only LogUtils.e is used, so fallback output appears at error level whatever the event.
        LogUtils.e(new String(tagChars).intern(), log);
    }

    /**
     * Reports an unavailable condition without consulting either strategy. It also has no
     * try/catch, so every call reaches recordUnavailable, and anything that method throws
     * propagates.
     */
    public static void monitorForException(String subType, String errorCode) {
        // The biz type is seeded at index 4, and the other seven entries are XORed from entries
        // assigned before them.
        char[] bizTypeChars = new char[8];
        bizTypeChars[4] = (char) (0xffffe086 ^ 0xffffe0d5);
        bizTypeChars[2] = (char) (bizTypeChars[4] ^ 9);
        bizTypeChars[0] = (char) (bizTypeChars[4] ^ 0x11);
        bizTypeChars[3] = (char) (bizTypeChars[0] ^ 0x1d);
        bizTypeChars[5] = (char) (bizTypeChars[0] ^ 0x1b);
        bizTypeChars[7] = (char) (bizTypeChars[2] ^ 0x19);
        bizTypeChars[6] = (char) (bizTypeChars[0] ^ 0xc);
        bizTypeChars[1] = (char) (bizTypeChars[4] ^ 0x1a);
        // The fourth argument is always null here, so only biz type, subtype and error code carry
        // information.
        MonitorInfoUtil.recordUnavailable(new String(bizTypeChars).intern(), subType, errorCode, null);
    }

    /**
     * 搜集App当前的状态及连接状态
     */
    public static Map<String, String> createNetAppStatMap(){
        // A fresh HashMap is created per call, so the caller owns it and may add entries before
        // passing it on as extraMap.
        Map<String, String> extraMap = new HashMap<>();

        //App的状态
        String appStatusValue = AppStatusUtils.getAppStatusValue(AppStatusUtils.getCurrentAppStatus());
        // The seven-char key is assembled from index 3 outward. Indices 0 and 5 use the same XOR
        // mask, so they hold the same char.
        char[] appStatusKeyChars = new char[7];
        appStatusKeyChars[3] = (char) (0xfffffa72 ^ 0xfffffa01);
        appStatusKeyChars[2] = (char) (appStatusKeyChars[3] ^ 3);
        appStatusKeyChars[0] = (char) (appStatusKeyChars[3] ^ 0x12);
        appStatusKeyChars[5] = (char) (appStatusKeyChars[3] ^ 0x12);
        appStatusKeyChars[4] = (char) (appStatusKeyChars[3] ^ 7);
        appStatusKeyChars[1] = (char) (appStatusKeyChars[4] ^ 4);
        appStatusKeyChars[6] = (char) (appStatusKeyChars[5] ^ 0x15);
        extraMap.put(new String(appStatusKeyChars).intern(), appStatusValue);

        //连接状态
        String linkStateValue = String.valueOf(LinkManager.getImpl().getLinkState().ordinal());
        // The second key is built the same way from index 2. Index 4 copies index 2 through a zero
        // mask.
        char[] linkStateKeyChars = new char[7];
        linkStateKeyChars[2] = (char) (0x9fc ^ 0x988);
        linkStateKeyChars[4] = (char) (linkStateKeyChars[2] ^ 0);
        linkStateKeyChars[3] = (char) (linkStateKeyChars[4] ^ 7);
        linkStateKeyChars[0] = (char) (linkStateKeyChars[3] ^ 0x1d);
        linkStateKeyChars[1] = (char) (linkStateKeyChars[0] ^ 0xb);
        linkStateKeyChars[5] = (char) (linkStateKeyChars[4] ^ 0x15);
        linkStateKeyChars[6] = (char) (linkStateKeyChars[5] ^ 0x15);
        extraMap.put(new String(linkStateKeyChars).intern(), linkStateValue);

        // The map holds whatever the two puts stored. If both keys were equal, the link state
        // would overwrite the app status.
        return extraMap;
    }
}
