/*
 * Hands out a single ILongLinkSyncService. The first caller loads an implementation class by
 * reflection, calls a no-argument method declared on it and caches the result in a shared volatile
 * field, so later calls return it without locking. The class and method names are assembled at run
 * time from char arrays, the class name through decodeChars and the method name inline. If any
 * step throws, the error is logged and a lazily created no-op implementation is returned instead.
 * That fallback is not cached, so every later call tries reflection again.
 */
package com.alipay.mobile.rome.longlinkservice;

import android.os.Bundle;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncInitInfo;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncReportBizRequest;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.UpdateBizSyncKeyVo;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.lang.reflect.Method;

/**
 * LongLinkService的工厂类,通过名字获取长链接的service
 *
 */

public final class LongLinkSyncServiceFactory {

    /**
     * Shared cache of the resolved service. It is volatile so the unlocked read in
     * getLongLinkSyncService sees a fully published reference. It is public and non-final, so code
     * outside this class can replace or clear it, and a null value makes the next call run the
     * lookup again.
     */
    public static volatile ILongLinkSyncService iLongLinkSyncService = null;

    /**
     * Double-checked lazy lookup: a fast unlocked check, then a second check under the lock, so
     * two threads racing here run the reflection only once. Callers get a non-null object unless
     * the reflected method itself returns null, which is returned as is and leaves the cache
     * empty.
     */
    public static final ILongLinkSyncService getLongLinkSyncService(){
        if (null != iLongLinkSyncService){
            return iLongLinkSyncService;
        }
        // The lock is the ILongLinkSyncService class object, not this factory's, so it is shared
        // with any other code that synchronizes on that interface.
        synchronized (ILongLinkSyncService.class){
            // Re-check after taking the lock, because another thread may have filled the cache
            // while this one waited.
            if (null != iLongLinkSyncService){
                return iLongLinkSyncService;
            }
            try {
                // The argument is a compile-time int expression in which Java's precedence
                // evaluates the subtraction before the XOR. The 71-char result of decodeChars
                // becomes the fully qualified name of the class to load.
                Class<?> serviceCls = Class.forName(new String(decodeChars(-62 - 637509372 ^ 0xc7d2b771)).intern());
                // 11-char method name: index 6 is fixed by a constant, then each other index is
                // the XOR of an already set index with a small constant, so these assignments must
                // run in this order.
                char[] methodChars = new char[11];
                methodChars[6] = (char) (0x494 ^ 0x4e0);
                methodChars[2] = (char) (methodChars[6] ^ 0);
                methodChars[4] = (char) (methodChars[2] ^ 0x1a);
                methodChars[5] = (char) (methodChars[6] ^ 7);
                methodChars[0] = (char) (methodChars[5] ^ 0x14);
                methodChars[10] = (char) (methodChars[4] ^ 0xb);
                methodChars[9] = (char) (methodChars[2] ^ 0x17);
                methodChars[7] = (char) (methodChars[5] ^ 0x12);
                methodChars[1] = (char) (methodChars[5] ^ 0x16);
                methodChars[3] = (char) (methodChars[7] ^ 0x28);
                methodChars[8] = (char) (methodChars[7] ^ 0xf);
                // With no parameter types, getDeclaredMethod matches only a no-argument method
                // declared directly on that class, not an inherited one. A missing method throws
                // NoSuchMethodException into the catch below.
                Method getMethod = serviceCls.getDeclaredMethod(new String(methodChars).intern());
                // The Class object is passed as the receiver, which Method.invoke ignores only for
                // a static method. A result that is not an ILongLinkSyncService fails the cast
                // before the assignment, lands in the catch and leaves the cache unchanged.
                iLongLinkSyncService = (ILongLinkSyncService) getMethod.invoke(serviceCls);
                return iLongLinkSyncService;
            } catch (Throwable e) {
                // Reached for any Throwable: class-loading errors, lookup and access failures,
                // exceptions thrown inside the invoked method, and the cast. The 26-char log tag
                // is built the same way, from one seeded index followed by a chain of XORs.
                char[] tagChars = new char[26];
                tagChars[17] = (char) (0xffff93c5 ^ 0xffff93a6);
                tagChars[25] = (char) (tagChars[17] ^ 0x1a);
                tagChars[1] = (char) (tagChars[25] ^ 0x16);
                tagChars[6] = (char) (tagChars[1] ^ 1);
                tagChars[10] = (char) (tagChars[17] ^ 0xd);
                tagChars[4] = (char) (tagChars[1] ^ 0x23);
                tagChars[18] = (char) (tagChars[10] ^ 0xb);
                tagChars[23] = (char) (tagChars[17] ^ 0xc);
                tagChars[16] = (char) (tagChars[6] ^ 7);
                tagChars[12] = (char) (tagChars[10] ^ 0x3d);
                tagChars[15] = (char) (tagChars[17] ^ 0x15);
                tagChars[2] = (char) (tagChars[18] ^ 0xb);
                tagChars[8] = (char) (tagChars[10] ^ 0x3d);
                tagChars[14] = (char) (tagChars[2] ^ 0x1c);
                tagChars[13] = (char) (tagChars[12] ^ 0x36);
                tagChars[5] = (char) (tagChars[14] ^ 0x1b);
                tagChars[19] = (char) (tagChars[25] ^ 0x3f);
                tagChars[0] = (char) (tagChars[15] ^ 0x3a);
                tagChars[11] = (char) (tagChars[16] ^ 0xa);
                tagChars[9] = (char) (tagChars[11] ^ 0x1a);
                tagChars[7] = (char) (tagChars[14] ^ 0x19);
                tagChars[20] = (char) (tagChars[13] ^ 4);
                tagChars[22] = (char) (tagChars[11] ^ 0x17);
                tagChars[24] = (char) (tagChars[9] ^ 0xb);
                tagChars[3] = (char) (tagChars[10] ^ 9);
                tagChars[21] = (char) (tagChars[25] ^ 0x1a);
                String tag = new String(tagChars).intern();
                // 37-char message prefix. The exception's toString is appended after it, so the
                // log line carries the error type and message.
                char[] msgChars = new char[37];
                msgChars[0] = (char) (0x593c ^ 0x5967);
                msgChars[3] = (char) (msgChars[0] ^ 0x2f);
                msgChars[19] = (char) (msgChars[0] ^ 0x2d);
                msgChars[16] = (char) (msgChars[0] ^ 8);
                msgChars[14] = (char) (msgChars[16] ^ 0x3d);
                msgChars[7] = (char) (msgChars[3] ^ 0x13);
                msgChars[13] = (char) (msgChars[14] ^ 0x17);
                msgChars[34] = (char) (msgChars[7] ^ 0x47);
                msgChars[11] = (char) (msgChars[13] ^ 0x12);
                msgChars[6] = (char) (msgChars[0] ^ 0x35);
                msgChars[30] = (char) (msgChars[11] ^ 0x1f);
                msgChars[2] = (char) (msgChars[30] ^ 0x11);
                msgChars[27] = (char) (msgChars[2] ^ 6);
                msgChars[21] = (char) (msgChars[34] ^ 0x43);
                msgChars[12] = (char) (msgChars[19] ^ 0x25);
                msgChars[33] = (char) (msgChars[30] ^ 0x1a);
                msgChars[36] = (char) (msgChars[27] ^ 0x43);
                msgChars[29] = (char) (msgChars[36] ^ 0x50);
                msgChars[18] = (char) (msgChars[33] ^ 0x1c);
                msgChars[10] = (char) (msgChars[2] ^ 0xb);
                msgChars[1] = (char) (msgChars[19] ^ 0x11);
                msgChars[23] = (char) (msgChars[7] ^ 0x3a);
                msgChars[28] = (char) (msgChars[29] ^ 0x15);
                msgChars[5] = (char) (msgChars[23] ^ 0x32);
                msgChars[8] = (char) (msgChars[11] ^ 0x27);
                msgChars[17] = (char) (msgChars[6] ^ 0xb);
                msgChars[31] = (char) (msgChars[11] ^ 2);
                msgChars[25] = (char) (msgChars[18] ^ 0x37);
                msgChars[35] = (char) (msgChars[11] ^ 0x56);
                msgChars[26] = (char) (msgChars[16] ^ 0x2b);
                msgChars[32] = (char) (msgChars[26] ^ 0x17);
                msgChars[20] = (char) (msgChars[28] ^ 0xc);
                msgChars[24] = (char) (msgChars[26] ^ 0x58);
                msgChars[4] = (char) (msgChars[18] ^ 0x3e);
                msgChars[9] = (char) (msgChars[7] ^ 0xe);
                msgChars[22] = (char) (msgChars[7] ^ 2);
                msgChars[15] = (char) (msgChars[34] ^ 0x43);
                LogUtils.e(tag, new StringBuilder(new String(msgChars).intern()).append(e.toString()).toString());
            }
        }
        // Reached only after a failure, since each successful path returns inside the lock. The
        // fallback is not stored in iLongLinkSyncService.
        return EmptyILongLinkSyncService.getEmptyILongLinkSyncService();
    }

    /**
     * Fallback implementation returned when the real service cannot be resolved. Every void method
     * does nothing, lookups and sends return null or false, and isConnected reports true.
     */
    private static class EmptyILongLinkSyncService implements ILongLinkSyncService{

        /**
         * Lazily created single instance. It holds no state, so all callers can share it.
         */
        private static EmptyILongLinkSyncService instance = null;

        /**
         * Same double-checked pattern as the factory method, locking on this nested class. Once
         * created, the instance is never replaced.
         */
        public static final EmptyILongLinkSyncService getEmptyILongLinkSyncService(){
            if (null != instance){
                return instance;
            }
            synchronized (EmptyILongLinkSyncService.class){
                if (null != instance){
                    return instance;
                }
                instance = new EmptyILongLinkSyncService();
            }
            return instance;
        }

        @Override
        public void initialize(Bundle configBundle) {

        }

        @Override
        public void setInitInfo(SyncInitInfo initInfo) {

        }

        @Override
        public void registerSendCallback(String bizType, String phoneRpcVersion, ISyncUpCallback sendCallback) {

        }

        @Override
        public void registerSendCallback(String bizType, ISyncUpCallback sendCallback) {

        }

        @Override
        public void registerBizCallback(String bizType , String phoneRpcVersion, IWalletSyncCallback walletSyncCallback) {

        }

        @Override
        public void registerBizCallback(String bizType, IWalletSyncCallback walletSyncCallback) {

        }

        @Override
        public void unregisterBizCallback(String bizType , String phoneRpcVersion) {

        }

        @Override
        public void unregisterBizCallback(String bizType) {

        }

        @Override
        public void registerBiz(String bizType) {

        }

        @Override
        public void unregisterBiz(String bizType) {

        }

        @Override
        public void refreshBiz(String bizType) {

        }

        @Override
        public ISyncStateCallback.SyncState querySyncState() {
            // Null rather than a SyncState value, so callers must cope with a null state while the
            // fallback is in use.
            return null;
        }

        @Override
        public void registerSyncStateCallback(ISyncStateCallback callback) {

        }

        @Override
        public void unregisterSyncStateCallback(ISyncStateCallback callback) {

        }

        @Override
        public void updateUserInfo(String userid, String loginToken) {

        }

        @Override
        public String getBizSyncKey(String bizType, String phoneRpcVersion) {
            // No keys are stored here, so every lookup yields null.
            return null;
        }

        @Override
        public String getBizSyncKey(String userId, String bizType, String phoneRpcVersion) {
            return null;
        }

        @Override
        public void updateBizSyncKey(String bizType, String syncKey, String phoneRpcVersion) {

        }

        @Override
        public void updateBizSyncKey(UpdateBizSyncKeyVo request) {

        }

        @Override
        public void reportCmdReceived(String bizType, String syncKey, String cmdId) {

       	}

        @Override
        public void reportCommandHandled(String bizType, String syncKey, String userId) {

        }

        @Override
        public void reportMsgReceived(String bizType, String syncKey, String msgId) {

        }

        @Override
        public void reportBizRequest(String bizType , String userId , String syncKey , Long reqTime) {

        }

        @Override
        public boolean getLinkState() {
            // Reports the link as down, unlike isConnected below.
            return false;
        }

        @Override
        public boolean sendSyncMsg(String type, String syncKey) {
            return false;
        }

        @Override
        public String sendSyncMsg(SyncUpMessage syncUpMessage) {
            return null;
        }

        @Override
        public String sendSyncMsgNeedCallback(SyncUpMessage syncUpMessage) {
            return null;
        }

        @Override
        public void cancelSendSyncMsg(String bizType, String syncKey) {

        }

        @Override
        public <K> String sendSyncMsgWithResponse(SyncUpMessage syncUpMessage, ISyncUpResp<K> resp) {
            // resp is never invoked, so a caller waiting on it receives no response.
            return null;
        }

		@Override
		public void appToBackground() {
			
		}

		@Override
		public void appToForeground() {
			
		}

		@Override
		public void reportCmdReceived(SyncCommand cmd) {
			
			
		}

		@Override
		public void reportCommandHandled(SyncCommand command) {
			
		}

		@Override
		public void reportMsgReceived(SyncMessage syncMessage) {
			
		}

		@Override
		public void reportBizRequest(SyncReportBizRequest request) {
			
		}

        @Override
        public void release(Bundle config) {

        }

        @Override
        public void cancelSendSyncMsg(String syncKey, String eventId, String syncKeyType) {

        }

        @Override
        public boolean isConnected() {
            // Returns true, while getLinkState returns false on the same object.
            return true;
        }
    }

    /**
     * Builds the 71-char class name used above from one int. Index 40 is the low 16 bits of a
     * constant XORed with dp, and each other index is the XOR of an index set before it with a
     * constant. The result therefore depends on dp only through that first char, and the statement
     * order must be kept.
     */
    private static char[] decodeChars(int dp){
        char inp[] = new char[71];
        inp[40] = (char) (0xffffd7d4 ^ dp);
        inp[15] = (char) (inp[40] ^ 0xf);
        inp[23] = (char) (inp[40] ^ 0x10);
        inp[7] = (char) (inp[23] ^ 3);
        inp[1] = (char) (inp[15] ^ 3);
        inp[50] = (char) (inp[15] ^ 2);
        inp[52] = (char) (inp[23] ^ 0x3f);
        inp[4] = (char) (inp[23] ^ 0x12);
        inp[66] = (char) (inp[1] ^ 0xa);
        inp[25] = (char) (inp[66] ^ 0xb);
        inp[49] = (char) (inp[50] ^ 1);
        inp[24] = (char) (inp[66] ^ 0x1c);
        inp[12] = (char) (inp[52] ^ 0x23);
        inp[70] = (char) (inp[1] ^ 3);
        inp[56] = (char) (inp[24] ^ 0x2a);
        inp[45] = (char) (inp[7] ^ 0x11);
        inp[51] = (char) (inp[50] ^ 9);
        inp[2] = (char) (inp[66] ^ 8);
        inp[54] = (char) (inp[15] ^ 2);
        inp[64] = (char) (inp[45] ^ 8);
        inp[34] = (char) (inp[2] ^ 0x43);
        inp[28] = (char) (inp[24] ^ 0x1c);
        inp[18] = (char) (inp[56] ^ 0x21);
        inp[55] = (char) (inp[2] ^ 6);
        inp[10] = (char) (inp[51] ^ 0x49);
        inp[20] = (char) (inp[55] ^ 6);
        inp[57] = (char) (inp[45] ^ 0x18);
        inp[53] = (char) (inp[64] ^ 0);
        inp[41] = (char) (inp[12] ^ 0xa);
        inp[63] = (char) (inp[28] ^ 0x13);
        inp[3] = (char) (inp[57] ^ 0x57);
        inp[61] = (char) (inp[3] ^ 0x4b);
        inp[8] = (char) (inp[4] ^ 0);
        inp[14] = (char) (inp[4] ^ 8);
        inp[11] = (char) (inp[55] ^ 6);
        inp[35] = (char) (inp[49] ^ 0x1c);
        inp[47] = (char) (inp[25] ^ 0x3d);
        inp[13] = (char) (inp[10] ^ 0x4c);
        inp[5] = (char) (inp[13] ^ 0xe);
        inp[68] = (char) (inp[51] ^ 0xa);
        inp[58] = (char) (inp[52] ^ 0x22);
        inp[65] = (char) (inp[51] ^ 4);
        inp[48] = (char) (inp[65] ^ 0x2f);
        inp[46] = (char) (inp[49] ^ 0xe);
        inp[59] = (char) (inp[14] ^ 0xa);
        inp[26] = (char) (inp[45] ^ 2);
        inp[62] = (char) (inp[2] ^ 0x1f);
        inp[22] = (char) (inp[13] ^ 0x4c);
        inp[36] = (char) (inp[63] ^ 0x13);
        inp[0] = (char) (inp[26] ^ 0);
        inp[37] = (char) (inp[52] ^ 0x3e);
        inp[19] = (char) (inp[48] ^ 0x23);
        inp[43] = (char) (inp[51] ^ 0x2a);
        inp[6] = (char) (inp[57] ^ 0x10);
        inp[21] = (char) (inp[48] ^ 0x29);
        inp[17] = (char) (inp[14] ^ 0x47);
        inp[60] = (char) (inp[47] ^ 0);
        inp[38] = (char) (inp[3] ^ 0x58);
        inp[42] = (char) (inp[51] ^ 0x49);
        inp[39] = (char) (inp[36] ^ 0xc);
        inp[16] = (char) (inp[18] ^ 0x17);
        inp[31] = (char) (inp[0] ^ 0xa);
        inp[9] = (char) (inp[42] ^ 0x57);
        inp[69] = (char) (inp[3] ^ 0x5e);
        inp[32] = (char) (inp[64] ^ 0xa);
        inp[30] = (char) (inp[53] ^ 0x1f);
        inp[67] = (char) (inp[10] ^ 0x67);
        inp[33] = (char) (inp[16] ^ 0);
        inp[44] = (char) (inp[67] ^ 0x19);
        inp[27] = (char) (inp[32] ^ 0x10);
        inp[29] = (char) (inp[7] ^ 2);
        // A new array is built on each call. The caller wraps it in a String and interns it.
        return inp;
    }
}
