/*
 * Declares the bridge between this process and the push service: registering a
 * reverse-notification listener, sending messages and acks to push, and forwarding pass-through
 * push content to the business process. getInstance chooses the implementation once by loading a
 * class whose name decodeChars builds from a seed, and uses DefaultIPCAdapterService if loading,
 * construction or the cast throws an Exception. The chosen object is cached in a volatile field
 * and shared by all callers.
 */
package com.alipay.mobile.rome.syncadapter.api;

import com.alipay.mobile.rome.syncadapter.api.impl.DefaultIPCAdapterService;

public abstract class IPCAdapterService {

    /**
     * 绑定Push服务反向通知接口
     */
    public abstract void registerPushToSyncListener(PushToSyncWrapperListener pushToSyncWrapperListener);
    
    /**
     * 推送消息到push服务
     */
    public abstract void sendMsgToPush(String contentBytes, String toAccount, String toDevice);
    
    /**
     * 向push回送Ack
     */
    public abstract void sendAckMsgToPush(String toMsgId, String toAccount, byte[] ackBytes);
    
    /**
     * 推送push透传消息到业务进程
     */
    public abstract void pushNotifySync(String toAccount, String toDevice, String contentBytes);
    
    public static IPCAdapterService getInstance() {
        // Only the first call, or threads racing with it, reach the lock. Later calls return the
        // cached object without synchronising.
        if (instance == null) {
            //进行延迟初始化
            synchronized (AmnetAdapterService.class) {
                // The monitor held here is AmnetAdapterService.class, the same one that
                // AmnetAdapterService.getInstance locks on, so the first creation of either
                // singleton waits while the other holds it.
                if (instance == null) { 
                    try{
                        // Binary minus binds tighter than ^, so this evaluates as (-69 -
                        // 596205623) ^ 0xec49254a, folded to a single constant at compile time.
                        char[] cs = decodeChars(-69 - 596205623 ^ 0xec49254a);
                        // Any Exception from the lookup, the constructor or the cast leaves
                        // instance null until the catch assigns the default.
                        instance = (IPCAdapterService) Class.forName(new String(cs).intern()).newInstance();
                    }catch(Exception e){
                        instance = new DefaultIPCAdapterService();
                    }
                }
            }
        }
        return instance;
    }

    // 解码实现类的名称
    private static char[] decodeChars(int seed) {
        char[] cs = new char[56];
        // The constant has its high 16 bits set, but the (char) cast keeps only the low 16 bits.
        // The remaining lines each derive a slot from one filled earlier, so their order matters.
        cs[35] = (char) (0xffffba87 ^ seed);
        cs[26] = (char) (cs[35] ^ 0x2a);
        cs[48] = (char) (cs[26] ^ 0x15);
        cs[8] = (char) (cs[48] ^ 0x17);
        cs[47] = (char) (cs[48] ^ 4);
        cs[51] = (char) (cs[48] ^ 0x13);
        cs[10] = (char) (cs[35] ^ 0x67);
        cs[28] = (char) (cs[35] ^ 0x2d);
        cs[20] = (char) (cs[47] ^ 0x1f);
        cs[39] = (char) (cs[8] ^ 5);
        cs[3] = (char) (cs[48] ^ 0x58);
        cs[31] = (char) (cs[39] ^ 0x10);
        cs[40] = (char) (cs[26] ^ 2);
        cs[15] = (char) (cs[47] ^ 0x1e);
        cs[23] = (char) (cs[26] ^ 0x10);
        cs[38] = (char) (cs[8] ^ 0x20);
        cs[34] = (char) (cs[31] ^ 0x5a);
        cs[17] = (char) (cs[38] ^ 0x6f);
        cs[37] = (char) (cs[17] ^ 0x6d);
        cs[24] = (char) (cs[23] ^ 0xa);
        cs[54] = (char) (cs[10] ^ 0x5e);
        cs[55] = (char) (cs[24] ^ 0x15);
        cs[18] = (char) (cs[10] ^ 0x5c);
        cs[33] = (char) (cs[48] ^ 4);
        cs[45] = (char) (cs[28] ^ 0x37);
        cs[13] = (char) (cs[23] ^ 0x11);
        cs[9] = (char) (cs[48] ^ 0xf);
        cs[29] = (char) (cs[8] ^ 0);
        cs[4] = (char) (cs[51] ^ 4);
        cs[42] = (char) (cs[20] ^ 0x19);
        cs[2] = (char) (cs[45] ^ 0x3e);
        cs[44] = (char) (cs[45] ^ 0x21);
        cs[12] = (char) (cs[29] ^ 0xe);
        cs[43] = (char) (cs[35] ^ 0x2c);
        cs[21] = (char) (cs[34] ^ 0x4b);
        cs[32] = (char) (cs[10] ^ 0x4b);
        cs[36] = (char) (cs[45] ^ 3);
        cs[46] = (char) (cs[9] ^ 0x1c);
        cs[14] = (char) (cs[15] ^ 5);
        cs[49] = (char) (cs[29] ^ 8);
        cs[25] = (char) (cs[12] ^ 1);
        cs[16] = (char) (cs[45] ^ 0x36);
        cs[5] = (char) (cs[4] ^ 0xd);
        cs[0] = (char) (cs[54] ^ 0x13);
        cs[50] = (char) (cs[24] ^ 0x1a);
        cs[30] = (char) (cs[35] ^ 0x39);
        cs[41] = (char) (cs[38] ^ 0x31);
        cs[1] = (char) (cs[12] ^ 0);
        cs[27] = (char) (cs[21] ^ 4);
        cs[7] = (char) (cs[20] ^ 0x1d);
        cs[53] = (char) (cs[36] ^ 0x3d);
        cs[6] = (char) (cs[13] ^ 0xb);
        cs[19] = (char) (cs[30] ^ 0x1f);
        cs[11] = (char) (cs[35] ^ 0x24);
        cs[52] = (char) (cs[40] ^ 0x28);
        cs[22] = (char) (cs[50] ^ 0x4d);
        // The 56-character array becomes the class name through new String in getInstance.
        return cs;
    }
    
    /**
     * volatile makes the published singleton visible in full to threads that read it without
     * taking the lock.
     */
    private static volatile IPCAdapterService instance = null;

}
