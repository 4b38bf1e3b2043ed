/*
 * Forwards network monitoring requests to the app's logging and monitor services. These cover
 * network log upload and flush, footprints, performance records, exceptions, unavailability
 * reports, traffic dataflows and RPC schema logs. Full-link phase start and end calls first turn
 * an RPC operation type into a FullLinkBizEnum. That lookup tries a fixed static map, then a
 * second map parsed once from transport configuration. The result goes to SpiderFullLinkBridge or
 * MainLinkRecorder according to the link's type. Both maps and the volatile configLoaded flag are
 * static, so every instance shares them, and each override catches Throwable around its downstream
 * call and logs it rather than rethrowing.
 */
package com.alipay.mobile.common.netsdkextdepend.monitorinfo;

import android.text.TextUtils;

import com.alipay.anttracker.network.SRPC.RPCSchemaConvertUtils;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.DataflowID;
import com.alipay.mobile.common.logging.api.monitor.DataflowModel;
import com.alipay.mobile.common.logging.api.monitor.ExceptionID;
import com.alipay.mobile.common.logging.api.monitor.MonitorLogger;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManager;
import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManagerFactory;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoManagerAdapter;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.TraficConsumeModel;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.monitor.api.MonitorFactory;
import com.alipay.mobile.monitor.spider.apm.SpiderFullLinkBridge;
import com.alipay.mobile.performance.mainlink.MainLinkRecorder;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state. Everything it reads besides the method arguments lives in the static
 * fields below, so any instance answers a lookup the same way. Downstream services are reached
 * through their static factories or singletons on each call and never cached here.
 */
public class DefaultMonitorInfoManager extends MonitorInfoManagerAdapter {

    //rpcOperationType与全链路业务枚举的默认映射
    private static final Map<String, FullLinkBizEnum> linkEnumByRpcOp = new HashMap<>(3);
    //配置下发的rpcOperationType与全链路业务枚举映射
    private static Map<String, FullLinkBizEnum> configuredLinkEnums = new HashMap<>(1);
    /**
     * Guards loadConfiguredLinks with double-checked locking. Because the field is volatile, a
     * true value written inside the synchronized block is visible to threads that check it without
     * the lock. It is written only in that block's finally and never reset, so the configured map
     * is parsed at most once while this class stays loaded.
     */
    private static volatile boolean configLoaded = false;

    static {
        // Each default entry is keyed by its constant's own getRpcOpType(), so the key follows
        // whatever operation type the constant carries. If two constants shared an operation type,
        // the later put would replace the earlier one. These entries take precedence over
        // configured ones because lookupLinkEnum checks this map first and returns on a hit.
        linkEnumByRpcOp.put(FullLinkBizEnum.LINK_SCAN_CODE_IND.getRpcOpType(), FullLinkBizEnum.LINK_SCAN_CODE_IND);
        //收银台 dispatch
        linkEnumByRpcOp.put(FullLinkBizEnum.LINK_MSP_START_CASHIER_DISPATCH_PB_V3.getRpcOpType(),
                FullLinkBizEnum.LINK_MSP_START_CASHIER_DISPATCH_PB_V3);

        //收银台   loginchk
        linkEnumByRpcOp.put(FullLinkBizEnum.LINK_MSP_START_CASHIER_LOGIN_CHK_V3.getRpcOpType(),
                FullLinkBizEnum.LINK_MSP_START_CASHIER_LOGIN_CHK_V3);
    }

    /**
     * Asks the log context to upload whatever it holds for the network category. Any failure,
     * including the log context being unavailable, goes to logThrowable with a prefix built in the
     * catch block. Nothing is rethrown, so the caller continues as if the upload had been
     * requested.
     */
    @Override
    public void doUploadMonitorLog() {
        try {
            LoggerFactory.getLogContext().upload(LogCategory.CATEGORY_NETWORK);
        } catch (Throwable t){
            // The message prefix is filled one char at a time. The first assignment XORs two
            // constants, and every later one XORs an entry already set above it. The assignments
            // therefore depend on their order: a line moved above the line that sets its source
            // would read a zero char and change the text.
            char[]xs = new char[29];
            xs[15] = (char)(0xffffb2e7 ^ 0xffffb280);
            xs[2] = (char)(xs[15] ^ 0xb);
            xs[1] = (char)(xs[15] ^ 1);
            xs[27] = (char)(xs[15] ^ 0x5d);
            xs[24] = (char)(xs[27] ^ 0x53);
            xs[7] = (char)(xs[1] ^ 9);
            xs[16] = (char)(xs[27] ^ 0x67);
            xs[25] = (char)(xs[2] ^ 3);
            xs[3] = (char)(xs[7] ^ 0x1a);
            xs[0] = (char)(xs[25] ^ 0x34);
            xs[9] = (char)(xs[0] ^ 0x32);
            xs[26] = (char)(xs[24] ^ 7);
            xs[23] = (char)(xs[7] ^ 0x1b);
            xs[22] = (char)(xs[26] ^ 0x1e);
            xs[8] = (char)(xs[26] ^ 0);
            xs[20] = (char)(xs[8] ^ 0xd);
            xs[14] = (char)(xs[24] ^ 6);
            xs[18] = (char)(xs[24] ^ 0x2c);
            xs[11] = (char)(xs[25] ^ 0);
            xs[10] = (char)(xs[18] ^ 0x31);
            xs[21] = (char)(xs[1] ^ 3);
            xs[19] = (char)(xs[18] ^ 0x3d);
            xs[28] = (char)(xs[8] ^ 0x4e);
            xs[12] = (char)(xs[11] ^ 0x1d);
            xs[5] = (char)(xs[15] ^ 0xf);
            xs[17] = (char)(xs[3] ^ 0x55);
            xs[6] = (char)(xs[8] ^ 0x23);
            xs[13] = (char)(xs[8] ^ 0x22);
            xs[4] = (char)(xs[1] ^ 0x15);
            logThrowable(new String(xs).intern(), t);
        }
    }

    /**
     * Mirrors startLinkRecordPhase with the same emptiness checks, the same lookup and the same
     * dispatch rule. A given tag and phase therefore reach the same recorder when the phase ends
     * as when it started. Only the ending call differs: endSection for spider links and
     * endLinkRecordPhase for the others.
     */
    @Override
    public void endLinkRecordPhase(String linkBizTag, String phase, Map<String, String> initialValues) {
        
        // TextUtils.isEmpty treats null and "" alike, so either value for the tag or the phase
        // returns at once. No log line is written on this path, which keeps frequent calls without
        // a link from adding noise.
        if (TextUtils.isEmpty(linkBizTag)){
            return;
        }
        if (TextUtils.isEmpty(phase)){
            return;
        }
        // lookupLinkEnum catches its own failures and answers LINK_UNKNOWN. That is why this call
        // can sit outside the try block without any throwable reaching the caller from the lookup.
        FullLinkBizEnum l = lookupLinkEnum(linkBizTag);
        
        // An operation type found in neither the default nor the configured map resolves to
        // LINK_UNKNOWN and is dropped here silently. The comparison is by identity, which works
        // because lookupLinkEnum returns the LINK_UNKNOWN constant itself.
        if(l==FullLinkBizEnum.LINK_UNKNOWN) {
            return;
        }

        try {
            // Dispatch rule: links whose type is SPIDER_FULL_LINK go to SpiderFullLinkBridge, and
            // every other type goes to MainLinkRecorder, both keyed by the link's biz code. A
            // configured link can only carry SPIDER_FULL_LINK or MAIN_FULL_LINK, because
            // loadConfiguredLinks logs and skips entries with any other ordinal.
            if (l.getFullLinkTypeEnum() == FullLinkTypeEnum.SPIDER_FULL_LINK) {
                SpiderFullLinkBridge.endSection(l.getFullLinkBizCode(), phase);
            } else {
                MainLinkRecorder.getInstance().endLinkRecordPhase(l.getFullLinkBizCode(), phase);
            }
        } catch (Throwable t){
            // Unlike the overrides that use logThrowable, this catch joins a message prefix with
            // t.toString() and logs the result through InnerLoggerUtils.error under a separately
            // built tag. The record carries the exception's class and message but no stack trace,
            // and the phase end is simply lost.
            char[]xs = new char[33];
            xs[29] = (char)(0x6780 ^ 0x67ee);
            xs[18] = (char)(xs[29] ^ 0xb);
            xs[20] = (char)(xs[29] ^ 0x4e);
            xs[21] = (char)(xs[29] ^ 0x2b);
            xs[15] = (char)(xs[18] ^ 0xd);
            xs[6] = (char)(xs[20] ^ 0x4e);
            xs[5] = (char)(xs[18] ^ 0xc);
            xs[10] = (char)(xs[21] ^ 0x26);
            xs[2] = (char)(xs[6] ^ 0);
            xs[32] = (char)(xs[21] ^ 0x65);
            xs[8] = (char)(xs[18] ^ 0x37);
            xs[13] = (char)(xs[20] ^ 0x44);
            xs[25] = (char)(xs[20] ^ 0x50);
            xs[27] = (char)(xs[5] ^ 0);
            xs[4] = (char)(xs[10] ^ 0x2f);
            xs[24] = (char)(xs[6] ^ 0xb);
            xs[19] = (char)(xs[15] ^ 0x35);
            xs[12] = (char)(xs[25] ^ 2);
            xs[26] = (char)(xs[5] ^ 0x1d);
            xs[9] = (char)(xs[19] ^ 0x38);
            xs[23] = (char)(xs[20] ^ 0x43);
            xs[7] = (char)(xs[29] ^ 5);
            xs[14] = (char)(xs[10] ^ 0x33);
            xs[28] = (char)(xs[19] ^ 0x32);
            xs[16] = (char)(xs[29] ^ 0xf);
            xs[22] = (char)(xs[19] ^ 0x25);
            xs[30] = (char)(xs[5] ^ 0x49);
            xs[31] = (char)(xs[18] ^ 0x58);
            xs[3] = (char)(xs[5] ^ 0xd);
            xs[11] = (char)(xs[8] ^ 0x3d);
            xs[0] = (char)(xs[27] ^ 0x32);
            xs[17] = (char)(xs[11] ^ 0x1c);
            xs[1] = (char)(xs[29] ^ 0xb);
            // intern() returns the pooled copy of the built prefix. The StringBuilder below
            // appends Throwable.toString(), which is the exception class name followed by its
            // message when there is one.
            String message = (new String(xs)).intern();
            String errorMessage = (new StringBuilder(message)).append(t.toString()).toString();
            char[]xs1 = new char[18];
            xs1[0] = (char)(0xc4a ^ 0xc07);
            xs1[17] = (char)(xs1[0] ^ 0x3f);
            xs1[7] = (char)(xs1[17] ^ 0x3b);
            xs1[14] = (char)(xs1[7] ^ 0x28);
            xs1[1] = (char)(xs1[7] ^ 0x26);
            xs1[3] = (char)(xs1[17] ^ 0x1b);
            xs1[10] = (char)(xs1[3] ^ 6);
            xs1[6] = (char)(xs1[7] ^ 0x3b);
            xs1[8] = (char)(xs1[1] ^ 1);
            xs1[4] = (char)(xs1[7] ^ 0x3d);
            xs1[13] = (char)(xs1[17] ^ 0x1c);
            xs1[2] = (char)(xs1[6] ^ 0x1c);
            xs1[5] = (char)(xs1[17] ^ 0x1d);
            xs1[15] = (char)(xs1[8] ^ 9);
            xs1[16] = (char)(xs1[13] ^ 0xb);
            xs1[11] = (char)(xs1[15] ^ 0x2a);
            xs1[12] = (char)(xs1[4] ^ 0x15);
            xs1[9] = (char)(xs1[6] ^ 0x14);
            InnerLoggerUtils.error((new String(xs1)).intern(), errorMessage);
        }
    }

    /**
     * Flushes the network log category, always passing false as the second argument from this
     * method. A failure is handed to logThrowable and not rethrown, so a flush request that cannot
     * be served leaves the caller unaffected.
     */
    @Override
    public void flushMonitorLog() {
        try {
            LoggerFactory.getLogContext().flush(LogCategory.CATEGORY_NETWORK, false);
        } catch (Throwable t){
            char[]xs = new char[29];
            xs[19] = (char)(0xffffa5f9 ^ 0xffffa581);
            xs[27] = (char)(xs[19] ^ 0x42);
            xs[24] = (char)(xs[19] ^ 0x11);
            xs[10] = (char)(xs[27] ^ 0x4e);
            xs[25] = (char)(xs[19] ^ 0x17);
            xs[12] = (char)(xs[27] ^ 0x48);
            xs[17] = (char)(xs[10] ^ 0x54);
            xs[20] = (char)(xs[10] ^ 0x17);
            xs[15] = (char)(xs[12] ^ 0x15);
            xs[16] = (char)(xs[20] ^ 0x3e);
            xs[13] = (char)(xs[10] ^ 0x38);
            xs[11] = (char)(xs[19] ^ 0x17);
            xs[26] = (char)(xs[16] ^ 0x33);
            xs[2] = (char)(xs[11] ^ 3);
            xs[7] = (char)(xs[27] ^ 0x55);
            xs[22] = (char)(xs[2] ^ 0x1c);
            xs[1] = (char)(xs[11] ^ 9);
            xs[3] = (char)(xs[7] ^ 0x1a);
            xs[9] = (char)(xs[24] ^ 0);
            xs[28] = (char)(xs[19] ^ 0x58);
            xs[21] = (char)(xs[24] ^ 0xc);
            xs[0] = (char)(xs[3] ^ 0x2e);
            xs[14] = (char)(xs[12] ^ 0x1d);
            xs[6] = (char)(xs[28] ^ 0x6d);
            xs[18] = (char)(xs[16] ^ 0x18);
            xs[8] = (char)(xs[27] ^ 0x54);
            xs[23] = (char)(xs[20] ^ 0x17);
            xs[4] = (char)(xs[23] ^ 7);
            xs[5] = (char)(xs[0] ^ 0x33);
            logThrowable(new String(xs).intern(), t);
        }
    }
    

    /**
     * Passes all six arguments straight to the monitor logger's footprint call without checking
     * any of them. Null or empty values are handled entirely by that logger, and any throwable it
     * raises ends in logThrowable here.
     */
    @Override
    public void footprint(String traceId, String operationType, String subType, String param1, String param2, Map<String, String> param3) {
        try {
            LoggerFactory.getMonitorLogger().footprint( traceId, operationType,  subType,
                    param1,  param2,  param3);
        } catch (Throwable t){
            // This catch takes its message prefix from charsFromSeed instead of an inline array.
            // The seed is a constant expression and charsFromSeed depends only on its argument, so
            // every failure here logs the same 23-char prefix.
            char[] xs = charsFromSeed((0x6fe1b44d ^ 0xeb4f3ea) + 5);
            logThrowable(new String(xs).intern(), t);
        }
    }

    /**
     * Asks the monitor context whether traffic for the named dataflow is accepted. The name is
     * passed through unchecked, so null or empty names reach the monitor context as they are.
     */
    @Override
    public boolean isTraficConsumeAccept(String dataflowName) {
        try {
            return MonitorFactory.getMonitorContext().isTraficConsumeAccept(dataflowName);
        } catch (Throwable t){
            char[]xs = new char[35];
            xs[24] = (char)(0x2912 ^ 0x2957);
            xs[28] = (char)(xs[24] ^ 0x35);
            xs[25] = (char)(xs[24] ^ 0x3d);
            xs[3] = (char)(xs[25] ^ 0x2c);
            xs[6] = (char)(xs[28] ^ 0x16);
            xs[8] = (char)(xs[24] ^ 0x26);
            xs[5] = (char)(xs[8] ^ 2);
            xs[27] = (char)(xs[6] ^ 3);
            xs[14] = (char)(xs[5] ^ 0xc);
            xs[13] = (char)(xs[27] ^ 0x10);
            xs[15] = (char)(xs[28] ^ 0x15);
            xs[19] = (char)(xs[8] ^ 6);
            xs[31] = (char)(xs[3] ^ 0x3b);
            xs[11] = (char)(xs[8] ^ 0xd);
            xs[30] = (char)(xs[11] ^ 7);
            xs[21] = (char)(xs[24] ^ 0x31);
            xs[23] = (char)(xs[31] ^ 0x4f);
            xs[17] = (char)(xs[11] ^ 0xd);
            xs[16] = (char)(xs[21] ^ 0x35);
            xs[33] = (char)(xs[15] ^ 0x5f);
            xs[2] = (char)(xs[17] ^ 0x10);
            xs[10] = (char)(xs[33] ^ 0x55);
            xs[34] = (char)(xs[16] ^ 0x61);
            xs[9] = (char)(xs[16] ^ 2);
            xs[4] = (char)(xs[25] ^ 0xa);
            xs[32] = (char)(xs[5] ^ 0xf);
            xs[0] = (char)(xs[4] ^ 0x29);
            xs[7] = (char)(xs[19] ^ 0xc);
            xs[12] = (char)(xs[6] ^ 0x15);
            xs[26] = (char)(xs[28] ^ 0x13);
            xs[20] = (char)(xs[7] ^ 0x19);
            xs[29] = (char)(xs[4] ^ 6);
            xs[18] = (char)(xs[21] ^ 0x17);
            xs[1] = (char)(xs[10] ^ 6);
            xs[22] = (char)(xs[32] ^ 0x33);
            logThrowable(new String(xs).intern(), t);
            // The fallback is true, not false. When the monitor context throws, the failure is
            // logged and the method reports the traffic as accepted rather than refused.
            return true;
        }
    }

    /**
     * Forwards the outcome of a network bind-service attempt to the monitor context unchanged,
     * with its URL, success flag and trace id in the same order. Failures are logged through
     * logThrowable with a prefix of their own.
     */
    @Override
    public void kickOnNetworkBindService(String url, boolean success, String traceId) {
        try {
            MonitorFactory.getMonitorContext().kickOnNetworkBindService(url, success, traceId);
        } catch (Throwable t){
            char[]xs = new char[38];
            xs[0] = (char)(0xfffff2e0 ^ 0xfffff2bb);
            xs[21] = (char)(xs[0] ^ 0x2d);
            xs[20] = (char)(xs[0] ^ 0x29);
            xs[29] = (char)(xs[21] ^ 0x15);
            xs[35] = (char)(xs[0] ^ 0x35);
            xs[23] = (char)(xs[21] ^ 0x15);
            xs[18] = (char)(xs[20] ^ 0x21);
            xs[25] = (char)(xs[20] ^ 0x2f);
            xs[37] = (char)(xs[18] ^ 0x73);
            xs[34] = (char)(xs[21] ^ 0x19);
            xs[22] = (char)(xs[20] ^ 0x1b);
            xs[3] = (char)(xs[37] ^ 0x43);
            xs[11] = (char)(xs[0] ^ 0x34);
            xs[32] = (char)(xs[34] ^ 0x1b);
            xs[10] = (char)(xs[0] ^ 0x2c);
            xs[9] = (char)(xs[35] ^ 0x1a);
            xs[14] = (char)(xs[0] ^ 0x19);
            xs[5] = (char)(xs[22] ^ 0x26);
            xs[27] = (char)(xs[0] ^ 0x1e);
            xs[16] = (char)(xs[29] ^ 0xd);
            xs[12] = (char)(xs[32] ^ 6);
            xs[17] = (char)(xs[22] ^ 0xd);
            xs[36] = (char)(xs[22] ^ 0x53);
            xs[2] = (char)(xs[11] ^ 6);
            xs[19] = (char)(xs[9] ^ 0x11);
            xs[6] = (char)(xs[36] ^ 0x54);
            xs[24] = (char)(xs[23] ^ 6);
            xs[1] = (char)(xs[12] ^ 0x19);
            xs[4] = (char)(xs[18] ^ 0x38);
            xs[31] = (char)(xs[12] ^ 2);
            xs[13] = (char)(xs[27] ^ 0x2e);
            xs[8] = (char)(xs[29] ^ 6);
            xs[30] = (char)(xs[9] ^ 0x11);
            xs[28] = (char)(xs[31] ^ 8);
            xs[33] = (char)(xs[22] ^ 0);
            xs[26] = (char)(xs[28] ^ 0x58);
            xs[15] = (char)(xs[35] ^ 7);
            xs[7] = (char)(xs[4] ^ 0x25);
            logThrowable(new String(xs).intern(), t);
        }
    }

    /**
     * Forwards a network diagnosis outcome in the same way; only the success flag and trace id are
     * passed. A throwable from the monitor context is logged and swallowed.
     */
    @Override
    public void kickOnNetworkDiagnose(boolean success, String traceId) {
        try {
            MonitorFactory.getMonitorContext().kickOnNetworkDiagnose(success, traceId);
        } catch (Throwable t){
            char[]xs = new char[35];
            xs[29] = (char)(0xfffff3cd ^ 0xfffff3b9);
            xs[3] = (char)(xs[29] ^ 0x17);
            xs[20] = (char)(xs[3] ^ 0x10);
            xs[5] = (char)(xs[20] ^ 0x3c);
            xs[19] = (char)(xs[3] ^ 0xc);
            xs[23] = (char)(xs[5] ^ 0x6f);
            xs[16] = (char)(xs[20] ^ 0x12);
            xs[8] = (char)(xs[3] ^ 6);
            xs[2] = (char)(xs[5] ^ 0x26);
            xs[27] = (char)(xs[3] ^ 6);
            xs[14] = (char)(xs[29] ^ 0x30);
            xs[10] = (char)(xs[20] ^ 4);
            xs[11] = (char)(xs[10] ^ 0x18);
            xs[25] = (char)(xs[5] ^ 0x37);
            xs[31] = (char)(xs[10] ^ 0x18);
            xs[21] = (char)(xs[20] ^ 0x16);
            xs[34] = (char)(xs[14] ^ 0x64);
            xs[18] = (char)(xs[11] ^ 1);
            xs[12] = (char)(xs[3] ^ 0x11);
            xs[0] = (char)(xs[29] ^ 0x2f);
            xs[30] = (char)(xs[27] ^ 0xc);
            xs[6] = (char)(xs[30] ^ 7);
            xs[1] = (char)(xs[5] ^ 0x24);
            xs[9] = (char)(xs[31] ^ 0x1b);
            xs[26] = (char)(xs[10] ^ 0x14);
            xs[22] = (char)(xs[31] ^ 0x32);
            xs[4] = (char)(xs[3] ^ 8);
            xs[24] = (char)(xs[34] ^ 0x65);
            xs[33] = (char)(xs[27] ^ 0x5f);
            xs[28] = (char)(xs[5] ^ 0x3f);
            xs[15] = (char)(xs[26] ^ 0xa);
            xs[17] = (char)(xs[33] ^ 0x5d);
            xs[13] = (char)(xs[20] ^ 0x18);
            xs[7] = (char)(xs[21] ^ 0x2b);
            xs[32] = (char)(xs[28] ^ 0x1e);
            logThrowable(new String(xs).intern(), t);
        }
    }

    /**
     * Converts the consumption model to a DataflowModel, hands it to the monitor context, and then
     * writes an info line that ends with the model's URL. The log tag is built before the null
     * check because the null path, the failed-conversion path and the success path all log under
     * it.
     */
    @Override
    public void noteTraficConsume(TraficConsumeModel model) {
        char[]xs = new char[18];
        xs[10] = (char)(0xf9e ^ 0xff1);
        xs[12] = (char)(xs[10] ^ 0xe);
        xs[7] = (char)(xs[12] ^ 0x28);
        xs[6] = (char)(xs[12] ^ 0x13);
        xs[13] = (char)(xs[12] ^ 0xf);
        xs[14] = (char)(xs[13] ^ 0xf);
        xs[8] = (char)(xs[13] ^ 0);
        xs[4] = (char)(xs[12] ^ 0x15);
        xs[11] = (char)(xs[8] ^ 0x23);
        xs[15] = (char)(xs[13] ^ 9);
        xs[0] = (char)(xs[4] ^ 0x39);
        xs[9] = (char)(xs[13] ^ 8);
        xs[17] = (char)(xs[15] ^ 0x15);
        xs[3] = (char)(xs[15] ^ 0xe);
        xs[5] = (char)(xs[0] ^ 0x22);
        xs[1] = (char)(xs[5] ^ 0);
        xs[2] = (char)(xs[17] ^ 0x1c);
        xs[16] = (char)(xs[8] ^ 0xb);
        String logTag = (new String(xs)).intern();
        // A null model is reported as a warning, and the method returns before any conversion or
        // monitor call. The method returns normally, so a caller passing null sees no exception.
        if(model==null) {
            char[]xs1 = new char[47];
            xs1[40] = (char)(0x794d ^ 0x793e);
            xs1[22] = (char)(xs1[40] ^ 0x12);
            xs1[46] = (char)(xs1[40] ^ 0x5d);
            xs1[0] = (char)(xs1[22] ^ 0x3a);
            xs1[19] = (char)(xs1[22] ^ 0x41);
            xs1[7] = (char)(xs1[19] ^ 0x41);
            xs1[41] = (char)(xs1[7] ^ 0x41);
            xs1[25] = (char)(xs1[22] ^ 2);
            xs1[39] = (char)(xs1[22] ^ 8);
            xs1[38] = (char)(xs1[46] ^ 0xe);
            xs1[8] = (char)(xs1[46] ^ 0x48);
            xs1[26] = (char)(xs1[38] ^ 0x63);
            xs1[21] = (char)(xs1[8] ^ 0x14);
            xs1[17] = (char)(xs1[21] ^ 0x17);
            xs1[34] = (char)(xs1[40] ^ 0x1c);
            xs1[27] = (char)(xs1[19] ^ 0x4f);
            xs1[24] = (char)(xs1[39] ^ 0);
            xs1[37] = (char)(xs1[8] ^ 0xa);
            xs1[32] = (char)(xs1[17] ^ 0);
            xs1[35] = (char)(xs1[25] ^ 7);
            xs1[30] = (char)(xs1[22] ^ 0x14);
            xs1[6] = (char)(xs1[19] ^ 0x52);
            xs1[2] = (char)(xs1[0] ^ 0x34);
            xs1[36] = (char)(xs1[26] ^ 0x26);
            xs1[18] = (char)(xs1[46] ^ 0x73);
            xs1[10] = (char)(xs1[37] ^ 0xf);
            xs1[33] = (char)(xs1[8] ^ 0x2b);
            xs1[28] = (char)(xs1[34] ^ 1);
            xs1[15] = (char)(xs1[32] ^ 0x10);
            xs1[20] = (char)(xs1[7] ^ 0x15);
            xs1[16] = (char)(xs1[35] ^ 9);
            xs1[31] = (char)(xs1[16] ^ 0);
            xs1[23] = (char)(xs1[6] ^ 0x14);
            xs1[43] = (char)(xs1[18] ^ 0x28);
            xs1[42] = (char)(xs1[41] ^ 0x4e);
            xs1[3] = (char)(xs1[35] ^ 0x10);
            xs1[44] = (char)(xs1[41] ^ 0x4c);
            xs1[11] = (char)(xs1[19] ^ 0x63);
            xs1[4] = (char)(xs1[19] ^ 0x45);
            xs1[12] = (char)(xs1[44] ^ 3);
            xs1[9] = (char)(xs1[8] ^ 0xf);
            xs1[1] = (char)(xs1[10] ^ 0xd);
            xs1[14] = (char)(xs1[28] ^ 0x1d);
            xs1[5] = (char)(xs1[2] ^ 0x3b);
            xs1[29] = (char)(xs1[16] ^ 0x1e);
            xs1[45] = (char)(xs1[12] ^ 3);
            xs1[13] = (char)(xs1[46] ^ 0x40);
            InnerLoggerUtils.warn(logTag, (new String(xs1)).intern());
            return;
        }

        try {
            // Conversion maps dataFlowType through toDataflowId and carries the remaining fields
            // across. An exception raised while converting, for example from DataflowModel.obtain,
            // lands in the catch at the end and goes to logThrowable.
            DataflowModel dataflowModel = toDataflowModel(model);
            if(dataflowModel==null) {
                char[]xs3 = new char[42];
                xs3[22] = (char)(0x5086 ^ 0x50f2);
                xs3[1] = (char)(xs3[22] ^ 0x1a);
                xs3[12] = (char)(xs3[22] ^ 0x1b);
                xs3[4] = (char)(xs3[12] ^ 0xa);
                xs3[32] = (char)(xs3[12] ^ 3);
                xs3[18] = (char)(xs3[4] ^ 0x38);
                xs3[2] = (char)(xs3[4] ^ 0xa);
                xs3[40] = (char)(xs3[32] ^ 0);
                xs3[15] = (char)(xs3[4] ^ 0x10);
                xs3[39] = (char)(xs3[40] ^ 0);
                xs3[6] = (char)(xs3[2] ^ 0x1d);
                xs3[24] = (char)(xs3[2] ^ 9);
                xs3[38] = (char)(xs3[4] ^ 0x10);
                xs3[26] = (char)(xs3[40] ^ 3);
                xs3[28] = (char)(xs3[6] ^ 0x3f);
                xs3[25] = (char)(xs3[4] ^ 9);
                xs3[31] = (char)(xs3[18] ^ 0x38);
                xs3[8] = (char)(xs3[24] ^ 0);
                xs3[41] = (char)(xs3[18] ^ 0x73);
                xs3[13] = (char)(xs3[25] ^ 2);
                xs3[37] = (char)(xs3[22] ^ 0x1a);
                xs3[17] = (char)(xs3[37] ^ 0xb);
                xs3[16] = (char)(xs3[6] ^ 0x1f);
                xs3[23] = (char)(xs3[38] ^ 0x14);
                xs3[9] = (char)(xs3[40] ^ 5);
                xs3[35] = (char)(xs3[32] ^ 0x1f);
                xs3[19] = (char)(xs3[4] ^ 0x45);
                xs3[11] = (char)(xs3[17] ^ 0x26);
                xs3[10] = (char)(xs3[4] ^ 6);
                xs3[14] = (char)(xs3[28] ^ 0x3e);
                xs3[21] = (char)(xs3[11] ^ 0x22);
                xs3[27] = (char)(xs3[19] ^ 0x57);
                xs3[33] = (char)(xs3[13] ^ 0x4e);
                xs3[3] = (char)(xs3[15] ^ 1);
                xs3[7] = (char)(xs3[26] ^ 0xe);
                xs3[36] = (char)(xs3[35] ^ 0x53);
                xs3[30] = (char)(xs3[9] ^ 0xd);
                xs3[34] = (char)(xs3[3] ^ 0x1d);
                xs3[29] = (char)(xs3[14] ^ 0x1c);
                xs3[0] = (char)(xs3[25] ^ 0x37);
                xs3[20] = (char)(xs3[10] ^ 7);
                xs3[5] = (char)(xs3[6] ^ 0x26);
                InnerLoggerUtils.warn(logTag, (new String(xs3)).intern());
                return;
            }
            // The note is issued before the info line. A failure in the monitor context therefore
            // skips the success message and goes straight to the catch, so the info line appears
            // only after the monitor accepted the model.
            MonitorFactory.getMonitorContext().noteTraficConsume(dataflowModel);
            char[]xs2 = new char[42];
            xs2[29] = (char)(0xffffa341 ^ 0xffffa361);
            xs2[22] = (char)(xs2[29] ^ 0x45);
            xs2[0] = (char)(xs2[29] ^ 0x7b);
            xs2[30] = (char)(xs2[22] ^ 3);
            xs2[32] = (char)(xs2[29] ^ 0x4e);
            xs2[39] = (char)(xs2[29] ^ 0x45);
            xs2[10] = (char)(xs2[39] ^ 6);
            xs2[16] = (char)(xs2[30] ^ 0xb);
            xs2[28] = (char)(xs2[39] ^ 0xb);
            xs2[41] = (char)(xs2[10] ^ 0x59);
            xs2[35] = (char)(xs2[41] ^ 0x52);
            xs2[7] = (char)(xs2[39] ^ 4);
            xs2[9] = (char)(xs2[39] ^ 0xc);
            xs2[26] = (char)(xs2[28] ^ 7);
            xs2[34] = (char)(xs2[9] ^ 0x1a);
            xs2[23] = (char)(xs2[22] ^ 6);
            xs2[36] = (char)(xs2[41] ^ 0x14);
            xs2[21] = (char)(xs2[34] ^ 0xb);
            xs2[19] = (char)(xs2[35] ^ 0x48);
            xs2[12] = (char)(xs2[35] ^ 7);
            xs2[13] = (char)(xs2[7] ^ 0xf);
            xs2[27] = (char)(xs2[34] ^ 0x1c);
            xs2[2] = (char)(xs2[16] ^ 2);
            xs2[5] = (char)(xs2[13] ^ 0x3a);
            xs2[24] = (char)(xs2[12] ^ 0x1a);
            xs2[40] = (char)(xs2[29] ^ 0x59);
            xs2[37] = (char)(xs2[5] ^ 0x74);
            xs2[1] = (char)(xs2[10] ^ 0xd);
            xs2[38] = (char)(xs2[1] ^ 5);
            xs2[17] = (char)(xs2[9] ^ 0xc);
            xs2[33] = (char)(xs2[28] ^ 7);
            xs2[3] = (char)(xs2[26] ^ 0x1d);
            xs2[11] = (char)(xs2[10] ^ 0x20);
            xs2[8] = (char)(xs2[13] ^ 8);
            xs2[20] = (char)(xs2[24] ^ 0x30);
            xs2[14] = (char)(xs2[20] ^ 0x36);
            xs2[4] = (char)(xs2[35] ^ 0xd);
            xs2[6] = (char)(xs2[13] ^ 0x1c);
            xs2[31] = (char)(xs2[4] ^ 0xc);
            xs2[25] = (char)(xs2[39] ^ 0x11);
            xs2[18] = (char)(xs2[12] ^ 0x32);
            xs2[15] = (char)(xs2[11] ^ 0x36);
            String message = (new String(xs2)).intern();
            // The URL is appended exactly as the model holds it. StringBuilder.append writes the
            // text "null" for a null url, so a null URL produces a log line and no exception.
            InnerLoggerUtils.info(logTag, (new StringBuilder(message)).append(model.url).toString());
        } catch (Throwable e){
            char[]xs4 = new char[30];
            xs4[28] = (char)(0xffffd672 ^ 0xffffd61c);
            xs4[11] = (char)(xs4[28] ^ 0x2d);
            xs4[12] = (char)(xs4[28] ^ 1);
            xs4[4] = (char)(xs4[28] ^ 0xb);
            xs4[0] = (char)(xs4[28] ^ 0x35);
            xs4[26] = (char)(xs4[4] ^ 0xc);
            xs4[21] = (char)(xs4[28] ^ 0x16);
            xs4[2] = (char)(xs4[21] ^ 0x17);
            xs4[15] = (char)(xs4[28] ^ 0x1b);
            xs4[3] = (char)(xs4[0] ^ 0x2f);
            xs4[6] = (char)(xs4[26] ^ 0x1b);
            xs4[7] = (char)(xs4[12] ^ 0xe);
            xs4[29] = (char)(xs4[11] ^ 0x79);
            xs4[20] = (char)(xs4[3] ^ 0x31);
            xs4[22] = (char)(xs4[21] ^ 0x1b);
            xs4[23] = (char)(xs4[22] ^ 6);
            xs4[13] = (char)(xs4[12] ^ 1);
            xs4[16] = (char)(xs4[29] ^ 0x57);
            xs4[1] = (char)(xs4[15] ^ 0x1b);
            xs4[10] = (char)(xs4[21] ^ 0x1b);
            xs4[8] = (char)(xs4[2] ^ 9);
            xs4[19] = (char)(xs4[28] ^ 0x4e);
            xs4[9] = (char)(xs4[16] ^ 4);
            xs4[24] = (char)(xs4[13] ^ 0x1e);
            xs4[17] = (char)(xs4[10] ^ 6);
            xs4[14] = (char)(xs4[22] ^ 0x10);
            xs4[25] = (char)(xs4[14] ^ 7);
            xs4[18] = (char)(xs4[4] ^ 0x38);
            xs4[5] = (char)(xs4[9] ^ 0x3d);
            xs4[27] = (char)(xs4[29] ^ 0x55);
            logThrowable(new String(xs4).intern(), e);
        }
    }

    /**
     * Turns a MonitorLoggerModel into a Performance record and sends it to the monitor logger. A
     * non-empty bizType becomes the performance type. Otherwise a fixed seven-char type built at
     * the end of the method is used.
     */
    @Override
    public void record(MonitorLoggerModel model) {
        try {
            // A null model is only warned about, and nothing is recorded. The warning goes through
            // the LoggerManager default bean rather than InnerLoggerUtils. It runs inside the try,
            // so a failure while obtaining or using the bean is handled by logThrowable in the
            // final catch.
            if (model == null) {
                LoggerManager loggerManager = LoggerManagerFactory.getInstance().getDefaultBean();
                char[]xs1 = new char[18];
                xs1[8] = (char)(0xffffc91a ^ 0xffffc974);
                xs1[13] = (char)(xs1[8] ^ 0);
                xs1[2] = (char)(xs1[13] ^ 0);
                xs1[3] = (char)(xs1[2] ^ 7);
                xs1[12] = (char)(xs1[8] ^ 0xf);
                xs1[7] = (char)(xs1[12] ^ 0x28);
                xs1[0] = (char)(xs1[12] ^ 0x2c);
                xs1[10] = (char)(xs1[12] ^ 0xe);
                xs1[4] = (char)(xs1[2] ^ 0x1a);
                xs1[5] = (char)(xs1[10] ^ 0);
                xs1[1] = (char)(xs1[8] ^ 1);
                xs1[14] = (char)(xs1[0] ^ 0x2c);
                xs1[15] = (char)(xs1[8] ^ 9);
                xs1[11] = (char)(xs1[2] ^ 0x23);
                xs1[9] = (char)(xs1[14] ^ 7);
                xs1[16] = (char)(xs1[15] ^ 2);
                xs1[17] = (char)(xs1[3] ^ 0x1b);
                xs1[6] = (char)(xs1[17] ^ 0);
                String logTag = (new String(xs1)).intern();
                char[]xs2 = new char[35];
                xs2[19] = (char)(0xffffc043 ^ 0xffffc024);
                xs2[14] = (char)(xs2[19] ^ 8);
                xs2[27] = (char)(xs2[14] ^ 0x4f);
                xs2[5] = (char)(xs2[27] ^ 0x52);
                xs2[21] = (char)(xs2[27] ^ 0x52);
                xs2[18] = (char)(xs2[14] ^ 8);
                xs2[25] = (char)(xs2[18] ^ 2);
                xs2[26] = (char)(xs2[19] ^ 0xb);
                xs2[3] = (char)(xs2[18] ^ 4);
                xs2[24] = (char)(xs2[5] ^ 0x16);
                xs2[0] = (char)(xs2[24] ^ 0x3f);
                xs2[28] = (char)(xs2[14] ^ 6);
                xs2[2] = (char)(xs2[28] ^ 0xc);
                xs2[32] = (char)(xs2[19] ^ 0x12);
                xs2[17] = (char)(xs2[28] ^ 6);
                xs2[8] = (char)(xs2[25] ^ 0x45);
                xs2[20] = (char)(xs2[28] ^ 0xc);
                xs2[9] = (char)(xs2[8] ^ 0x4d);
                xs2[12] = (char)(xs2[17] ^ 6);
                xs2[13] = (char)(xs2[9] ^ 0x19);
                xs2[1] = (char)(xs2[12] ^ 0x1b);
                xs2[15] = (char)(xs2[12] ^ 0x1b);
                xs2[10] = (char)(xs2[13] ^ 0x1b);
                xs2[34] = (char)(xs2[32] ^ 0x19);
                xs2[30] = (char)(xs2[18] ^ 0x47);
                xs2[33] = (char)(xs2[17] ^ 3);
                xs2[11] = (char)(xs2[25] ^ 0xb);
                xs2[4] = (char)(xs2[13] ^ 0x1b);
                xs2[7] = (char)(xs2[15] ^ 0x2f);
                xs2[23] = (char)(xs2[15] ^ 0x1d);
                xs2[16] = (char)(xs2[14] ^ 0x23);
                xs2[29] = (char)(xs2[11] ^ 0x1d);
                xs2[22] = (char)(xs2[14] ^ 0x22);
                xs2[31] = (char)(xs2[29] ^ 0x1d);
                xs2[6] = (char)(xs2[15] ^ 0x16);
                loggerManager.warn(logTag, new String(xs2).intern());
                return;
            }

            // A new Performance is filled field by field from the model. The model's extParams are
            // added with putAll into the map returned by getExtPramas(). Map.putAll throws
            // NullPointerException for a null argument, so a null getExtParams() sends control to
            // the catch and nothing is recorded.
            Performance addon = new Performance();
            //记录日志等级
            addon.setLoggerLevel(model.getLoggerLevel());
            addon.setSubType(model.getSubType());
            addon.setParam1(model.getParam1());
            addon.setParam2(model.getParam2());
            addon.setParam3(model.getParam3());
            addon.getExtPramas().putAll(model.getExtParams());
            // Choice of type: a model whose bizType is "X" is recorded as performance("X", addon).
            // A model with a null or "" bizType falls through to the default type below. The early
            // return keeps one model from being sent twice.
            if (! TextUtils.isEmpty(model.getBizType())){
                LoggerFactory.getMonitorLogger().performance(  model.getBizType(), addon );
                return;
            }
            MonitorLogger monitorLogger = LoggerFactory.getMonitorLogger();
            // The default performance type is built like the log prefixes, from one XORed constant
            // pair and then from earlier entries. It is rebuilt and interned on each call that
            // reaches this point.
            char[]xs = new char[7];
            xs[1] = (char)(0x804 ^ 0x861);
            xs[6] = (char)(xs[1] ^ 0xe);
            xs[2] = (char)(xs[6] ^ 0x1f);
            xs[4] = (char)(xs[6] ^ 4);
            xs[3] = (char)(xs[4] ^ 0x18);
            xs[0] = (char)(xs[3] ^ 0x19);
            xs[5] = (char)(xs[0] ^ 0x1c);
            monitorLogger.performance( new String(xs).intern(), addon );
        } catch(Throwable t) {
            char[]xs3 = new char[19];
            xs3[15] = (char)(0xe07 ^ 0xe6e);
            xs3[14] = (char)(xs3[15] ^ 0x1d);
            xs3[2] = (char)(xs3[14] ^ 0x11);
            xs3[18] = (char)(xs3[2] ^ 0x5f);
            xs3[13] = (char)(xs3[14] ^ 4);
            xs3[0] = (char)(xs3[15] ^ 0x32);
            xs3[8] = (char)(xs3[0] ^ 0x7b);
            xs3[5] = (char)(xs3[15] ^ 0x1b);
            xs3[12] = (char)(xs3[14] ^ 0x11);
            xs3[1] = (char)(xs3[13] ^ 2);
            xs3[9] = (char)(xs3[18] ^ 0x7f);
            xs3[10] = (char)(xs3[2] ^ 0x1d);
            xs3[17] = (char)(xs3[14] ^ 0x1a);
            xs3[3] = (char)(xs3[14] ^ 0x17);
            xs3[16] = (char)(xs3[17] ^ 1);
            xs3[4] = (char)(xs3[1] ^ 0x1d);
            xs3[7] = (char)(xs3[1] ^ 0x2f);
            xs3[11] = (char)(xs3[3] ^ 0);
            xs3[6] = (char)(xs3[17] ^ 0xa);
            logThrowable(new String(xs3).intern(), t);
        }
    }

    /**
     * Every throwable reported here is filed under ExceptionID.MONITORPOINT_CONNECTERR, whatever
     * its class. The actual exception type survives only inside the throwable passed along, not in
     * the ID.
     */
    @Override
    public void recordException(Throwable t) {
        try {
            LoggerFactory.getMonitorLogger().exception(ExceptionID.MONITORPOINT_CONNECTERR, t);
        } catch (Throwable e){
            char[]xs = new char[29];
            xs[25] = (char)(0x568d ^ 0x56e2);
            xs[15] = (char)(xs[25] ^ 1);
            xs[20] = (char)(xs[25] ^ 0xc);
            xs[8] = (char)(xs[15] ^ 0x16);
            xs[4] = (char)(xs[8] ^ 0x17);
            xs[14] = (char)(xs[15] ^ 1);
            xs[0] = (char)(xs[4] ^ 0x34);
            xs[3] = (char)(xs[8] ^ 0x1b);
            xs[28] = (char)(xs[15] ^ 0x4e);
            xs[22] = (char)(xs[0] ^ 0x2b);
            xs[12] = (char)(xs[0] ^ 0x2f);
            xs[5] = (char)(xs[3] ^ 0x11);
            xs[26] = (char)(xs[15] ^ 0);
            xs[16] = (char)(xs[3] ^ 0x3e);
            xs[21] = (char)(xs[22] ^ 0x15);
            xs[24] = (char)(xs[3] ^ 0xa);
            xs[19] = (char)(xs[15] ^ 0x16);
            xs[27] = (char)(xs[24] ^ 0x53);
            xs[1] = (char)(xs[27] ^ 0x48);
            xs[10] = (char)(xs[5] ^ 0x17);
            xs[23] = (char)(xs[1] ^ 6);
            xs[13] = (char)(xs[16] ^ 0x34);
            xs[2] = (char)(xs[15] ^ 0xb);
            xs[17] = (char)(xs[15] ^ 0x4e);
            xs[7] = (char)(xs[17] ^ 0x65);
            xs[6] = (char)(xs[5] ^ 0x16);
            xs[11] = (char)(xs[12] ^ 4);
            xs[18] = (char)(xs[16] ^ 0x18);
            xs[9] = (char)(xs[16] ^ 0x3e);
            logThrowable(new String(xs).intern(), e);
        }
    }

    /**
     * Forwards an unavailability report, made of a label name, value and code plus operation
     * details, to mtBizReport in the same argument order. A throwable from the monitor logger is
     * logged and swallowed.
     */
    @Override
    public void recordUnavailable(String labelName, String labelValue, String labelCode, Map<String, String> operationInformation) {
        try {
            LoggerFactory.getMonitorLogger().mtBizReport(labelName, labelValue, labelCode, operationInformation);
        } catch (Throwable t){
            char[]xs = new char[31];
            xs[1] = (char)(0x1483 ^ 0x14f1);
            xs[11] = (char)(xs[1] ^ 0x13);
            xs[26] = (char)(xs[1] ^ 0x1b);
            xs[6] = (char)(xs[11] ^ 5);
            xs[28] = (char)(xs[26] ^ 7);
            xs[27] = (char)(xs[26] ^ 6);
            xs[19] = (char)(xs[11] ^ 0x41);
            xs[12] = (char)(xs[28] ^ 7);
            xs[7] = (char)(xs[6] ^ 0x31);
            xs[18] = (char)(xs[11] ^ 0x3c);
            xs[10] = (char)(xs[6] ^ 0x12);
            xs[21] = (char)(xs[10] ^ 0xe);
            xs[20] = (char)(xs[11] ^ 0x24);
            xs[9] = (char)(xs[10] ^ 0x17);
            xs[2] = (char)(xs[20] ^ 0x20);
            xs[24] = (char)(xs[10] ^ 6);
            xs[8] = (char)(xs[19] ^ 0x4e);
            xs[22] = (char)(xs[26] ^ 0xa);
            xs[16] = (char)(xs[11] ^ 0xd);
            xs[30] = (char)(xs[22] ^ 0x43);
            xs[14] = (char)(xs[21] ^ 0x19);
            xs[4] = (char)(xs[2] ^ 0xa);
            xs[3] = (char)(xs[12] ^ 0xa);
            xs[29] = (char)(xs[4] ^ 0x55);
            xs[25] = (char)(xs[18] ^ 0x29);
            xs[13] = (char)(xs[21] ^ 0x14);
            xs[15] = (char)(xs[25] ^ 0x16);
            xs[0] = (char)(xs[21] ^ 0x23);
            xs[5] = (char)(xs[22] ^ 0x11);
            xs[17] = (char)(xs[11] ^ 4);
            xs[23] = (char)(xs[1] ^ 0x17);
            logThrowable(new String(xs).intern(), t);
        }
    }

    /**
     * A null model returns silently with no log line, unlike record, which warns on null. A
     * non-null model goes to RPCSchemaConvertUtils.reportMonitorLog, and any throwable it raises
     * is passed to logThrowable.
     */
    @Override
    public void recordSchema(MonitorLoggerModel model) {
        if (model == null){
            return;
        }
        try {
            RPCSchemaConvertUtils.reportMonitorLog(model);
        } catch (Throwable e){
            char[]xs = new char[26];
            xs[2] = (char)(0xf04 ^ 0xf61);
            xs[9] = (char)(xs[2] ^ 0xd);
            xs[24] = (char)(xs[2] ^ 0x5f);
            xs[16] = (char)(xs[2] ^ 0x1d);
            xs[3] = (char)(xs[2] ^ 6);
            xs[12] = (char)(xs[2] ^ 4);
            xs[15] = (char)(xs[2] ^ 0x20);
            xs[21] = (char)(xs[12] ^ 8);
            xs[20] = (char)(xs[21] ^ 0x1d);
            xs[10] = (char)(xs[2] ^ 0);
            xs[0] = (char)(xs[15] ^ 0x1e);
            xs[17] = (char)(xs[9] ^ 0xb);
            xs[5] = (char)(xs[16] ^ 0xa);
            xs[23] = (char)(xs[12] ^ 0xf);
            xs[19] = (char)(xs[24] ^ 0x4a);
            xs[14] = (char)(xs[10] ^ 0x45);
            xs[22] = (char)(xs[2] ^ 0xa);
            xs[4] = (char)(xs[17] ^ 0xc);
            xs[13] = (char)(xs[5] ^ 0x2f);
            xs[25] = (char)(xs[9] ^ 0x48);
            xs[6] = (char)(xs[24] ^ 0x5e);
            xs[7] = (char)(xs[13] ^ 0xe);
            xs[1] = (char)(xs[0] ^ 0x29);
            xs[18] = (char)(xs[3] ^ 6);
            xs[8] = (char)(xs[19] ^ 0x13);
            xs[11] = (char)(xs[7] ^ 0x3e);
            logThrowable(new String(xs).intern(), e);
        }
    }

    /**
     * Sets the upload size for the footprint category, not the network category used by the upload
     * and flush methods. The value is passed on without any range check, so zero or negative
     * values reach the monitor logger as given.
     */
    @Override
    public void setUploadSizeOfFootprint(int value) {
        try {
            LoggerFactory.getMonitorLogger().setUploadSize(LogCategory.CATEGORY_FOOTPRINT, value);
        } catch (Throwable t){
            char[]xs = new char[38];
            xs[18] = (char)(0x2794 ^ 0x27fb);
            xs[1] = (char)(xs[18] ^ 0x1c);
            xs[36] = (char)(xs[18] ^ 0x55);
            xs[6] = (char)(xs[1] ^ 0x1f);
            xs[20] = (char)(xs[18] ^ 0x1f);
            xs[17] = (char)(xs[36] ^ 0x55);
            xs[19] = (char)(xs[1] ^ 7);
            xs[16] = (char)(xs[20] ^ 0x36);
            xs[25] = (char)(xs[1] ^ 0x2e);
            xs[7] = (char)(xs[20] ^ 0x1f);
            xs[34] = (char)(xs[20] ^ 0x1f);
            xs[11] = (char)(xs[25] ^ 0x34);
            xs[22] = (char)(xs[11] ^ 0);
            xs[12] = (char)(xs[11] ^ 0x13);
            xs[28] = (char)(xs[19] ^ 0xc);
            xs[8] = (char)(xs[25] ^ 0x3c);
            xs[33] = (char)(xs[20] ^ 0x19);
            xs[3] = (char)(xs[34] ^ 0x1b);
            xs[23] = (char)(xs[1] ^ 0x1d);
            xs[2] = (char)(xs[8] ^ 4);
            xs[5] = (char)(xs[33] ^ 0x19);
            xs[32] = (char)(xs[5] ^ 4);
            xs[13] = (char)(xs[7] ^ 0xa);
            xs[30] = (char)(xs[13] ^ 0);
            xs[26] = (char)(xs[19] ^ 0x54);
            xs[29] = (char)(xs[8] ^ 2);
            xs[0] = (char)(xs[29] ^ 0x38);
            xs[15] = (char)(xs[12] ^ 0x1c);
            xs[24] = (char)(xs[6] ^ 0x18);
            xs[31] = (char)(xs[17] ^ 0x1f);
            xs[21] = (char)(xs[30] ^ 0x17);
            xs[10] = (char)(xs[22] ^ 0x3a);
            xs[9] = (char)(xs[19] ^ 0x10);
            xs[35] = (char)(xs[3] ^ 0x1a);
            xs[37] = (char)(xs[18] ^ 0x4f);
            xs[27] = (char)(xs[5] ^ 0x35);
            xs[4] = (char)(xs[27] ^ 0x10);
            xs[14] = (char)(xs[33] ^ 0x26);
            logThrowable(new String(xs).intern(), t);
        }
    }

    /**
     * Opens a phase of a full-link record. The phase belongs to the link found by treating
     * linkBizTag as an RPC operation type. For example, a tag equal to LINK_SCAN_CODE_IND's
     * operation type resolves through the default map to that constant, and its link type then
     * picks the recorder.
     */
    @Override
    public void startLinkRecordPhase(String linkBizTag, String phase, Map<String, String> initialValues) {

        if (TextUtils.isEmpty(linkBizTag)){
            return;
        }
        if (TextUtils.isEmpty(phase)){
            return;
        }
        // The lookup runs on every call. The configured map is parsed on the first call whose tag
        // misses the default map, and that parsed map is reused by all later calls from any
        // thread.
        FullLinkBizEnum l = lookupLinkEnum(linkBizTag);

        if(l==FullLinkBizEnum.LINK_UNKNOWN) {
            return;
        }

        try {
            if (l.getFullLinkTypeEnum() == FullLinkTypeEnum.SPIDER_FULL_LINK) {
                SpiderFullLinkBridge.startSection(l.getFullLinkBizCode(), phase);
            } else {
                MainLinkRecorder.getInstance().startLinkRecordPhase(l.getFullLinkBizCode(), phase);
            }
        } catch (Throwable t){
            // A failure while opening the section is logged with t.toString() appended and no
            // stack trace, under its own tag. The caller only loses this phase start, so a later
            // end call for the same phase may find no open section.
            char[]xs = new char[35];
            xs[10] = (char)(0xffffe4e5 ^ 0xffffe4b7);
            xs[32] = (char)(xs[10] ^ 0x72);
            xs[1] = (char)(xs[10] ^ 0x21);
            xs[6] = (char)(xs[32] ^ 0x6c);
            xs[18] = (char)(xs[1] ^ 0x12);
            xs[31] = (char)(xs[6] ^ 0x22);
            xs[33] = (char)(xs[31] ^ 0x53);
            xs[7] = (char)(xs[32] ^ 0x49);
            xs[11] = (char)(xs[1] ^ 0x16);
            xs[13] = (char)(xs[31] ^ 1);
            xs[8] = (char)(xs[11] ^ 0xb);
            xs[29] = (char)(xs[32] ^ 0x49);
            xs[20] = (char)(xs[29] ^ 0xc);
            xs[5] = (char)(xs[32] ^ 0x54);
            xs[3] = (char)(xs[29] ^ 8);
            xs[0] = (char)(xs[32] ^ 0x7b);
            xs[27] = (char)(xs[1] ^ 3);
            xs[17] = (char)(xs[0] ^ 0x33);
            xs[2] = (char)(xs[32] ^ 0x54);
            xs[34] = (char)(xs[3] ^ 0x41);
            xs[23] = (char)(xs[2] ^ 0x31);
            xs[21] = (char)(xs[23] ^ 0x18);
            xs[25] = (char)(xs[6] ^ 0x2f);
            xs[15] = (char)(xs[34] ^ 0x44);
            xs[28] = (char)(xs[10] ^ 0x26);
            xs[24] = (char)(xs[1] ^ 0xb);
            xs[30] = (char)(xs[13] ^ 0);
            xs[26] = (char)(xs[32] ^ 0x45);
            xs[19] = (char)(xs[25] ^ 0x10);
            xs[16] = (char)(xs[26] ^ 0x35);
            xs[9] = (char)(xs[27] ^ 0x1b);
            xs[22] = (char)(xs[17] ^ 0x48);
            xs[12] = (char)(xs[18] ^ 2);
            xs[4] = (char)(xs[31] ^ 0x1c);
            xs[14] = (char)(xs[20] ^ 0x17);
            String message = (new String(xs)).intern();
            String errorMessage = (new StringBuilder(message)).append(t.toString()).toString();
            char[]xs1 = new char[18];
            xs1[16] = (char)(0xffff99ce ^ 0xffff99ab);
            xs1[14] = (char)(xs1[16] ^ 4);
            xs1[10] = (char)(xs1[16] ^ 0xa);
            xs1[2] = (char)(xs1[10] ^ 1);
            xs1[11] = (char)(xs1[10] ^ 0x22);
            xs1[0] = (char)(xs1[11] ^ 0);
            xs1[6] = (char)(xs1[10] ^ 0x1d);
            xs1[5] = (char)(xs1[0] ^ 0x22);
            xs1[4] = (char)(xs1[14] ^ 0x15);
            xs1[9] = (char)(xs1[11] ^ 0x2b);
            xs1[3] = (char)(xs1[6] ^ 0x1b);
            xs1[15] = (char)(xs1[0] ^ 0x2a);
            xs1[1] = (char)(xs1[3] ^ 6);
            xs1[7] = (char)(xs1[2] ^ 0x27);
            xs1[17] = (char)(xs1[6] ^ 0);
            xs1[13] = (char)(xs1[3] ^ 7);
            xs1[8] = (char)(xs1[6] ^ 0x1c);
            xs1[12] = (char)(xs1[0] ^ 0x2c);
            InnerLoggerUtils.error((new String(xs1)).intern(), errorMessage);
        }
    }

    /**
     * Resolves an operation type in three steps. Empty input gives LINK_UNKNOWN with a warning. A
     * hit in the default map is returned directly. Anything else is looked up in the configured
     * map, whose misses also end as LINK_UNKNOWN. An operation type present in both maps therefore
     * yields the default entry.
     */
    private static FullLinkBizEnum lookupLinkEnum(String rpcOperationType){
        // The tag is built before the try block so that both the empty-input warning and the error
        // path in the catch can log under it.
        char[]xs = new char[18];
        xs[4] = (char)(0x61a1 ^ 0x61d5);
        xs[8] = (char)(xs[4] ^ 0x1a);
        xs[3] = (char)(xs[4] ^ 0x1d);
        xs[6] = (char)(xs[3] ^ 0x1b);
        xs[17] = (char)(xs[4] ^ 6);
        xs[13] = (char)(xs[4] ^ 0x1a);
        xs[16] = (char)(xs[4] ^ 0x11);
        xs[7] = (char)(xs[8] ^ 0x27);
        xs[11] = (char)(xs[3] ^ 0x24);
        xs[1] = (char)(xs[3] ^ 6);
        xs[15] = (char)(xs[11] ^ 0x2a);
        xs[0] = (char)(xs[15] ^ 0x2a);
        xs[9] = (char)(xs[13] ^ 8);
        xs[2] = (char)(xs[16] ^ 0xb);
        xs[10] = (char)(xs[2] ^ 1);
        xs[5] = (char)(xs[17] ^ 0x1d);
        xs[12] = (char)(xs[7] ^ 0x28);
        xs[14] = (char)(xs[13] ^ 0xf);
        String logTag = (new String(xs)).intern();

        try {

            if (TextUtils.isEmpty(rpcOperationType)) {
                char[]xs1 = new char[52];
                xs1[8] = (char)(0xffff99f7 ^ 0xffff99bb);
                xs1[35] = (char)(xs1[8] ^ 0x25);
                xs1[40] = (char)(xs1[35] ^ 0x19);
                xs1[23] = (char)(xs1[8] ^ 0x18);
                xs1[12] = (char)(xs1[23] ^ 0x16);
                xs1[7] = (char)(xs1[35] ^ 7);
                xs1[39] = (char)(xs1[23] ^ 0x2d);
                xs1[26] = (char)(xs1[7] ^ 0xb);
                xs1[2] = (char)(xs1[35] ^ 0xc);
                xs1[38] = (char)(xs1[7] ^ 0x3a);
                xs1[20] = (char)(xs1[8] ^ 0x25);
                xs1[24] = (char)(xs1[12] ^ 0x3b);
                xs1[1] = (char)(xs1[39] ^ 0x1e);
                xs1[46] = (char)(xs1[38] ^ 0x31);
                xs1[27] = (char)(xs1[40] ^ 0x2d);
                xs1[19] = (char)(xs1[40] ^ 4);
                xs1[28] = (char)(xs1[24] ^ 0x59);
                xs1[18] = (char)(xs1[35] ^ 8);
                xs1[34] = (char)(xs1[39] ^ 0xd);
                xs1[13] = (char)(xs1[46] ^ 0x1c);
                xs1[17] = (char)(xs1[13] ^ 0xb);
                xs1[6] = (char)(xs1[20] ^ 0);
                xs1[3] = (char)(xs1[2] ^ 0x11);
                xs1[32] = (char)(xs1[18] ^ 0x13);
                xs1[21] = (char)(xs1[38] ^ 0x3b);
                xs1[4] = (char)(xs1[20] ^ 0x24);
                xs1[44] = (char)(xs1[38] ^ 0x27);
                xs1[5] = (char)(xs1[3] ^ 0x15);
                xs1[10] = (char)(xs1[32] ^ 0x1c);
                xs1[30] = (char)(xs1[12] ^ 0x32);
                xs1[9] = (char)(xs1[44] ^ 0x1a);
                xs1[0] = (char)(xs1[18] ^ 0x3a);
                xs1[31] = (char)(xs1[2] ^ 0);
                xs1[33] = (char)(xs1[26] ^ 4);
                xs1[49] = (char)(xs1[46] ^ 0x11);
                xs1[36] = (char)(xs1[9] ^ 6);
                xs1[11] = (char)(xs1[28] ^ 0x4b);
                xs1[48] = (char)(xs1[1] ^ 0x17);
                xs1[16] = (char)(xs1[46] ^ 0);
                xs1[14] = (char)(xs1[12] ^ 0xd);
                xs1[45] = (char)(xs1[5] ^ 0x41);
                xs1[47] = (char)(xs1[46] ^ 8);
                xs1[50] = (char)(xs1[7] ^ 0x17);
                xs1[37] = (char)(xs1[17] ^ 0x1c);
                xs1[25] = (char)(xs1[48] ^ 0);
                xs1[15] = (char)(xs1[28] ^ 0x50);
                xs1[22] = (char)(xs1[38] ^ 0x3a);
                xs1[41] = (char)(xs1[32] ^ 0x17);
                xs1[29] = (char)(xs1[0] ^ 0x34);
                xs1[43] = (char)(xs1[24] ^ 0x10);
                xs1[51] = (char)(xs1[11] ^ 0x45);
                xs1[42] = (char)(xs1[18] ^ 0x41);
                // Empty input is the one miss that is logged. Unknown but non-empty operation
                // types return LINK_UNKNOWN without a log line from this method.
                InnerLoggerUtils.warn(logTag, (new String(xs1)).intern());
                return FullLinkBizEnum.LINK_UNKNOWN;
            }
            // HashMap.get returns null on a miss, and that null is what sends control on to the
            // configured lookup. The default map is only read after class initialization, so no
            // lock is taken here.
            FullLinkBizEnum linkEnum = linkEnumByRpcOp.get(rpcOperationType);
            if (linkEnum != null) {
                return linkEnum;
            }
            //默认映射中未匹配到时，查找配置下发的链路
            linkEnum = lookupConfiguredLink(rpcOperationType);
            // lookupConfiguredLink answers LINK_UNKNOWN itself on a miss or a failure. In those
            // cases the value tested here is that constant, and it is returned unchanged.
            if (linkEnum != null) {
                return linkEnum;
            }
            return FullLinkBizEnum.LINK_UNKNOWN;
        } catch (Throwable e){
            // Any throwable in the lookup is logged as an error with its toString and turned into
            // LINK_UNKNOWN. The start and end phase methods then return without touching either
            // recorder.
            char[]xs2 = new char[41];
            xs2[38] = (char)(0x3dcd ^ 0x3ded);
            xs2[1] = (char)(xs2[38] ^ 0x47);
            xs2[20] = (char)(xs2[38] ^ 0x49);
            xs2[10] = (char)(xs2[38] ^ 0x4e);
            xs2[7] = (char)(xs2[10] ^ 0);
            xs2[23] = (char)(xs2[7] ^ 0x3a);
            xs2[14] = (char)(xs2[20] ^ 0x26);
            xs2[13] = (char)(xs2[10] ^ 0x17);
            xs2[40] = (char)(xs2[23] ^ 0x74);
            xs2[37] = (char)(xs2[1] ^ 9);
            xs2[28] = (char)(xs2[14] ^ 0x6f);
            xs2[29] = (char)(xs2[28] ^ 0x65);
            xs2[6] = (char)(xs2[13] ^ 0x10);
            xs2[27] = (char)(xs2[28] ^ 0x7d);
            xs2[34] = (char)(xs2[28] ^ 0x54);
            xs2[5] = (char)(xs2[23] ^ 0x35);
            xs2[22] = (char)(xs2[28] ^ 0x4e);
            xs2[9] = (char)(xs2[22] ^ 7);
            xs2[12] = (char)(xs2[7] ^ 0x2c);
            xs2[39] = (char)(xs2[38] ^ 0x1d);
            xs2[8] = (char)(xs2[9] ^ 0x25);
            xs2[17] = (char)(xs2[38] ^ 0x52);
            xs2[32] = (char)(xs2[5] ^ 4);
            xs2[30] = (char)(xs2[14] ^ 0x37);
            xs2[18] = (char)(xs2[30] ^ 0x19);
            xs2[21] = (char)(xs2[18] ^ 0xe);
            xs2[19] = (char)(xs2[38] ^ 0x54);
            xs2[26] = (char)(xs2[8] ^ 0x29);
            xs2[36] = (char)(xs2[21] ^ 0);
            xs2[0] = (char)(xs2[19] ^ 0x2f);
            xs2[35] = (char)(xs2[17] ^ 0x1b);
            xs2[33] = (char)(xs2[0] ^ 0x2b);
            xs2[25] = (char)(xs2[23] ^ 0x24);
            xs2[3] = (char)(xs2[36] ^ 0x1b);
            xs2[31] = (char)(xs2[5] ^ 2);
            xs2[16] = (char)(xs2[40] ^ 0x45);
            xs2[24] = (char)(xs2[33] ^ 9);
            xs2[4] = (char)(xs2[24] ^ 0x34);
            xs2[11] = (char)(xs2[7] ^ 5);
            xs2[15] = (char)(xs2[24] ^ 9);
            xs2[2] = (char)(xs2[34] ^ 0x11);
            String message = (new String(xs2)).intern();
            InnerLoggerUtils.error(logTag, (new StringBuilder(message)).append(e.toString()).toString());
            return FullLinkBizEnum.LINK_UNKNOWN;
        }
    }

    /**
     * Triggers the one-time configuration load, then reads the configured map. The read happens
     * outside the lock, and entries put during loading reach it through the volatile write of
     * configLoaded in loadConfiguredLinks' finally, which the fast-path check reads first.
     */
    private static FullLinkBizEnum lookupConfiguredLink(String rpcOperationType){
        try {
            // An exception that escapes loadConfiguredLinks, such as one thrown before its inner
            // try, arrives in the catch below and yields LINK_UNKNOWN. By then the finally has
            // already marked the load as done, so the next call does not retry.
            loadConfiguredLinks();
            FullLinkBizEnum linkEnum = configuredLinkEnums.get(rpcOperationType);
            if (linkEnum != null) {
                return linkEnum;
            }
            return FullLinkBizEnum.LINK_UNKNOWN;
        } catch (Throwable t) {
            // The error is logged with t.toString() appended and no stack trace, under a tag built
            // separately below. The method still returns LINK_UNKNOWN, so callers never receive
            // null from it.
            char[]xs1 = new char[51];
            xs1[22] = (char)(0x7b79 ^ 0x7b17);
            xs1[42] = (char)(xs1[22] ^ 0xb);
            xs1[13] = (char)(xs1[22] ^ 0x17);
            xs1[11] = (char)(xs1[22] ^ 5);
            xs1[38] = (char)(xs1[42] ^ 0x45);
            xs1[30] = (char)(xs1[11] ^ 6);
            xs1[39] = (char)(xs1[42] ^ 0x20);
            xs1[1] = (char)(xs1[39] ^ 0x22);
            xs1[26] = (char)(xs1[22] ^ 0xb);
            xs1[17] = (char)(xs1[11] ^ 0x19);
            xs1[14] = (char)(xs1[17] ^ 0x3d);
            xs1[34] = (char)(xs1[38] ^ 0x54);
            xs1[3] = (char)(xs1[30] ^ 0x19);
            xs1[0] = (char)(xs1[3] ^ 0x2f);
            xs1[10] = (char)(xs1[13] ^ 0x17);
            xs1[50] = (char)(xs1[17] ^ 0x52);
            xs1[36] = (char)(xs1[11] ^ 3);
            xs1[48] = (char)(xs1[14] ^ 0x6f);
            xs1[20] = (char)(xs1[36] ^ 1);
            xs1[5] = (char)(xs1[20] ^ 8);
            xs1[25] = (char)(xs1[1] ^ 0x17);
            xs1[16] = (char)(xs1[20] ^ 0xc);
            xs1[19] = (char)(xs1[0] ^ 0x2f);
            xs1[23] = (char)(xs1[30] ^ 0x39);
            xs1[33] = (char)(xs1[23] ^ 0x3d);
            xs1[28] = (char)(xs1[48] ^ 0x52);
            xs1[46] = (char)(xs1[10] ^ 1);
            xs1[32] = (char)(xs1[39] ^ 0x32);
            xs1[35] = (char)(xs1[25] ^ 0x13);
            xs1[27] = (char)(xs1[19] ^ 0x32);
            xs1[2] = (char)(xs1[46] ^ 0xa);
            xs1[40] = (char)(xs1[23] ^ 0x2c);
            xs1[18] = (char)(xs1[2] ^ 4);
            xs1[12] = (char)(xs1[5] ^ 0x23);
            xs1[6] = (char)(xs1[1] ^ 0xe);
            xs1[21] = (char)(xs1[26] ^ 0xa);
            xs1[29] = (char)(xs1[26] ^ 0xa);
            xs1[31] = (char)(xs1[27] ^ 0x15);
            xs1[43] = (char)(xs1[34] ^ 4);
            xs1[44] = (char)(xs1[17] ^ 6);
            xs1[15] = (char)(xs1[42] ^ 0x15);
            xs1[47] = (char)(xs1[20] ^ 7);
            xs1[4] = (char)(xs1[28] ^ 0x3f);
            xs1[7] = (char)(xs1[30] ^ 3);
            xs1[49] = (char)(xs1[0] ^ 0x66);
            xs1[8] = (char)(xs1[0] ^ 0x17);
            xs1[37] = (char)(xs1[26] ^ 0x38);
            xs1[45] = (char)(xs1[39] ^ 0x2c);
            xs1[24] = (char)(xs1[40] ^ 1);
            xs1[9] = (char)(xs1[18] ^ 8);
            xs1[41] = (char)(xs1[29] ^ 0xc);
            String message = (new String(xs1)).intern();
            String errorMessage = (new StringBuilder(message)).append(t.toString()).toString();
            char[]xs2 = new char[18];
            xs2[6] = (char)(0xffffcfce ^ 0xffffcfbc);
            xs2[1] = (char)(xs2[6] ^ 0x1d);
            xs2[4] = (char)(xs2[1] ^ 0x1b);
            xs2[14] = (char)(xs2[4] ^ 0x15);
            xs2[16] = (char)(xs2[4] ^ 0x11);
            xs2[10] = (char)(xs2[1] ^ 0);
            xs2[11] = (char)(xs2[10] ^ 0x22);
            xs2[17] = (char)(xs2[16] ^ 0x17);
            xs2[15] = (char)(xs2[14] ^ 6);
            xs2[2] = (char)(xs2[16] ^ 0xb);
            xs2[7] = (char)(xs2[4] ^ 0x3d);
            xs2[5] = (char)(xs2[1] ^ 0);
            xs2[13] = (char)(xs2[17] ^ 0x1c);
            xs2[12] = (char)(xs2[11] ^ 0x2c);
            xs2[8] = (char)(xs2[12] ^ 0xf);
            xs2[9] = (char)(xs2[8] ^ 8);
            xs2[0] = (char)(xs2[7] ^ 4);
            xs2[3] = (char)(xs2[14] ^ 8);
            InnerLoggerUtils.error((new String(xs2)).intern(), errorMessage);
            return FullLinkBizEnum.LINK_UNKNOWN;
        }

    }

    // 仅首次调用时解析配置下发的链路列表
    private static void loadConfiguredLinks(){
        // Fast path without the lock. After the first completed load, every call returns here and
        // reads no configuration.
        if (configLoaded){
            return;
        }
        // The class-level lock lets only one thread parse. Threads that waited on it see
        // configLoaded as true on the re-check and return without parsing again.
        synchronized (DefaultMonitorInfoManager.class){
            if (configLoaded){
                return;
            }
            // The flag is set in the finally block once the config has been read and parsed. The
            // attempt therefore happens only once per process, even if reading or parsing throws. A
            // failed load is never retried, and every later lookup sees whatever configuredLinkEnums
            // held when the attempt ended.
            try {
            // The configuration string is read once. It is logged through String.valueOf, which
            // prints "null" for a null value, before isEmpty is called on the value itself.
            // Anything thrown before the inner try leaves through the finally and is handled by
            // lookupConfiguredLink's catch.
            String configuredLinkString = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.FULL_LINK_LIST);
            char[]xs = new char[18];
            xs[12] = (char)(0xffffb1ee ^ 0xffffb18f);
            xs[15] = (char)(xs[12] ^ 6);
            xs[8] = (char)(xs[15] ^ 9);
            xs[17] = (char)(xs[12] ^ 0x13);
            xs[10] = (char)(xs[8] ^ 1);
            xs[6] = (char)(xs[10] ^ 0x1d);
            xs[2] = (char)(xs[10] ^ 1);
            xs[13] = (char)(xs[17] ^ 0x1c);
            xs[16] = (char)(xs[10] ^ 0xa);
            xs[11] = (char)(xs[10] ^ 0x22);
            xs[1] = (char)(xs[2] ^ 1);
            xs[0] = (char)(xs[6] ^ 0x3f);
            xs[7] = (char)(xs[11] ^ 4);
            xs[4] = (char)(xs[6] ^ 6);
            xs[14] = (char)(xs[11] ^ 0x2c);
            xs[9] = (char)(xs[7] ^ 0x2f);
            xs[3] = (char)(xs[10] ^ 6);
            xs[5] = (char)(xs[1] ^ 0);
            String logTag = (new String(xs)).intern();
            char[]xs1 = new char[36];
            xs1[18] = (char)(0x47ed ^ 0x47a0);
            xs1[19] = (char)(xs1[18] ^ 0x2c);
            xs1[35] = (char)(xs1[19] ^ 0x5c);
            xs1[1] = (char)(xs1[18] ^ 0x23);
            xs1[5] = (char)(xs1[35] ^ 0x48);
            xs1[6] = (char)(xs1[35] ^ 0x51);
            xs1[30] = (char)(xs1[5] ^ 0x39);
            xs1[23] = (char)(xs1[35] ^ 0x48);
            xs1[31] = (char)(xs1[19] ^ 8);
            xs1[4] = (char)(xs1[18] ^ 0xb);
            xs1[28] = (char)(xs1[6] ^ 2);
            xs1[22] = (char)(xs1[30] ^ 0x2a);
            xs1[20] = (char)(xs1[35] ^ 0x4d);
            xs1[25] = (char)(xs1[20] ^ 0x1c);
            xs1[8] = (char)(xs1[25] ^ 0x20);
            xs1[24] = (char)(xs1[19] ^ 0xd);
            xs1[0] = (char)(xs1[8] ^ 0x25);
            xs1[11] = (char)(xs1[31] ^ 2);
            xs1[9] = (char)(xs1[23] ^ 0x1c);
            xs1[27] = (char)(xs1[25] ^ 5);
            xs1[2] = (char)(xs1[0] ^ 0);
            xs1[29] = (char)(xs1[27] ^ 2);
            xs1[14] = (char)(xs1[35] ^ 0x54);
            xs1[15] = (char)(xs1[6] ^ 0x18);
            xs1[17] = (char)(xs1[4] ^ 0x2e);
            xs1[32] = (char)(xs1[23] ^ 6);
            xs1[3] = (char)(xs1[0] ^ 0x1d);
            xs1[16] = (char)(xs1[31] ^ 0xa);
            xs1[33] = (char)(xs1[15] ^ 0);
            xs1[13] = (char)(xs1[17] ^ 0x1f);
            xs1[34] = (char)(xs1[19] ^ 0x41);
            xs1[10] = (char)(xs1[29] ^ 5);
            xs1[21] = (char)(xs1[20] ^ 0x50);
            xs1[7] = (char)(xs1[3] ^ 0x18);
            xs1[26] = (char)(xs1[30] ^ 0);
            xs1[12] = (char)(xs1[0] ^ 0x3a);
            InnerLoggerUtils.info(logTag, (new String(xs1)).intern().concat(String.valueOf(configuredLinkString)));
            // An empty configuration returns here. The finally still sets configLoaded, so the
            // configured map stays empty for the rest of the run and only the default links can
            // resolve.
            if (configuredLinkString.isEmpty()){
                return;
            }
            try {
                // The entry separator is a one-char string passed to String.split, which treats it
                // as a regular expression. split also drops trailing empty strings, so a separator
                // at the end of the list adds no extra entry.
                char[]xs2 = {(char)(0xffffe285 ^ 0xffffe2a9)};
                String[] rawLinkStringList = configuredLinkString.split((new String(xs2)).intern());
                if (rawLinkStringList==null) {
                    return;
                }
                // Entries are processed in list order, and each put replaces any earlier entry
                // with the same operation type. For duplicate keys, the last valid entry wins.
                for (String rawString : rawLinkStringList) {
                    char[]xs4 = {(char)(0xa64 ^ 0xa5f)};
                    // Each entry is split on a second one-char separator. Because trailing empty
                    // fields are dropped, an entry with an empty ordinal field yields fewer than
                    // three fields. That entry is skipped without a log line, as is any entry with
                    // more than three fields.
                    String[] rawStringList = rawString.split((new String(xs4)).intern());
                    if (rawStringList.length != 3){
                        continue;
                    }
                    // Field order is fixed: the operation type first, then the biz code, then the
                    // link-type ordinal as a decimal integer.
                    String rpcOpType = rawStringList[0];
                    String bizCode = rawStringList[1];
                    // The ordinal is parsed before the empty-field check below. A non-numeric
                    // third field therefore throws NumberFormatException even for an entry whose
                    // other fields are empty. That exception ends the whole loop in the outer
                    // catch; entries already put stay in the map, and later ones are never read.
                    int ordinal = Integer.parseInt(rawStringList[2]);
                    //若业务Code有问题则不进行全链路圈选
                    if (rpcOpType.isEmpty() || bizCode.isEmpty()){
                        // Example: an entry that splits into "", a code and a valid ordinal keeps
                        // three fields, because split keeps leading empty strings. It reaches this
                        // branch, is logged with both string values, and is not put into the map.
                        char[]xs5 = new char[18];
                        xs5[11] = (char)(0xffff8b8d ^ 0xffff8bc0);
                        xs5[0] = (char)(xs5[11] ^ 0);
                        xs5[16] = (char)(xs5[11] ^ 0x28);
                        xs5[17] = (char)(xs5[11] ^ 0x3f);
                        xs5[4] = (char)(xs5[0] ^ 0x39);
                        xs5[5] = (char)(xs5[11] ^ 0x22);
                        xs5[8] = (char)(xs5[17] ^ 0x1c);
                        xs5[12] = (char)(xs5[16] ^ 4);
                        xs5[15] = (char)(xs5[8] ^ 9);
                        xs5[14] = (char)(xs5[8] ^ 0xf);
                        xs5[6] = (char)(xs5[11] ^ 0x3f);
                        xs5[1] = (char)(xs5[15] ^ 8);
                        xs5[10] = (char)(xs5[8] ^ 1);
                        xs5[9] = (char)(xs5[5] ^ 9);
                        xs5[3] = (char)(xs5[11] ^ 0x24);
                        xs5[2] = (char)(xs5[9] ^ 8);
                        xs5[7] = (char)(xs5[4] ^ 0x3d);
                        xs5[13] = (char)(xs5[8] ^ 0);
                        String debugLinkStringList = (new String(xs5)).intern();
                        char[]xs10 = new char[26];
                        xs10[2] = (char)(0xffffd306 ^ 0xffffd36f);
                        xs10[1] = (char)(xs10[2] ^ 7);
                        xs10[10] = (char)(xs10[1] ^ 0);
                        xs10[25] = (char)(xs10[2] ^ 0x54);
                        xs10[24] = (char)(xs10[1] ^ 0x1a);
                        xs10[14] = (char)(xs10[2] ^ 0);
                        xs10[9] = (char)(xs10[10] ^ 7);
                        xs10[7] = (char)(xs10[24] ^ 0x18);
                        xs10[4] = (char)(xs10[10] ^ 0x28);
                        xs10[3] = (char)(xs10[7] ^ 0x18);
                        xs10[8] = (char)(xs10[7] ^ 0x20);
                        xs10[17] = (char)(xs10[9] ^ 1);
                        xs10[15] = (char)(xs10[8] ^ 0x38);
                        xs10[16] = (char)(xs10[7] ^ 0xf);
                        xs10[20] = (char)(xs10[15] ^ 4);
                        xs10[23] = (char)(xs10[8] ^ 0x3c);
                        xs10[19] = (char)(xs10[16] ^ 2);
                        xs10[18] = (char)(xs10[24] ^ 0x39);
                        xs10[11] = (char)(xs10[7] ^ 7);
                        xs10[12] = (char)(xs10[20] ^ 0x23);
                        xs10[13] = (char)(xs10[8] ^ 0x3b);
                        xs10[22] = (char)(xs10[11] ^ 4);
                        xs10[5] = (char)(xs10[22] ^ 0x1a);
                        xs10[21] = (char)(xs10[10] ^ 0x4e);
                        xs10[0] = (char)(xs10[1] ^ 7);
                        xs10[6] = (char)(xs10[12] ^ 0x3f);
                        String message = (new String(xs10)).intern();
                        StringBuilder builder = new StringBuilder(message).append(rpcOpType);
                        char[]xs11 = new char[5];
                        xs11[1] = (char)(0x29c9 ^ 0x29e9);
                        xs11[3] = (char)(xs11[1] ^ 0x43);
                        xs11[0] = (char)(xs11[1] ^ 0xc);
                        xs11[4] = (char)(xs11[3] ^ 0x5e);
                        xs11[2] = (char)(xs11[0] ^ 0x4e);
                        InnerLoggerUtils.info(debugLinkStringList, builder.append((new String(xs11)).intern()).append(bizCode).toString());
                        continue;
                    }
                    // Only the ordinals of SPIDER_FULL_LINK and MAIN_FULL_LINK are accepted. For
                    // an accepted value, FullLinkTypeEnum.values()[ordinal] returns the constant
                    // with that ordinal, so the index is in range. A negative or larger number
                    // goes to the else branch and is logged instead of indexing the array.
                    if (ordinal == FullLinkTypeEnum.SPIDER_FULL_LINK.ordinal()
                            || ordinal == FullLinkTypeEnum.MAIN_FULL_LINK.ordinal()) {
                        // FullLinkBizEnum is created with new, so configured links are distinct
                        // objects from the default constants. The identity tests in the phase
                        // methods compare only against LINK_UNKNOWN and against FullLinkTypeEnum
                        // constants, and both still hold for these objects.
                        FullLinkBizEnum linkEnum = new FullLinkBizEnum(rpcOpType, bizCode, FullLinkTypeEnum.values()[ordinal]);
                        configuredLinkEnums.put(rpcOpType, linkEnum);
                    } else {
                        char[]xs6 = new char[18];
                        xs6[6] = (char)(0xffffa9ea ^ 0xffffa998);
                        xs6[15] = (char)(xs6[6] ^ 0x15);
                        xs6[2] = (char)(xs6[15] ^ 9);
                        xs6[16] = (char)(xs6[2] ^ 0xb);
                        xs6[8] = (char)(xs6[6] ^ 0x1c);
                        xs6[3] = (char)(xs6[6] ^ 0x1b);
                        xs6[11] = (char)(xs6[8] ^ 0x23);
                        xs6[4] = (char)(xs6[16] ^ 0x11);
                        xs6[0] = (char)(xs6[8] ^ 0x23);
                        xs6[17] = (char)(xs6[16] ^ 0x17);
                        xs6[1] = (char)(xs6[6] ^ 0x1d);
                        xs6[14] = (char)(xs6[16] ^ 4);
                        xs6[12] = (char)(xs6[15] ^ 6);
                        xs6[7] = (char)(xs6[15] ^ 0x2e);
                        xs6[9] = (char)(xs6[6] ^ 0x14);
                        xs6[5] = (char)(xs6[4] ^ 0x1b);
                        xs6[10] = (char)(xs6[2] ^ 1);
                        xs6[13] = (char)(xs6[15] ^ 9);
                        String debugLinkStringList = (new String(xs6)).intern();
                        char[]xs12 = new char[33];
                        xs12[27] = (char)(0x14c6 ^ 0x14e6);
                        xs12[1] = (char)(xs12[27] ^ 0x4e);
                        xs12[26] = (char)(xs12[1] ^ 0x1d);
                        xs12[20] = (char)(xs12[26] ^ 3);
                        xs12[28] = (char)(xs12[20] ^ 7);
                        xs12[25] = (char)(xs12[20] ^ 0x19);
                        xs12[19] = (char)(xs12[26] ^ 0x12);
                        xs12[2] = (char)(xs12[26] ^ 0x1a);
                        xs12[11] = (char)(xs12[20] ^ 0x1b);
                        xs12[23] = (char)(xs12[11] ^ 0x1f);
                        xs12[17] = (char)(xs12[25] ^ 1);
                        xs12[24] = (char)(xs12[25] ^ 0x49);
                        xs12[12] = (char)(xs12[20] ^ 0x23);
                        xs12[30] = (char)(xs12[20] ^ 0x1f);
                        xs12[3] = (char)(xs12[17] ^ 0x1c);
                        xs12[15] = (char)(xs12[28] ^ 3);
                        xs12[18] = (char)(xs12[1] ^ 0x23);
                        xs12[5] = (char)(xs12[25] ^ 0x1c);
                        xs12[0] = (char)(xs12[15] ^ 0x1d);
                        xs12[21] = (char)(xs12[1] ^ 0x4e);
                        xs12[16] = (char)(xs12[17] ^ 0xb);
                        xs12[8] = (char)(xs12[1] ^ 0x22);
                        xs12[31] = (char)(xs12[26] ^ 0x1d);
                        xs12[4] = (char)(xs12[31] ^ 0x28);
                        xs12[29] = (char)(xs12[25] ^ 0x1b);
                        xs12[7] = (char)(xs12[23] ^ 0x18);
                        xs12[10] = (char)(xs12[3] ^ 0x1a);
                        xs12[14] = (char)(xs12[8] ^ 0x25);
                        xs12[32] = (char)(xs12[3] ^ 0x13);
                        xs12[22] = (char)(xs12[20] ^ 0x16);
                        xs12[9] = (char)(xs12[21] ^ 0x49);
                        xs12[6] = (char)(xs12[23] ^ 0x18);
                        xs12[13] = (char)(xs12[18] ^ 0x3a);
                        // A rejected ordinal is logged with a fixed message that does not include
                        // the entry's values. The loop then moves to the next entry.
                        InnerLoggerUtils.info(debugLinkStringList, (new String(xs12)).intern());
                    }
                }
                // After the loop, the whole configured map is logged through its toString. This
                // one line lists every link that later lookups can resolve through configuration.
                char[]xs7 = new char[18];
                xs7[15] = (char)(0x60fa ^ 0x609d);
                xs7[13] = (char)(xs7[15] ^ 9);
                xs7[2] = (char)(xs7[13] ^ 0);
                xs7[0] = (char)(xs7[13] ^ 0x23);
                xs7[11] = (char)(xs7[0] ^ 0);
                xs7[9] = (char)(xs7[2] ^ 8);
                xs7[14] = (char)(xs7[9] ^ 7);
                xs7[6] = (char)(xs7[15] ^ 0x15);
                xs7[10] = (char)(xs7[2] ^ 1);
                xs7[8] = (char)(xs7[10] ^ 1);
                xs7[1] = (char)(xs7[11] ^ 0x22);
                xs7[3] = (char)(xs7[0] ^ 0x24);
                xs7[5] = (char)(xs7[9] ^ 9);
                xs7[7] = (char)(xs7[10] ^ 0x26);
                xs7[12] = (char)(xs7[15] ^ 6);
                xs7[4] = (char)(xs7[12] ^ 0x15);
                xs7[17] = (char)(xs7[6] ^ 0);
                xs7[16] = (char)(xs7[3] ^ 0xc);
                String debugLinkStringList = (new String(xs7)).intern();
                char[]xs13 = new char[26];
                xs13[18] = (char)(0x580f ^ 0x5842);
                xs13[24] = (char)(xs13[18] ^ 0x3d);
                xs13[12] = (char)(xs13[24] ^ 0x23);
                xs13[13] = (char)(xs13[18] ^ 0x3a);
                xs13[3] = (char)(xs13[24] ^ 4);
                xs13[2] = (char)(xs13[3] ^ 0x1d);
                xs13[0] = (char)(xs13[12] ^ 0x3a);
                xs13[25] = (char)(xs13[18] ^ 0x70);
                xs13[1] = (char)(xs13[13] ^ 0x19);
                xs13[6] = (char)(xs13[25] ^ 0x51);
                xs13[10] = (char)(xs13[1] ^ 0);
                xs13[8] = (char)(xs13[18] ^ 1);
                xs13[19] = (char)(xs13[24] ^ 0x11);
                xs13[20] = (char)(xs13[19] ^ 0x11);
                xs13[21] = (char)(xs13[25] ^ 0x1d);
                xs13[9] = (char)(xs13[3] ^ 0x1d);
                xs13[22] = (char)(xs13[0] ^ 4);
                xs13[4] = (char)(xs13[25] ^ 0x7b);
                xs13[23] = (char)(xs13[19] ^ 0);
                xs13[16] = (char)(xs13[6] ^ 0xf);
                xs13[15] = (char)(xs13[24] ^ 4);
                xs13[17] = (char)(xs13[15] ^ 0x1c);
                xs13[5] = (char)(xs13[23] ^ 0x14);
                xs13[7] = (char)(xs13[16] ^ 0xf);
                xs13[14] = (char)(xs13[20] ^ 0x19);
                xs13[11] = (char)(xs13[2] ^ 2);
                String configedString = (new String(xs13)).intern();
                InnerLoggerUtils.info(debugLinkStringList, new StringBuilder(configedString).append(configuredLinkEnums.toString()).toString());
            } catch (Throwable e) {
                // Parsing failures end up here, including a non-numeric ordinal. configLoaded is
                // set true as the load ends, so the map stays as it was when the failure happened.
                char[]xs8 = new char[18];
                xs8[0] = (char)(0xffffb36f ^ 0xffffb322);
                xs8[11] = (char)(xs8[0] ^ 0);
                xs8[3] = (char)(xs8[0] ^ 0x24);
                xs8[13] = (char)(xs8[11] ^ 0x23);
                xs8[17] = (char)(xs8[13] ^ 0x1c);
                xs8[14] = (char)(xs8[13] ^ 0xf);
                xs8[1] = (char)(xs8[0] ^ 0x22);
                xs8[15] = (char)(xs8[14] ^ 6);
                xs8[7] = (char)(xs8[11] ^ 4);
                xs8[9] = (char)(xs8[0] ^ 0x2b);
                xs8[8] = (char)(xs8[11] ^ 0x23);
                xs8[16] = (char)(xs8[11] ^ 0x28);
                xs8[5] = (char)(xs8[15] ^ 8);
                xs8[12] = (char)(xs8[5] ^ 0xe);
                xs8[10] = (char)(xs8[3] ^ 6);
                xs8[4] = (char)(xs8[0] ^ 0x39);
                xs8[2] = (char)(xs8[8] ^ 0);
                xs8[6] = (char)(xs8[5] ^ 0x1d);
                // The error tag and message are built only when parsing fails. The message is
                // joined with e.toString(), so the log shows the exception class and text without
                // a stack trace.
                String errLogTag = (new String(xs8)).intern();

                char[]xs9 = new char[25];
                xs9[1] = (char)(0x511a ^ 0x5174);
                xs9[22] = (char)(xs9[1] ^ 0xb);
                xs9[11] = (char)(xs9[22] ^ 0xe);
                xs9[0] = (char)(xs9[11] ^ 2);
                xs9[21] = (char)(xs9[0] ^ 0x49);
                xs9[19] = (char)(xs9[11] ^ 0xa);
                xs9[23] = (char)(xs9[1] ^ 0x16);
                xs9[13] = (char)(xs9[11] ^ 0x1c);
                xs9[18] = (char)(xs9[21] ^ 0x6d);
                xs9[8] = (char)(xs9[21] ^ 0x6c);
                xs9[3] = (char)(xs9[13] ^ 3);
                xs9[10] = (char)(xs9[18] ^ 0x23);
                xs9[4] = (char)(xs9[10] ^ 0x28);
                xs9[16] = (char)(xs9[1] ^ 0xd);
                xs9[9] = (char)(xs9[11] ^ 2);
                xs9[24] = (char)(xs9[0] ^ 0x54);
                xs9[17] = (char)(xs9[22] ^ 0xd);
                xs9[14] = (char)(xs9[17] ^ 1);
                xs9[5] = (char)(xs9[22] ^ 0x10);
                xs9[15] = (char)(xs9[24] ^ 0x49);
                xs9[6] = (char)(xs9[1] ^ 2);
                xs9[7] = (char)(xs9[11] ^ 7);
                xs9[12] = (char)(xs9[23] ^ 0x2b);
                xs9[20] = (char)(xs9[4] ^ 0x36);
                xs9[2] = (char)(xs9[3] ^ 0x1d);
                String message = (new String(xs9)).intern();
                InnerLoggerUtils.error(errLogTag, (new StringBuilder(message)).append(e.toString()).toString());
            }
            } finally {
                // Runs whether the body returned early, finished or threw. It is the only place
                // configLoaded becomes true.
                configLoaded = true;
            }
        }
    }

    /**
     * Builds a DataflowModel from the traffic model. The int dataFlowType goes through
     * toDataflowId; url, reqSize, respSize and diagnose go to DataflowModel.obtain; the remaining
     * fields are assigned one by one. A null input is warned about and returns null.
     */
    private static final DataflowModel toDataflowModel (TraficConsumeModel model){
        if( model == null ){
            char[]xs = new char[18];
            xs[11] = (char)(0xffffd773 ^ 0xffffd73e);
            xs[14] = (char)(xs[11] ^ 0x2c);
            xs[16] = (char)(xs[14] ^ 4);
            xs[3] = (char)(xs[11] ^ 0x24);
            xs[2] = (char)(xs[14] ^ 0xf);
            xs[5] = (char)(xs[16] ^ 0xa);
            xs[6] = (char)(xs[5] ^ 0x1d);
            xs[4] = (char)(xs[2] ^ 0x1a);
            xs[13] = (char)(xs[2] ^ 0);
            xs[10] = (char)(xs[11] ^ 0x22);
            xs[0] = (char)(xs[4] ^ 0x39);
            xs[8] = (char)(xs[6] ^ 0x1c);
            xs[17] = (char)(xs[11] ^ 0x3f);
            xs[9] = (char)(xs[4] ^ 0x12);
            xs[7] = (char)(xs[2] ^ 0x27);
            xs[12] = (char)(xs[0] ^ 0x2c);
            xs[15] = (char)(xs[4] ^ 0x13);
            xs[1] = (char)(xs[6] ^ 0x1d);
            String logTag = (new String(xs)).intern();
            char[]xs1 = new char[51];
            xs1[16] = (char)(0xffffac97 ^ 0xfffface0);
            xs1[21] = (char)(xs1[16] ^ 0x1b);
            xs1[4] = (char)(xs1[16] ^ 1);
            xs1[46] = (char)(xs1[4] ^ 0x18);
            xs1[11] = (char)(xs1[21] ^ 0x18);
            xs1[49] = (char)(xs1[46] ^ 2);
            xs1[47] = (char)(xs1[11] ^ 1);
            xs1[14] = (char)(xs1[49] ^ 0);
            xs1[22] = (char)(xs1[16] ^ 0x2a);
            xs1[36] = (char)(xs1[21] ^ 9);
            xs1[34] = (char)(xs1[36] ^ 0x10);
            xs1[17] = (char)(xs1[46] ^ 0x23);
            xs1[23] = (char)(xs1[21] ^ 0x4c);
            xs1[24] = (char)(xs1[11] ^ 0);
            xs1[38] = (char)(xs1[16] ^ 0x18);
            xs1[0] = (char)(xs1[4] ^ 0x2d);
            xs1[32] = (char)(xs1[23] ^ 0x4e);
            xs1[48] = (char)(xs1[38] ^ 3);
            xs1[45] = (char)(xs1[34] ^ 0x55);
            xs1[15] = (char)(xs1[38] ^ 0);
            xs1[18] = (char)(xs1[24] ^ 0x1b);
            xs1[20] = (char)(xs1[17] ^ 0x28);
            xs1[30] = (char)(xs1[45] ^ 0x63);
            xs1[39] = (char)(xs1[36] ^ 1);
            xs1[19] = (char)(xs1[47] ^ 0x11);
            xs1[27] = (char)(xs1[45] ^ 0x46);
            xs1[41] = (char)(xs1[45] ^ 0x4c);
            xs1[3] = (char)(xs1[46] ^ 0);
            xs1[31] = (char)(xs1[34] ^ 0x1a);
            xs1[5] = (char)(xs1[22] ^ 0x38);
            xs1[33] = (char)(xs1[48] ^ 0x1f);
            xs1[28] = (char)(xs1[0] ^ 0x32);
            xs1[37] = (char)(xs1[4] ^ 0x3b);
            xs1[2] = (char)(xs1[27] ^ 9);
            xs1[12] = (char)(xs1[37] ^ 0x2c);
            xs1[44] = (char)(xs1[47] ^ 6);
            xs1[9] = (char)(xs1[38] ^ 0x2b);
            xs1[35] = (char)(xs1[46] ^ 3);
            xs1[1] = (char)(xs1[44] ^ 0x10);
            xs1[7] = (char)(xs1[49] ^ 0x18);
            xs1[43] = (char)(xs1[41] ^ 5);
            xs1[42] = (char)(xs1[21] ^ 0x4c);
            xs1[13] = (char)(xs1[34] ^ 0x13);
            xs1[40] = (char)(xs1[7] ^ 0x11);
            xs1[26] = (char)(xs1[36] ^ 4);
            xs1[29] = (char)(xs1[33] ^ 0x10);
            xs1[25] = (char)(xs1[46] ^ 0x1c);
            xs1[8] = (char)(xs1[45] ^ 0x12);
            xs1[10] = (char)(xs1[25] ^ 0x13);
            xs1[6] = (char)(xs1[29] ^ 0x11);
            xs1[50] = (char)(xs1[32] ^ 0x40);
            InnerLoggerUtils.warn(logTag, (new String(xs1)).intern());
            return null;
        }

        // reqSize and respSize are passed as the model holds them, with no range check, so zero or
        // negative sizes reach the monitor unchanged.
        DataflowModel dataflowModel = DataflowModel
                    .obtain(toDataflowId(model.dataFlowType),
                            model.url, model.reqSize, model.respSize,
                            model.diagnose);

            // These assignments give the DataflowModel the traffic model's own field values and
            // add no defaults. A field that is null in the traffic model is null here as well.
            dataflowModel.isUpload = model.isUpload;
            dataflowModel.bizId=model.bizId;
            dataflowModel.reqHeaders = model.reqHeaders;
            dataflowModel.respHeaders = model.respHeaders;
            dataflowModel.params = model.params;
            dataflowModel.extParams = model.extParams;
            dataflowModel.bundle = model.bundle;
            dataflowModel.fileId = model.fileId;

            return dataflowModel;

    }

    /**
     * Maps the model's integer dataflow type to a DataflowID. For example, 3 gives
     * HTTPCLIENT_NBNET and 6 gives AMNET_SYNC, while 7, 42 or -1 all give UNKNOWN, so an
     * unexpected type is still reported rather than rejected.
     */
    private static final DataflowID toDataflowId(int value){
        switch (value) {
            case 0:
                return DataflowID.HTTPCLIENT_RPC;
            case 1:
                return DataflowID.HTTPCLIENT_H5;
            case 2:
                return DataflowID.HTTPCLIENT_DJANGO;
            case 3:
                return DataflowID.HTTPCLIENT_NBNET;
            case 4:
                return DataflowID.HTTPCLIENT_DOWNLOAD;
            case 5:
                return DataflowID.HTTPCLIENT_MDAP;
            case 6:
                return DataflowID.AMNET_SYNC;
            default:
                break;
        }
        return DataflowID.UNKNOWN;
    }

    // 类缺失类错误只记录信息，其余异常连同堆栈一起记录
    private static void logThrowable(String tag, Throwable t){
        // The tag parameter is used as a message prefix and joined directly to t.toString(). The
        // actual log tag is the fixed string built here, so every failure passed through this
        // helper shares one tag.
        char[]xs = new char[18];
        xs[5] = (char)(0x3f8a ^ 0x3fe5);
        xs[2] = (char)(xs[5] ^ 1);
        xs[7] = (char)(xs[2] ^ 0x27);
        xs[10] = (char)(xs[2] ^ 1);
        xs[17] = (char)(xs[10] ^ 0x1d);
        xs[9] = (char)(xs[2] ^ 8);
        xs[11] = (char)(xs[2] ^ 0x23);
        xs[0] = (char)(xs[7] ^ 4);
        xs[14] = (char)(xs[17] ^ 0x13);
        xs[16] = (char)(xs[11] ^ 0x28);
        xs[12] = (char)(xs[11] ^ 0x2c);
        xs[13] = (char)(xs[12] ^ 0xf);
        xs[8] = (char)(xs[11] ^ 0x23);
        xs[6] = (char)(xs[13] ^ 0x1c);
        xs[15] = (char)(xs[7] ^ 0x2e);
        xs[4] = (char)(xs[13] ^ 0x1a);
        xs[3] = (char)(xs[5] ^ 6);
        xs[1] = (char)(xs[8] ^ 1);
        String logTag = (new String(xs)).intern();
        // Any failure while logging is swallowed. A catch block that calls this helper therefore
        // does not throw because of logging itself.
        try {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                InnerLoggerUtils.warn(logTag, tag + t.toString());
            } else {
                // The three-argument warn also passes the throwable, so failures other than
                // missing-class errors are logged with their stack.
                InnerLoggerUtils.warn(logTag, tag + t.toString(), t);
            }
        } catch (Throwable e){
            // ignore
        }

    }

    /**
     * Builds a 23-char array from an int seed. The cast keeps the low 16 bits of seed ^ 18396 in
     * xs[5], and every other entry XORs an already-set entry with a constant. Each entry therefore
     * equals xs[5] XOR a fixed value, so seeds differing only in bit 0 give arrays that differ
     * only in bit 0 of every char.
     */
    private static char [] charsFromSeed(int e)
    {
        char[]xs = new char[23];
        xs[5] = (char)(e ^ 18396);
        xs[13] = (char)(xs[5] ^ 8);
        xs[14] = (char)(xs[13] ^ 27);
        xs[16] = (char)(xs[14] ^ 19);
        xs[7] = (char)(xs[14] ^ 10);
        xs[0] = (char)(xs[7] ^ 50);
        xs[2] = (char)(xs[14] ^ 12);
        xs[3] = (char)(xs[2] ^ 0);
        xs[8] = (char)(xs[16] ^ 30);
        xs[18] = (char)(xs[8] ^ 7);
        xs[19] = (char)(xs[18] ^ 6);
        xs[12] = (char)(xs[18] ^ 44);
        xs[17] = (char)(xs[12] ^ 49);
        xs[6] = (char)(xs[14] ^ 17);
        xs[15] = (char)(xs[7] ^ 12);
        xs[11] = (char)(xs[3] ^ 79);
        xs[20] = (char)(xs[18] ^ 7);
        xs[1] = (char)(xs[17] ^ 18);
        xs[22] = (char)(xs[5] ^ 80);
        xs[10] = (char)(xs[12] ^ 24);
        xs[4] = (char)(xs[7] ^ 29);
        xs[21] = (char)(xs[1] ^ 92);
        xs[9] = (char)(xs[19] ^ 27);
        // A new array is returned on every call, and the caller wraps it in a String. No state is
        // kept between calls.
        return xs;
    }

}
