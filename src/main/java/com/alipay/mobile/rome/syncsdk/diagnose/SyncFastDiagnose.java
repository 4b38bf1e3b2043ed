/*
 * Collects per-message diagnostic records for the sync channel in a shared concurrent map and
 * passes each finished record to MonitorInfoUtil.record. A record is usually opened by
 * addTraceIdAndType, which stamps it with the creating thread's id. Later calls enrich the record
 * either by trace id or by taking the first record owned by the calling thread. A record leaves
 * the map when doMonitor, doMonitorByThreadId or finishAndRecord removes and records it. The check
 * methods need two steps before recording, dispatch and ack, reported in either order. Each method
 * that reads or writes the map first returns when SyncConfigStrategy.isNoNeedRecordLog() is true,
 * so nothing is created or recorded while that switch is on.
 */
package com.alipay.mobile.rome.syncsdk.diagnose;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息链路监控
 */
public class SyncFastDiagnose {
    /**
     * Pending records keyed by trace id. At every put in this class the key equals the record's
     * param2, and applyFlag relies on this when it passes getParam2 to finishAndRecord. Lookups by
     * thread scan every entry and take the first match in the map's iteration order, which
     * ConcurrentHashMap does not define.
     */
    private static final ConcurrentHashMap<String, DiagnoseModel> models = new ConcurrentHashMap<>();

    public static final String SUB_TYPE_DOWN = "down";
    public static final String SUB_TYPE_UP = "up";
    public static final String SUB_TYPE_DISPATCH = "disp";
    public static final String SUB_TYPE_EVENT = "event";// 事件分发时使用
    public static final String SUB_TYPE_CMD = "cmd";
    public static final String SUB_TYPE_STATISTIC = "statistic";

    public static final String PARAM2_FOREGROUND = "foreground";
    public static final String PARAM2_BACKGROUND = "background";
    public static final String PARAM2_LOGOUT = "logout";
    public static final String PARAM2_LOGIN = "login";
    public static final String PARAM2_GESTURE = "gesture";
    public static final String PARAM2_CLEAR_ACCOUNT = "clear";
    public static final String PARAM2_DISPATCH_OK = "success";
    public static final String PARAM2_EVENT_EXP = "event_exp";//事件分发异常
    public static final String PARAM2_SHORT_LINK = "short";

    public static final String PARAM3_UNKNOWN_EXCEPTION = "unknownException";// 未知异常
    public static final String PARAM3_HANDLED_FAIL = "handleFailed";
    /**
     * 业务
     */
    public static final String PARAM3_UNKNOWN_BIZ_CODE = "unknownCode";//业务未知code
    public static final String PARAM3_UNKNOWN_BIZ = "unknownBiz";//未知的业务
    public static final String PARAM3_NO_CALLBACK = "noRegisterCallback";//没有注册回调
    public static final String PARAM3_NO_LONGLINK_CALLBACK = "longlinkCallback_null";//不存在长连回调
    public static final String PARAM3_DATA_ERROR = "dataError";
    public static final String PARAM3_ID_NOT_MATCH = "principalIdNotMatch";
    public static final String PARAM3_PB_DECODE_ERROR = "pbDataError";//pb数据异常
    public static final String PARAM3_PB_ENCODE_ERROR = "pbEncodeError";//发送数据转换PB异常
    public static final String PARAM3_SYNC_TO_PUSH_ERROR = "sync2pushError";
    public static final String PARAM3_CMD_EXISTED = "cmdExisted";//同步请求重复
    public static final String PARAM3_BIZ_DISPATCHING = "bizDispatching";//分发中
    public static final String PARAM3_BIZ_NOT_EXISTED = "bizNotExisted";
    public static final String PARAM3_DISPATCHED = "dispatched";//已经分发
    public static final String PARAM3_NO_NEED_DISPATCH = "noNeedDispatch";//不需要分发
    public static final String PARAM3_EMPTY_ID = "nullPrincipalId";//id null when sync
    public static final String PARAM3_DB_QUERY_EXP = "dbQueryExp";//db query exception
    public static final String PARAM3_DB_INSERT_EXP = "dbInsertExp";//db insert exception
    public static final String PARAM3_EXCEED_PACKET_SIZE = "exceedPacketSize";// single packet too large
    public static final String PARAM3_SEND_NUM_ERROR = "sendNumError";// 发送数量错误
    public static final String PARAM3_EMPTY_SEND_DATA = "emptySendData";// 发送数据为空
    public static final String PARAM3_OBJECT_NULL = "msgOrCmdNull";//msg or cmd null

    /**
     * 分发
     */
    public static final String PARAM3_NO_DATA = "noData";//没数据可分发
    public static final String PARAM3_DISPATCH_FAIL = "fail";//分发失败
    public static final String PARAM3_NOT_CURRENT_APP = "notCurrentApp";// 跨APP同步

    public static final String PARAM3_NO_SYNC_PACKET = "noSyncPacket";
    public static final String PARAM3_TACKLE_ERROR = "tackleError";

    public static final String PARAM3_ACK_SUCCESS = "ack";

    /**
     * 附加参数
     */
    public static final String PARAM_APPEND_INFO = "info";

    /**
     * 链路关联Id Key
     */
    public static final String TRACE_ID_KEY = "TRACEID";

    /**
     * These two values select the branch taken in applyFlag. Any other value passed to the check
     * methods only updates param3, and in checkDoMonitor it may also create the record.
     */
    public static final int FLAG_DISPATCHED = 0;
    public static final int FLAG_ACKED = 1;

    /**
     * Joins head and tail with one separator character that is computed at run time from two
     * XOR-ed constants. For example, head "h" and tail "t" give "h", then that character, then
     * "t". A null head or tail becomes the text "null" through string concatenation.
     */
    public static String buildTraceId(String tail, String head) {
        char[] separator = {(char) (0x7295 ^ 0x72ca)};
        return head + new String(separator).intern() + tail;
    }

    /**
     * Same layout, but the long tail is appended in decimal, so a tail of 42 yields head,
     * separator, "42".
     */
    public static String buildTraceId(long tail, String head) {
        char[] separator = {(char) (0xffffded1 ^ 0xffffde8e)};
        return head + new String(separator).intern() + tail;
    }

    /**
     * Passes calledAck as false, so the new record starts with dispatched already true.
     */
    public static void addTraceIdAndType(String param2, String subType) {
        addTraceIdAndType(param2, subType, false);
    }

    /**
     * Opens a record keyed by param2 for the current thread. The subType argument is stored as
     * param1, while the record's own subType gets a fixed four-character string. With calledAck
     * false the record counts as dispatched, so a later FLAG_ACKED through applyFlag records it at
     * once. With calledAck true, dispatched stays false, and an ack only sets ackSended until
     * dispatch is reported.
     */
    public static void addTraceIdAndType(String param2, String subType, boolean calledAck) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        // An empty or null trace id opens nothing, so thread-based calls that follow will not find
        // a record from this call.
        if (TextUtils.isEmpty(param2))
            return;
        DiagnoseModel model = new DiagnoseModel();
        model.setParam1(subType);
        model.setParam2(param2);
        // Each character is derived from one assigned earlier, so the order of these assignments
        // matters even though the indexes are out of sequence.
        char[] chars = new char[4];
        chars[1] = (char) (0xffffd76f ^ 0xffffd736);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[1] ^ 0x1a);
        chars[0] = (char) (chars[2] ^ 0x1d);
        model.setSubType(new String(chars).intern());
        // The thread id is what the ByThreadId methods and getTraceIdByTreadId match on; a record
        // opened on one thread is not found by those calls made from another thread.
        model.threadId = Thread.currentThread().getId();// 准备用线程Id关联分发事件
        model.dispatched = !calledAck;
        // put replaces any record already stored under the same trace id, so earlier param3 and
        // extra values under that key are dropped.
        models.put(param2, model);
    }

    /**
     * Sets param3 on the record for traceId, creating one stamped with the current thread if none
     * exists. param3 goes to setParam3 without an emptiness check, unlike the thread-based
     * setters, which skip empty values.
     */
    public static void addParam3(String traceId, String param3) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        if (TextUtils.isEmpty(traceId))
            return;
        DiagnoseModel model = models.get(traceId);
        if (model == null) {
            // A record created here has no dispatched or ack flag set, and it gets its own fixed
            // subType.
            model = new DiagnoseModel();
            model.setParam2(traceId);
            char[] chars = new char[4];
            chars[1] = (char) (0x3922 ^ 0x397b);
            chars[2] = (char) (chars[1] ^ 0x17);
            chars[3] = (char) (chars[1] ^ 0x1a);
            chars[0] = (char) (chars[3] ^ 0x10);
            model.setSubType(new String(chars).intern());
            model.threadId = Thread.currentThread().getId();
            models.put(traceId, model);
        }
        model.setParam3(param3);
    }

    /**
     * Matches traceId against each record's param1, not against the map key. addTraceIdAndType
     * stores its subType argument in param1, and doMonitor stores bizType there. The search stops
     * at the first match, and that match depends on iteration order when several records share
     * param1. An empty msg still ends the search without changing anything.
     */
    public static void addParam3ByTraceIdCheck(String traceId, String msg) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        if (TextUtils.isEmpty(traceId))
            return;

        for (Map.Entry<String, DiagnoseModel> entry : models.entrySet()) {
            // Read through its MonitorLoggerModel type, which is enough for getParam1 and
            // setParam3.
            MonitorLoggerModel value = entry.getValue();
            if (value != null) {
                String param1 = value.getParam1();
                if (traceId.equals(param1)) {
                    if (!TextUtils.isEmpty(msg))
                        value.setParam3(msg);
                    break;
                }
            }
        }
    }

    /**
     * Writes the dispatched flag directly and bypasses applyFlag, so this never triggers a record;
     * a missing record is ignored. There is no empty check: an empty key simply finds nothing,
     * while a null key makes ConcurrentHashMap.get throw NullPointerException.
     */
    public static void setDispatchedFlag(String traceId, boolean flag) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        DiagnoseModel model = models.get(traceId);
        if (model == null)
            return;
        model.dispatched = flag;
    }

    /**
     * Changes only param3 on the calling thread's first record.
     */
    public static void addParam3ByThreadId(String param3) {
        addParamByThreadId(param3, null, null);
    }

    /**
     * Changes only the extra parameters of the calling thread's first record; the value may be
     * null.
     */
    public static void addExtParamByThreadId(String key, String value) {
        addParamByThreadId(null, key, value);
    }

    /**
     * Updates only the first record whose threadId equals the calling thread's id. An empty param3
     * or an empty extParamKey is skipped, so each wrapper changes one field. With no matching
     * record nothing happens. When several records share the thread, the one changed depends on
     * iteration order.
     */
    public static void addParamByThreadId(String param3, String extParamKey, String extParamValue) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        for (Map.Entry<String, DiagnoseModel> entry : models.entrySet()) {
            DiagnoseModel value = entry.getValue();
            if (value != null && value.threadId == Thread.currentThread().getId()) {
                if (!TextUtils.isEmpty(param3)) {
                    value.setParam3(param3);
                }
                if (!TextUtils.isEmpty(extParamKey)) {
                    value.addExtParam(extParamKey, extParamValue);
                }
                // The loop ends after the first match even when both inputs were empty and nothing
                // was written.
                break;
            }
        }
    }

    /**
     * Adds an extra parameter to the record for traceId, creating one with its own fixed subType
     * if needed. The thread id is rewritten on every call, even for an existing record, so the
     * record moves to the calling thread. Thread-based calls from this thread will then find it.
     * The key is passed to addExtParam without an emptiness check.
     */
    public static void addExtParamByTraceId(String traceId, String key, String value) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        if (TextUtils.isEmpty(traceId))
            return;
        DiagnoseModel model = models.get(traceId);
        if (model == null) {
            model = new DiagnoseModel();
            char[] chars = new char[4];
            chars[3] = (char) (0xffffa532 ^ 0xffffa571);
            chars[1] = (char) (chars[3] ^ 0x1a);
            chars[0] = (char) (chars[1] ^ 0xa);
            chars[2] = (char) (chars[3] ^ 0xd);
            model.setSubType(new String(chars).intern());
            model.setParam2(traceId);
            models.put(traceId, model);
        }
        model.addExtParam(key, value);
        model.threadId = Thread.currentThread().getId();
    }

    /**
     * Records and removes the calling thread's first record without adding param3 or extra
     * parameters.
     */
    public static void doMonitorByThreadId() {
        doMonitorByThreadId(null, null, null);
    }

    /**
     * Finds the first record owned by the calling thread and gives it a fixed bizType. It applies
     * param3 and the extra parameter when they are non-empty, logs the record at debug level,
     * passes it to MonitorInfoUtil.record, then removes it from the map. At most one record is
     * handled per call, and other records of the same thread stay for later calls.
     */
    public static void doMonitorByThreadId(String param3, String extParamKey, String extParamValue) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        // The tag is built once per call and is shared by the info, debug and error logs below.
        char[] tagChars = new char[16];
        tagChars[12] = (char) (0x7837 ^ 0x7859);
        tagChars[10] = (char) (tagChars[12] ^ 0xf);
        tagChars[7] = (char) (tagChars[12] ^ 0x1a);
        tagChars[11] = (char) (tagChars[10] ^ 6);
        tagChars[6] = (char) (tagChars[11] ^ 0x14);
        tagChars[2] = (char) (tagChars[10] ^ 0xf);
        tagChars[15] = (char) (tagChars[7] ^ 0x11);
        tagChars[8] = (char) (tagChars[10] ^ 0x25);
        tagChars[3] = (char) (tagChars[11] ^ 4);
        tagChars[1] = (char) (tagChars[8] ^ 0x3d);
        tagChars[9] = (char) (tagChars[15] ^ 0xc);
        tagChars[13] = (char) (tagChars[15] ^ 0xa);
        tagChars[14] = (char) (tagChars[8] ^ 0x37);
        tagChars[5] = (char) (tagChars[6] ^ 0x12);
        tagChars[0] = (char) (tagChars[7] ^ 0x27);
        tagChars[4] = (char) (tagChars[9] ^ 0x2f);
        String tag = new String(tagChars).intern();
        // With nothing pending, an informational line is logged under the tag and the call
        // returns. Records owned by other threads never stop this early return.
        if (models.isEmpty()) {
            char[] messageChars = new char[39];
            messageChars[33] = (char) (0xfffff5b8 ^ 0xfffff5dd);
            messageChars[36] = (char) (messageChars[33] ^ 0x11);
            messageChars[7] = (char) (messageChars[33] ^ 0x11);
            messageChars[29] = (char) (messageChars[36] ^ 0x54);
            messageChars[10] = (char) (messageChars[29] ^ 0x62);
            messageChars[24] = (char) (messageChars[29] ^ 0x45);
            messageChars[38] = (char) (messageChars[29] ^ 0xe);
            messageChars[22] = (char) (messageChars[29] ^ 0x49);
            messageChars[9] = (char) (messageChars[24] ^ 0x17);
            messageChars[20] = (char) (messageChars[29] ^ 0x7d);
            messageChars[31] = (char) (messageChars[38] ^ 0x5d);
            messageChars[25] = (char) (messageChars[9] ^ 0x1f);
            messageChars[28] = (char) (messageChars[10] ^ 0x32);
            messageChars[30] = (char) (messageChars[31] ^ 0x1a);
            messageChars[0] = (char) (messageChars[25] ^ 0x36);
            messageChars[27] = (char) (messageChars[36] ^ 0x15);
            messageChars[12] = (char) (messageChars[22] ^ 0x3d);
            messageChars[8] = (char) (messageChars[28] ^ 0x1f);
            messageChars[26] = (char) (messageChars[28] ^ 0x3d);
            messageChars[13] = (char) (messageChars[25] ^ 5);
            messageChars[16] = (char) (messageChars[28] ^ 0x11);
            messageChars[2] = (char) (messageChars[10] ^ 0x2d);
            messageChars[21] = (char) (messageChars[10] ^ 0x62);
            messageChars[37] = (char) (messageChars[33] ^ 0x1c);
            messageChars[23] = (char) (messageChars[28] ^ 4);
            messageChars[1] = (char) (messageChars[30] ^ 0xd);
            messageChars[14] = (char) (messageChars[7] ^ 6);
            messageChars[5] = (char) (messageChars[24] ^ 0xb);
            messageChars[6] = (char) (messageChars[14] ^ 0x1b);
            messageChars[35] = (char) (messageChars[5] ^ 0x1e);
            messageChars[18] = (char) (messageChars[38] ^ 0x67);
            messageChars[4] = (char) (messageChars[22] ^ 6);
            messageChars[34] = (char) (messageChars[22] ^ 4);
            messageChars[3] = (char) (messageChars[35] ^ 0x3d);
            messageChars[15] = (char) (messageChars[30] ^ 0xc);
            messageChars[19] = (char) (messageChars[27] ^ 5);
            messageChars[17] = (char) (messageChars[6] ^ 0xd);
            messageChars[32] = (char) (messageChars[26] ^ 0x6d);
            messageChars[11] = (char) (messageChars[36] ^ 0xd);
            LogUtils.i(tag, new String(messageChars).intern());
            return;
        }
        // The loop breaks after its first match, so this list holds at most one key. Removal waits
        // until after the loop.
        List<String> needRemove = new ArrayList<>(models.size());
        for (Map.Entry<String, DiagnoseModel> entry : models.entrySet()) {
            DiagnoseModel model = entry.getValue();
            // Null entries and records stamped with another thread's id are passed over.
            if (model == null || model.threadId != Thread.currentThread().getId())
                continue;
            // The fixed bizType is built the same character-by-character way as the tag, in a
            // dependent order.
            char[] bizTypeChars = new char[7];
            bizTypeChars[2] = (char) (0xffff87c1 ^ 0xffff87b5);
            bizTypeChars[3] = (char) (bizTypeChars[2] ^ 3);
            bizTypeChars[4] = (char) (bizTypeChars[2] ^ 0x1b);
            bizTypeChars[1] = (char) (bizTypeChars[2] ^ 0x11);
            bizTypeChars[5] = (char) (bizTypeChars[3] ^ 5);
            bizTypeChars[6] = (char) (bizTypeChars[2] ^ 0x1f);
            bizTypeChars[0] = (char) (bizTypeChars[2] ^ 0x1a);
            model.setBizType(new String(bizTypeChars).intern());
            if (!TextUtils.isEmpty(param3)) {
                model.setParam3(param3);
            }
            if (!TextUtils.isEmpty(extParamKey)) {
                model.addExtParam(extParamKey, extParamValue);
            }
            LogUtils.d(tag, model.toString());
            // Recording happens before the key is queued for removal, so an exception thrown by
            // record leaves the entry in the map.
            MonitorInfoUtil.record(model);
            needRemove.add(entry.getKey());
            break;
        }
        if (needRemove.isEmpty())
            return;
        // Any Throwable from removal is caught and logged as an error under the same tag instead
        // of propagating. Removing a key another thread already removed just returns null.
        try {
            for (String uid : needRemove) {
                models.remove(uid);
            }
            needRemove.clear();
        } catch (Throwable e) {
            char[] messageChars = new char[22];
            messageChars[13] = (char) (0xfffffa7a ^ 0xfffffa12);
            messageChars[0] = (char) (messageChars[13] ^ 0x33);
            messageChars[11] = (char) (messageChars[13] ^ 0x11);
            messageChars[9] = (char) (messageChars[13] ^ 0x1a);
            messageChars[15] = (char) (messageChars[13] ^ 0xd);
            messageChars[19] = (char) (messageChars[0] ^ 0x3f);
            messageChars[8] = (char) (messageChars[0] ^ 0x34);
            messageChars[14] = (char) (messageChars[0] ^ 0x29);
            messageChars[6] = (char) (messageChars[8] ^ 6);
            messageChars[18] = (char) (messageChars[8] ^ 0x26);
            messageChars[12] = (char) (messageChars[0] ^ 0xf);
            messageChars[2] = (char) (messageChars[18] ^ 0x26);
            messageChars[4] = (char) (messageChars[9] ^ 0x1d);
            messageChars[21] = (char) (messageChars[18] ^ 0x69);
            messageChars[10] = (char) (messageChars[9] ^ 0x30);
            messageChars[5] = (char) (messageChars[15] ^ 0xb);
            messageChars[3] = (char) (messageChars[9] ^ 0x3f);
            messageChars[20] = (char) (messageChars[13] ^ 0x35);
            messageChars[16] = (char) (messageChars[3] ^ 0x2c);
            messageChars[17] = (char) (messageChars[12] ^ 0x30);
            messageChars[7] = (char) (messageChars[5] ^ 0x1a);
            messageChars[1] = (char) (messageChars[18] ^ 0x2d);
            LogUtils.e(tag, new String(messageChars).intern());
        }
    }

    /**
     * Records with no extra parameter.
     */
    public static void doMonitor(String bizType, String param2, String param3) {
        doMonitor(bizType, param2, param3, null, null);
    }

    /**
     * Finishes the record stored under param2 at once, whatever its dispatched or ack flags. It is
     * removed from the map, or made fresh if absent. It then gets fixed bizType and subType
     * values, param1 set to bizType, param2, and optional param3 and extra parameter before being
     * recorded. A null param2 records nothing and logs an error built from the other arguments.
     */
    public static void doMonitor(String bizType, String param2, String param3, String extParamKey, String extParamValue) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        // Only null is rejected; an empty param2 goes on and is used as a map key.
        if (param2 == null) {
            // String.format fills the format string built below with these four values in this
            // order.
            Object[] formatArgs = {bizType, param3, extParamKey, extParamValue};
            char[] formatChars = new char[110];
            formatChars[36] = (char) (0xffffb80f ^ 0xffffb82f);
            formatChars[79] = (char) (formatChars[36] ^ 0x50);
            formatChars[89] = (char) (formatChars[36] ^ 0xc);
            formatChars[61] = (char) (formatChars[89] ^ 0xc);
            formatChars[71] = (char) (formatChars[89] ^ 0x41);
            formatChars[56] = (char) (formatChars[36] ^ 0x4e);
            formatChars[98] = (char) (formatChars[36] ^ 0xc);
            formatChars[31] = (char) (formatChars[56] ^ 0x1d);
            formatChars[57] = (char) (formatChars[31] ^ 6);
            formatChars[77] = (char) (formatChars[61] ^ 0xc);
            formatChars[72] = (char) (formatChars[61] ^ 0x11);
            formatChars[5] = (char) (formatChars[61] ^ 0x49);
            formatChars[46] = (char) (formatChars[56] ^ 0xf);
            formatChars[1] = (char) (formatChars[89] ^ 0x43);
            formatChars[51] = (char) (formatChars[31] ^ 0x5a);
            formatChars[97] = (char) (formatChars[51] ^ 0x74);
            formatChars[35] = (char) (formatChars[31] ^ 0x15);
            formatChars[16] = (char) (formatChars[46] ^ 0x41);
            formatChars[92] = (char) (formatChars[46] ^ 4);
            formatChars[3] = (char) (formatChars[92] ^ 0xa);
            formatChars[8] = (char) (formatChars[72] ^ 0x43);
            formatChars[21] = (char) (formatChars[56] ^ 1);
            formatChars[49] = (char) (formatChars[97] ^ 0x30);
            formatChars[17] = (char) (formatChars[97] ^ 0x2d);
            formatChars[13] = (char) (formatChars[49] ^ 3);
            formatChars[4] = (char) (formatChars[98] ^ 0x42);
            formatChars[55] = (char) (formatChars[71] ^ 0x4d);
            formatChars[44] = (char) (formatChars[8] ^ 0x5a);
            formatChars[66] = (char) (formatChars[79] ^ 0x58);
            formatChars[42] = (char) (formatChars[13] ^ 0x27);
            formatChars[67] = (char) (formatChars[35] ^ 0x16);
            formatChars[69] = (char) (formatChars[79] ^ 2);
            formatChars[88] = (char) (formatChars[42] ^ 0x14);
            formatChars[63] = (char) (formatChars[55] ^ 0x49);
            formatChars[59] = (char) (formatChars[17] ^ 0x1c);
            formatChars[109] = (char) (formatChars[16] ^ 9);
            formatChars[30] = (char) (formatChars[79] ^ 5);
            formatChars[103] = (char) (formatChars[30] ^ 0);
            formatChars[12] = (char) (formatChars[61] ^ 0x41);
            formatChars[37] = (char) (formatChars[51] ^ 0x5d);
            formatChars[22] = (char) (formatChars[63] ^ 0x1b);
            formatChars[29] = (char) (formatChars[79] ^ 0x11);
            formatChars[45] = (char) (formatChars[37] ^ 4);
            formatChars[7] = (char) (formatChars[31] ^ 0x1c);
            formatChars[0] = (char) (formatChars[29] ^ 5);
            formatChars[19] = (char) (formatChars[36] ^ 0x52);
            formatChars[106] = (char) (formatChars[46] ^ 0x44);
            formatChars[87] = (char) (formatChars[56] ^ 0x1d);
            formatChars[26] = (char) (formatChars[63] ^ 0xb);
            formatChars[33] = (char) (formatChars[8] ^ 0x52);
            formatChars[24] = (char) (formatChars[55] ^ 0xc);
            formatChars[68] = (char) (formatChars[37] ^ 0x15);
            formatChars[86] = (char) (formatChars[46] ^ 0x44);
            formatChars[38] = (char) (formatChars[88] ^ 0x2f);
            formatChars[78] = (char) (formatChars[77] ^ 0xc);
            formatChars[83] = (char) (formatChars[86] ^ 0x48);
            formatChars[41] = (char) (formatChars[35] ^ 3);
            formatChars[93] = (char) (formatChars[67] ^ 9);
            formatChars[108] = (char) (formatChars[88] ^ 0);
            formatChars[91] = (char) (formatChars[89] ^ 0x47);
            formatChars[50] = (char) (formatChars[45] ^ 0x42);
            formatChars[2] = (char) (formatChars[72] ^ 0x7c);
            formatChars[25] = (char) (formatChars[30] ^ 0x55);
            formatChars[102] = (char) (formatChars[108] ^ 0x31);
            formatChars[82] = (char) (formatChars[78] ^ 0x41);
            formatChars[39] = (char) (formatChars[97] ^ 0x3c);
            formatChars[84] = (char) (formatChars[45] ^ 0x43);
            formatChars[100] = (char) (formatChars[50] ^ 0x44);
            formatChars[60] = (char) (formatChars[44] ^ 4);
            formatChars[14] = (char) (formatChars[22] ^ 0x55);
            formatChars[70] = (char) (formatChars[22] ^ 0x13);
            formatChars[52] = (char) (formatChars[50] ^ 0x12);
            formatChars[73] = (char) (formatChars[71] ^ 0x36);
            formatChars[48] = (char) (formatChars[106] ^ 0x44);
            formatChars[101] = (char) (formatChars[55] ^ 0x41);
            formatChars[20] = (char) (formatChars[56] ^ 8);
            formatChars[107] = (char) (formatChars[57] ^ 6);
            formatChars[99] = (char) (formatChars[7] ^ 0x4f);
            formatChars[40] = (char) (formatChars[16] ^ 0x43);
            formatChars[74] = (char) (formatChars[109] ^ 0xc);
            formatChars[90] = (char) (formatChars[79] ^ 0x50);
            formatChars[80] = (char) (formatChars[7] ^ 0xe);
            formatChars[65] = (char) (formatChars[74] ^ 0x4d);
            formatChars[81] = (char) (formatChars[100] ^ 4);
            formatChars[43] = (char) (formatChars[86] ^ 0x41);
            formatChars[18] = (char) (formatChars[7] ^ 0xa);
            formatChars[96] = (char) (formatChars[65] ^ 0x1b);
            formatChars[85] = (char) (formatChars[83] ^ 0x36);
            formatChars[47] = (char) (formatChars[21] ^ 0x1d);
            formatChars[62] = (char) (formatChars[74] ^ 0x52);
            formatChars[75] = (char) (formatChars[39] ^ 0x12);
            formatChars[53] = (char) (formatChars[88] ^ 0x34);
            formatChars[27] = (char) (formatChars[24] ^ 0x49);
            formatChars[6] = (char) (formatChars[53] ^ 0x1d);
            formatChars[105] = (char) (formatChars[19] ^ 0x29);
            formatChars[11] = (char) (formatChars[43] ^ 7);
            formatChars[104] = (char) (formatChars[73] ^ 0x3e);
            formatChars[94] = (char) (formatChars[59] ^ 0x37);
            formatChars[76] = (char) (formatChars[30] ^ 0x28);
            formatChars[10] = (char) (formatChars[8] ^ 0x52);
            formatChars[34] = (char) (formatChars[88] ^ 0x32);
            formatChars[58] = (char) (formatChars[12] ^ 0xd);
            formatChars[9] = (char) (formatChars[12] ^ 0x5b);
            formatChars[23] = (char) (formatChars[72] ^ 0x5c);
            formatChars[32] = (char) (formatChars[108] ^ 0x38);
            formatChars[15] = (char) (formatChars[21] ^ 0x1b);
            formatChars[28] = (char) (formatChars[6] ^ 0x17);
            formatChars[54] = (char) (formatChars[45] ^ 3);
            formatChars[64] = (char) (formatChars[45] ^ 4);
            formatChars[95] = (char) (formatChars[45] ^ 0x55);
            String message = String.format(new String(formatChars).intern(), formatArgs);
            // The error tag is built separately from the format string and is used only for this
            // log line.
            char[] tagChars = new char[16];
            tagChars[2] = (char) (0xffff82e2 ^ 0xffff828c);
            tagChars[12] = (char) (tagChars[2] ^ 0);
            tagChars[13] = (char) (tagChars[2] ^ 1);
            tagChars[0] = (char) (tagChars[13] ^ 0x3c);
            tagChars[11] = (char) (tagChars[12] ^ 9);
            tagChars[4] = (char) (tagChars[11] ^ 0x21);
            tagChars[9] = (char) (tagChars[11] ^ 0xe);
            tagChars[1] = (char) (tagChars[13] ^ 0x16);
            tagChars[3] = (char) (tagChars[11] ^ 4);
            tagChars[6] = (char) (tagChars[4] ^ 0x35);
            tagChars[7] = (char) (tagChars[1] ^ 0xd);
            tagChars[15] = (char) (tagChars[4] ^ 0x23);
            tagChars[10] = (char) (tagChars[2] ^ 0xf);
            tagChars[8] = (char) (tagChars[2] ^ 0x2a);
            tagChars[14] = (char) (tagChars[0] ^ 0x20);
            tagChars[5] = (char) (tagChars[11] ^ 6);
            LogUtils.e(new String(tagChars).intern(), message);
            return;
        }
        // remove, rather than get, takes the record out of the map before it is recorded, so a
        // later call with the same param2 starts with a fresh record.
        DiagnoseModel model = models.remove(param2);
        if (model == null) {
            model = new DiagnoseModel();
        }
        char[] bizTypeChars = new char[7];
        bizTypeChars[2] = (char) (0xffff8470 ^ 0xffff8404);
        bizTypeChars[6] = (char) (bizTypeChars[2] ^ 0x1f);
        bizTypeChars[0] = (char) (bizTypeChars[6] ^ 5);
        bizTypeChars[4] = (char) (bizTypeChars[6] ^ 4);
        bizTypeChars[5] = (char) (bizTypeChars[2] ^ 6);
        bizTypeChars[3] = (char) (bizTypeChars[2] ^ 3);
        bizTypeChars[1] = (char) (bizTypeChars[6] ^ 0xe);
        model.setBizType(new String(bizTypeChars).intern());
        char[] subTypeChars = new char[4];
        subTypeChars[0] = (char) (0xffffc3dd ^ 0xffffc38e);
        subTypeChars[2] = (char) (subTypeChars[0] ^ 0x1d);
        subTypeChars[1] = (char) (subTypeChars[2] ^ 0x17);
        subTypeChars[3] = (char) (subTypeChars[2] ^ 0xd);
        model.setSubType(new String(subTypeChars).intern());
        // Overwrites the param1 that addTraceIdAndType filled from its subType argument.
        model.setParam1(bizType);
        model.setParam2(param2);
        if (!TextUtils.isEmpty(param3)) {
            model.setParam3(param3);
        }

        if (!TextUtils.isEmpty(extParamKey)) {
            model.addExtParam(extParamKey, extParamValue);
        }
        MonitorInfoUtil.record(model);
    }

    /**
     * Reports a dispatch or ack step for the calling thread's first record. A non-empty msg
     * replaces param3 before applyFlag decides whether both steps are done. If this thread has no
     * record, the call is ignored.
     */
    public static void checkDoMonitorByThreadId(int flag, String msg, String extParamKey, String extParamValue) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        for (Map.Entry<String, DiagnoseModel> entry : models.entrySet()) {
            DiagnoseModel value = entry.getValue();
            if (value != null && value.threadId == Thread.currentThread().getId()) {
                if (!TextUtils.isEmpty(msg)) {
                    value.setParam3(msg);
                }
                applyFlag(flag, value, extParamKey, extParamValue);
                break;
            }
        }
    }

    /**
     * Reports a dispatch or ack step for the record stored under traceId. A non-empty msg becomes
     * param3. applyFlag then either records the record or stores the step and waits for the other
     * one. An empty or null traceId is ignored.
     */
    public static void checkDoMonitor(int flag, String traceId, String msg, String extParamKey, String extParamValue) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        if (TextUtils.isEmpty(traceId))
            return;
        DiagnoseModel model = models.get(traceId);
        // A record created here starts with both flags true, so applyFlag records and removes it
        // in the same call. For example, checkDoMonitor(FLAG_ACKED, "t1", "ack", "k", "v") with
        // nothing under "t1" puts the record and sees dispatched true. finishAndRecord then
        // records it with param3 "ack", but "k" is not attached, because applyFlag adds extras
        // only while waiting.
        if (model == null) {
            model = new DiagnoseModel();
            char[] subTypeChars = new char[4];
            subTypeChars[0] = (char) (0xffffc024 ^ 0xffffc077);
            subTypeChars[2] = (char) (subTypeChars[0] ^ 0x1d);
            subTypeChars[1] = (char) (subTypeChars[2] ^ 0x17);
            subTypeChars[3] = (char) (subTypeChars[1] ^ 0x1a);
            model.setSubType(new String(subTypeChars).intern());
            char[] param1Chars = new char[4];
            param1Chars[3] = (char) (0xffffbc45 ^ 0xffffbc2b);
            param1Chars[0] = (char) (param1Chars[3] ^ 0xa);
            param1Chars[2] = (char) (param1Chars[3] ^ 0x19);
            param1Chars[1] = (char) (param1Chars[0] ^ 0xb);
            model.setParam1(new String(param1Chars).intern());
            // No thread id is set on a record created here.
            model.setParam2(traceId);
            model.dispatched = true;
            model.ackSended = true;
            // The put must come before applyFlag, because finishAndRecord finds the record by
            // removing its key from the map. Without the put, the record would never be recorded.
            models.put(traceId, model);
        }
        if (!TextUtils.isEmpty(msg)) {
            model.setParam3(msg);
        }
        applyFlag(flag, model, extParamKey, extParamValue);
    }

    /**
     * The record is recorded only when the step reported now is the second of the two. For
     * example, with dispatched and ackSended both false, FLAG_ACKED sets ackSended. A later
     * FLAG_DISPATCHED then sees ackSended true and calls finishAndRecord. The extra parameter is
     * attached only on the waiting branch.
     */
    private static void applyFlag(int flag, DiagnoseModel model, String extParamKey, String extParamValue) {
        if (model == null)
            return;
        if (flag == FLAG_DISPATCHED) {
            if (model.ackSended) {
                // param2 is the record's own map key at every put in this class, so this removes
                // and records this same record.
                finishAndRecord(model.getParam2());
            } else {
                model.dispatched = true;
                if (!TextUtils.isEmpty(extParamKey)) {
                    model.addExtParam(extParamKey, extParamValue);
                }
            }
        } else if (flag == FLAG_ACKED) {
            if (model.dispatched) {
                finishAndRecord(model.getParam2());
            } else {
                model.ackSended = true;
                if (!TextUtils.isEmpty(extParamKey)) {
                    model.addExtParam(extParamKey, extParamValue);
                }
            }
        }
    }

    /**
     * Returns the param2, which is the map key, of the first record owned by the calling thread.
     * It returns null when there is none or when logging is switched off.
     */
    public static String getTraceIdByTreadId() {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return null;
        for (Map.Entry<String, DiagnoseModel> entry : models.entrySet()) {
            DiagnoseModel value = entry.getValue();
            if (value != null && Thread.currentThread().getId() == value.threadId) {
                return value.getParam2();
            }
        }
        return null;
    }

    /**
     * The record is removed first, and the method returns when it is absent. Because
     * ConcurrentHashMap.remove hands a given entry to only one caller, a trace id is recorded at
     * most once here even if both steps arrive from two threads.
     */
    private static void finishAndRecord(String traceId) {
        if (SyncConfigStrategy.isNoNeedRecordLog())
            return;
        DiagnoseModel model = models.remove(traceId);
        if (model == null) {
            return;
        }
        // The fixed bizType is set just before the record is handed to MonitorInfoUtil.record.
        char[] bizTypeChars = new char[7];
        bizTypeChars[3] = (char) (0xffffdf19 ^ 0xffffdf6e);
        bizTypeChars[5] = (char) (bizTypeChars[3] ^ 5);
        bizTypeChars[2] = (char) (bizTypeChars[5] ^ 6);
        bizTypeChars[4] = (char) (bizTypeChars[2] ^ 0x1b);
        bizTypeChars[6] = (char) (bizTypeChars[2] ^ 0x1f);
        bizTypeChars[0] = (char) (bizTypeChars[6] ^ 5);
        bizTypeChars[1] = (char) (bizTypeChars[5] ^ 0x17);
        model.setBizType(new String(bizTypeChars).intern());
        MonitorInfoUtil.record(model);
    }
}
