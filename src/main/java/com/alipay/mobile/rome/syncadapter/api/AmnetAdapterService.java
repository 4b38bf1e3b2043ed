/*
 * Declares the link-layer adapter API, covering sending data to the server, sending statistics,
 * pushing data to business systems and reading the connection state, behind a lazily created
 * singleton. getInstance builds a class name with decodeChars, loads and instantiates that class
 * reflectively, and falls back to DefaultAmnetAdapterService when any Exception is thrown.
 * Whichever object wins is cached in the volatile instance field and returned by every later call.
 * LinkConstant holds shared keys and state codes that callers read directly.
 */
package com.alipay.mobile.rome.syncadapter.api;

import com.alipay.mobile.rome.syncadapter.api.impl.DefaultAmnetAdapterService;

import java.util.List;
import java.util.Map;

public abstract class AmnetAdapterService {

    /**
     * None of these fields is final or assigned in this class, so the strings read as null and the
     * state ints all read as 0 until some other code sets them.
     */
    public static class LinkConstant {
        /**
         * 转发的ip地址
         */
        public static String MMTP_EXT_FORWARD_IP;
        /**
         * 报文中的签约的ID
         */
        public static String KEY_MMTP_SYS_ID;
        /**
         * 分配初始状态, 未分配服务端地址
         */
        public static int STATE_LINKING;

        /**
         * 已分配服务端地址, 可以发起TCP链接操作
         */
        public static int STATE_CONNECTED;
        /**
         * 已经TCP连接, 发起TLS握手
         */
        public static int STATE_HANDSHAKING;
        /**
         * TLS链接成功
         */
        public static int STATE_ESTABLISHED;
        /**
         * 准备断开TLS链接
         */
        public static int STATE_SHUTTING;
        /**
         * 已经断开, 准备重新Link
         */
        public static int STATE_BROKEN;

        /**
         * JVM初始化SSL Context 上报日志
         */
        public static String RPT_JVM_SSL_INIT;
        /**
         * JVM初始化TCP Socket 上报日志
         */
        public static String RPT_JVM_TCP_INIT;
    }
    

    /**
     * 发送数据到服务端
     * @param extProps 扩展属性
     */
    public abstract void sendDataToSpanner(byte[] data, Map<String, String> extProps);
    
    /**
     * 把本地监控数据发送到mmtp服务端
     */
    public abstract void sendStatisticsInfo2Spanner(List<String> statisticsList);

    /**
     * 把数据推送到业务系统
     * @param bizData 业务数据
     * @param extProps 扩展属性
     */
    public abstract void sendDataToBizSys(byte[] bizData, Map<String, String> bizProps, Map<String, String> extProps);
    
    /**
     * 获取链接状态
     */
    public abstract int getConnState();

    /**
     * Uses double-checked locking: the outer null test skips the lock once the singleton exists,
     * and the inner test stops two threads that both saw null from each building an object.
     */
    public static AmnetAdapterService getInstance() {
        if (instance == null) {
            //进行延迟初始化
            synchronized (AmnetAdapterService.class) {
                if (instance == null) { 
                    try{
                        // The seed is a constant int expression folded at compile time, and
                        // decodeChars turns it into the characters of a fully qualified class
                        // name.
                        char[] cs = decodeChars((0x4f697d0c ^ 0x797754a2) - 117);
                        // Class.forName initialises the class, and newInstance runs its public
                        // no-argument constructor; a missing class, a throwing constructor or a
                        // type that is not an AmnetAdapterService (ClassCastException) all reach
                        // the catch below, while Errors such as ExceptionInInitializerError are
                        // not Exceptions and propagate.
                        instance = (AmnetAdapterService) Class.forName(new String(cs).intern()).newInstance();
                    }catch(Exception e){
                        // The fallback is cached exactly like a loaded class, so the reflective
                        // lookup is never retried after it fails once.
                        instance = new DefaultAmnetAdapterService();
                    }
                }
            }
        }
        return instance;
    }

    // 解码实现类的名称
    private static char[] decodeChars(int seed) {
        char[] cs = new char[58];
        cs[47] = (char) (0x296a ^ seed);
        cs[51] = (char) (cs[47] ^ 0x3a);
        cs[30] = (char) (cs[51] ^ 0x19);
        cs[15] = (char) (cs[51] ^ 5);
        cs[53] = (char) (cs[47] ^ 0x36);
        cs[24] = (char) (cs[51] ^ 0x10);
        cs[32] = (char) (cs[53] ^ 0);
        cs[11] = (char) (cs[15] ^ 1);
        cs[0] = (char) (cs[30] ^ 0x13);
        cs[25] = (char) (cs[32] ^ 0xb);
        cs[7] = (char) (cs[24] ^ 9);
        cs[40] = (char) (cs[7] ^ 0x31);
        cs[12] = (char) (cs[11] ^ 2);
        cs[54] = (char) (cs[15] ^ 0x25);
        cs[18] = (char) (cs[53] ^ 0x17);
        cs[4] = (char) (cs[30] ^ 0x11);
        cs[19] = (char) (cs[47] ^ 0x3c);
        cs[38] = (char) (cs[0] ^ 6);
        cs[41] = (char) (cs[0] ^ 7);
        cs[10] = (char) (cs[47] ^ 0x7d);
        cs[22] = (char) (cs[32] ^ 0x4b);
        cs[28] = (char) (cs[12] ^ 0xb);
        cs[50] = (char) (cs[22] ^ 0x58);
        cs[36] = (char) (cs[40] ^ 0x2c);
        cs[14] = (char) (cs[30] ^ 0x19);
        cs[48] = (char) (cs[51] ^ 0xc);
        cs[26] = (char) (cs[11] ^ 0xe);
        cs[33] = (char) (cs[15] ^ 0x1e);
        cs[39] = (char) (cs[47] ^ 0x27);
        cs[1] = (char) (cs[7] ^ 0x1f);
        cs[44] = (char) (cs[1] ^ 0x1b);
        cs[37] = (char) (cs[54] ^ 0x27);
        cs[13] = (char) (cs[25] ^ 0xc);
        cs[43] = (char) (cs[50] ^ 6);
        cs[21] = (char) (cs[39] ^ 0x11);
        cs[6] = (char) (cs[43] ^ 0x19);
        cs[29] = (char) (cs[7] ^ 0x11);
        cs[27] = (char) (cs[10] ^ 0x4f);
        cs[3] = (char) (cs[32] ^ 0x4b);
        cs[52] = (char) (cs[13] ^ 1);
        cs[8] = (char) (cs[36] ^ 0xc);
        cs[2] = (char) (cs[40] ^ 0x2c);
        cs[34] = (char) (cs[27] ^ 0x4f);
        cs[31] = (char) (cs[4] ^ 0x15);
        cs[45] = (char) (cs[22] ^ 0x4b);
        cs[23] = (char) (cs[45] ^ 0x16);
        cs[17] = (char) (cs[36] ^ 0x43);
        cs[5] = (char) (cs[14] ^ 5);
        cs[9] = (char) (cs[50] ^ 0xf);
        cs[57] = (char) (cs[43] ^ 0x1c);
        cs[20] = (char) (cs[45] ^ 8);
        cs[42] = (char) (cs[17] ^ 0x4f);
        cs[46] = (char) (cs[10] ^ 0x5c);
        cs[49] = (char) (cs[33] ^ 0);
        cs[55] = (char) (cs[49] ^ 0x1f);
        cs[35] = (char) (cs[42] ^ 0x20);
        cs[56] = (char) (cs[30] ^ 0);
        cs[16] = (char) (cs[28] ^ 1);
        // The caller wraps this array in new String, so the name's length is the array length of
        // 58.
        return cs;
    }

    /**
     * volatile guarantees that a thread taking the unlocked first read sees a fully constructed
     * object, which double-checked locking depends on.
     */
    private static volatile AmnetAdapterService instance = null;

}
