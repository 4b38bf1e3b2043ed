/*
 * Performs one-time setup of the Bifrost network layer. init guards a single call to
 * registerListeners. Only in the real push process, registerListeners swaps the master proxy
 * listeners onto the shared AmnetManagerFactory instance. General events go to
 * MasterProxyGeneralListener, while RPC, sync and sync-direct data all go to one
 * MasterProxyDataListener. The log tag and messages are built at run time from character arrays,
 * and a failure during registration is logged instead of thrown.
 */
package com.alipay.mobile.common.amnet.service;

import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.amnet.api.AmnetManagerFactory;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;

/** Bifrost 初始化入口类
 */
public class BifrostInitManagerServiceExt {

    /** 在推送进程中注册代理监听器
     */
    private static void registerListeners() {
        // Builds the log tag in a 28-slot array. The first entry comes from XORing two constants,
        // and each later entry is XORed from an entry already set, so the statements must keep
        // this order. Moving one ahead of its source would read an unset zero char and give a
        // different tag.
        char[] tagChars = new char[28];
        tagChars[3] = (char) (0xffff95d3 ^ 0xffff95a1);
        tagChars[5] = (char) (tagChars[3] ^ 1);
        tagChars[26] = (char) (tagChars[3] ^ 0xa);
        tagChars[7] = (char) (tagChars[5] ^ 0x3a);
        tagChars[21] = (char) (tagChars[7] ^ 0x3f);
        tagChars[6] = (char) (tagChars[26] ^ 0xc);
        tagChars[20] = (char) (tagChars[5] ^ 1);
        tagChars[11] = (char) (tagChars[26] ^ 0x35);
        tagChars[24] = (char) (tagChars[3] ^ 0x17);
        tagChars[0] = (char) (tagChars[7] ^ 0xb);
        tagChars[22] = (char) (tagChars[11] ^ 0x24);
        tagChars[10] = (char) (tagChars[7] ^ 0x3d);
        tagChars[2] = (char) (tagChars[24] ^ 3);
        tagChars[27] = (char) (tagChars[2] ^ 0x12);
        tagChars[12] = (char) (tagChars[22] ^ 8);
        tagChars[16] = (char) (tagChars[11] ^ 0x28);
        tagChars[17] = (char) (tagChars[27] ^ 6);
        tagChars[25] = (char) (tagChars[16] ^ 0x20);
        tagChars[4] = (char) (tagChars[24] ^ 0xa);
        tagChars[18] = (char) (tagChars[24] ^ 0x36);
        tagChars[14] = (char) (tagChars[27] ^ 0x15);
        tagChars[19] = (char) (tagChars[26] ^ 0x1d);
        tagChars[23] = (char) (tagChars[19] ^ 6);
        tagChars[8] = (char) (tagChars[24] ^ 0xb);
        tagChars[1] = (char) (tagChars[7] ^ 0x20);
        tagChars[9] = (char) (tagChars[7] ^ 0x20);
        tagChars[15] = (char) (tagChars[17] ^ 0x15);
        tagChars[13] = (char) (tagChars[27] ^ 0x1a);
        // Interning makes every call reuse one String instance for the tag.
        String TAG = new String(tagChars).intern();
        // Everything from the process check to the last listener change is covered, so a failure
        // there reaches the catch and is logged instead of escaping init.
        try {
            /** 是否在当前进程进行 代理注册
             */
            if(MiscUtils.isRealPushProcess(AmnetEnvHelper.getAppContext())) {
                //注册通用事件回调
                AmnetManagerFactory.getInstance().removeGeneraEventListener(MasterProxyGeneralListener.getInstance());
                // Adding right after removing the same singleton means a repeat run leaves it
                // registered once instead of adding it again.
                AmnetManagerFactory.getInstance().addGeneraEventListener(MasterProxyGeneralListener.getInstance());

                //注册数据回调
                AmnetManagerFactory.getInstance().removeRpcAcceptDataListener();
                // These removals take no argument, so each clears whatever listener its channel
                // held, not only a proxy set by an earlier run.
                AmnetManagerFactory.getInstance().removeSyncAcceptDataListener();
                AmnetManagerFactory.getInstance().removeSyncDirectAcceptDataListener();
                // One MasterProxyDataListener instance serves all three channels, so RPC, sync and
                // sync-direct data reach the same object. The adds come after all the removals, so
                // none of them is cleared afterwards.
                AmnetManagerFactory.getInstance().addRpcAcceptDataListener(MasterProxyDataListener.getInstance());
                AmnetManagerFactory.getInstance().addSyncAcceptDataListener(MasterProxyDataListener.getInstance());
                AmnetManagerFactory.getInstance().addSyncDirectAcceptDataListener(MasterProxyDataListener.getInstance());

                // The debug message is built the same way in a 42-slot array. It is logged only
                // after all six data listener changes and the general listener swap return
                // normally, since any throw above jumps straight to the catch.
                char[] messageChars = new char[42];
                messageChars[14] = (char) (0xffff80bb ^ 0xffff80de);
                messageChars[11] = (char) (messageChars[14] ^ 0x24);
                messageChars[5] = (char) (messageChars[11] ^ 0x24);
                messageChars[10] = (char) (messageChars[5] ^ 0);
                messageChars[3] = (char) (messageChars[11] ^ 0x35);
                messageChars[16] = (char) (messageChars[5] ^ 0x29);
                messageChars[9] = (char) (messageChars[5] ^ 0x11);
                messageChars[32] = (char) (messageChars[3] ^ 0x17);
                messageChars[39] = (char) (messageChars[14] ^ 0x10);
                messageChars[30] = (char) (messageChars[39] ^ 7);
                messageChars[19] = (char) (messageChars[3] ^ 0);
                messageChars[12] = (char) (messageChars[19] ^ 0x19);
                messageChars[21] = (char) (messageChars[5] ^ 0xb);
                messageChars[1] = (char) (messageChars[16] ^ 0x22);
                messageChars[18] = (char) (messageChars[3] ^ 7);
                messageChars[22] = (char) (messageChars[18] ^ 0x16);
                messageChars[24] = (char) (messageChars[16] ^ 0x6c);
                messageChars[31] = (char) (messageChars[21] ^ 1);
                messageChars[4] = (char) (messageChars[10] ^ 0x37);
                messageChars[2] = (char) (messageChars[16] ^ 0x25);
                messageChars[41] = (char) (messageChars[22] ^ 0xd);
                messageChars[7] = (char) (messageChars[14] ^ 0xc);
                messageChars[15] = (char) (messageChars[7] ^ 0x1d);
                messageChars[17] = (char) (messageChars[14] ^ 0xc);
                messageChars[23] = (char) (messageChars[15] ^ 6);
                messageChars[13] = (char) (messageChars[17] ^ 7);
                messageChars[28] = (char) (messageChars[5] ^ 0x49);
                messageChars[33] = (char) (messageChars[30] ^ 0x17);
                messageChars[27] = (char) (messageChars[17] ^ 0xd);
                messageChars[8] = (char) (messageChars[19] ^ 7);
                messageChars[26] = (char) (messageChars[33] ^ 0xb);
                messageChars[36] = (char) (messageChars[13] ^ 0x53);
                messageChars[40] = (char) (messageChars[10] ^ 0x16);
                messageChars[37] = (char) (messageChars[27] ^ 0x44);
                messageChars[34] = (char) (messageChars[5] ^ 0x16);
                messageChars[20] = (char) (messageChars[14] ^ 0);
                messageChars[35] = (char) (messageChars[33] ^ 0x16);
                messageChars[38] = (char) (messageChars[35] ^ 3);
                messageChars[29] = (char) (messageChars[16] ^ 0x3c);
                messageChars[25] = (char) (messageChars[7] ^ 0xc);
                messageChars[0] = (char) (messageChars[15] ^ 0x1d);
                messageChars[6] = (char) (messageChars[4] ^ 0x35);
                LogCatUtil.debug(TAG, new String(messageChars).intern());
            }
        } catch (Throwable t) {
            // The 29-slot error prefix uses the same chained XOR, each slot read only after its
            // source slot is set.
            char[] errorChars = new char[29];
            errorChars[28] = (char) (0x74aa ^ 0x748a);
            errorChars[18] = (char) (errorChars[28] ^ 0x53);
            errorChars[14] = (char) (errorChars[28] ^ 0x45);
            errorChars[7] = (char) (errorChars[14] ^ 0xc);
            errorChars[26] = (char) (errorChars[28] ^ 0x58);
            errorChars[17] = (char) (errorChars[28] ^ 0x49);
            errorChars[24] = (char) (errorChars[17] ^ 0x49);
            errorChars[25] = (char) (errorChars[7] ^ 0xc);
            errorChars[21] = (char) (errorChars[18] ^ 0x1d);
            errorChars[6] = (char) (errorChars[14] ^ 2);
            errorChars[5] = (char) (errorChars[7] ^ 0xc);
            errorChars[22] = (char) (errorChars[28] ^ 0x45);
            errorChars[2] = (char) (errorChars[18] ^ 0x1a);
            errorChars[11] = (char) (errorChars[7] ^ 0x28);
            errorChars[10] = (char) (errorChars[17] ^ 0xc);
            errorChars[3] = (char) (errorChars[17] ^ 0x1d);
            errorChars[12] = (char) (errorChars[28] ^ 0x4d);
            errorChars[13] = (char) (errorChars[17] ^ 7);
            errorChars[27] = (char) (errorChars[3] ^ 0x49);
            errorChars[16] = (char) (errorChars[2] ^ 0x25);
            errorChars[19] = (char) (errorChars[2] ^ 0x1d);
            errorChars[20] = (char) (errorChars[10] ^ 0);
            errorChars[15] = (char) (errorChars[7] ^ 0x1d);
            errorChars[8] = (char) (errorChars[11] ^ 0x32);
            errorChars[23] = (char) (errorChars[26] ^ 0xa);
            errorChars[4] = (char) (errorChars[19] ^ 0x26);
            errorChars[0] = (char) (errorChars[7] ^ 0);
            errorChars[1] = (char) (errorChars[4] ^ 0x3c);
            errorChars[9] = (char) (errorChars[15] ^ 0);
            String errorPrefix = new String(errorChars).intern();
            // The message combines the prefix with Throwable.toString, which gives the exception's
            // class name and, when present, its message.
            LogCatUtil.error(TAG, errorPrefix + t.toString());
        }
    }
    
    /**
     * Written only inside the class lock. It becomes true whenever registerListeners returns,
     * which also happens when this is not the push process or when registration failed and was
     * logged.
     */
    private static boolean initialized = false;

    /** 初始化，仅执行一次
     */
    public static void init() {
        // Fast path: once set, later calls return without taking the lock.
        if (initialized) {
            return;
        }
        synchronized (BifrostInitManagerServiceExt.class) {
            // Rechecked under the lock, so a thread that waited while another thread registered
            // does not register the listeners a second time.
            if (initialized) {
                return;
            }
            registerListeners();
            // Set after registerListeners even if it logged an error, so init never retries a
            // failed registration.
            initialized = true;
        }
    }
}
