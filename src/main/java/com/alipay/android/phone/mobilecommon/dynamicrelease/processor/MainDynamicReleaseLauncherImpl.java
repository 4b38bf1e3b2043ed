/*
 * Handles dynamic-release RPC results in the main process and starts new requests after a delay.
 * processRpcResult first asks checkIfHotPatchRpcProcessInMain whether a stored preference sends
 * hot-patch results through the main process. If it does, and the request was not user-triggered,
 * HOTPATCH entries go straight to DynamicReleaseCenterOperator. Every remaining entry is
 * serialized and handed to a remote IDynamicReleaseRequester through a RequestServiceConnection.
 * start reads request parameters from a Bundle, logs them, waits a strategy-chosen number of
 * seconds and then queues a serial task that calls rpcRequest. Most string constants, such as
 * keys, tags and messages, are rebuilt at runtime from chains of XOR-derived chars.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseContext;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseRequester;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.RequestServiceConnection;
import com.alipay.android.phone.mobilecommon.dynamicrelease.callback.DynamicReleaseCallbackWrapper;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StartTiming;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.WireLiteWrapper;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceResult;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Launcher for the main process. It uses mContext, mRpcFactory, rpcRequest and onFailed, which are
 * not declared here and so come from DynamicReleaseLauncher. preCheckLegal and processRpcResult
 * are overrides that the base class is expected to call in that order on each RPC response.
 */
public class MainDynamicReleaseLauncherImpl extends DynamicReleaseLauncher {

    /**
     * Only forwards the context to the superclass. Every method below reads mContext, and
     * checkIfHotPatchRpcProcessInMain treats a null mContext as "not in main".
     */
    public MainDynamicReleaseLauncherImpl(Context context) {
        super(context);
    }

    /**
     * Packs info.when, the serialized result and info.trigger into one Bundle and passes it to the
     * remote processor with the callback. On success it may bind the callback wrapper to the
     * connection. On failure it logs, reports an error to the wrapper and releases the connection.
     * If no connection or no processor is available, it returns without contacting anyone and
     * without calling the callback.
     */
    private void processRpcResultWithTools(final RequestInfo info, final UnionResourceResult result, IDynamicReleaseCallback callback) {
        // The callback must be a DynamicReleaseCallbackWrapper. The cast runs before the try
        // block, so any other implementation throws ClassCastException straight to the caller, and
        // no connection cleanup happens.
        final DynamicReleaseCallbackWrapper wrapper = (DynamicReleaseCallbackWrapper) callback;
        // require may return null. Both that case and a connection without a processor skip the
        // whole block below, including the finally that releases the connection.
        final RequestServiceConnection connection = RequestServiceConnection.require(mContext);
        IDynamicReleaseRequester dynamicRequestProcessor = null;
        if (connection != null) {
            dynamicRequestProcessor = connection.getDynamicRequestProcessor();
        }
        if (null != dynamicRequestProcessor) {
            try {
                // Key-building order matters in all the char arrays below. Each element is XORed
                // from an element assigned earlier, so moving a line can read a still-zero char
                // and change the key.
                Bundle extra = new Bundle();
                // Builds the Bundle key under which info.when is stored for the remote side.
                char[] cArray = new char[19];
                cArray[5] = (char) (0x2006 ^ 0x206f);
                cArray[9] = (char) (cArray[5] ^ 5);
                cArray[3] = (char) (cArray[9] ^ 13);
                cArray[2] = (char) (cArray[5] ^ 7);
                cArray[0] = (char) (cArray[2] ^ 10);
                cArray[15] = (char) (cArray[3] ^ 22);
                cArray[14] = (char) (cArray[15] ^ 40);
                cArray[12] = (char) (cArray[5] ^ 26);
                cArray[8] = (char) (cArray[3] ^ 4);
                cArray[4] = (char) (cArray[14] ^ 50);
                cArray[6] = (char) (cArray[15] ^ 20);
                cArray[13] = (char) (cArray[12] ^ 22);
                cArray[18] = (char) (cArray[5] ^ 7);
                cArray[16] = (char) (cArray[8] ^ 13);
                cArray[11] = (char) (cArray[0] ^ 5);
                cArray[17] = (char) (cArray[14] ^ 58);
                cArray[1] = (char) (cArray[0] ^ 29);
                cArray[7] = (char) (cArray[6] ^ 17);
                cArray[10] = (char) (cArray[12] ^ 22);
                extra.putInt(new String(cArray).intern(), info.when);

                // Builds the Bundle key for the serialized result bytes.
                char[] cArray2 = new char[10];
                cArray2[0] = (char) (0x7eb1 ^ 0x7ec3);
                cArray2[3] = (char) (cArray2[0] ^ 45);
                cArray2[5] = (char) (cArray2[3] ^ 58);
                cArray2[2] = (char) (cArray2[3] ^ 60);
                cArray2[1] = (char) (cArray2[0] ^ 2);
                cArray2[6] = (char) (cArray2[3] ^ 44);
                cArray2[4] = (char) (cArray2[1] ^ 2);
                cArray2[9] = (char) (cArray2[6] ^ 7);
                cArray2[7] = (char) (cArray2[3] ^ 42);
                cArray2[8] = (char) (cArray2[7] ^ 25);
                // The whole UnionResourceResult is serialized, so the remote side sees exactly the
                // entries left after processRpcResult stripped the HOTPATCH ones. A serialization
                // failure lands in the catch below.
                extra.putByteArray(new String(cArray2).intern(), result.toByteArray());

                // Builds the Bundle key for info.trigger, which may be null if start received no
                // trigger value.
                char[] cArray3 = new char[22];
                cArray3[7] = (char) (0x1e7b ^ 0x1e09);
                cArray3[16] = (char) (cArray3[7] ^ 0);
                cArray3[1] = (char) (cArray3[7] ^ 11);
                cArray3[3] = (char) (cArray3[16] ^ 19);
                cArray3[19] = (char) (cArray3[16] ^ 21);
                cArray3[4] = (char) (cArray3[19] ^ 10);
                cArray3[15] = (char) (cArray3[3] ^ 21);
                cArray3[8] = (char) (cArray3[4] ^ 8);
                cArray3[14] = (char) (cArray3[1] ^ 38);
                cArray3[18] = (char) (cArray3[15] ^ 19);
                cArray3[10] = (char) (cArray3[4] ^ 8);
                cArray3[13] = (char) (cArray3[15] ^ 17);
                cArray3[2] = (char) (cArray3[3] ^ 15);
                cArray3[21] = (char) (cArray3[8] ^ 23);
                cArray3[6] = (char) (cArray3[18] ^ 4);
                cArray3[17] = (char) (cArray3[14] ^ 54);
                cArray3[12] = (char) (cArray3[14] ^ 44);
                cArray3[20] = (char) (cArray3[4] ^ 8);
                cArray3[9] = (char) (cArray3[16] ^ 30);
                cArray3[11] = (char) (cArray3[19] ^ 6);
                cArray3[5] = (char) (cArray3[10] ^ 12);
                cArray3[0] = (char) (cArray3[8] ^ 1);
                extra.putString(new String(cArray3).intern(), info.trigger);

                // The remote call returns an int. Only a positive value binds the wrapper to this
                // connection and keeps it open. Zero or a negative value leaves the wrapper
                // unbound, so the finally block releases the connection. For example, a return of
                // 2 binds with 2, while a return of 0 releases.
                int processed = dynamicRequestProcessor.processRpcResult(extra, wrapper);
                if (processed > 0) {
                    wrapper.bind(processed, connection);
                }
            } catch (Throwable e) {
                // Catches every Throwable from building the Bundle or from the remote call,
                // including RemoteException. It first builds the tag for the exception log.
                char[] cArray4 = new char[27];
                cArray4[15] = (char) (0xffffd679 ^ 0xffffd60b);
                cArray4[26] = (char) (cArray4[15] ^ 6);
                cArray4[25] = (char) (cArray4[15] ^ 30);
                cArray4[20] = (char) (cArray4[26] ^ 7);
                cArray4[22] = (char) (cArray4[20] ^ 22);
                cArray4[0] = (char) (cArray4[20] ^ 55);
                cArray4[12] = (char) (cArray4[15] ^ 1);
                cArray4[2] = (char) (cArray4[25] ^ 2);
                cArray4[8] = (char) (cArray4[25] ^ 9);
                cArray4[16] = (char) (cArray4[12] ^ 28);
                cArray4[11] = (char) (cArray4[2] ^ 15);
                cArray4[24] = (char) (cArray4[15] ^ 7);
                cArray4[3] = (char) (cArray4[0] ^ 37);
                cArray4[4] = (char) (cArray4[25] ^ 1);
                cArray4[6] = (char) (cArray4[4] ^ 14);
                cArray4[5] = (char) (cArray4[0] ^ 45);
                cArray4[21] = (char) (cArray4[5] ^ 59);
                cArray4[19] = (char) (cArray4[22] ^ 22);
                cArray4[9] = (char) (cArray4[4] ^ 1);
                cArray4[7] = (char) (cArray4[16] ^ 61);
                cArray4[1] = (char) (cArray4[5] ^ 16);
                cArray4[17] = (char) (cArray4[6] ^ 0);
                cArray4[18] = (char) (cArray4[0] ^ 33);
                cArray4[23] = (char) (cArray4[3] ^ 18);
                cArray4[10] = (char) (cArray4[17] ^ 6);
                cArray4[14] = (char) (cArray4[9] ^ 60);
                cArray4[13] = (char) (cArray4[16] ^ 10);
                // Records the exception before notifying the callback, so the log is written even
                // if onError fails.
                DynamicReleaseBehaveLogger.writeExceptionLog(new String(cArray4).intern(), e.getMessage(), e);

                try {
                    // Reports the failure with code 0 and the exception message, which may be
                    // null. The behaviour log that follows is written only if onError returns
                    // normally.
                    wrapper.onError(0, e.getMessage());

                    // log
                    char[] cArray5 = new char[10];
                    // Builds the tag, action id and run type that writeLog takes as its first
                    // three arguments, each from its own XOR chain.
                    cArray5[9] = (char) (0xffffaa0d ^ 0xffffaa59);
                    cArray5[4] = (char) (cArray5[9] ^ 17);
                    cArray5[2] = (char) (cArray5[4] ^ 26);
                    cArray5[7] = (char) (cArray5[9] ^ 17);
                    cArray5[0] = (char) (cArray5[9] ^ 16);
                    cArray5[8] = (char) (cArray5[4] ^ 22);
                    cArray5[1] = (char) (cArray5[4] ^ 23);
                    cArray5[5] = (char) (cArray5[1] ^ 3);
                    cArray5[6] = (char) (cArray5[1] ^ 7);
                    cArray5[3] = (char) (cArray5[9] ^ 6);
                    String tag = new String(cArray5).intern();

                    // log
                    char[] cArray6 = new char[10];
                    cArray6[9] = (char) (0xf54 ^ 0xf00);
                    cArray6[8] = (char) (cArray6[9] ^ 7);
                    cArray6[5] = (char) (cArray6[9] ^ 5);
                    cArray6[0] = (char) (cArray6[8] ^ 23);
                    cArray6[3] = (char) (cArray6[5] ^ 3);
                    cArray6[7] = (char) (cArray6[3] ^ 23);
                    cArray6[4] = (char) (cArray6[5] ^ 20);
                    cArray6[6] = (char) (cArray6[8] ^ 6);
                    cArray6[2] = (char) (cArray6[4] ^ 26);
                    cArray6[1] = (char) (cArray6[5] ^ 3);
                    String actionId = new String(cArray6).intern();

                    // log
                    char[] cArray7 = new char[10];
                    cArray7[0] = (char) (0x19bb ^ 0x19ff);
                    cArray7[1] = (char) (cArray7[0] ^ 22);
                    cArray7[6] = (char) (cArray7[0] ^ 17);
                    cArray7[9] = (char) (cArray7[6] ^ 1);
                    cArray7[3] = (char) (cArray7[0] ^ 22);
                    cArray7[7] = (char) (cArray7[6] ^ 16);
                    cArray7[8] = (char) (cArray7[3] ^ 1);
                    cArray7[2] = (char) (cArray7[0] ^ 27);
                    cArray7[4] = (char) (cArray7[6] ^ 16);
                    cArray7[5] = (char) (cArray7[2] ^ 14);
                    String runType = new String(cArray7).intern();

                    // log
                    char[] cArray8 = new char[16];
                    // Builds the message text passed to writeLog. The two trailing arguments are
                    // null.
                    cArray8[12] = (char) (0x4769 ^ 0x4736);
                    cArray8[11] = (char) (cArray8[12] ^ 43);
                    cArray8[0] = (char) (cArray8[11] ^ 50);
                    cArray8[8] = (char) (cArray8[12] ^ 42);
                    cArray8[6] = (char) (cArray8[12] ^ 58);
                    cArray8[7] = (char) (cArray8[11] ^ 5);
                    cArray8[9] = (char) (cArray8[11] ^ 17);
                    cArray8[14] = (char) (cArray8[9] ^ 21);
                    cArray8[5] = (char) (cArray8[0] ^ 20);
                    cArray8[3] = (char) (cArray8[9] ^ 9);
                    cArray8[2] = (char) (cArray8[14] ^ 25);
                    cArray8[1] = (char) (cArray8[0] ^ 39);
                    cArray8[10] = (char) (cArray8[3] ^ 31);
                    cArray8[15] = (char) (cArray8[1] ^ 2);
                    cArray8[13] = (char) (cArray8[10] ^ 58);
                    cArray8[4] = (char) (cArray8[15] ^ 60);
                    DynamicReleaseBehaveLogger.writeLog(tag, actionId, runType, 1, new String(cArray8).intern(), null, null);
                } catch (Throwable throwable) {
                    // Failures inside the error path, in onError or in the logging, are only
                    // traced as a warning and never rethrown. The finally block therefore still
                    // runs.
                    char[] cArray9 = new char[14];
                    cArray9[8] = (char) (0x4f64 ^ 0x4f01);
                    cArray9[0] = (char) (cArray9[8] ^ 33);
                    cArray9[12] = (char) (cArray9[8] ^ 22);
                    cArray9[4] = (char) (cArray9[0] ^ 0x29);
                    cArray9[13] = (char) (cArray9[12] ^ 22);
                    cArray9[6] = (char) (cArray9[0] ^ 0x27);
                    cArray9[11] = (char) (cArray9[0] ^ 0x25);
                    cArray9[2] = (char) (cArray9[4] ^ 3);
                    cArray9[10] = (char) (cArray9[12] ^ 22);
                    cArray9[7] = (char) (cArray9[6] ^ 49);
                    cArray9[3] = (char) (cArray9[0] ^ 0x25);
                    cArray9[5] = (char) (cArray9[7] ^ 59);
                    cArray9[1] = (char) (cArray9[12] ^ 10);
                    cArray9[9] = (char) (cArray9[3] ^ 13);
                    TraceLogger.w(new String(cArray9).intern(), throwable);
                }
            } finally {
                // the connection is kept only while the wrapper is bound to it
                if (!wrapper.isBind()) {
                    // Runs after the success path, after a non-positive result and after any
                    // exception. If processRpcResult threw before bind, isBind is false and the
                    // connection is released here.
                    connection.release();
                }
            }
        }
    }

    /**
     * Reports whether hot-patch RPC results are handled in the main process. It reads a string
     * preference from the default SharedPreferences and returns true only when the value equals a
     * fixed one-character constant. A missing preference yields the one-character default, which
     * is compared the same way. A null mContext returns false before any preference read or
     * logging. Each call logs one info line, on either branch.
     */
    public boolean checkIfHotPatchRpcProcessInMain() {
        if (mContext == null) {
            return false;
        }

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Builds the preference key. As elsewhere, each char depends on chars assigned before it,
        // so the assignment order must be kept.
        char[] cArray = new char[35];
        cArray[3] = (char) (0x7e67 ^ 0x7e17);
        cArray[31] = (char) (cArray[3] ^ 29);
        cArray[7] = (char) (cArray[3] ^ 24);
        cArray[22] = (char) (cArray[31] ^ 2);
        cArray[4] = (char) (cArray[7] ^ 9);
        cArray[14] = (char) (cArray[4] ^ 4);
        cArray[15] = (char) (cArray[22] ^ 28);
        cArray[13] = (char) (cArray[22] ^ 29);
        cArray[20] = (char) (cArray[15] ^ 3);
        cArray[25] = (char) (cArray[20] ^ 3);
        cArray[10] = (char) (cArray[25] ^ 3);
        cArray[29] = (char) (cArray[15] ^ 29);
        cArray[16] = (char) (cArray[13] ^ 7);
        cArray[21] = (char) (cArray[22] ^ 29);
        cArray[5] = (char) (cArray[16] ^ 1);
        cArray[2] = (char) (cArray[10] ^ 4);
        cArray[24] = (char) (cArray[21] ^ 23);
        cArray[0] = (char) (cArray[24] ^ 13);
        cArray[27] = (char) (cArray[29] ^ 49);
        cArray[6] = (char) (cArray[10] ^ 19);
        cArray[30] = (char) (cArray[2] ^ 43);
        cArray[9] = (char) (cArray[10] ^ 2);
        cArray[26] = (char) (cArray[22] ^ 28);
        cArray[19] = (char) (cArray[13] ^ 45);
        cArray[23] = (char) (cArray[2] ^ 23);
        cArray[28] = (char) (cArray[23] ^ 10);
        cArray[12] = (char) (cArray[20] ^ 47);
        cArray[33] = (char) (cArray[29] ^ 7);
        cArray[32] = (char) (cArray[7] ^ 9);
        cArray[34] = (char) (cArray[5] ^ 26);
        cArray[11] = (char) (cArray[28] ^ 10);
        cArray[17] = (char) (cArray[12] ^ 51);
        cArray[18] = (char) (cArray[10] ^ 4);
        cArray[1] = (char) (cArray[12] ^ 48);
        cArray[8] = (char) (cArray[2] ^ 43);
        String prefKey = new String(cArray).intern();

        char[] cArray2 = new char[1];
        cArray2[0] = (char) (0x6840 ^ 0x6870);
        String defaultValue = new String(cArray2).intern();
        String value = preferences.getString(prefKey, defaultValue);

        char[] cArray3 = new char[1];
        cArray3[0] = (char) (0xffffdd42 ^ 0xffffdd73);
        // Calling equals on the constant rather than on value means a null preference value gives
        // false instead of a NullPointerException.
        boolean inMain = new String(cArray3).intern().equals(value);

        // log
        char[] cArray4 = new char[14];
        // One tag shared by the info lines of both branches below.
        cArray4[1] = (char) (0x2c52 ^ 0x2c2b);
        cArray4[4] = (char) (cArray4[1] ^ 20);
        cArray4[9] = (char) (cArray4[1] ^ 21);
        cArray4[8] = (char) (cArray4[9] ^ 9);
        cArray4[12] = (char) (cArray4[8] ^ 22);
        cArray4[6] = (char) (cArray4[9] ^ 15);
        cArray4[0] = (char) (cArray4[4] ^ 41);
        cArray4[3] = (char) (cArray4[4] ^ 12);
        cArray4[2] = (char) (cArray4[12] ^ 29);
        cArray4[13] = (char) (cArray4[3] ^ 4);
        cArray4[7] = (char) (cArray4[12] ^ 33);
        cArray4[10] = (char) (cArray4[6] ^ 6);
        cArray4[11] = (char) (cArray4[7] ^ 51);
        cArray4[5] = (char) (cArray4[6] ^ 10);
        String tag = new String(cArray4).intern();

        // Each outcome logs a distinct fixed message, so the trace shows which branch was taken on
        // every call.
        if (inMain) {
            // log
            char[] cArray6 = new char[35];
            cArray6[4] = (char) (0xffffa3f4 ^ 0xffffa395);
            cArray6[28] = (char) (cArray6[4] ^ 0x8);
            cArray6[20] = (char) (cArray6[4] ^ 0x11);
            cArray6[3] = (char) (cArray6[28] ^ 0x19);
            cArray6[22] = (char) (cArray6[4] ^ 0xe);
            cArray6[26] = (char) (cArray6[4] ^ 0x12);
            cArray6[19] = (char) (cArray6[4] ^ 0x41);
            cArray6[12] = (char) (cArray6[22] ^ 0x4f);
            cArray6[25] = (char) (cArray6[20] ^ 0x3);
            cArray6[8] = (char) (cArray6[4] ^ 0x41);
            cArray6[33] = (char) (cArray6[12] ^ 0x49);
            cArray6[16] = (char) (cArray6[26] ^ 0x6);
            cArray6[29] = (char) (cArray6[28] ^ 0x7);
            cArray6[31] = (char) (cArray6[19] ^ 0x4d);
            cArray6[15] = (char) (cArray6[4] ^ 0x12);
            cArray6[23] = (char) (cArray6[25] ^ 0x10);
            cArray6[11] = (char) (cArray6[26] ^ 0x10);
            cArray6[27] = (char) (cArray6[11] ^ 0x43);
            cArray6[7] = (char) (cArray6[16] ^ 0x1d);
            cArray6[10] = (char) (cArray6[33] ^ 0x19);
            cArray6[13] = (char) (cArray6[33] ^ 0x1b);
            cArray6[2] = (char) (cArray6[8] ^ 0x54);
            cArray6[5] = (char) (cArray6[8] ^ 0x54);
            cArray6[18] = (char) (cArray6[23] ^ 0x17);
            cArray6[34] = (char) (cArray6[19] ^ 0x4e);
            cArray6[0] = (char) (cArray6[28] ^ 0x1);
            cArray6[21] = (char) (cArray6[29] ^ 0x1c);
            cArray6[9] = (char) (cArray6[3] ^ 0x2);
            cArray6[30] = (char) (cArray6[12] ^ 0);
            cArray6[1] = (char) (cArray6[28] ^ 0x6);
            cArray6[24] = (char) (cArray6[7] ^ 0xd);
            cArray6[32] = (char) (cArray6[31] ^ 0xc);
            cArray6[6] = (char) (cArray6[0] ^ 0xb);
            cArray6[17] = (char) (cArray6[27] ^ 0x4c);
            cArray6[14] = (char) (cArray6[26] ^ 0x16);
            LoggerFactory.getTraceLogger().info(tag, new String(cArray6).intern());
            return true;
        }
        // log
        char[] cArray5 = new char[36];
        cArray5[0] = (char) (0x4277 ^ 0x421f);
        cArray5[16] = (char) (cArray5[0] ^ 29);
        cArray5[7] = (char) (cArray5[0] ^ 0);
        cArray5[26] = (char) (cArray5[7] ^ 27);
        cArray5[11] = (char) (cArray5[16] ^ 22);
        cArray5[9] = (char) (cArray5[26] ^ 1);
        cArray5[22] = (char) (cArray5[26] ^ 28);
        cArray5[24] = (char) (cArray5[26] ^ 22);
        cArray5[29] = (char) (cArray5[22] ^ 1);
        cArray5[28] = (char) (cArray5[29] ^ 7);
        cArray5[5] = (char) (cArray5[26] ^ 7);
        cArray5[23] = (char) (cArray5[11] ^ 0);
        cArray5[3] = (char) (cArray5[24] ^ 21);
        cArray5[27] = (char) (cArray5[28] ^ 73);
        cArray5[25] = (char) (cArray5[27] ^ 83);
        cArray5[14] = (char) (cArray5[3] ^ 21);
        cArray5[30] = (char) (cArray5[0] ^ 72);
        cArray5[8] = (char) (cArray5[11] ^ 67);
        cArray5[20] = (char) (cArray5[9] ^ 2);
        cArray5[35] = (char) (cArray5[28] ^ 26);
        cArray5[19] = (char) (cArray5[28] ^ 73);
        cArray5[10] = (char) (cArray5[8] ^ 80);
        cArray5[6] = (char) (cArray5[0] ^ 11);
        cArray5[32] = (char) (cArray5[22] ^ 0);
        cArray5[33] = (char) (cArray5[10] ^ 31);
        cArray5[21] = (char) (cArray5[14] ^ 23);
        cArray5[12] = (char) (cArray5[11] ^ 67);
        cArray5[18] = (char) (cArray5[3] ^ 4);
        cArray5[15] = (char) (cArray5[18] ^ 7);
        cArray5[2] = (char) (cArray5[9] ^ 6);
        cArray5[31] = (char) (cArray5[16] ^ 1);
        cArray5[17] = (char) (cArray5[31] ^ 24);
        cArray5[34] = (char) (cArray5[18] ^ 24);
        cArray5[13] = (char) (cArray5[20] ^ 2);
        cArray5[1] = (char) (cArray5[24] ^ 10);
        cArray5[4] = (char) (cArray5[24] ^ 4);
        LoggerFactory.getTraceLogger().info(tag, new String(cArray5).intern());
        return false;
    }

    /**
     * Accepts a result only if at least one non-null entry has a non-empty item collection or its
     * rollback flag set. For example, [null, {item empty, rollback false}, {item=[x]}] is accepted
     * at the third entry, and an empty list is rejected. result.info must be non-null, because the
     * for-each over null throws NullPointerException.
     */
    @Override
    protected boolean preCheckLegal(RequestInfo info, UnionResourceResult result, IDynamicReleaseCallback callback) {
        boolean isLegal = false;
        for (UnionResourceInfo oneInfo : result.info) {
            if (oneInfo == null) {
                continue;
            }
            // An entry with rollback true counts even when item is null or empty. The loop stops
            // at the first qualifying entry.
            if ((oneInfo.item != null && !oneInfo.item.isEmpty()) || oneInfo.rollback) {
                isLegal = true;
                break;
            }
        }
        // The rejection path logs a fixed tag and message at warn level before failing the
        // callback.
        if (!isLegal) {
            // log
            char[] cArray = new char[14];
            cArray[0] = (char) (0xffffe279 ^ 0xffffe23d);
            cArray[7] = (char) (cArray[0] ^ 22);
            cArray[13] = (char) (cArray[7] ^ 55);
            cArray[8] = (char) (cArray[7] ^ 55);
            cArray[3] = (char) (cArray[8] ^ 4);
            cArray[1] = (char) (cArray[8] ^ 28);
            cArray[4] = (char) (cArray[3] ^ 12);
            cArray[9] = (char) (cArray[1] ^ 21);
            cArray[6] = (char) (cArray[9] ^ 15);
            cArray[10] = (char) (cArray[4] ^ 8);
            cArray[2] = (char) (cArray[4] ^ 3);
            cArray[12] = (char) (cArray[1] ^ 10);
            cArray[5] = (char) (cArray[2] ^ 7);
            cArray[11] = (char) (cArray[4] ^ 12);
            String tag = new String(cArray).intern();

            // log
            char[] cArray2 = new char[76];
            cArray2[37] = (char) (0x7a70 ^ 0x7a5c);
            cArray2[56] = (char) (cArray2[37] ^ 115);
            cArray2[70] = (char) (cArray2[56] ^ 19);
            cArray2[64] = (char) (cArray2[56] ^ 12);
            cArray2[5] = (char) (cArray2[56] ^ 58);
            cArray2[26] = (char) (cArray2[64] ^ 63);
            cArray2[73] = (char) (cArray2[5] ^ 34);
            cArray2[3] = (char) (cArray2[56] ^ 127);
            cArray2[2] = (char) (cArray2[64] ^ 16);
            cArray2[69] = (char) (cArray2[2] ^ 10);
            cArray2[48] = (char) (cArray2[2] ^ 55);
            cArray2[60] = (char) (cArray2[64] ^ 22);
            cArray2[16] = (char) (cArray2[26] ^ 0);
            cArray2[29] = (char) (cArray2[48] ^ 27);
            cArray2[44] = (char) (cArray2[5] ^ 1);
            cArray2[72] = (char) (cArray2[5] ^ 32);
            cArray2[18] = (char) (cArray2[73] ^ 52);
            cArray2[21] = (char) (cArray2[18] ^ 26);
            cArray2[1] = (char) (cArray2[60] ^ 21);
            cArray2[20] = (char) (cArray2[29] ^ 79);
            cArray2[30] = (char) (cArray2[44] ^ 22);
            cArray2[58] = (char) (cArray2[44] ^ 43);
            cArray2[68] = (char) (cArray2[18] ^ 44);
            cArray2[57] = (char) (cArray2[1] ^ 19);
            cArray2[55] = (char) (cArray2[21] ^ 59);
            cArray2[40] = (char) (cArray2[37] ^ 77);
            cArray2[52] = (char) (cArray2[3] ^ 114);
            cArray2[75] = (char) (cArray2[30] ^ 62);
            cArray2[62] = (char) (cArray2[73] ^ 21);
            cArray2[24] = (char) (cArray2[48] ^ 26);
            cArray2[59] = (char) (cArray2[68] ^ 27);
            cArray2[53] = (char) (cArray2[2] ^ 17);
            cArray2[11] = (char) (cArray2[69] ^ 32);
            cArray2[15] = (char) (cArray2[72] ^ 101);
            cArray2[0] = (char) (cArray2[20] ^ 114);
            cArray2[25] = (char) (cArray2[3] ^ 85);
            cArray2[22] = (char) (cArray2[21] ^ 26);
            cArray2[17] = (char) (cArray2[22] ^ 26);
            cArray2[36] = (char) (cArray2[73] ^ 62);
            cArray2[46] = (char) (cArray2[73] ^ 48);
            cArray2[43] = (char) (cArray2[1] ^ 53);
            cArray2[12] = (char) (cArray2[56] ^ 43);
            cArray2[10] = (char) (cArray2[59] ^ 100);
            cArray2[38] = (char) (cArray2[24] ^ 78);
            cArray2[28] = (char) (cArray2[60] ^ 101);
            cArray2[6] = (char) (cArray2[22] ^ 0);
            cArray2[67] = (char) (cArray2[55] ^ 6);
            cArray2[33] = (char) (cArray2[58] ^ 34);
            cArray2[23] = (char) (cArray2[36] ^ 89);
            cArray2[14] = (char) (cArray2[0] ^ 63);
            cArray2[39] = (char) (cArray2[28] ^ 70);
            cArray2[7] = (char) (cArray2[68] ^ 42);
            cArray2[61] = (char) (cArray2[57] ^ 28);
            cArray2[41] = (char) (cArray2[46] ^ 30);
            cArray2[45] = (char) (cArray2[67] ^ 116);
            cArray2[47] = (char) (cArray2[30] ^ 27);
            cArray2[66] = (char) (cArray2[12] ^ 56);
            cArray2[19] = (char) (cArray2[21] ^ 29);
            cArray2[35] = (char) (cArray2[1] ^ 36);
            cArray2[74] = (char) (cArray2[7] ^ 52);
            cArray2[31] = (char) (cArray2[40] ^ 65);
            cArray2[27] = (char) (cArray2[25] ^ 25);
            cArray2[42] = (char) (cArray2[31] ^ 76);
            cArray2[65] = (char) (cArray2[30] ^ 39);
            cArray2[51] = (char) (cArray2[15] ^ 101);
            cArray2[8] = (char) (cArray2[67] ^ 56);
            cArray2[32] = (char) (cArray2[64] ^ 54);
            cArray2[63] = (char) (cArray2[52] ^ 23);
            cArray2[4] = (char) (cArray2[60] ^ 55);
            cArray2[9] = (char) (cArray2[17] ^ 29);
            cArray2[13] = (char) (cArray2[26] ^ 9);
            cArray2[54] = (char) (cArray2[13] ^ 42);
            cArray2[49] = (char) (cArray2[10] ^ 72);
            cArray2[71] = (char) (cArray2[32] ^ 41);
            cArray2[50] = (char) (cArray2[10] ^ 0);
            cArray2[34] = (char) (cArray2[67] ^ 36);
            String message = new String(cArray2).intern();
            LoggerFactory.getTraceLogger().warn(tag, message);
            // Notifies the callback through the inherited onFailed with code -3 and no message.
            // The false return then tells the caller not to process this result.
            onFailed(callback, -3, null);
            return false;
        }
        return true;
    }

    /**
     * Passes the sequence number straight to the process-wide DynamicReleaseContext for this
     * context. The launcher keeps no state of its own about limits.
     */
    @Override
    public void processRpcLimit(long seq) throws RemoteException {
        DynamicReleaseContext.getInstance(mContext).processRpcLimit(seq);
    }

    /**
     * Routes a response in up to two ways. In the hot-patch flow, HOTPATCH entries go to
     * DynamicReleaseCenterOperator and are removed from result. Whatever entries remain are
     * forwarded remotely. For example, [HOTPATCH a, other b] with the flow active sends [a]
     * locally and forwards [b]. Without the flow, both entries are forwarded.
     */
    @Override
    public void processRpcResult(RequestInfo info, UnionResourceResult result, IDynamicReleaseCallback callback) {
        // checkIfHotPatchRpcProcessInMain is the left operand, so it runs and logs on every call,
        // even when info.when is WHEN_USER. User-triggered requests never take the local hot-patch
        // path.
        boolean hotpatch_flow = checkIfHotPatchRpcProcessInMain() && info.when != StartTiming.WHEN_USER.getValue();
        if (hotpatch_flow) {
            // log
            char[] cArray = new char[14];
            cArray[12] = (char) (0xffffe4a4 ^ 0xffffe4d7);
            cArray[11] = (char) (cArray[12] ^ 18);
            cArray[3] = (char) (cArray[12] ^ 18);
            cArray[7] = (char) (cArray[3] ^ 51);
            cArray[6] = (char) (cArray[12] ^ 16);
            cArray[4] = (char) (cArray[11] ^ 12);
            cArray[1] = (char) (cArray[12] ^ 10);
            cArray[9] = (char) (cArray[3] ^ 13);
            cArray[8] = (char) (cArray[3] ^ 4);
            cArray[2] = (char) (cArray[7] ^ 60);
            cArray[0] = (char) (cArray[4] ^ 41);
            cArray[5] = (char) (cArray[3] ^ 8);
            cArray[10] = (char) (cArray[11] ^ 4);
            cArray[13] = (char) (cArray[9] ^ 9);
            // Tag and message for the warning that marks the start of the hot-patch flow.
            String tag = new String(cArray).intern();

            // log
            char[] cArray2 = new char[41];
            cArray2[32] = (char) (0xfffff75f ^ 0xfffff72b);
            cArray2[27] = (char) (cArray2[32] ^ 6);
            cArray2[38] = (char) (cArray2[27] ^ 19);
            cArray2[1] = (char) (cArray2[32] ^ 0);
            cArray2[3] = (char) (cArray2[27] ^ 0);
            cArray2[15] = (char) (cArray2[3] ^ 29);
            cArray2[40] = (char) (cArray2[32] ^ 26);
            cArray2[11] = (char) (cArray2[27] ^ 1);
            cArray2[24] = (char) (cArray2[15] ^ 63);
            cArray2[22] = (char) (cArray2[32] ^ 84);
            cArray2[17] = (char) (cArray2[40] ^ 62);
            cArray2[0] = (char) (cArray2[15] ^ 28);
            cArray2[19] = (char) (cArray2[32] ^ 0);
            cArray2[6] = (char) (cArray2[17] ^ 32);
            cArray2[18] = (char) (cArray2[3] ^ 19);
            cArray2[29] = (char) (cArray2[6] ^ 3);
            cArray2[26] = (char) (cArray2[24] ^ 112);
            cArray2[34] = (char) (cArray2[40] ^ 7);
            cArray2[28] = (char) (cArray2[29] ^ 22);
            cArray2[31] = (char) (cArray2[27] ^ 30);
            cArray2[13] = (char) (cArray2[28] ^ 69);
            cArray2[14] = (char) (cArray2[17] ^ 56);
            cArray2[30] = (char) (cArray2[24] ^ 37);
            cArray2[5] = (char) (cArray2[40] ^ 78);
            cArray2[37] = (char) (cArray2[18] ^ 12);
            cArray2[25] = (char) (cArray2[19] ^ 55);
            cArray2[12] = (char) (cArray2[24] ^ 35);
            cArray2[7] = (char) (cArray2[12] ^ 1);
            cArray2[8] = (char) (cArray2[7] ^ 29);
            cArray2[35] = (char) (cArray2[32] ^ 26);
            cArray2[10] = (char) (cArray2[13] ^ 69);
            cArray2[4] = (char) (cArray2[10] ^ 17);
            cArray2[36] = (char) (cArray2[12] ^ 83);
            cArray2[39] = (char) (cArray2[13] ^ 73);
            cArray2[20] = (char) (cArray2[8] ^ 12);
            cArray2[9] = (char) (cArray2[26] ^ 67);
            cArray2[2] = (char) (cArray2[27] ^ 19);
            cArray2[21] = (char) (cArray2[31] ^ 4);
            cArray2[33] = (char) (cArray2[36] ^ 0);
            cArray2[16] = (char) (cArray2[32] ^ 0);
            cArray2[23] = (char) (cArray2[11] ^ 33);
            String message = new String(cArray2).intern();
            LoggerFactory.getTraceLogger().warn(tag, message);

            // result2 is filtered down to HOTPATCH entries, and the later loop strips HOTPATCH
            // entries from result. Each entry therefore ends up on exactly one path.
            UnionResourceResult result2 = new UnionResourceResult(result);
            Iterator<UnionResourceInfo> it = result2.info.iterator();
            while (it.hasNext()) {
                UnionResourceInfo unionResourceInfo = it.next();
                // The enum is compared with ==, so an entry whose bizType is null counts as
                // non-HOTPATCH and is removed here.
                if (unionResourceInfo != null && unionResourceInfo.bizType == UnionResourceBizType.HOTPATCH) {
                } else {
                    // resource bizType remove
                    it.remove();
                }
            }
            // The local operator is called only when at least one HOTPATCH entry exists. result2
            // is converted with WireLiteWrapper first.
            if (result2.info.size() > 0) {
                DynamicReleaseCenterOperator.getInstance(mContext).processDynamicReleaseResult(info, WireLiteWrapper.toDynamicResourceResult(result2));
            }

            // Removing HOTPATCH entries from the original result keeps them out of the bytes that
            // processRpcResultWithTools serializes for the remote processor.
            Iterator<UnionResourceInfo> it2 = result.info.iterator();
            while (it2.hasNext()) {
                UnionResourceInfo unionResourceInfo = it2.next();
                if (unionResourceInfo != null && unionResourceInfo.bizType == UnionResourceBizType.HOTPATCH) {
                    // hotpatch bizType remove
                    it2.remove();
                } else {
                }
            }
        }

        // When nothing is left, because the input was empty or every entry was HOTPATCH, the
        // remote processor is not contacted and this method never calls the callback.
        if (result.info.size() > 0) {
            processRpcResultWithTools(info, result, callback);
        }
    }

    /**
     * Reads when (default WHEN_UNKNOW), resIds, clientPositionId and triggerAction from extra,
     * then logs them all at warn level. It stores when for the behaviour logger and schedules the
     * RPC after a delay in seconds. extra must be non-null, while resIds, the position and the
     * trigger may each be missing and then stay null.
     */
    @Override
    public void start(Bundle extra, int alreadyHasResCount, IDynamicReleaseCallback callback) {
        int defaultWhen = StartTiming.WHEN_UNKNOW.getValue();
        // The seed arguments are constant int expressions. Each helper XORs its seed into one
        // char, and the (char) cast keeps only the low 16 bits. Changing an expression's low bits
        // changes every character of the key, while changes above bit 15 have no effect.
        int when = extra.getInt(new String(whenKeyChars((0x3de0693b ^ 0x7b1ad096) + 48)).intern(), defaultWhen);
        List<String> resIds = extra.getStringArrayList(new String(resIdsKeyChars(689398556 + 542636769 + 96)).intern());
        String clientPositionId = extra.getString(new String(clientPositionKeyChars(1632496132 + 453044927 + 37)).intern(), null);
        String triggerAction = extra.getString(new String(triggerKeyChars((0x1c5e74dc ^ 0x1aa4324b) - 107)).intern(), null);

        // Builds one log line by interleaving the values with fixed separators from the helpers
        // below. String.valueOf prints "null" for a null callback, and a null position or trigger
        // also concatenates as "null".
        String logStr = new String(logHeadChars((0x5768a0d9 ^ 0xd8039d7) + 36)).intern() + when
                + new String(logAfterWhenChars((0x162a0207 ^ 0x23834c82) - 16)).intern()
                + StringUtil.collection2String(resIds)
                + new String(logAfterResIdsChars(-41 - 1074224433 ^ 0x86b93c69)).intern() + alreadyHasResCount
                + new String(logAfterCountChars(-30 - 382714310 ^ 0xe5bc9121)).intern() + String.valueOf(callback)
                + new String(logAfterCallbackChars(52 - 218469586 ^ 0x8c1dfb79)).intern() + clientPositionId
                + new String(logAfterPositionChars(-39 - 1155977089 ^ 0xb1da00fc)).intern() + triggerAction;
        LoggerFactory.getTraceLogger().warn(new String(logTagChars(124 - 1296275380 ^ 0xf8c50f31)).intern(), logStr);

        // The value goes into a static field of the behaviour logger, not into a per-request
        // object. The last start call's value is the one visible there.
        DynamicReleaseBehaveLogger.when = when;// 打点标注when
        // The delay depends only on when. For example, if getDelay returns 5, the outer task runs
        // about 5 seconds later because the schedule call uses TimeUnit.SECONDS.
        long delay = StrategyFactory.getInstance(mContext).getDelay(when);
        // Works in two stages. After the delay, the scheduled task does not call rpcRequest
        // itself. It hands a dispatch task to executeSerially under a fixed name.
        AsyncTaskExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                // The RequestInfo is built only when the dispatch runs, so getTypes is evaluated
                // at dispatch time rather than when start was called. The captured locals are
                // effectively final, which lets the anonymous classes read them.
                Runnable dispatch = new Runnable() {
                    @Override
                    public void run() {
                        RequestInfo info = new RequestInfo();
                        info.when = when;
                        info.trigger = triggerAction;
                        info.types = StrategyFactory.getInstance(mContext).getTypes(when);
                        info.resIds = resIds;
                        info.clientPosition = clientPositionId;
                        // The RuntimeInfo is created from the log context current at dispatch
                        // time, and mRpcFactory is the inherited field read at that moment.
                        rpcRequest(new RuntimeInfo(LoggerFactory.getLogContext()), mRpcFactory, info, callback);
                    }
                };
                // Builds the task name given to executeSerially, derived the same way from its
                // first assigned char.
                char[] taskName = new char[17];
                taskName[5] = (char) (0x5383 ^ 0x53ea);
                taskName[9] = (char) (taskName[5] ^ 0x5);
                taskName[4] = (char) (taskName[9] ^ 0x1);
                taskName[8] = (char) (taskName[4] ^ 0x8);
                taskName[12] = (char) (taskName[4] ^ 0x1e);
                taskName[11] = (char) (taskName[8] ^ 0x4);
                taskName[7] = (char) (taskName[8] ^ 0x37);
                taskName[13] = (char) (taskName[7] ^ 0x37);
                taskName[15] = (char) (taskName[12] ^ 0x23);
                taskName[10] = (char) (taskName[8] ^ 0);
                taskName[1] = (char) (taskName[7] ^ 0x2b);
                taskName[6] = (char) (taskName[5] ^ 0xa);
                taskName[16] = (char) (taskName[9] ^ 0x2f);
                taskName[14] = (char) (taskName[8] ^ 0x37);
                taskName[2] = (char) (taskName[4] ^ 0x3);
                taskName[0] = (char) (taskName[14] ^ 0x16);
                taskName[3] = (char) (taskName[6] ^ 0x2);
                AsyncTaskExecutor.getInstance().executeSerially(dispatch, new String(taskName).intern());
            }
        }, new String(scheduleNameChars(81 - 172424756 ^ 0xb0e2d898)).intern(), delay, TimeUnit.SECONDS);
    }

    // Each helper below rebuilds an obfuscated string constant from the given seed.

    private static char[] logHeadChars(int seed) {
        // Produces the log text that precedes the when value. The seed from start is XORed into
        // element 0, and all other elements follow from it, so the seed alone decides the output.
        char[] cs = new char[47];
        cs[0] = (char) (0xffff990c ^ seed);
        cs[13] = (char) (cs[0] ^ 0x50);
        cs[14] = (char) (cs[0] ^ 0x5f);
        cs[2] = (char) (cs[13] ^ 0x50);
        cs[44] = (char) (cs[14] ^ 0xf);
        cs[46] = (char) (cs[2] ^ 0x1e);
        cs[10] = (char) (cs[13] ^ 0);
        cs[8] = (char) (cs[10] ^ 0xf);
        cs[21] = (char) (cs[10] ^ 0xb);
        cs[45] = (char) (cs[14] ^ 0x5c);
        cs[9] = (char) (cs[14] ^ 8);
        cs[40] = (char) (cs[44] ^ 0x4e);
        cs[31] = (char) (cs[10] ^ 0xb);
        cs[3] = (char) (cs[10] ^ 0x50);
        cs[11] = (char) (cs[31] ^ 0x21);
        cs[5] = (char) (cs[21] ^ 0x5b);
        cs[29] = (char) (cs[0] ^ 0x5d);
        cs[37] = (char) (cs[13] ^ 0x1c);
        cs[32] = (char) (cs[10] ^ 0x1c);
        cs[33] = (char) (cs[3] ^ 0x10);
        cs[22] = (char) (cs[37] ^ 0x13);
        cs[34] = (char) (cs[22] ^ 0x12);
        cs[43] = (char) (cs[33] ^ 0x4b);
        cs[27] = (char) (cs[46] ^ 0x55);
        cs[17] = (char) (cs[29] ^ 0);
        cs[25] = (char) (cs[31] ^ 0x29);
        cs[16] = (char) (cs[33] ^ 0x47);
        cs[7] = (char) (cs[33] ^ 0x63);
        cs[35] = (char) (cs[9] ^ 0x1d);
        cs[42] = (char) (cs[3] ^ 0x56);
        cs[26] = (char) (cs[45] ^ 0x5c);
        cs[39] = (char) (cs[5] ^ 4);
        cs[20] = (char) (cs[45] ^ 0x51);
        cs[12] = (char) (cs[40] ^ 0x59);
        cs[38] = (char) (cs[25] ^ 0x38);
        cs[18] = (char) (cs[26] ^ 0x33);
        cs[15] = (char) (cs[20] ^ 1);
        cs[23] = (char) (cs[20] ^ 0x1f);
        cs[30] = (char) (cs[13] ^ 6);
        cs[28] = (char) (cs[42] ^ 6);
        cs[4] = (char) (cs[15] ^ 0x53);
        cs[6] = (char) (cs[37] ^ 0x4c);
        cs[19] = (char) (cs[9] ^ 0xc);
        cs[36] = (char) (cs[43] ^ 4);
        cs[24] = (char) (cs[25] ^ 0x29);
        cs[41] = (char) (cs[24] ^ 0x12);
        cs[1] = (char) (cs[46] ^ 0x1e);
        return cs;
    }

    /**
     * Produces the separator placed before triggerAction in the start log line. Element 9 takes
     * the seed, and the rest chain from it.
     */
    private static char[] logAfterPositionChars(int seed) {
        char[] cs = new char[10];
        cs[9] = (char) (0x3099 ^ seed);
        cs[0] = (char) (cs[9] ^ 0x11);
        cs[8] = (char) (cs[0] ^ 0x5e);
        cs[4] = (char) (cs[0] ^ 0x45);
        cs[2] = (char) (cs[0] ^ 0x58);
        cs[5] = (char) (cs[9] ^ 0x5a);
        cs[3] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[4] ^ 0x49);
        cs[7] = (char) (cs[9] ^ 0x58);
        cs[6] = (char) (cs[9] ^ 0x5a);
        return cs;
    }

    /**
     * Produces the name passed to AsyncTaskExecutor.schedule for the delayed task. Element 16
     * takes the seed, and only its low 16 bits matter after the char cast.
     */
    private static char[] scheduleNameChars(int seed) {
        char[] cs = new char[20];
        cs[16] = (char) (0xffffdae0 ^ seed);
        cs[3] = (char) (cs[16] ^ 4);
        cs[18] = (char) (cs[16] ^ 4);
        cs[19] = (char) (cs[3] ^ 0x18);
        cs[12] = (char) (cs[16] ^ 0x16);
        cs[5] = (char) (cs[3] ^ 8);
        cs[8] = (char) (cs[19] ^ 0x1c);
        cs[2] = (char) (cs[18] ^ 0xf);
        cs[17] = (char) (cs[16] ^ 9);
        cs[14] = (char) (cs[16] ^ 0x3a);
        cs[7] = (char) (cs[17] ^ 0x3e);
        cs[13] = (char) (cs[16] ^ 0);
        cs[9] = (char) (cs[18] ^ 0xd);
        cs[0] = (char) (cs[14] ^ 0x1b);
        cs[6] = (char) (cs[7] ^ 0x31);
        cs[10] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[0] ^ 0x3d);
        cs[4] = (char) (cs[12] ^ 0x1e);
        cs[11] = (char) (cs[4] ^ 0xc);
        cs[15] = (char) (cs[5] ^ 0xd);
        return cs;
    }

    /**
     * Produces the separator placed between the callback text and clientPositionId in the start
     * log line.
     */
    private static char[] logAfterCallbackChars(int seed) {
        char[] cs = new char[17];
        cs[14] = (char) (0xffff9074 ^ seed);
        cs[9] = (char) (cs[14] ^ 0);
        cs[13] = (char) (cs[14] ^ 6);
        cs[3] = (char) (cs[14] ^ 3);
        cs[11] = (char) (cs[9] ^ 6);
        cs[2] = (char) (cs[13] ^ 0xa);
        cs[5] = (char) (cs[14] ^ 0xa);
        cs[8] = (char) (cs[2] ^ 0x33);
        cs[6] = (char) (cs[3] ^ 2);
        cs[15] = (char) (cs[14] ^ 1);
        cs[0] = (char) (cs[15] ^ 0x42);
        cs[1] = (char) (cs[9] ^ 0x4f);
        cs[12] = (char) (cs[8] ^ 0x24);
        cs[7] = (char) (cs[6] ^ 0x1a);
        cs[10] = (char) (cs[13] ^ 0x1a);
        cs[4] = (char) (cs[2] ^ 0xa);
        cs[16] = (char) (cs[11] ^ 0x54);
        return cs;
    }

    /**
     * Produces the Bundle key start uses to read when. It must match the key the sender used, or
     * getInt silently returns WHEN_UNKNOW.
     */
    private static char[] whenKeyChars(int seed) {
        char[] cs = new char[19];
        cs[0] = (char) (0xffffb9b9 ^ seed);
        cs[5] = (char) (cs[0] ^ 0xd);
        cs[15] = (char) (cs[5] ^ 0x1e);
        cs[9] = (char) (cs[15] ^ 0x1b);
        cs[2] = (char) (cs[9] ^ 2);
        cs[6] = (char) (cs[2] ^ 0xd);
        cs[11] = (char) (cs[5] ^ 8);
        cs[17] = (char) (cs[6] ^ 6);
        cs[3] = (char) (cs[15] ^ 0x16);
        cs[18] = (char) (cs[11] ^ 0xf);
        cs[14] = (char) (cs[11] ^ 0x3e);
        cs[7] = (char) (cs[18] ^ 0x1c);
        cs[16] = (char) (cs[9] ^ 4);
        cs[8] = (char) (cs[9] ^ 9);
        cs[12] = (char) (cs[5] ^ 0x1a);
        cs[13] = (char) (cs[8] ^ 0);
        cs[10] = (char) (cs[13] ^ 0);
        cs[1] = (char) (cs[17] ^ 0x1c);
        cs[4] = (char) (cs[1] ^ 0x14);
        return cs;
    }

    /**
     * Produces the separator placed between alreadyHasResCount and the callback text in the start
     * log line.
     */
    private static char[] logAfterCountChars(int seed) {
        char[] cs = new char[11];
        cs[10] = (char) (0xffffaf00 ^ seed);
        cs[0] = (char) (cs[10] ^ 0x11);
        cs[1] = (char) (cs[10] ^ 0x1d);
        cs[6] = (char) (cs[1] ^ 0x42);
        cs[3] = (char) (cs[6] ^ 3);
        cs[7] = (char) (cs[1] ^ 0x41);
        cs[8] = (char) (cs[0] ^ 0x4f);
        cs[5] = (char) (cs[3] ^ 0xd);
        cs[9] = (char) (cs[8] ^ 8);
        cs[4] = (char) (cs[0] ^ 0x40);
        cs[2] = (char) (cs[5] ^ 0xf);
        return cs;
    }

    /**
     * Produces the Bundle key for the resource id list. A mismatch makes getStringArrayList return
     * null, and the request then goes out with null resIds.
     */
    private static char[] resIdsKeyChars(int seed) {
        char[] cs = new char[22];
        cs[18] = (char) (0x5e39 ^ seed);
        cs[3] = (char) (cs[18] ^ 5);
        cs[6] = (char) (cs[3] ^ 2);
        cs[9] = (char) (cs[6] ^ 0xf);
        cs[21] = (char) (cs[18] ^ 0x17);
        cs[1] = (char) (cs[3] ^ 0x18);
        cs[7] = (char) (cs[3] ^ 0x13);
        cs[19] = (char) (cs[18] ^ 8);
        cs[0] = (char) (cs[7] ^ 0x16);
        cs[11] = (char) (cs[9] ^ 0xd);
        cs[10] = (char) (cs[21] ^ 0x16);
        cs[13] = (char) (cs[11] ^ 4);
        cs[5] = (char) (cs[3] ^ 8);
        cs[16] = (char) (cs[1] ^ 0xc);
        cs[12] = (char) (cs[18] ^ 0x17);
        cs[14] = (char) (cs[11] ^ 0x3e);
        cs[2] = (char) (cs[0] ^ 0xa);
        cs[4] = (char) (cs[0] ^ 9);
        cs[8] = (char) (cs[4] ^ 8);
        cs[17] = (char) (cs[9] ^ 2);
        cs[20] = (char) (cs[3] ^ 4);
        cs[15] = (char) (cs[2] ^ 0xc);
        return cs;
    }

    /**
     * Produces the separator placed between the when value and the resIds text in the start log
     * line.
     */
    private static char[] logAfterWhenChars(int seed) {
        char[] cs = new char[9];
        cs[7] = (char) (0x4e06 ^ seed);
        cs[0] = (char) (cs[7] ^ 0x5f);
        cs[6] = (char) (cs[0] ^ 0x48);
        cs[4] = (char) (cs[7] ^ 0);
        cs[8] = (char) (cs[4] ^ 0x4e);
        cs[2] = (char) (cs[7] ^ 1);
        cs[3] = (char) (cs[6] ^ 1);
        cs[1] = (char) (cs[3] ^ 0x45);
        cs[5] = (char) (cs[3] ^ 0x2c);
        return cs;
    }

    /**
     * Produces the tag for the warn-level log line written by start.
     */
    private static char[] logTagChars(int seed) {
        char[] cs = new char[14];
        cs[12] = (char) (0x678a ^ seed);
        cs[1] = (char) (cs[12] ^ 0xa);
        cs[13] = (char) (cs[1] ^ 0x1c);
        cs[8] = (char) (cs[13] ^ 0);
        cs[0] = (char) (cs[13] ^ 0x21);
        cs[6] = (char) (cs[8] ^ 6);
        cs[3] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[13] ^ 0xc);
        cs[7] = (char) (cs[0] ^ 0x16);
        cs[10] = (char) (cs[12] ^ 0x16);
        cs[4] = (char) (cs[5] ^ 4);
        cs[2] = (char) (cs[4] ^ 3);
        cs[11] = (char) (cs[5] ^ 8);
        cs[9] = (char) (cs[10] ^ 9);
        return cs;
    }

    /**
     * Produces the Bundle key for the trigger action. The value read with it ends up in
     * info.trigger and later in the Bundle sent by processRpcResultWithTools.
     */
    private static char[] triggerKeyChars(int seed) {
        char[] cs = new char[22];
        cs[5] = (char) (0x4645 ^ seed);
        cs[14] = (char) (cs[5] ^ 0x36);
        cs[0] = (char) (cs[5] ^ 0xd);
        cs[1] = (char) (cs[14] ^ 0x26);
        cs[17] = (char) (cs[0] ^ 0xd);
        cs[10] = (char) (cs[5] ^ 0xc);
        cs[9] = (char) (cs[0] ^ 8);
        cs[8] = (char) (cs[5] ^ 0xc);
        cs[15] = (char) (cs[17] ^ 0x1d);
        cs[2] = (char) (cs[14] ^ 0x31);
        cs[11] = (char) (cs[1] ^ 0x18);
        cs[13] = (char) (cs[15] ^ 0x11);
        cs[6] = (char) (cs[17] ^ 0xa);
        cs[18] = (char) (cs[11] ^ 6);
        cs[7] = (char) (cs[11] ^ 0x13);
        cs[3] = (char) (cs[14] ^ 0x3e);
        cs[19] = (char) (cs[2] ^ 9);
        cs[20] = (char) (cs[14] ^ 0x3a);
        cs[4] = (char) (cs[3] ^ 0xc);
        cs[12] = (char) (cs[13] ^ 0x16);
        cs[16] = (char) (cs[9] ^ 0x1e);
        cs[21] = (char) (cs[14] ^ 0x2d);
        return cs;
    }

    /**
     * Produces the separator placed between the resIds text and alreadyHasResCount in the start
     * log line.
     */
    private static char[] logAfterResIdsChars(int seed) {
        char[] cs = new char[8];
        cs[7] = (char) (0xffff9ef2 ^ seed);
        cs[4] = (char) (cs[7] ^ 0x56);
        cs[6] = (char) (cs[7] ^ 0x53);
        cs[0] = (char) (cs[6] ^ 0x42);
        cs[3] = (char) (cs[0] ^ 0x43);
        cs[2] = (char) (cs[3] ^ 0x1b);
        cs[1] = (char) (cs[6] ^ 0x4e);
        cs[5] = (char) (cs[2] ^ 0x11);
        return cs;
    }

    /**
     * Produces the Bundle key for the client position id, which start copies into
     * info.clientPosition. A missing key yields the null default.
     */
    private static char[] clientPositionKeyChars(int seed) {
        char[] cs = new char[23];
        cs[0] = (char) (0xffffd48c ^ seed);
        cs[4] = (char) (cs[0] ^ 9);
        cs[20] = (char) (cs[0] ^ 0xd);
        cs[5] = (char) (cs[20] ^ 0);
        cs[12] = (char) (cs[20] ^ 0x1a);
        cs[13] = (char) (cs[4] ^ 8);
        cs[8] = (char) (cs[4] ^ 8);
        cs[18] = (char) (cs[0] ^ 5);
        cs[21] = (char) (cs[18] ^ 0xe);
        cs[6] = (char) (cs[21] ^ 0xc);
        cs[10] = (char) (cs[5] ^ 0xc);
        cs[11] = (char) (cs[13] ^ 4);
        cs[3] = (char) (cs[11] ^ 0);
        cs[17] = (char) (cs[4] ^ 0xe);
        cs[19] = (char) (cs[12] ^ 7);
        cs[2] = (char) (cs[6] ^ 0xd);
        cs[22] = (char) (cs[4] ^ 3);
        cs[9] = (char) (cs[17] ^ 0xf);
        cs[16] = (char) (cs[11] ^ 0xe);
        cs[15] = (char) (cs[10] ^ 9);
        cs[14] = (char) (cs[9] ^ 0x33);
        cs[1] = (char) (cs[17] ^ 0x1a);
        cs[7] = (char) (cs[21] ^ 0x1d);
        return cs;
    }
}
