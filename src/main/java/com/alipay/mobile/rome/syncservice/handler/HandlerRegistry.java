/*
 * Maps a numeric opcode to a single cached downstream handler and creates that handler the first
 * time it is asked for. getInstance lazily builds one shared registry. getHandler turns the opcode
 * into its decimal string key, looks it up in a concurrent map and, on a miss, calls
 * createHandler, caching only non-null results. Codes outside the fixed switch yield null and a
 * debug log line, and because null is never stored, each later lookup of such a code runs
 * createHandler and logs again.
 */
package com.alipay.mobile.rome.syncservice.handler;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handler 注册表
 * <p>OpCode -> Handler 的缓存+ 延迟初始化，懒加载实例缓存</p>
 */
public final class HandlerRegistry {
    /**
     * volatile, so a thread that sees a non-null reference in the unsynchronized first check also
     * sees a fully constructed registry.
     */
    private static volatile HandlerRegistry instance;

    private HandlerRegistry() {
    }

    public static HandlerRegistry getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each creating a
        // registry.
        if (instance == null) {
            synchronized (HandlerRegistry.class) {
                if (instance == null) {
                    instance = new HandlerRegistry();
                }
            }
        }
        return instance;
    }
    /**
     * OpCode -> Handler 注册表
     * <p>使用 ConcurrentHashMap 保证并发安全
     */
    private final Map<String, BaseDownstreamHandler<?>> handlers = new ConcurrentHashMap<>();

    /**
     * 根据 OpCode 创建对应的 Handler 实例
     *
     * @param opCode 操作码
     * @return 对应的 Handler 实例，未注册时返回 null
     */
    private static BaseDownstreamHandler createHandler(int opCode) {
        // Each recognised opcode gets a new handler object here; reuse comes from the cache in
        // getHandler, not from this method.
        switch (opCode) {
            case 2001:
                return new SyncOpCode2001Handler();
            case 2005:
                return new SyncAckHandler();
            case 2007:
                return new SyncOpCode2007Handler();
            case 2009:
                return new DownstreamSyncHandler();
            case 2011:
                return new SyncOpCode2011Handler();
            case 2013:
                return new AccountSwitchHandler();
            case 5002:
                return new UplinkAckHandler();
            case 6002:
                return new DownstreamRequestHandler();
            case 6005:
                return new SyncOpCode6005Handler();
            case 7001:
                return new OnlineMessageSyncHandler();
            case 9001:
                return new TopicSyncHandler();
            default:
                // For any other code, a 16-character message is assembled one char at a time and
                // the opcode is appended to it, e.g. opCode 1234 gives that text followed by
                // "1234".
                char[] messageChars = new char[16];
                messageChars[15] = (char) (0x6cc3 ^ 0x6ce3);
                messageChars[14] = (char) (messageChars[15] ^ 0x1a);
                messageChars[0] = (char) (messageChars[15] ^ 0x55);
                messageChars[13] = (char) (messageChars[0] ^ 0x10);
                messageChars[8] = (char) (messageChars[13] ^ 0xa);
                messageChars[3] = (char) (messageChars[8] ^ 1);
                messageChars[11] = (char) (messageChars[8] ^ 0);
                messageChars[10] = (char) (messageChars[8] ^ 0xc);
                messageChars[1] = (char) (messageChars[8] ^ 1);
                messageChars[12] = (char) (messageChars[14] ^ 0x5e);
                messageChars[6] = (char) (messageChars[12] ^ 0xa);
                messageChars[7] = (char) (messageChars[15] ^ 0);
                messageChars[9] = (char) (messageChars[12] ^ 0x14);
                messageChars[5] = (char) (messageChars[11] ^ 0x18);
                messageChars[4] = (char) (messageChars[1] ^ 1);
                messageChars[2] = (char) (messageChars[4] ^ 4);
                String message = new String(messageChars).intern().concat(String.valueOf(opCode));
                // A second assembled string, 20 chars long, is used as the log tag for the debug
                // line below.
                char[] tagChars = new char[20];
                tagChars[17] = (char) (0x70eb ^ 0x7084);
                tagChars[6] = (char) (tagChars[17] ^ 0xa);
                tagChars[1] = (char) (tagChars[6] ^ 0x1c);
                tagChars[7] = (char) (tagChars[1] ^ 0xb);
                tagChars[13] = (char) (tagChars[7] ^ 0x34);
                tagChars[18] = (char) (tagChars[1] ^ 0xb);
                tagChars[12] = (char) (tagChars[7] ^ 0x1c);
                tagChars[15] = (char) (tagChars[1] ^ 0x1a);
                tagChars[10] = (char) (tagChars[12] ^ 7);
                tagChars[16] = (char) (tagChars[7] ^ 6);
                tagChars[19] = (char) (tagChars[10] ^ 0x10);
                tagChars[8] = (char) (tagChars[18] ^ 0x13);
                tagChars[5] = (char) (tagChars[7] ^ 2);
                tagChars[4] = (char) (tagChars[8] ^ 0x2e);
                tagChars[9] = (char) (tagChars[17] ^ 0x1b);
                tagChars[11] = (char) (tagChars[8] ^ 0xe);
                tagChars[2] = (char) (tagChars[16] ^ 0x1a);
                tagChars[0] = (char) (tagChars[17] ^ 0x3c);
                tagChars[3] = (char) (tagChars[15] ^ 0);
                tagChars[14] = (char) (tagChars[16] ^ 0x15);
                LogUtils.d(new String(tagChars).intern(), message);
                // null signals an unsupported opcode, so callers of getHandler must check for it.
                return null;
        }
    }

    /**
     * 获取 Handler，不存在则创建并缓存
     *
     * @param opCode 操作码
     * @return Handler 实例，未注册时返回 null
     */
    public final BaseDownstreamHandler getHandler(int opCode) {
        // The key is the decimal text, so 9001 maps to "9001", and the same int always gives the
        // same key.
        String key = String.valueOf(opCode);
        BaseDownstreamHandler handler = handlers.get(key);
        // Only a miss leads to creation; a hit returns the same cached instance on every call.
        if (handler == null) {
            handler = createHandler(opCode);
            // ConcurrentHashMap rejects null values, so this check also keeps put from throwing
            // for unknown codes.
            if (handler != null) {
                handlers.put(key, handler);
            }
        }
        return handler;
    }
}
