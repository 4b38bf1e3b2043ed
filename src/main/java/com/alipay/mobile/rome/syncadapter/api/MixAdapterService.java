/*
 * Declares the queries that the sync layer makes about the signed-in user: the account list,
 * session info, login state, sandbox environment and user id, plus a call that relaunches the app
 * toward its entry page. getInstance resolves the implementation once, by reflectively
 * instantiating a class named by decodeChars, and uses DefaultMixAdapterService if any Exception
 * occurs. The object is kept in a volatile field, so every caller shares one instance.
 */
package com.alipay.mobile.rome.syncadapter.api;

import com.alipay.mobile.rome.syncadapter.api.impl.DefaultMixAdapterService;

import java.util.List;

public abstract class MixAdapterService {

    /**
     * 获取登录账号列表
     */
    public abstract List<String> queryAccountList();
    /**
     * 获取用户信息
     */
    public abstract UserSessionInfo queryUserSessionInfo();

    /**
     * 获取登录状态
     */
    public abstract boolean isLoginState();
    
    /**
     * 触发App重新拉起, 直到入口页面
     */
    public abstract void triggerLogin();
    
    /**
     * 检查当前账户是否为测试环境账户
     */
    public abstract boolean isSandboxEnv();
    
    /**
     * 获取用户标识
     */
    public abstract String queryUserId();
    
    /**
     * Uses double-checked locking on MixAdapterService.class: the unlocked test is the fast path,
     * and the locked re-test ensures that only one object is ever stored.
     */
    public static MixAdapterService getInstance() {
        if (instance == null) {
            //进行延迟初始化
            synchronized (MixAdapterService.class) {
                if (instance == null) { 
                    try{
                        // Both operands are positive and their difference fits in an int, so this
                        // constant expression does not overflow before it is passed as the seed.
                        char[] cs = decodeChars(1706269463 - 913702100 + 109);
                        // Class.forName may run the target class's static initialisers here. A
                        // checked failure or a ClassCastException ends in the catch, but an Error
                        // such as ExceptionInInitializerError is not caught.
                        instance = (MixAdapterService) Class.forName(new String(cs).intern()).newInstance();
                    }catch(Exception e){
                        // The default replaces any failed lookup and is cached, so later calls do
                        // not try reflection again.
                        instance = new DefaultMixAdapterService();
                    }
                }
            }
        }
        return instance;
    }

    // 解码实现类的名称
    private static char[] decodeChars(int seed) {
        char[] cs = new char[56];
        cs[18] = (char) (0xffff9ec2 ^ seed);
        cs[24] = (char) (cs[18] ^ 0xb);
        cs[42] = (char) (cs[18] ^ 6);
        cs[8] = (char) (cs[24] ^ 0x18);
        cs[19] = (char) (cs[42] ^ 0x1b);
        cs[41] = (char) (cs[8] ^ 0x11);
        cs[31] = (char) (cs[42] ^ 0);
        cs[45] = (char) (cs[19] ^ 0x3c);
        cs[30] = (char) (cs[45] ^ 0x23);
        cs[46] = (char) (cs[8] ^ 4);
        cs[7] = (char) (cs[46] ^ 0x15);
        cs[52] = (char) (cs[24] ^ 0x30);
        cs[43] = (char) (cs[30] ^ 0x15);
        cs[47] = (char) (cs[8] ^ 0x13);
        cs[26] = (char) (cs[52] ^ 0x2a);
        cs[2] = (char) (cs[19] ^ 2);
        cs[50] = (char) (cs[24] ^ 0x1a);
        cs[22] = (char) (cs[2] ^ 0x43);
        cs[36] = (char) (cs[41] ^ 0x19);
        cs[23] = (char) (cs[24] ^ 0xa);
        cs[1] = (char) (cs[30] ^ 0x1f);
        cs[38] = (char) (cs[46] ^ 0x24);
        cs[34] = (char) (cs[46] ^ 0x4b);
        cs[37] = (char) (cs[2] ^ 0x15);
        cs[28] = (char) (cs[8] ^ 5);
        cs[15] = (char) (cs[52] ^ 0x25);
        cs[13] = (char) (cs[19] ^ 0xd);
        cs[17] = (char) (cs[1] ^ 0x41);
        cs[6] = (char) (cs[50] ^ 0xa);
        cs[11] = (char) (cs[34] ^ 0x43);
        cs[4] = (char) (cs[23] ^ 0x12);
        cs[29] = (char) (cs[50] ^ 2);
        cs[48] = (char) (cs[7] ^ 6);
        cs[5] = (char) (cs[7] ^ 0x1c);
        cs[35] = (char) (cs[34] ^ 0x63);
        cs[44] = (char) (cs[43] ^ 0x17);
        cs[39] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[46] ^ 6);
        cs[16] = (char) (cs[43] ^ 0);
        cs[53] = (char) (cs[39] ^ 9);
        cs[49] = (char) (cs[11] ^ 4);
        cs[12] = (char) (cs[47] ^ 0x1d);
        cs[55] = (char) (cs[50] ^ 0xf);
        cs[32] = (char) (cs[55] ^ 9);
        cs[27] = (char) (cs[36] ^ 8);
        cs[14] = (char) (cs[49] ^ 0);
        cs[51] = (char) (cs[49] ^ 0xc);
        cs[9] = (char) (cs[15] ^ 0x15);
        cs[21] = (char) (cs[9] ^ 0x1c);
        cs[25] = (char) (cs[19] ^ 1);
        cs[3] = (char) (cs[39] ^ 0x4a);
        cs[54] = (char) (cs[38] ^ 0x31);
        cs[20] = (char) (cs[3] ^ 0x43);
        cs[33] = (char) (cs[11] ^ 0x1f);
        cs[10] = (char) (cs[0] ^ 0x4d);
        cs[40] = (char) (cs[28] ^ 5);
        // Returns 56 characters that getInstance turns into the class name.
        return cs;
    }
    
    /**
     * volatile is required so that the double-checked read in getInstance never sees a partly
     * constructed object.
     */
    private static volatile MixAdapterService instance = null;

}
