/*
 * Keeps, for one application name, the callbacks that businesses register for downlink sync data
 * and for uplink sends, in two concurrent maps keyed by business code. Registering a downlink
 * callback queues a diagnose task for that code on the dispatch executor. Registering an uplink
 * callback starts a database scan and dispatch for that business. Removing a downlink callback
 * reports the event to the monitor and then asks the dispatcher to check that business. Whether a
 * business is registered at all is answered by the app's register from BizRegisterRegistry, not by
 * these maps.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import android.text.TextUtils;

import com.alipay.mobile.rome.longlinkservice.ISyncUpCallback;
import com.alipay.mobile.rome.longlinkservice.IWalletSyncCallback;
import com.alipay.mobile.rome.syncsdk.executor.SyncExecutors;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.sync.dispatch.DiagnoseTask;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkHandler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 注册的业务配置
 *
 */
public class SyncRegisterManager {

    /**
     * 日志标签
     */
    private static final String LOGTAG = "SyncRegisterManager";

    /**
     * 注册的业务变更回调
     */
    private final ConcurrentHashMap<String, IWalletSyncCallback> bizCallbackRegister = new ConcurrentHashMap<String, IWalletSyncCallback>();

    /**
     * 注册的需要上行消息业务
     */
    private final ConcurrentHashMap<String, ISyncUpCallback> bizUpCallbackRegister = new ConcurrentHashMap<String, ISyncUpCallback>();

    /**
     * Selects the register in BizRegisterRegistry and appears in log and report text; the empty
     * default maps to the shared default register.
     */
    private String appName = "".intern();

    /**
     * Delegates with an empty app name, so this instance uses the default register.
     */
    public SyncRegisterManager() {
        this("".intern());
    }

    /**
     * appName is stored without checks and used only for the register lookup and in log and report
     * text.
     */
    public SyncRegisterManager(String appName) {
        this.appName = appName;
    }

    /**
     * 通过业务名字获取业务同步回调
     */
    public IWalletSyncCallback getBizCallback(String bizCode) {
        // bizCode must not be null, since ConcurrentHashMap.get throws NullPointerException on a
        // null key; getBizUpCallback, by contrast, screens null and empty codes first.
        return bizCallbackRegister.get(bizCode);
    }

    /**
     * 通过业务名字获取业务上行回调
     */
    public ISyncUpCallback getBizUpCallback(String bizCode) {
        // TextUtils.isEmpty catches null and empty codes and returns null instead of reaching the
        // map.
        if (TextUtils.isEmpty(bizCode)) {
            return null;
        }
        return bizUpCallbackRegister.get(bizCode);
    }

    /**
     * 业务是否被注册
     */
    public boolean isBizRegistered(String bizCode) {
        // Checks the app register, which is independent of bizCallbackRegister: a callback can be
        // stored for a code that is not in the register, and the reverse.
        return BizRegisterRegistry.getRegister(appName).hasBiz(bizCode);
    }

    /**
     * 是否注册过上行回调
     */
    public boolean isSyncUplinkBizRegistered(String bizCode) {
        if (TextUtils.isEmpty(bizCode)) {
            return false;
        }
        // Same as a key lookup; an entry under an empty name cannot exist because
        // registerSendCallback skips empty names.
        return bizUpCallbackRegister.keySet().contains(bizCode);
    }

    /**
     * 注册业务同步回调
     */
    public void registerBizCallback(String bizCode, IWalletSyncCallback syncCallback) {
        // The callback is stored before the diagnose task is queued, so it is already present when
        // the task runs; a second call for the same code replaces the earlier callback, and a null
        // code or callback throws NullPointerException from the map.
        bizCallbackRegister.put(bizCode, syncCallback);
        // The task is submitted through the executor's keyed execute, with bizCode as the key.
        SyncExecutors.getImpl().getDispatchExecutor().execute(bizCode, new DiagnoseTask(bizCode));
    }

    /**
     * 注册业务上行消息回调
     */
    public void registerSendCallback(String bizName, ISyncUpCallback syncCallback) {
        // Debug log tag and three message pieces are built from char values at runtime; the logged
        // line joins them around bizName and appName and is written even when bizName is empty.
        char[] prefixChars = new char[27];
        prefixChars[1] = (char) (0xffff8f19 ^ 0xffff8f7c);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[5] ^ 6);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x29);
        prefixChars[15] = (char) (prefixChars[5] ^ 0x18);
        prefixChars[14] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[7] ^ 0);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x52);
        prefixChars[16] = (char) (prefixChars[0] ^ 0x1e);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x15);
        prefixChars[18] = (char) (prefixChars[7] ^ 0x13);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[17] = (char) (prefixChars[16] ^ 0xe);
        prefixChars[4] = (char) (prefixChars[15] ^ 0x1f);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x1f);
        prefixChars[23] = (char) (prefixChars[15] ^ 0xe);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x36);
        prefixChars[12] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[10] = (char) (prefixChars[14] ^ 0x1b);
        prefixChars[11] = (char) (prefixChars[8] ^ 0x17);
        prefixChars[13] = (char) (prefixChars[21] ^ 0x18);
        prefixChars[24] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x3c);
        prefixChars[20] = (char) (prefixChars[7] ^ 0x19);
        prefixChars[19] = (char) (prefixChars[0] ^ 0x11);
        prefixChars[26] = (char) (prefixChars[6] ^ 0x58);
        prefixChars[3] = (char) (prefixChars[26] ^ 0x54);
        char[] appChars = new char[12];
        appChars[1] = (char) (0xffff9188 ^ 0xffff91a8);
        appChars[8] = (char) (appChars[1] ^ 0x45);
        appChars[7] = (char) (appChars[8] ^ 8);
        appChars[2] = (char) (appChars[1] ^ 0x41);
        appChars[4] = (char) (appChars[2] ^ 0x11);
        appChars[9] = (char) (appChars[7] ^ 0x4d);
        appChars[10] = (char) (appChars[9] ^ 0x1d);
        appChars[5] = (char) (appChars[8] ^ 0x2b);
        appChars[0] = (char) (appChars[7] ^ 0x41);
        appChars[11] = (char) (appChars[1] ^ 0);
        appChars[3] = (char) (appChars[5] ^ 0x3e);
        appChars[6] = (char) (appChars[11] ^ 0x41);
        char[] suffixChars = new char[2];
        suffixChars[0] = (char) (0xffff991f ^ 0xffff993f);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
        char[] tagChars = new char[19];
        tagChars[2] = (char) (0x2083 ^ 0x20ed);
        tagChars[4] = (char) (tagChars[2] ^ 0x3c);
        tagChars[17] = (char) (tagChars[2] ^ 0xb);
        tagChars[16] = (char) (tagChars[2] ^ 9);
        tagChars[8] = (char) (tagChars[4] ^ 0x21);
        tagChars[6] = (char) (tagChars[17] ^ 2);
        tagChars[12] = (char) (tagChars[16] ^ 0x2a);
        tagChars[3] = (char) (tagChars[2] ^ 0xd);
        tagChars[14] = (char) (tagChars[6] ^ 9);
        tagChars[9] = (char) (tagChars[16] ^ 0x13);
        tagChars[0] = (char) (tagChars[8] ^ 0x20);
        tagChars[5] = (char) (tagChars[14] ^ 0xb);
        tagChars[15] = (char) (tagChars[8] ^ 0x12);
        tagChars[1] = (char) (tagChars[17] ^ 0x1c);
        tagChars[7] = (char) (tagChars[1] ^ 0x10);
        tagChars[18] = (char) (tagChars[3] ^ 0x11);
        tagChars[11] = (char) (tagChars[3] ^ 0x11);
        tagChars[13] = (char) (tagChars[11] ^ 0x13);
        tagChars[10] = (char) (tagChars[15] ^ 4);
        LogUtils.d(new String(tagChars).intern(), new String(prefixChars).intern() + bizName + new String(appChars).intern() + appName + new String(suffixChars).intern());
        // Null or empty names are only logged: nothing is stored and no scan starts. Otherwise the
        // callback is stored before the scan begins, so it is in place for whatever the scan
        // dispatches; a null callback throws from the map before any scan.
        if (!TextUtils.isEmpty(bizName)) {
            // 注册上行消息回调
            bizUpCallbackRegister.put(bizName, syncCallback);
            // 扫描数据库并分发
            SyncUplinkHandler.getInstance().startScanDatabaseAndDispatch(bizName);
        }
    }

    /**
     * 移除注册业务下发消息回调的事件
     */
    public void unregisterBizCallback(String bizName) {
        // Removal comes first; a name with no entry is a no-op here but is still reported and
        // checked below, while a null name throws NullPointerException from
        // ConcurrentHashMap.remove.
        bizCallbackRegister.remove(bizName);
        // Report type and message pieces are built from char values at runtime; the message wraps
        // bizName and appName.
        char[] prefixChars = new char[2];
        prefixChars[1] = (char) (0x4114 ^ 0x4134);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x7b);
        char[] appChars = {(char) (0x636 ^ 0x616)};
        char[] suffixChars = new char[22];
        suffixChars[5] = (char) (0xffffcc72 ^ 0xffffcc15);
        suffixChars[2] = (char) (suffixChars[5] ^ 9);
        suffixChars[0] = (char) (suffixChars[2] ^ 0x4e);
        suffixChars[16] = (char) (suffixChars[0] ^ 0x42);
        suffixChars[21] = (char) (suffixChars[5] ^ 0x3a);
        suffixChars[6] = (char) (suffixChars[5] ^ 0xe);
        suffixChars[20] = (char) (suffixChars[16] ^ 0x42);
        suffixChars[11] = (char) (suffixChars[0] ^ 0);
        suffixChars[7] = (char) (suffixChars[21] ^ 0x2e);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x55);
        suffixChars[9] = (char) (suffixChars[21] ^ 0x38);
        suffixChars[17] = (char) (suffixChars[20] ^ 0x41);
        suffixChars[8] = (char) (suffixChars[0] ^ 0x54);
        suffixChars[3] = (char) (suffixChars[21] ^ 0x2f);
        suffixChars[18] = (char) (suffixChars[0] ^ 0x43);
        suffixChars[19] = (char) (suffixChars[5] ^ 0xc);
        suffixChars[15] = (char) (suffixChars[21] ^ 0x31);
        suffixChars[14] = (char) (suffixChars[21] ^ 0x31);
        suffixChars[12] = (char) (suffixChars[18] ^ 0x20);
        suffixChars[10] = (char) (suffixChars[11] ^ 0x52);
        suffixChars[4] = (char) (suffixChars[21] ^ 0x38);
        suffixChars[13] = (char) (suffixChars[16] ^ 3);
        char[] tagChars = new char[9];
        tagChars[8] = (char) (0x3a23 ^ 0x3a6c);
        tagChars[5] = (char) (tagChars[8] ^ 6);
        tagChars[1] = (char) (tagChars[8] ^ 0x16);
        tagChars[4] = (char) (tagChars[8] ^ 0x10);
        tagChars[7] = (char) (tagChars[1] ^ 0x1f);
        tagChars[6] = (char) (tagChars[8] ^ 1);
        tagChars[0] = (char) (tagChars[1] ^ 0xa);
        tagChars[2] = (char) (tagChars[6] ^ 0);
        tagChars[3] = (char) (tagChars[4] ^ 0x1c);
        // Reports the removal with the current time in milliseconds as the second argument and an
        // empty string as the last.
        SyncMonitor.report(new String(tagChars).intern(), String.valueOf(System.currentTimeMillis()), new String(prefixChars).intern() + bizName + new String(appChars).intern() + appName + new String(suffixChars).intern(), "".intern());
        // Runs last, after the callback is already gone from the map and the report is sent.
        SyncDispatcher.checkTask(bizName);
    }
}
