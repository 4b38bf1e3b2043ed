/*
 * Starts the network service layer once per process through a lazily created singleton. Calling
 * init stores the context and then, under the class lock and only the first time, runs three steps
 * in order: setContexts, startComponents and initServiceIpc. After that it marks the manager
 * initialized. Failures in setContexts and initServiceIpc are logged and swallowed. An exception
 * from startComponents escapes init and leaves the flag false, so a later init call runs every
 * step again. The DNS refresh started from startComponents has two parts: a warm-up that runs at
 * once on the calling thread, and an 8-second delayed task that asks for a refresh only when the
 * configured interval has passed since the last stored request time.
 */
package com.alipay.mobile.common.amnet.service;

import android.content.Context;

import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.amnet.service.util.TransCtrlConfigHepler;
import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceInfoUtil;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.httpdns.AlipayHttpDnsInitRunnable;
import com.alipay.mobile.common.transport.httpdns.MDCUtil;
import com.alipay.mobile.common.transport.strategy.ExtTransportTunnelWatchdog;
import com.alipay.mobile.common.transport.strategy.NetworkTunnelStrategy;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;
import com.alipay.mobile.common.transport.utils.SharedPreUtils;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;

import java.util.concurrent.TimeUnit;

/**
 * Only one instance exists, reached through getInstance; all start-up work goes through init.
 */
public class AmnetServiceLifeCycleManager {
    /**
     * Volatile so the unlocked read in getInstance never sees a half-built object from another
     * thread.
     */
    private static volatile AmnetServiceLifeCycleManager instance = null;

    /**
     * Set to true only after all three start-up steps have returned, and never reset. It is
     * checked once without the lock and again inside it.
     */
    private boolean initialized = false;

    /**
     * Overwritten on every init call and by setAppContext, even after initialization. Components
     * started earlier keep the context they were handed, but getLastDnsRequestTime reads this
     * field when the delayed task runs.
     */
    private Context context;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private AmnetServiceLifeCycleManager() {
    }

    /**
     * Runs the three ServiceIpcHelper calls in this order; the helper must be given the context
     * before defaults are registered. Only Exception is caught, so an Error would propagate out of
     * init.
     */
    private void initServiceIpc(){
        try {
            ServiceIpcHelper.init(context);
            ServiceIpcHelper.registerDefault();
            ServiceIpcHelper.setLocalCallRetryHandler();
        } catch (Exception t) {
            // The warning text is built one character at a time by an XOR chain, then interned and
            // logged together with the caught exception. Nothing is rethrown, so init still marks
            // itself initialized.
            char[] chars = new char[28];
            chars[16] = (char) (0x7d99 ^ 0x7dda);
            chars[24] = (char) (chars[16] ^ 0x22);
            chars[12] = (char) (chars[16] ^ 0xf);
            chars[3] = (char) (chars[24] ^ 4);
            chars[27] = (char) (chars[12] ^ 0x3e);
            chars[26] = (char) (chars[3] ^ 0);
            chars[4] = (char) (chars[26] ^ 0x11);
            chars[21] = (char) (chars[3] ^ 0x28);
            chars[8] = (char) (chars[24] ^ 0x17);
            chars[0] = (char) (chars[8] ^ 0x37);
            chars[11] = (char) (chars[26] ^ 0);
            chars[25] = (char) (chars[27] ^ 0x15);
            chars[23] = (char) (chars[24] ^ 0xf);
            chars[9] = (char) (chars[12] ^ 0x25);
            chars[17] = (char) (chars[16] ^ 0x3a);
            chars[15] = (char) (chars[25] ^ 2);
            chars[7] = (char) (chars[9] ^ 0x1b);
            chars[2] = (char) (chars[8] ^ 0x18);
            chars[6] = (char) (chars[17] ^ 0x1c);
            chars[14] = (char) (chars[7] ^ 0x14);
            chars[22] = (char) (chars[17] ^ 0x18);
            chars[5] = (char) (chars[11] ^ 0x36);
            chars[1] = (char) (chars[5] ^ 0x3e);
            chars[10] = (char) (chars[8] ^ 0x15);
            chars[19] = (char) (chars[17] ^ 0x15);
            chars[18] = (char) (chars[22] ^ 2);
            chars[20] = (char) (chars[15] ^ 0);
            chars[13] = (char) (chars[11] ^ 0xc);
            LogCatUtil.warn(new String(chars).intern(), t);
        }
    }

    /**
     * Passes the stored context to TransportEnvUtil and AmnetEnvHelper before startComponents
     * runs, so those helpers already have it when components start.
     */
    private void setContexts(){
        try {
            // init rejects a null argument, but setAppContext can store null, so this guard
            // returns quietly instead of failing.
            if (context == null) {
                return;
            }
            TransportEnvUtil.setContext(context);
            AmnetEnvHelper.setAppContext(context);
        } catch (Throwable t) {
            // Catches any Throwable and logs a message built at run time the same way, so a
            // failure here never stops the later start-up steps.
            char[] chars = new char[28];
            chars[26] = (char) (0xffffd065 ^ 0xffffd000);
            chars[10] = (char) (chars[26] ^ 6);
            chars[7] = (char) (chars[26] ^ 0x17);
            chars[21] = (char) (chars[26] ^ 0x28);
            chars[0] = (char) (chars[7] ^ 0x33);
            chars[22] = (char) (chars[7] ^ 0x13);
            chars[8] = (char) (chars[10] ^ 0x15);
            chars[23] = (char) (chars[26] ^ 0xb);
            chars[5] = (char) (chars[7] ^ 0x21);
            chars[17] = (char) (chars[21] ^ 0x34);
            chars[15] = (char) (chars[21] ^ 0x28);
            chars[2] = (char) (chars[0] ^ 0x2f);
            chars[6] = (char) (chars[0] ^ 0x24);
            chars[18] = (char) (chars[23] ^ 0xd);
            chars[25] = (char) (chars[23] ^ 9);
            chars[19] = (char) (chars[8] ^ 0x1a);
            chars[9] = (char) (chars[18] ^ 0xa);
            chars[4] = (char) (chars[9] ^ 0x1d);
            chars[27] = (char) (chars[2] ^ 0x1c);
            chars[11] = (char) (chars[7] ^ 0x17);
            chars[12] = (char) (chars[18] ^ 0x2f);
            chars[20] = (char) (chars[11] ^ 0);
            chars[16] = (char) (chars[26] ^ 0x26);
            chars[13] = (char) (chars[11] ^ 0xc);
            chars[24] = (char) (chars[0] ^ 0x20);
            chars[1] = (char) (chars[5] ^ 0x3e);
            chars[3] = (char) (chars[16] ^ 0x26);
            chars[14] = (char) (chars[11] ^ 3);
            LogCatUtil.warn(new String(chars).intern(), t);
        }
    }

    /**
     * No exception is caught here, so a failure leaves initialized false and init will redo every
     * step on its next call.
     */
    private void startComponents(){
        // The configuration is refreshed before anything reads it, including the HTTPDNS interval
        // read later by the delayed task.
        TransportConfigureManager.getInstance().updateConfig(context);
        TransportConfigureManager.getInstance().addConfigureChangedListener(MasterConfigureChangedListener.getInstance());
        // The tunnel-change listener is added before NetworkTunnelStrategy.init is called, so it
        // is already registered whenever init runs.
        NetworkTunnelStrategy.getInstance().addNetworkTunnelChangedListener(PushProcAmnetSelfTunnelChangedListener.getInstance());
        NetworkTunnelStrategy.getInstance().init(context, DeviceInfoUtil.getDeviceId());
        ExtTransportTunnelWatchdog.getInstance().pushProcCrashTick(context);
        NotificationServiceStateEvent.getInstance().addStateListener(AmnetNotifServiceStateListener.getInstance());
        // Runs the DNS warm-up at once, then schedules the delayed refresh check described in that
        // method.
        scheduleDnsRefresh();
        TransCtrlConfigHepler.testNotifyConfigUpdate();
        NetworkTunnelUpgradeManager.lightUp();
    }


    /**
     * Initializes MDC with the context, then warms up through AlipayHttpDnsInitRunnable and
     * schedules a follow-up check.
     */
    private void scheduleDnsRefresh(){
        MDCUtil.initMDC(context);

        //立即预热网关IP
        AlipayHttpDnsInitRunnable httpDnsInitRunnable = new AlipayHttpDnsInitRunnable(context, 0, false);
        // Called directly rather than submitted to an executor, so init blocks on the calling
        // thread until the warm-up returns.
        httpDnsInitRunnable.run();

        // 延迟八秒后再刷新一次控制,DNS等信息
        NetworkAsyncTaskExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                // The DNS timer is started on every run, whichever branch follows.
                TransCtrlConfigHepler.startRequestDnsTimer();
                //检查httpdns配置申请间隔
                long lastRequestDnsTime = getLastDnsRequestTime();
                Long httpdnsRequestInterval = TransportConfigureManager.getInstance().getLongValue(TransportConfigureItem.HTTPDNS_REQUEST_INTERVAL);
                // Example: if the last request was 10,000 ms ago and the interval is 30,000 ms,
                // then 10,000 < 30,000, so the task only logs and skips the refresh. If it was
                // 40,000 ms ago, MDCUtil.refreshAll runs.
                if(System.currentTimeMillis()-lastRequestDnsTime<httpdnsRequestInterval){
                    // The log tag and the longer message are each built one character at a time by
                    // XOR chains and interned. This branch only logs.
                    char[] tagChars = new char[24];
                    tagChars[20] = (char) (0xffff9a0d ^ 0xffff9a7b);
                    tagChars[13] = (char) (tagChars[20] ^ 2);
                    tagChars[14] = (char) (tagChars[13] ^ 0x1d);
                    tagChars[12] = (char) (tagChars[14] ^ 8);
                    tagChars[21] = (char) (tagChars[13] ^ 0x1d);
                    tagChars[10] = (char) (tagChars[13] ^ 0x1d);
                    tagChars[5] = (char) (tagChars[14] ^ 0x27);
                    tagChars[16] = (char) (tagChars[12] ^ 0xf);
                    tagChars[11] = (char) (tagChars[12] ^ 2);
                    tagChars[19] = (char) (tagChars[13] ^ 6);
                    tagChars[2] = (char) (tagChars[16] ^ 0x20);
                    tagChars[7] = (char) (tagChars[11] ^ 0x17);
                    tagChars[22] = (char) (tagChars[21] ^ 0xa);
                    tagChars[9] = (char) (tagChars[7] ^ 0x12);
                    tagChars[18] = (char) (tagChars[14] ^ 0xc);
                    tagChars[4] = (char) (tagChars[7] ^ 0x2b);
                    tagChars[6] = (char) (tagChars[18] ^ 0xa);
                    tagChars[8] = (char) (tagChars[21] ^ 0);
                    tagChars[3] = (char) (tagChars[22] ^ 0x30);
                    tagChars[0] = (char) (tagChars[13] ^ 0x3c);
                    tagChars[15] = (char) (tagChars[0] ^ 0x27);
                    tagChars[17] = (char) (tagChars[2] ^ 0x1d);
                    tagChars[1] = (char) (tagChars[11] ^ 0x27);
                    tagChars[23] = (char) (tagChars[21] ^ 0xc);
                    String tag = new String(tagChars).intern();
                    char[] msgChars = new char[70];
                    msgChars[19] = (char) (0xffffa14e ^ 0xffffa123);
                    msgChars[20] = (char) (msgChars[19] ^ 0x43);
                    msgChars[54] = (char) (msgChars[20] ^ 7);
                    msgChars[40] = (char) (msgChars[19] ^ 0x4d);
                    msgChars[10] = (char) (msgChars[40] ^ 0x53);
                    msgChars[0] = (char) (msgChars[10] ^ 0x1a);
                    msgChars[55] = (char) (msgChars[19] ^ 0x4d);
                    msgChars[46] = (char) (msgChars[19] ^ 0x21);
                    msgChars[7] = (char) (msgChars[46] ^ 0x3c);
                    msgChars[47] = (char) (msgChars[46] ^ 0x2d);
                    msgChars[8] = (char) (msgChars[47] ^ 5);
                    msgChars[2] = (char) (msgChars[46] ^ 0x25);
                    msgChars[24] = (char) (msgChars[54] ^ 0x5b);
                    msgChars[63] = (char) (msgChars[55] ^ 0x52);
                    msgChars[36] = (char) (msgChars[55] ^ 0x49);
                    msgChars[31] = (char) (msgChars[55] ^ 0x45);
                    msgChars[3] = (char) (msgChars[63] ^ 6);
                    msgChars[9] = (char) (msgChars[19] ^ 3);
                    msgChars[41] = (char) (msgChars[55] ^ 0xd);
                    msgChars[48] = (char) (msgChars[63] ^ 1);
                    msgChars[28] = (char) (msgChars[24] ^ 0x26);
                    msgChars[39] = (char) (msgChars[7] ^ 0x59);
                    msgChars[42] = (char) (msgChars[31] ^ 0x45);
                    msgChars[17] = (char) (msgChars[63] ^ 6);
                    msgChars[61] = (char) (msgChars[63] ^ 0x5e);
                    msgChars[1] = (char) (msgChars[10] ^ 0x1d);
                    msgChars[38] = (char) (msgChars[19] ^ 0x45);
                    msgChars[18] = (char) (msgChars[2] ^ 0xc);
                    msgChars[29] = (char) (msgChars[47] ^ 8);
                    msgChars[49] = (char) (msgChars[24] ^ 6);
                    msgChars[50] = (char) (msgChars[20] ^ 0x7a);
                    msgChars[16] = (char) (msgChars[18] ^ 0x16);
                    msgChars[60] = (char) (msgChars[3] ^ 0x19);
                    msgChars[51] = (char) (msgChars[38] ^ 0x41);
                    msgChars[25] = (char) (msgChars[40] ^ 0x45);
                    msgChars[66] = (char) (msgChars[55] ^ 0x55);
                    msgChars[30] = (char) (msgChars[40] ^ 0x4d);
                    msgChars[69] = (char) (msgChars[8] ^ 0x4a);
                    msgChars[23] = (char) (msgChars[40] ^ 0x52);
                    msgChars[35] = (char) (msgChars[66] ^ 0x19);
                    msgChars[27] = (char) (msgChars[39] ^ 0x5d);
                    msgChars[68] = (char) (msgChars[38] ^ 0x46);
                    msgChars[64] = (char) (msgChars[29] ^ 0xc);
                    msgChars[67] = (char) (msgChars[51] ^ 0x1b);
                    msgChars[44] = (char) (msgChars[66] ^ 0x10);
                    msgChars[52] = (char) (msgChars[31] ^ 8);
                    msgChars[57] = (char) (msgChars[27] ^ 0x54);
                    msgChars[34] = (char) (msgChars[17] ^ 0x18);
                    msgChars[59] = (char) (msgChars[63] ^ 0x42);
                    msgChars[14] = (char) (msgChars[47] ^ 0x32);
                    msgChars[58] = (char) (msgChars[68] ^ 0x5f);
                    msgChars[37] = (char) (msgChars[3] ^ 7);
                    msgChars[21] = (char) (msgChars[36] ^ 0xa);
                    msgChars[4] = (char) (msgChars[8] ^ 0x2c);
                    msgChars[13] = (char) (msgChars[50] ^ 0x7c);
                    msgChars[56] = (char) (msgChars[37] ^ 0x4f);
                    msgChars[62] = (char) (msgChars[31] ^ 0x45);
                    msgChars[32] = (char) (msgChars[31] ^ 0x28);
                    msgChars[12] = (char) (msgChars[69] ^ 0xe);
                    msgChars[15] = (char) (msgChars[64] ^ 0x1c);
                    msgChars[26] = (char) (msgChars[39] ^ 0x47);
                    msgChars[22] = (char) (msgChars[56] ^ 0x49);
                    msgChars[45] = (char) (msgChars[36] ^ 0x18);
                    msgChars[6] = (char) (msgChars[32] ^ 0x39);
                    msgChars[43] = (char) (msgChars[29] ^ 0x1b);
                    msgChars[65] = (char) (msgChars[62] ^ 0x54);
                    msgChars[5] = (char) (msgChars[39] ^ 0x5d);
                    msgChars[53] = (char) (msgChars[63] ^ 0x17);
                    msgChars[33] = (char) (msgChars[48] ^ 0x1a);
                    msgChars[11] = (char) (msgChars[40] ^ 0xc);
                    LogCatUtil.info(tag, new String(msgChars).intern());
                } else {
                    // Reached only when the full interval has passed since the stored request
                    // time.
                    MDCUtil.refreshAll(); //延迟一次，立即申请一次DNS,MDC热点域名
                }

            }
        }, 8 * 1000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds the preference key from an XOR chain on every call, interns it, and returns the long
     * stored under it by SharedPreUtils.
     */
    private long getLastDnsRequestTime(){
        char[] keyChars = new char[18];
        keyChars[16] = (char) (0x1285 ^ 0x12e8);
        keyChars[11] = (char) (keyChars[16] ^ 0x1e);
        keyChars[5] = (char) (keyChars[16] ^ 9);
        keyChars[3] = (char) (keyChars[5] ^ 0x14);
        keyChars[13] = (char) (keyChars[3] ^ 0x2f);
        keyChars[17] = (char) (keyChars[11] ^ 0x16);
        keyChars[8] = (char) (keyChars[17] ^ 0x3a);
        keyChars[0] = (char) (keyChars[11] ^ 0x1b);
        keyChars[10] = (char) (keyChars[5] ^ 5);
        keyChars[6] = (char) (keyChars[0] ^ 6);
        keyChars[12] = (char) (keyChars[13] ^ 0x2b);
        keyChars[9] = (char) (keyChars[13] ^ 0x33);
        keyChars[1] = (char) (keyChars[6] ^ 0x1a);
        keyChars[4] = (char) (keyChars[3] ^ 0x2f);
        keyChars[14] = (char) (keyChars[0] ^ 0x1c);
        keyChars[7] = (char) (keyChars[4] ^ 0x2c);
        keyChars[15] = (char) (keyChars[8] ^ 0x36);
        keyChars[2] = (char) (keyChars[17] ^ 0x11);
        return SharedPreUtils.getLonggData(context, new String(keyChars).intern());
    }

    /**
     * Double-checked locking: the fast path returns without locking once the instance exists. The
     * second check inside the lock stops two racing threads from each creating an instance.
     */
    public static final AmnetServiceLifeCycleManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AmnetServiceLifeCycleManager.class) {
            if (instance != null) {
                return instance;
            }
            instance = new AmnetServiceLifeCycleManager();
            return instance;
        }
    }

    /**
     * Safe to call repeatedly: later calls only replace the stored context. A failure from
     * startComponents propagates to the caller.
     */
    public void init(Context ctx) {
        // A null context is rejected with an IllegalArgumentException, whose message is built at
        // run time, before any state changes.
        if (ctx == null) {
            char[] msgChars = new char[27];
            msgChars[21] = (char) (0x7dd9 ^ 0x7dbc);
            msgChars[0] = (char) (msgChars[21] ^ 4);
            msgChars[10] = (char) (msgChars[21] ^ 0x45);
            msgChars[26] = (char) (msgChars[10] ^ 0x4c);
            msgChars[14] = (char) (msgChars[26] ^ 0x18);
            msgChars[15] = (char) (msgChars[0] ^ 0x41);
            msgChars[2] = (char) (msgChars[26] ^ 0x1c);
            msgChars[6] = (char) (msgChars[21] ^ 0x11);
            msgChars[24] = (char) (msgChars[2] ^ 5);
            msgChars[17] = (char) (msgChars[26] ^ 3);
            msgChars[16] = (char) (msgChars[24] ^ 0x1b);
            msgChars[23] = (char) (msgChars[15] ^ 0x4e);
            msgChars[13] = (char) (msgChars[2] ^ 3);
            msgChars[7] = (char) (msgChars[15] ^ 0x45);
            msgChars[5] = (char) (msgChars[15] ^ 0x4e);
            msgChars[18] = (char) (msgChars[21] ^ 0x11);
            msgChars[22] = (char) (msgChars[18] ^ 0x54);
            msgChars[4] = (char) (msgChars[22] ^ 0x4f);
            msgChars[1] = (char) (msgChars[15] ^ 0x50);
            msgChars[8] = (char) (msgChars[24] ^ 0xd);
            msgChars[3] = (char) (msgChars[5] ^ 0x2d);
            msgChars[20] = (char) (msgChars[23] ^ 0xc);
            msgChars[12] = (char) (msgChars[5] ^ 0x1b);
            msgChars[9] = (char) (msgChars[10] ^ 0x54);
            msgChars[11] = (char) (msgChars[9] ^ 0x19);
            msgChars[19] = (char) (msgChars[15] ^ 0);
            msgChars[25] = (char) (msgChars[24] ^ 0x19);
            throw new IllegalArgumentException(new String(msgChars).intern());
        }

        // Stored before the initialized check, so even a call that returns early updates the
        // context used by getLastDnsRequestTime.
        this.context = ctx;

        // Unlocked fast path; the check inside the lock below decides whether the steps run.
        if (this.initialized)
            return;

        // Holds the same class lock used by getInstance. Any thread that gets past the first check
        // must wait here, so the steps run on one thread at a time.
        synchronized (AmnetServiceLifeCycleManager.class) {
            if (this.initialized)
                return;
            setContexts();
            startComponents();
            initServiceIpc();
            // Reached only if startComponents did not throw; the other two steps swallow their own
            // exceptions.
            initialized = true;
        }
    }

    /**
     * Replaces the context without a null check and without triggering any start-up. The new value
     * affects the delayed task if it has not yet run, and any later init.
     */
    public void setAppContext(Context context) {
        this.context = context;
    }
}
