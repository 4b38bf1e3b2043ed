/*
 * Maps sync opcodes to request objects and keeps one instance per opcode inside a single
 * process-wide factory. getRequest checks a SparseArray cache under the instance lock and calls
 * createRequest only on a miss. createRequest switches over eight known opcodes. An unknown opcode
 * is logged and yields null, which is not cached, so every later call for that opcode retries and
 * logs again.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import android.util.SparseArray;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 *请求工厂 
 */
public final class RequestFactory {

    /**
     *获取单例实例 
     *  
     */
    public static RequestFactory getInstance() {
        // The holder class is initialized on the first call, and class initialization runs once,
        // so every caller gets the same instance without explicit locking.
        return SingletonHolder.instance;
    }

    // 请求缓存
    private final SparseArray<BaseSyncRequest> requestCache = new SparseArray<BaseSyncRequest>();

    /**
     * 根据opCode创建请求对象 
     * 
     * @param opCode opCode
     * @return 请求对象
     */
    private static BaseSyncRequest createRequest(int opCode) {
        // Builds a new object on every call. Caching happens only in getRequest, so direct use
        // would bypass the cache.
        BaseSyncRequest request = null;
        switch (opCode) {
        case 6001: // 业务同步请求
            request = new BizSyncRequest();
            break;
        case 1001:
            request = new Sync1001Request();
            break;
        case 2003:
            request = new SyncOpCode2003Request();
            break;
        case 2004:
            request = new SyncOpCode2004Request();
            break;
        case 3001:
            request = new SyncStatusReport();
            break;
        case 3002:
            request = new SyncHeartbeatReport();
            break;
        case 4001:
            request = new BizErrorReport();
            break;
        case 5001:
            request = new UplinkSyncSender();
            break;
        default:
            // Unknown opcode: a message is built from a fixed char array and a tag is built the
            // same way, then logged, and request stays null.
            char[] msgChars = new char[16];
            msgChars[2] = (char) (0x45fa ^ 0x4591);
            msgChars[9] = (char) (msgChars[2] ^ 0x1b);
            msgChars[12] = (char) (msgChars[2] ^ 0xf);
            msgChars[11] = (char) (msgChars[2] ^ 4);
            msgChars[13] = (char) (msgChars[2] ^ 0xe);
            msgChars[1] = (char) (msgChars[9] ^ 0x1e);
            msgChars[6] = (char) (msgChars[11] ^ 1);
            msgChars[7] = (char) (msgChars[6] ^ 0x4e);
            msgChars[0] = (char) (msgChars[11] ^ 0x1a);
            msgChars[15] = (char) (msgChars[7] ^ 0);
            msgChars[14] = (char) (msgChars[0] ^ 0x4f);
            msgChars[3] = (char) (msgChars[12] ^ 0xa);
            msgChars[8] = (char) (msgChars[9] ^ 0x1f);
            msgChars[10] = (char) (msgChars[12] ^ 7);
            msgChars[5] = (char) (msgChars[12] ^ 0x13);
            msgChars[4] = (char) (msgChars[14] ^ 0x55);
            // The opcode digits follow the fixed text; for example, opcode 7000 appends "7000".
            String eMsg = new String(msgChars).intern().concat(String.valueOf(opCode));
            char[] tagChars = new char[24];
            tagChars[16] = (char) (0xffff8c4d ^ 0xffff8c23);
            tagChars[20] = (char) (tagChars[16] ^ 0x1a);
            tagChars[5] = (char) (tagChars[16] ^ 0xb);
            tagChars[0] = (char) (tagChars[20] ^ 0x27);
            tagChars[18] = (char) (tagChars[20] ^ 0x15);
            tagChars[21] = (char) (tagChars[5] ^ 0xa);
            tagChars[9] = (char) (tagChars[16] ^ 0x1e);
            tagChars[7] = (char) (tagChars[18] ^ 5);
            tagChars[12] = (char) (tagChars[20] ^ 0x15);
            tagChars[2] = (char) (tagChars[5] ^ 0xb);
            tagChars[23] = (char) (tagChars[0] ^ 0x2a);
            tagChars[10] = (char) (tagChars[20] ^ 0x11);
            tagChars[15] = (char) (tagChars[18] ^ 0xe);
            tagChars[14] = (char) (tagChars[21] ^ 6);
            tagChars[22] = (char) (tagChars[18] ^ 0x13);
            tagChars[6] = (char) (tagChars[21] ^ 1);
            tagChars[17] = (char) (tagChars[14] ^ 0x2f);
            tagChars[8] = (char) (tagChars[22] ^ 0x3d);
            tagChars[19] = (char) (tagChars[20] ^ 0x17);
            tagChars[3] = (char) (tagChars[10] ^ 6);
            tagChars[13] = (char) (tagChars[19] ^ 0x17);
            tagChars[11] = (char) (tagChars[10] ^ 0x17);
            tagChars[1] = (char) (tagChars[10] ^ 0x1c);
            tagChars[4] = (char) (tagChars[8] ^ 0x1c);
            LogUtils.d(new String(tagChars).intern(), eMsg);
            break;
        }

        // Null for any opcode outside the switch cases.
        return request;
    }

    /**
     * 根据opCode取出请求对象 
     * 
     * @param opCode opCode
     * @return 请求对象
     */
    public final synchronized BaseSyncRequest getRequest(int opCode) {
        // The method is synchronized, so two threads that miss at the same time cannot both create
        // and store an instance; the second sees the first one's entry.
        BaseSyncRequest request = requestCache.get(opCode);
        if (request == null) {
            request = createRequest(opCode);
            // Null results are not stored, which keeps unknown opcodes out of the cache.
            if (request != null) {
                requestCache.put(opCode, request);
            }
        }
        return request;
    }

    /**
     * 单例Holder
     */
    private static final class SingletonHolder {
        static final RequestFactory instance = new RequestFactory();
    }
}
