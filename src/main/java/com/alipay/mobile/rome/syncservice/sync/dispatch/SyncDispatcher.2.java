package com.alipay.mobile.rome.syncservice.sync.dispatch;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync.register.SyncRegisterManager;
import com.alipay.mobile.rome.syncservice.sync.register.SyncRegisterManagerFactory;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SyncDispatcher {
    /**
     * Both maps are static, so every caller on any thread shares them; ConcurrentHashMap rejects
     * null keys and null values.
     */
    private static final ConcurrentHashMap<String, CallbackEntry> tasks = new ConcurrentHashMap<String, CallbackEntry>();

    private static final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<String, Boolean>();

    // Restores dispatch for every biz registered under the current app that has a callback and is not yet active.
    public static void restoreRegisteredBiz(){
        // Log tag and message are assembled from encoded characters at runtime.
        char[] tagChars = new char[19];
        tagChars[6] = (char) (0xffff97cf ^ 0xffff97bc);
        tagChars[4] = (char) (tagChars[6] ^ 0x37);
        tagChars[13] = (char) (tagChars[4] ^ 0x25);
        tagChars[3] = (char) (tagChars[4] ^ 0x27);
        tagChars[10] = (char) (tagChars[6] ^ 0x10);
        tagChars[17] = (char) (tagChars[6] ^ 0x16);
        tagChars[7] = (char) (tagChars[10] ^ 0x13);
        tagChars[1] = (char) (tagChars[7] ^ 9);
        tagChars[12] = (char) (tagChars[7] ^ 0x3d);
        tagChars[9] = (char) (tagChars[10] ^ 0x17);
        tagChars[2] = (char) (tagChars[10] ^ 0xd);
        tagChars[5] = (char) (tagChars[13] ^ 8);
        tagChars[14] = (char) (tagChars[13] ^ 0xf);
        tagChars[16] = (char) (tagChars[1] ^ 0x1e);
        tagChars[0] = (char) (tagChars[9] ^ 0x27);
        tagChars[18] = (char) (tagChars[5] ^ 0x1b);
        tagChars[15] = (char) (tagChars[16] ^ 6);
        tagChars[8] = (char) (tagChars[7] ^ 0x11);
        tagChars[11] = (char) (tagChars[10] ^ 0xb);
        String logTag = new String(tagChars).intern();
        char[] messageChars = new char[24];
        messageChars[4] = (char) (0xffffc53c ^ 0xffffc557);
        messageChars[14] = (char) (messageChars[4] ^ 0xf);
        messageChars[8] = (char) (messageChars[4] ^ 0x29);
        messageChars[20] = (char) (messageChars[4] ^ 0x1f);
        messageChars[18] = (char) (messageChars[20] ^ 4);
        messageChars[1] = (char) (messageChars[14] ^ 0xc);
        messageChars[0] = (char) (messageChars[1] ^ 0xb);
        messageChars[6] = (char) (messageChars[0] ^ 0xf);
        messageChars[17] = (char) (messageChars[14] ^ 0x17);
        messageChars[12] = (char) (messageChars[0] ^ 6);
        messageChars[16] = (char) (messageChars[6] ^ 5);
        messageChars[15] = (char) (messageChars[12] ^ 0x21);
        messageChars[13] = (char) (messageChars[12] ^ 0);
        messageChars[3] = (char) (messageChars[4] ^ 8);
        messageChars[23] = (char) (messageChars[4] ^ 0x51);
        messageChars[21] = (char) (messageChars[23] ^ 0x59);
        messageChars[10] = (char) (messageChars[18] ^ 0xa);
        messageChars[2] = (char) (messageChars[21] ^ 6);
        messageChars[7] = (char) (messageChars[10] ^ 0x16);
        messageChars[11] = (char) (messageChars[21] ^ 0x2d);
        messageChars[9] = (char) (messageChars[7] ^ 5);
        messageChars[22] = (char) (messageChars[16] ^ 1);
        messageChars[5] = (char) (messageChars[3] ^ 0x22);
        messageChars[19] = (char) (messageChars[2] ^ 4);
        LogUtils.i(logTag, new String(messageChars).intern());
        // The app name is read once and used for both the registry and the register manager, so
        // the biz list and its callbacks come from the same app.
        String appName = LongLinkAppInfo.getInstance().getAppName();
        List<String> registeredBizList = BizRegisterRegistry.getRegister(appName)
            .getBizList();

        SyncRegisterManager syncRegisterManager = SyncRegisterManagerFactory.getSyncRegisterManager(appName);

        // An empty biz list means nothing is dispatched; only the log line is written.
        for (String bindBiz : registeredBizList) {
            // A biz is dispatched only when the register manager holds a callback for it; a
            // registered biz without a callback is skipped here and left undispatched.
            if (syncRegisterManager.getBizCallback(bindBiz) != null) {
                // A biz that isActive already reports is not dispatched again, so calling this
                // method more than once should not dispatch an active biz a second time.
                if (!isActive(bindBiz)) {
                    dispatch(bindBiz,appName);
                }
            }
        }
    }
}
