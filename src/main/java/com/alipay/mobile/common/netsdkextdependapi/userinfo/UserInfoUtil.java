/*
 * Static helpers that forward user-session calls to the default bean from UserInfoManagerFactory,
 * looking it up anew on each call. login and getLastUserId have no catch, so any exception from
 * the lookup or the bean reaches the caller; rpcAuth catches Throwable, logs a warning and returns
 * false instead.
 */
package com.alipay.mobile.common.netsdkextdependapi.userinfo;

import android.os.Bundle;

import com.alipay.mobile.common.netsdkextdependapi.InnerMiscUtil;

import java.util.logging.Level;

public class UserInfoUtil {

    /**
     * User login
     */
    public static boolean login() {
        return UserInfoManagerFactory.getInstance().getDefaultBean().login();
    }
    
    /**
     * Get the last login user id
     * 
     * @return the lastUserId
     */
    public static final String getLastUserId() {
        // The value comes straight from the bean on each call and nothing is cached here, so
        // repeated calls follow whatever the bean currently holds.
        return UserInfoManagerFactory.getInstance().getDefaultBean().getLastUserId();
    }
    
    /**
     * rpc auth login
     */
    public static boolean rpcAuth(Bundle bundle){
        try {
            // The Bundle is passed through unchanged, null included; whether null is accepted is
            // up to the bean.
            return UserInfoManagerFactory.getInstance().getDefaultBean().rpcAuth(bundle);
        } catch (Throwable e) {
            // A 21-slot prefix is built by chained XOR, each slot derived from one set before it;
            // the exception's toString is appended, so only its type and message, not its stack
            // trace, reach the WARNING log.
            char[] chars = new char[21];
            chars[5] = (char) (0xffffbd32 ^ 0xffffbd47);
            chars[9] = (char) (chars[5] ^ 0x55);
            chars[12] = (char) (chars[9] ^ 0x43);
            chars[2] = (char) (chars[5] ^ 5);
            chars[16] = (char) (chars[12] ^ 0xa);
            chars[11] = (char) (chars[16] ^ 0x11);
            chars[7] = (char) (chars[16] ^ 1);
            chars[17] = (char) (chars[11] ^ 0x17);
            chars[6] = (char) (chars[11] ^ 0xc);
            chars[10] = (char) (chars[6] ^ 0x31);
            chars[18] = (char) (chars[10] ^ 0x2b);
            chars[20] = (char) (chars[17] ^ 0x4f);
            chars[14] = (char) (chars[9] ^ 0x50);
            chars[1] = (char) (chars[18] ^ 0x1c);
            chars[4] = (char) (chars[2] ^ 0x31);
            chars[13] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[18] ^ 0x35);
            chars[19] = (char) (chars[20] ^ 0x1a);
            chars[8] = (char) (chars[13] ^ 0x38);
            chars[3] = (char) (chars[2] ^ 0x13);
            chars[15] = (char) (chars[4] ^ 0x35);
            String prefix = new String(chars).intern();
            InnerMiscUtil.log(Level.WARNING, prefix + e.toString());
        }
        // Only reached after a caught Throwable; false here is the same value a failed
        // authentication would give.
        return false;
    }
}
