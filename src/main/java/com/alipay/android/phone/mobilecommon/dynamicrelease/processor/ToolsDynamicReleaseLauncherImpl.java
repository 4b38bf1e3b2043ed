/*
 * Receives dynamic-release requests and RPC results and runs them on background tasks, recording a
 * Wi-Fi timing statistic along the way. start() reads its options from a Bundle and schedules a
 * delayed task chosen by the start-timing strategy; that task builds a RequestInfo and hands it to
 * the inherited rpcRequest. processRpcResult() later runs on a serial task: it registers the
 * request in the shared requestInfoMap under its token, processes the result, then removes it.
 * cancelDownload() can only find a request during that window. Preference names, Bundle keys, log
 * text and task names are all built character by character at runtime rather than written as
 * literals.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.ProcessServiceConnection;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist.MonitorCoverage;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StartTiming;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.android.phone.mobilecommon.dynamicrelease.utils.NetUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.WireLiteWrapper;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Launcher used in a tools process: the Bundle-driven start path, result processing and
 * cancellation all go through state inherited from DynamicReleaseLauncher (mContext, mRpcFactory,
 * requestInfoMap), while RPC-limit handling is forwarded to another processor through
 * ProcessServiceConnection.
 */
public class ToolsDynamicReleaseLauncherImpl extends DynamicReleaseLauncher {


    /**
     * Only forwards the context to the base launcher, which exposes it as mContext for the
     * preference, strategy and connection lookups below.
     */
    public ToolsDynamicReleaseLauncherImpl(Context context) {
        super(context);
    }

    /**
     * Runs only when the current network type matches the Wi-Fi level description. It stores in
     * private preferences how long it has been since the last such call, then stamps the current
     * time so the next call measures from now. Called from the result task in processRpcResult, so
     * it runs once per processed result and never on the caller's thread.
     */
    private void recordWiFiIntervalTime() {

        // NetUtil returns a description string; comparing from the constant side means a null
        // network type simply skips the whole method instead of throwing.
        if (NetUtil.NetLevel.LEVEL_WIFI.getDesc().equals(NetUtil.getNetworkType(this.mContext))) {
            // The preference file name is assembled into a 19-char array. One element is seeded
            // from a constant XOR, and every other element is XORed from one set earlier, so the
            // assignment order matters: moving a line above its source would read the default
            // '\0'.
            char[] prefsName = new char[19];
            prefsName[12] = (char) (0xffffefd8 ^ 0xffffefab);
            prefsName[5] = (char) (prefsName[12] ^ 0x1a);
            prefsName[4] = (char) (prefsName[12] ^ 0x1e);
            prefsName[16] = (char) (prefsName[5] ^ 6);
            prefsName[10] = (char) (prefsName[4] ^ 8);
            prefsName[6] = (char) (prefsName[4] ^ 0xe);
            prefsName[13] = (char) (prefsName[5] ^ 0xc);
            prefsName[8] = (char) (prefsName[10] ^ 0);
            prefsName[14] = (char) (prefsName[4] ^ 0x39);
            prefsName[0] = (char) (prefsName[16] ^ 0x2b);
            prefsName[7] = (char) (prefsName[4] ^ 0x3f);
            prefsName[2] = (char) (prefsName[16] ^ 1);
            prefsName[15] = (char) (prefsName[8] ^ 0xa);
            prefsName[18] = (char) (prefsName[8] ^ 0x16);
            prefsName[9] = (char) (prefsName[13] ^ 9);
            prefsName[17] = (char) (prefsName[5] ^ 5);
            prefsName[1] = (char) (prefsName[14] ^ 0x2d);
            prefsName[3] = (char) (prefsName[15] ^ 0xe);
            prefsName[11] = (char) (prefsName[10] ^ 4);
            // MODE_PRIVATE keeps the file readable only by this app; the interned name means
            // repeated calls look up the same file.
            SharedPreferences sp = this.mContext.getSharedPreferences(new String(prefsName).intern(), Context.MODE_PRIVATE);
            // Key under which the last Wi-Fi timestamp is kept; built the same way as the file
            // name, from one seeded element and a chain of XORs.
            char[] lastTimeChars = new char[14];
            lastTimeChars[6] = (char) (0xffffe667 ^ 0xffffe60e);
            lastTimeChars[1] = (char) (lastTimeChars[6] ^ 8);
            lastTimeChars[8] = (char) (lastTimeChars[6] ^ 0);
            lastTimeChars[13] = (char) (lastTimeChars[8] ^ 0xc);
            lastTimeChars[0] = (char) (lastTimeChars[8] ^ 5);
            lastTimeChars[12] = (char) (lastTimeChars[6] ^ 4);
            lastTimeChars[10] = (char) (lastTimeChars[1] ^ 0x15);
            lastTimeChars[9] = (char) (lastTimeChars[12] ^ 0x32);
            lastTimeChars[4] = (char) (lastTimeChars[12] ^ 0x32);
            lastTimeChars[3] = (char) (lastTimeChars[9] ^ 0x2b);
            lastTimeChars[7] = (char) (lastTimeChars[4] ^ 0x39);
            lastTimeChars[2] = (char) (lastTimeChars[8] ^ 0x1a);
            lastTimeChars[5] = (char) (lastTimeChars[12] ^ 0x1a);
            lastTimeChars[11] = (char) (lastTimeChars[13] ^ 0xc);
            String lastTimeKey = new String(lastTimeChars).intern();
            // A default of 0 stands for "never recorded", which is what the branch below tests.
            long lastTime = sp.getLong(lastTimeKey, 0);
            // Key for the computed interval; both branches write to this same key, so only the
            // latest interval is kept.
            char[] intervalChars = new char[13];
            intervalChars[5] = (char) (0xffff89b1 ^ 0xffff89d8);
            intervalChars[0] = (char) (intervalChars[5] ^ 0x1e);
            intervalChars[2] = (char) (intervalChars[5] ^ 0xf);
            intervalChars[4] = (char) (intervalChars[2] ^ 0x39);
            intervalChars[7] = (char) (intervalChars[5] ^ 0x1d);
            intervalChars[12] = (char) (intervalChars[5] ^ 5);
            intervalChars[11] = (char) (intervalChars[7] ^ 0x15);
            intervalChars[6] = (char) (intervalChars[0] ^ 0x19);
            intervalChars[10] = (char) (intervalChars[0] ^ 1);
            intervalChars[3] = (char) (intervalChars[7] ^ 0x1d);
            intervalChars[9] = (char) (intervalChars[0] ^ 5);
            intervalChars[8] = (char) (intervalChars[4] ^ 0x3a);
            intervalChars[1] = (char) (intervalChars[11] ^ 8);
            String intervalKey = new String(intervalChars).intern();
            // With a previous stamp the interval is measured from it: for example, lastTime
            // 1,000,000 and now 1,060,000 store 60,000 ms.
            if (lastTime != 0) {
                sp.edit().putLong(intervalKey, System.currentTimeMillis() - lastTime).apply();
            } else {
                // With no previous Wi-Fi stamp, the interval is instead measured from another
                // timestamp read from the same preferences, under a third runtime-built key.
                char[] startTimeChars = new char[19];
                startTimeChars[5] = (char) (0xffffbebd ^ 0xffffbec9);
                startTimeChars[3] = (char) (startTimeChars[5] ^ 0x11);
                startTimeChars[13] = (char) (startTimeChars[5] ^ 0x11);
                startTimeChars[12] = (char) (startTimeChars[13] ^ 1);
                startTimeChars[14] = (char) (startTimeChars[3] ^ 0x3a);
                startTimeChars[10] = (char) (startTimeChars[13] ^ 0x17);
                startTimeChars[6] = (char) (startTimeChars[10] ^ 0x2d);
                startTimeChars[11] = (char) (startTimeChars[6] ^ 0x3e);
                startTimeChars[4] = (char) (startTimeChars[13] ^ 0xb);
                startTimeChars[8] = (char) (startTimeChars[5] ^ 4);
                startTimeChars[0] = (char) (startTimeChars[6] ^ 0x3c);
                startTimeChars[15] = (char) (startTimeChars[5] ^ 0);
                startTimeChars[18] = (char) (startTimeChars[10] ^ 0x17);
                startTimeChars[7] = (char) (startTimeChars[14] ^ 0x2a);
                startTimeChars[9] = (char) (startTimeChars[11] ^ 6);
                startTimeChars[1] = (char) (startTimeChars[14] ^ 0x33);
                startTimeChars[17] = (char) (startTimeChars[12] ^ 9);
                startTimeChars[16] = (char) (startTimeChars[11] ^ 8);
                startTimeChars[2] = (char) (startTimeChars[8] ^ 0x19);
                // If that timestamp is missing too, startTime is 0 and the stored interval equals
                // the current epoch milliseconds.
                long startTime = sp.getLong(new String(startTimeChars).intern(), 0);
                // apply() writes asynchronously, so the interval may still be pending when the
                // stamp below is committed on a separate editor.
                sp.edit().putLong(intervalKey, System.currentTimeMillis() - startTime).apply();
            }
            // The stamp is written after the interval is computed, so the interval always uses the
            // previous stamp. commit() blocks until the write finishes and leaves its boolean
            // result unused.
            sp.edit().putLong(lastTimeKey, System.currentTimeMillis()).commit();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean cancelDownload(int token) {
        // requestInfoMap holds a request only while its processRpcResult task is running, between
        // the put and the remove. Outside that window, including an unknown token, the lookup is
        // null and false is returned.
        RequestInfo requestInfo = requestInfoMap.get(token);
        if (requestInfo != null) {
            // Any Throwable from cancelRequest is logged and swallowed, so a caller cannot tell a
            // failed cancel from a successful one.
            try {
                requestInfo.cancelRequest();
            } catch (Throwable e) {
                // Log tag assembled from a 14-char XOR chain, with the same ordering constraint as
                // the other built strings.
                char[] tagChars = new char[14];
                tagChars[12] = (char) (0x39a4 ^ 0x39d7);
                tagChars[1] = (char) (tagChars[12] ^ 0xa);
                tagChars[2] = (char) (tagChars[1] ^ 0x17);
                tagChars[13] = (char) (tagChars[2] ^ 0xb);
                tagChars[6] = (char) (tagChars[12] ^ 0x10);
                tagChars[4] = (char) (tagChars[12] ^ 0x1e);
                tagChars[7] = (char) (tagChars[4] ^ 0x3f);
                tagChars[8] = (char) (tagChars[6] ^ 6);
                tagChars[11] = (char) (tagChars[13] ^ 4);
                tagChars[5] = (char) (tagChars[11] ^ 8);
                tagChars[10] = (char) (tagChars[2] ^ 0xb);
                tagChars[0] = (char) (tagChars[6] ^ 0x27);
                tagChars[3] = (char) (tagChars[1] ^ 0x18);
                tagChars[9] = (char) (tagChars[5] ^ 5);
                TraceLogger.e(new String(tagChars).intern(), e);
            }
            // true only means a matching in-flight request was found and a cancel was attempted.
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processRpcLimit(long when) throws RemoteException {
        // Each call acquires a connection, forwards the time value to the processor behind it and
        // releases it. A RemoteException from the forward propagates to the caller after release
        // runs.
        ProcessServiceConnection connection = ProcessServiceConnection.request(mContext);
        try {
            connection.getDynamicReleaseProcessor().processRpcLimit(when);
        } finally {
            ProcessServiceConnection.release(mContext, connection);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processRpcResult(final RequestInfo requestInfo, final UnionResourceResult unionResourceResult, final IDynamicReleaseCallback callback) {
        // Processing is moved off the calling thread; everything inside run() happens later on the
        // executor, and the method returns at once.
        AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // The Wi-Fi interval is stored before the result is handled, so even a failed
                // result updates the statistic.
                recordWiFiIntervalTime();
                // The callback is attached to the RequestInfo before registration, so whatever
                // processes or cancels the request sees the caller's callback.
                requestInfo.callback = callback;
                // Registering under the token is what makes cancelDownload able to find this
                // request. A second request with the same token overwrites the first entry, and
                // whichever finishes first removes the entry for both.
                requestInfoMap.put(requestInfo.token, requestInfo);
                // The protobuf union result is converted by WireLiteWrapper and processed
                // synchronously on this task; the boolean says whether the center operator handled
                // it.
                boolean succeed = DynamicReleaseCenterOperator.getInstance(mContext)
                        .processDynamicReleaseResult(requestInfo, WireLiteWrapper.toDynamicResourceResult(unionResourceResult));
                // Removed as soon as processing returns, so cancellation is only possible while
                // processDynamicReleaseResult is running. An exception thrown by the processing
                // skips this line and leaves the entry in the map.
                requestInfoMap.remove(requestInfo.token);
                // Only failures are written to MonitorCoverage; a success leaves no coverage
                // record here.
                if (!succeed) {
                    MonitorCoverage.writeLog(mContext, false);
                }
            }
        };
        // Task name built from a 27-char XOR chain seeded at one index; the seed must be set
        // before the elements derived from it.
        char[] taskNameChars = new char[27];
        taskNameChars[19] = (char) (0x3743 ^ 0x3730);
        taskNameChars[9] = (char) (taskNameChars[19] ^ 0x1d);
        taskNameChars[25] = (char) (taskNameChars[19] ^ 0x1f);
        taskNameChars[6] = (char) (taskNameChars[19] ^ 0);
        taskNameChars[1] = (char) (taskNameChars[9] ^ 0x1c);
        taskNameChars[17] = (char) (taskNameChars[1] ^ 0x17);
        taskNameChars[3] = (char) (taskNameChars[19] ^ 0x10);
        taskNameChars[26] = (char) (taskNameChars[25] ^ 0x18);
        taskNameChars[11] = (char) (taskNameChars[19] ^ 0x1e);
        taskNameChars[22] = (char) (taskNameChars[6] ^ 0x16);
        taskNameChars[15] = (char) (taskNameChars[22] ^ 0);
        taskNameChars[8] = (char) (taskNameChars[25] ^ 0x15);
        taskNameChars[24] = (char) (taskNameChars[25] ^ 0x19);
        taskNameChars[5] = (char) (taskNameChars[19] ^ 0);
        taskNameChars[14] = (char) (taskNameChars[9] ^ 0x3c);
        taskNameChars[23] = (char) (taskNameChars[17] ^ 0x16);
        taskNameChars[0] = (char) (taskNameChars[19] ^ 0x23);
        taskNameChars[20] = (char) (taskNameChars[25] ^ 9);
        taskNameChars[16] = (char) (taskNameChars[6] ^ 0x1f);
        taskNameChars[21] = (char) (taskNameChars[15] ^ 0x37);
        taskNameChars[10] = (char) (taskNameChars[6] ^ 0x12);
        taskNameChars[2] = (char) (taskNameChars[1] ^ 0x1d);
        taskNameChars[12] = (char) (taskNameChars[21] ^ 0x3b);
        taskNameChars[7] = (char) (taskNameChars[17] ^ 0x21);
        taskNameChars[13] = (char) (taskNameChars[2] ^ 0xc);
        taskNameChars[4] = (char) (taskNameChars[9] ^ 0xb);
        taskNameChars[18] = (char) (taskNameChars[1] ^ 0x13);
        // The task is handed to the executor's serial path under that name; every result uses the
        // same name.
        executor.executeSerially(task, new String(taskNameChars).intern());
    }

    /**
     * 按启动时机的策略延时后发起动态发布请求
     *
     * @param params  必要参数
     * @param token   请求token
     * @param callback 请求结果回调
     */
    @Override
    public void start(final Bundle params, final int token, final IDynamicReleaseCallback callback) {
        // Used when the Bundle has no timing entry, so an absent value becomes the WHEN_UNKNOW
        // timing.
        int defValue = StartTiming.WHEN_UNKNOW.getValue();
        // Each Bundle key comes from a helper that expands one int into a fixed-length char array.
        // The int argument is a constant expression, and only its low 16 bits reach the chars
        // because of the char casts inside the helpers.
        final int when = params.getInt(new String(xorCharsLen19A((0x5f79c08d ^ 0x2020b225) + 16)).intern(), defValue);
        // resIds may be null when the key is absent; it is passed on unchecked to the log and to
        // RequestInfo.
        final List<String> resIds = params.getStringArrayList(new String(xorCharsLen22B((0x4fcd25e1 ^ 0x6582e613) + 59)).intern());
        final String clientPosition = params.getString(new String(xorCharsLen23(1162029670 - 585068172 - 121)).intern(), null);
        final String trigger = params.getString(new String(xorCharsLen22A((0x36f0e920 ^ 0x1e75480e) - 75)).intern(), null);
        final String userId = params.getString(new String(xorCharsLen7((0x3b5b4318 ^ 0xb1e9aa9) + 117)).intern(), null);
        // A single warn line records the timing, resource ids, token, callback and client
        // position, each prefixed by a label built at runtime. String.valueOf prints "null" for a
        // missing callback rather than throwing.
        LoggerFactory.getTraceLogger().warn(new String(xorCharsLen14(112274016 - -603578146 + 94)).intern(),
                new String(xorCharsLen48(23 - 1796164375 ^ 0xda52f252)).intern() + when
                + new String(xorCharsLen9(-69 - 1273506099 ^ 0xcbcf91ee)).intern() + StringUtil.collection2String(resIds)
                + new String(xorCharsLen8B(727938218 - 203647436 - 82)).intern() + token
                + new String(xorCharsLen11(1908610659 + 191954024 + 92)).intern() + String.valueOf(callback)
                + new String(xorCharsLen17(24303198 + 1919983235 - 51)).intern() + clientPosition);
        //记录使用的配置
        DynamicReleaseBehaveLogger.when = when;

        // Runtime-built prefix plus the timing value; the result names the scheduled task and,
        // with another prefix, the serial task.
        final String threadName = new String(xorCharsLen19B(884529440 - 815210944 - 5)).intern() + when;
        // The strategy gives the delay for this timing; it is interpreted in seconds by the
        // schedule call below.
        long delay = StrategyFactory.getInstance(mContext).getDelay(when);
        //特定触发方式跳过延时
        if (new String(xorCharsLen8A((0x6c685fb3 ^ 0x2e583fff) + 9)).intern().equalsIgnoreCase(trigger)) {
            delay = 0;
        }
        // All request work waits for the delay. Every captured value is final and read from the
        // Bundle up front, so later changes to the caller's Bundle don't affect the request,
        // except the serial flag below, which is read only when the delay has elapsed.
        AsyncTaskExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                // The actual request; it runs either on the serial executor or inline, depending
                // on the flag below.
                Runnable command = new Runnable() {
                    @Override
                    public void run() {
                        RequestInfo requestInfo = new RequestInfo();
                        requestInfo.when = when;
                        requestInfo.trigger = trigger;
                        // Request types are looked up again from the strategy at run time for the
                        // same timing value, not taken from the Bundle.
                        requestInfo.types = StrategyFactory.getInstance(mContext).getTypes(when);
                        requestInfo.resIds = resIds;
                        requestInfo.token = token;
                        requestInfo.clientPosition = clientPosition;
                        // Runtime info starts from the logging context. The Bundle's userId is
                        // used only when that context has none, so a null userId from the Bundle
                        // can still end up being set.
                        RuntimeInfo runtimeInfo = new RuntimeInfo(LoggerFactory.getLogContext());
                        if (TextUtils.isEmpty(runtimeInfo.getUserId())) {
                            // 只有当取不到的时候才需要设置。
                            runtimeInfo.setUserId(userId);
                        }
                        // Hands off to the inherited rpcRequest with the base class's RPC factory;
                        // the result is expected to come back later through processRpcResult.
                        rpcRequest(runtimeInfo, mRpcFactory, requestInfo, callback);
                    }
                };
                // Key of a boolean option, built from a 14-char XOR chain.
                char[] serialKeyChars = new char[14];
                serialKeyChars[7] = (char) (0x537c ^ 0x530e);
                serialKeyChars[5] = (char) (serialKeyChars[7] ^ 0x1e);
                serialKeyChars[4] = (char) (serialKeyChars[7] ^ 0x13);
                serialKeyChars[0] = (char) (serialKeyChars[5] ^ 0x1f);
                serialKeyChars[8] = (char) (serialKeyChars[5] ^ 9);
                serialKeyChars[12] = (char) (serialKeyChars[0] ^ 0);
                serialKeyChars[11] = (char) (serialKeyChars[0] ^ 0x16);
                serialKeyChars[3] = (char) (serialKeyChars[7] ^ 0x1b);
                serialKeyChars[9] = (char) (serialKeyChars[5] ^ 0x1d);
                serialKeyChars[6] = (char) (serialKeyChars[11] ^ 0x3a);
                serialKeyChars[10] = (char) (serialKeyChars[6] ^ 0x2a);
                serialKeyChars[1] = (char) (serialKeyChars[7] ^ 0x17);
                serialKeyChars[13] = (char) (serialKeyChars[11] ^ 0x11);
                serialKeyChars[2] = (char) (serialKeyChars[10] ^ 7);
                // Defaults to true, so only a Bundle that explicitly sets false runs the request
                // on the scheduler's thread.
                if (params.getBoolean(new String(serialKeyChars).intern(), true)) {
                    AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
                    // Prefix for the serial task name; combined with threadName, requests with
                    // different timings get different names.
                    char[] prefixChars = new char[9];
                    prefixChars[1] = (char) (0xffff8397 ^ 0xffff83f2);
                    prefixChars[7] = (char) (prefixChars[1] ^ 0x1c);
                    prefixChars[6] = (char) (prefixChars[1] ^ 9);
                    prefixChars[8] = (char) (prefixChars[7] ^ 0x26);
                    prefixChars[4] = (char) (prefixChars[7] ^ 0x18);
                    prefixChars[0] = (char) (prefixChars[6] ^ 0x1f);
                    prefixChars[2] = (char) (prefixChars[4] ^ 0x13);
                    prefixChars[5] = (char) (prefixChars[4] ^ 0xd);
                    prefixChars[3] = (char) (prefixChars[7] ^ 0x10);
                    // Serial submission means the RPC is started on that path, not on the thread
                    // used for the delayed schedule.
                    executor.executeSerially(command, new String(prefixChars).intern() + threadName);
                } else {
                    // Inline run: the RPC starts immediately on the thread that executed the
                    // scheduled task.
                    command.run();
                }
            }
        }, threadName, delay, TimeUnit.SECONDS);
    }
    /**
     * Each helper maps one int to a fixed-length char array: one element is the input XOR a
     * constant, and every other element is XORed from an element already set. The output depends
     * only on the input's low 16 bits. This one gives 8 chars, compared against the trigger to
     * skip the delay.
     */
    private char[] xorCharsLen8A(int input) {
        char[] result = new char[8];
        result[6] = (char) (input ^ 0x6027);
        result[2] = (char) (result[6] ^ 0x11);
        result[4] = (char) (result[6] ^ 0x4);
        result[7] = (char) (result[4] ^ 0xf);
        result[5] = (char) (result[7] ^ 0x1c);
        result[1] = (char) (result[6] ^ 0x17);
        result[0] = (char) (result[4] ^ 0x24);
        result[3] = (char) (result[1] ^ 0xa);
        return result;
    }

    /**
     * Gives 9 chars, used as the label before the resource ids in the start log; same one-seed XOR
     * chain, so the order of assignments is fixed.
     */
    private char[] xorCharsLen9(int input) {
        char[] result = new char[9];
        result[7] = (char) (input ^ 0x4715);
        result[5] = (char) (result[7] ^ 0x3a);
        result[1] = (char) (result[5] ^ 0x69);
        result[6] = (char) (result[1] ^ 0x44);
        result[8] = (char) (result[6] ^ 0x59);
        result[0] = (char) (result[8] ^ 0x11);
        result[2] = (char) (result[7] ^ 0x1);
        result[4] = (char) (result[8] ^ 0x4e);
        result[3] = (char) (result[1] ^ 0x45);
        return result;
    }

    /**
     * Gives 48 chars, the opening text of the start log line. Every element descends from
     * result[10], which is derived from the input, so changing any constant changes only the
     * elements downstream of it.
     */
    private char[] xorCharsLen48(int input) {
        char[] result = new char[48];
        result[10] = (char) (input ^ 0x473e);
        result[18] = (char) (result[10] ^ 0xf);
        result[35] = (char) (result[10] ^ 0x1f);
        result[37] = (char) (result[18] ^ 0x2);
        result[32] = (char) (result[37] ^ 0x4);
        result[38] = (char) (result[10] ^ 0x1e);
        result[41] = (char) (result[35] ^ 0x53);
        result[19] = (char) (result[37] ^ 0x33);
        result[28] = (char) (result[38] ^ 0x7);
        result[16] = (char) (result[18] ^ 0xe);
        result[33] = (char) (result[32] ^ 0x17);
        result[0] = (char) (result[18] ^ 0x5d);
        result[45] = (char) (result[0] ^ 0x50);
        result[5] = (char) (result[0] ^ 0x0);
        result[9] = (char) (result[0] ^ 0x51);
        result[27] = (char) (result[32] ^ 0x4);
        result[8] = (char) (result[19] ^ 0x3d);
        result[6] = (char) (result[9] ^ 0x51);
        result[47] = (char) (result[33] ^ 0x52);
        result[13] = (char) (result[38] ^ 0xb);
        result[25] = (char) (result[37] ^ 0x4);
        result[22] = (char) (result[33] ^ 0x17);
        result[36] = (char) (result[25] ^ 0x11);
        result[39] = (char) (result[8] ^ 0x1b);
        result[31] = (char) (result[25] ^ 0xd);
        result[30] = (char) (result[22] ^ 0x6);
        result[20] = (char) (result[33] ^ 0x17);
        result[1] = (char) (result[38] ^ 0x4c);
        result[14] = (char) (result[20] ^ 0xb);
        result[26] = (char) (result[22] ^ 0x29);
        result[29] = (char) (result[9] ^ 0x1);
        result[2] = (char) (result[1] ^ 0x0);
        result[11] = (char) (result[45] ^ 0x1d);
        result[3] = (char) (result[6] ^ 0x0);
        result[23] = (char) (result[35] ^ 0x12);
        result[4] = (char) (result[36] ^ 0x4a);
        result[7] = (char) (result[10] ^ 0x38);
        result[43] = (char) (result[3] ^ 0x56);
        result[21] = (char) (result[2] ^ 0x52);
        result[40] = (char) (result[4] ^ 0x4);
        result[46] = (char) (result[22] ^ 0x58);
        result[12] = (char) (result[43] ^ 0x2c);
        result[42] = (char) (result[3] ^ 0x49);
        result[15] = (char) (result[7] ^ 0x35);
        result[24] = (char) (result[43] ^ 0x1b);
        result[44] = (char) (result[6] ^ 0x5b);
        result[17] = (char) (result[30] ^ 0xa);
        result[34] = (char) (result[44] ^ 0x4b);
        return result;
    }

    /**
     * Gives 7 chars, used as the Bundle key for the user id. The constant's upper bits have no
     * effect because each char cast keeps only the low 16 bits.
     */
    private char[] xorCharsLen7(int input) {
        char[] result = new char[7];
        result[4] = (char) (input ^ 0xffffda79);
        result[5] = (char) (result[4] ^ 0x36);
        result[2] = (char) (result[4] ^ 0x3a);
        result[6] = (char) (result[2] ^ 0x1);
        result[3] = (char) (result[6] ^ 0x16);
        result[0] = (char) (result[4] ^ 0x2a);
        result[1] = (char) (result[3] ^ 0x1);
        return result;
    }

    /**
     * Gives 11 chars, the label placed before the callback in the start log.
     */
    private char[] xorCharsLen11(int input) {
        char[] result = new char[11];
        result[0] = (char) (input ^ 0x130b);
        result[8] = (char) (result[0] ^ 0x4f);
        result[1] = (char) (result[8] ^ 0x43);
        result[10] = (char) (result[1] ^ 0x1d);
        result[3] = (char) (result[0] ^ 0x4d);
        result[2] = (char) (result[8] ^ 0x0);
        result[6] = (char) (result[8] ^ 0x1);
        result[5] = (char) (result[6] ^ 0xe);
        result[7] = (char) (result[5] ^ 0xd);
        result[9] = (char) (result[1] ^ 0x4b);
        result[4] = (char) (result[6] ^ 0xe);
        return result;
    }

    /**
     * Gives 22 chars, used as the Bundle key for the trigger string; seeded at index 20 from the
     * input.
     */
    private char[] xorCharsLen22A(int input) {
        char[] result = new char[22];
        result[20] = (char) (input ^ 0xffffa086);
        result[17] = (char) (result[20] ^ 0xc);
        result[6] = (char) (result[20] ^ 0x6);
        result[16] = (char) (result[20] ^ 0x17);
        result[5] = (char) (result[6] ^ 0xa);
        result[14] = (char) (result[16] ^ 0x2d);
        result[9] = (char) (result[20] ^ 0x9);
        result[1] = (char) (result[17] ^ 0x10);
        result[13] = (char) (result[16] ^ 0x17);
        result[8] = (char) (result[17] ^ 0xc);
        result[15] = (char) (result[6] ^ 0x17);
        result[18] = (char) (result[16] ^ 0x15);
        result[12] = (char) (result[16] ^ 0x1);
        result[4] = (char) (result[14] ^ 0x32);
        result[3] = (char) (result[17] ^ 0x8);
        result[10] = (char) (result[6] ^ 0x6);
        result[7] = (char) (result[18] ^ 0x15);
        result[2] = (char) (result[14] ^ 0x31);
        result[21] = (char) (result[18] ^ 0x15);
        result[11] = (char) (result[6] ^ 0x2);
        result[0] = (char) (result[10] ^ 0x1);
        result[19] = (char) (result[11] ^ 0x6);
        return result;
    }

    /**
     * Gives 23 chars, used as the Bundle key for the client position; seeded at index 20, with
     * index 1 reached only through indexes 2 and 21.
     */
    private char[] xorCharsLen23(int input) {
        char[] result = new char[23];
        result[20] = (char) (input ^ 0xffffbb08);
        result[18] = (char) (result[20] ^ 0x8);
        result[11] = (char) (result[20] ^ 0x8);
        result[17] = (char) (result[11] ^ 0x2);
        result[6] = (char) (result[20] ^ 0xa);
        result[8] = (char) (result[18] ^ 0x4);
        result[0] = (char) (result[11] ^ 0x5);
        result[13] = (char) (result[20] ^ 0xc);
        result[15] = (char) (result[18] ^ 0xd);
        result[19] = (char) (result[17] ^ 0x17);
        result[22] = (char) (result[0] ^ 0xa);
        result[2] = (char) (result[22] ^ 0x0);
        result[4] = (char) (result[11] ^ 0xc);
        result[10] = (char) (result[22] ^ 0xb);
        result[14] = (char) (result[15] ^ 0x33);
        result[3] = (char) (result[10] ^ 0x4);
        result[5] = (char) (result[10] ^ 0xc);
        result[16] = (char) (result[20] ^ 0x6);
        result[12] = (char) (result[8] ^ 0x16);
        result[9] = (char) (result[4] ^ 0x1);
        result[21] = (char) (result[2] ^ 0x1);
        result[1] = (char) (result[21] ^ 0x16);
        result[7] = (char) (result[20] ^ 0x1b);
        return result;
    }

    /**
     * Gives 19 chars, used as the Bundle key for the start-timing int read at the top of start.
     */
    private char[] xorCharsLen19A(int input) {
        char[] result = new char[19];
        result[15] = (char) (input ^ 0x72cf);
        result[3] = (char) (result[15] ^ 0x16);
        result[5] = (char) (result[3] ^ 0x8);
        result[0] = (char) (result[15] ^ 0x13);
        result[9] = (char) (result[0] ^ 0x8);
        result[8] = (char) (result[9] ^ 0x9);
        result[18] = (char) (result[0] ^ 0xa);
        result[17] = (char) (result[3] ^ 0x4);
        result[4] = (char) (result[18] ^ 0x3);
        result[6] = (char) (result[8] ^ 0x6);
        result[13] = (char) (result[9] ^ 0x9);
        result[10] = (char) (result[0] ^ 0x1);
        result[11] = (char) (result[5] ^ 0x8);
        result[16] = (char) (result[0] ^ 0xc);
        result[14] = (char) (result[4] ^ 0x32);
        result[7] = (char) (result[18] ^ 0x1c);
        result[12] = (char) (result[10] ^ 0x16);
        result[1] = (char) (result[4] ^ 0x14);
        result[2] = (char) (result[3] ^ 0xf);
        return result;
    }

    /**
     * Gives 22 chars, used as the Bundle key for the resource-id list; seeded at index 2.
     */
    private char[] xorCharsLen22B(int input) {
        char[] result = new char[22];
        result[2] = (char) (input ^ 0xffffc443);
        result[18] = (char) (result[2] ^ 0xa);
        result[20] = (char) (result[2] ^ 0xb);
        result[6] = (char) (result[2] ^ 0xd);
        result[10] = (char) (result[18] ^ 0x1);
        result[13] = (char) (result[10] ^ 0x0);
        result[15] = (char) (result[2] ^ 0xc);
        result[1] = (char) (result[13] ^ 0x1c);
        result[21] = (char) (result[18] ^ 0x17);
        result[14] = (char) (result[13] ^ 0x3a);
        result[3] = (char) (result[6] ^ 0x2);
        result[11] = (char) (result[1] ^ 0x18);
        result[17] = (char) (result[13] ^ 0xb);
        result[19] = (char) (result[1] ^ 0x15);
        result[8] = (char) (result[1] ^ 0x1c);
        result[4] = (char) (result[15] ^ 0xf);
        result[0] = (char) (result[17] ^ 0xa);
        result[5] = (char) (result[4] ^ 0x4);
        result[9] = (char) (result[3] ^ 0xd);
        result[7] = (char) (result[18] ^ 0x16);
        result[16] = (char) (result[1] ^ 0xc);
        result[12] = (char) (result[17] ^ 0x1d);
        return result;
    }

    /**
     * Gives 8 chars, the label placed before the token in the start log.
     */
    private char[] xorCharsLen8B(int input) {
        char[] result = new char[8];
        result[4] = (char) (input ^ 0xae7);
        result[7] = (char) (result[4] ^ 0x56);
        result[3] = (char) (result[4] ^ 0x4);
        result[0] = (char) (result[7] ^ 0x11);
        result[1] = (char) (result[0] ^ 0xc);
        result[5] = (char) (result[3] ^ 0xa);
        result[2] = (char) (result[7] ^ 0x49);
        result[6] = (char) (result[4] ^ 0x5);
        return result;
    }

    /**
     * Gives 14 chars, used as the tag for the start log's warn call; seeded at index 1.
     */
    private char[] xorCharsLen14(int input) {
        char[] result = new char[14];
        result[1] = (char) (input ^ 0x999);
        result[0] = (char) (result[1] ^ 0x3d);
        result[10] = (char) (result[0] ^ 0x21);
        result[7] = (char) (result[10] ^ 0x37);
        result[13] = (char) (result[10] ^ 0x0);
        result[12] = (char) (result[0] ^ 0x37);
        result[3] = (char) (result[10] ^ 0x4);
        result[4] = (char) (result[12] ^ 0x1e);
        result[9] = (char) (result[10] ^ 0x9);
        result[11] = (char) (result[4] ^ 0xc);
        result[6] = (char) (result[3] ^ 0x2);
        result[5] = (char) (result[0] ^ 0x2d);
        result[8] = (char) (result[4] ^ 0x8);
        result[2] = (char) (result[12] ^ 0x1d);
        return result;
    }

    /**
     * Gives 17 chars, the label placed before the client position, which ends the start log line.
     */
    private char[] xorCharsLen17(int input) {
        char[] result = new char[17];
        result[7] = (char) (input ^ 0x74da);
        result[15] = (char) (result[7] ^ 0x1a);
        result[6] = (char) (result[15] ^ 0x0);
        result[10] = (char) (result[6] ^ 0x1d);
        result[3] = (char) (result[7] ^ 0x18);
        result[8] = (char) (result[6] ^ 0x3e);
        result[4] = (char) (result[10] ^ 0x1a);
        result[12] = (char) (result[10] ^ 0x7);
        result[2] = (char) (result[8] ^ 0x33);
        result[11] = (char) (result[4] ^ 0x0);
        result[13] = (char) (result[3] ^ 0x5);
        result[16] = (char) (result[12] ^ 0x49);
        result[1] = (char) (result[4] ^ 0x49);
        result[14] = (char) (result[10] ^ 0x1c);
        result[9] = (char) (result[3] ^ 0x3);
        result[0] = (char) (result[13] ^ 0x45);
        result[5] = (char) (result[11] ^ 0xc);
        return result;
    }

    /**
     * Gives 19 chars, the prefix of threadName to which the timing value is appended; seeded at
     * index 4 from the input.
     */
    private char[] xorCharsLen19B(int input) {
        char[] result = new char[19];
        result[4] = (char) (input ^ 0xffffb736);
        result[11] = (char) (result[4] ^ 0xc);
        result[9] = (char) (result[11] ^ 0xd);
        result[6] = (char) (result[9] ^ 0xf);
        result[17] = (char) (result[4] ^ 0xe);
        result[14] = (char) (result[4] ^ 0x32);
        result[15] = (char) (result[9] ^ 0x1e);
        result[0] = (char) (result[15] ^ 0x16);
        result[16] = (char) (result[9] ^ 0x1c);
        result[5] = (char) (result[11] ^ 0x8);
        result[2] = (char) (result[15] ^ 0x1c);
        result[13] = (char) (result[4] ^ 0x8);
        result[1] = (char) (result[11] ^ 0x18);
        result[8] = (char) (result[16] ^ 0x15);
        result[3] = (char) (result[17] ^ 0x2);
        result[10] = (char) (result[4] ^ 0x8);
        result[12] = (char) (result[2] ^ 0x1d);
        result[18] = (char) (result[12] ^ 0x2c);
        result[7] = (char) (result[11] ^ 0x13);
        return result;
    }
}
