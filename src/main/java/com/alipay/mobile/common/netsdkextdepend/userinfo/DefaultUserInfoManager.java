/*
 * Gives the network SDK a user id and a login hook by passing the work on to framework services.
 * getLastUserId reads the id from the logging context. login puts one fixed key/value pair into a
 * Bundle and hands it to rpcAuth. rpcAuth looks up the AuthService extension on each call and
 * forwards the Bundle to it. Each method catches its own failures, logs them through
 * InnerLoggerUtils and returns a fallback ("" or false) instead of throwing. No state is kept
 * between calls.
 */
package com.alipay.mobile.common.netsdkextdepend.userinfo;

import android.os.Bundle;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.userinfo.UserInfoManagerAdapter;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ext.security.AuthService;

public class DefaultUserInfoManager extends UserInfoManagerAdapter {
    @Override
    public String getLastUserId() {
        // Starts as "" so a failed lookup returns an empty string. On success, whatever getUserId
        // returns, including null, is passed back as is.
        String lastUserId = "";
        // Catching Throwable rather than Exception also sends Errors, such as linkage errors from
        // the logging library, into the fallback.
        try {
            lastUserId = LoggerFactory.getLogContext().getUserId();
        } catch (Throwable e) {
            // Builds the warning prefix at run time. Each slot is a constant XORed with a slot
            // already set, so these assignments must keep their order. All 27 slots are written
            // before the String is made.
            char[] infoChars = new char[27];
            infoChars[10] = (char) (0x1d64 ^ 0x1d01);
            infoChars[15] = (char) (infoChars[10] ^ 0x45);
            infoChars[9] = (char) (infoChars[10] ^ 0x16);
            infoChars[5] = (char) (infoChars[15] ^ 0x41);
            infoChars[16] = (char) (infoChars[5] ^ 0x24);
            infoChars[22] = (char) (infoChars[9] ^ 0x1a);
            infoChars[8] = (char) (infoChars[22] ^ 0x3c);
            infoChars[21] = (char) (infoChars[5] ^ 0x15);
            infoChars[24] = (char) (infoChars[9] ^ 0x1d);
            infoChars[18] = (char) (infoChars[8] ^ 0x36);
            infoChars[12] = (char) (infoChars[5] ^ 0x28);
            infoChars[20] = (char) (infoChars[9] ^ 3);
            infoChars[7] = (char) (infoChars[8] ^ 0x21);
            infoChars[13] = (char) (infoChars[10] ^ 1);
            infoChars[17] = (char) (infoChars[13] ^ 0x1c);
            infoChars[14] = (char) (infoChars[13] ^ 0x39);
            infoChars[23] = (char) (infoChars[15] ^ 0x4f);
            infoChars[26] = (char) (infoChars[23] ^ 0x4f);
            infoChars[19] = (char) (infoChars[15] ^ 0x45);
            infoChars[2] = (char) (infoChars[26] ^ 0x45);
            infoChars[1] = (char) (infoChars[13] ^ 3);
            infoChars[6] = (char) (infoChars[9] ^ 0);
            infoChars[3] = (char) (infoChars[5] ^ 0x15);
            infoChars[4] = (char) (infoChars[8] ^ 0x19);
            infoChars[25] = (char) (infoChars[5] ^ 0x5b);
            infoChars[11] = (char) (infoChars[25] ^ 0x48);
            infoChars[0] = (char) (infoChars[11] ^ 0x29);
            // intern() returns the pooled instance, so repeated failures share one String object
            // for the prefix.
            String info = new String(infoChars).intern();
            // The log tag is built the same way, with all 22 slots filled in dependency order.
            char[] tagChars = new char[22];
            tagChars[12] = (char) (0x6f ^ 1);
            tagChars[4] = (char) (tagChars[12] ^ 0x1b);
            tagChars[20] = (char) (tagChars[4] ^ 0x10);
            tagChars[19] = (char) (tagChars[4] ^ 0x12);
            tagChars[17] = (char) (tagChars[4] ^ 0x1b);
            tagChars[21] = (char) (tagChars[4] ^ 7);
            tagChars[14] = (char) (tagChars[4] ^ 0x1a);
            tagChars[10] = (char) (tagChars[20] ^ 0x17);
            tagChars[11] = (char) (tagChars[4] ^ 0x3c);
            tagChars[9] = (char) (tagChars[12] ^ 0xb);
            tagChars[16] = (char) (tagChars[21] ^ 0x13);
            tagChars[18] = (char) (tagChars[20] ^ 4);
            tagChars[13] = (char) (tagChars[4] ^ 0x13);
            tagChars[2] = (char) (tagChars[20] ^ 3);
            tagChars[3] = (char) (tagChars[21] ^ 0x13);
            tagChars[15] = (char) (tagChars[13] ^ 0x2b);
            tagChars[1] = (char) (tagChars[21] ^ 0x17);
            tagChars[8] = (char) (tagChars[13] ^ 0x15);
            tagChars[7] = (char) (tagChars[17] ^ 0x3b);
            tagChars[0] = (char) (tagChars[17] ^ 0x2a);
            tagChars[5] = (char) (tagChars[15] ^ 0x21);
            tagChars[6] = (char) (tagChars[3] ^ 0x15);
            // Appends the exception's toString() (class name and message) to the prefix. No stack
            // trace is passed here, unlike the error call in login.
            InnerLoggerUtils.warn(new String(tagChars).intern(), info + e.toString());
        }
        
        // Is "" only when the lookup threw; otherwise it is the logging context's value.
        return lastUserId;
    }

    @Override
    public boolean login() {
        try {
            Bundle params = new Bundle();
            // The Bundle key is computed character by character. Every later slot depends on an
            // earlier one, so the 18 assignments cannot be reordered.
            char[] keyChars = new char[18];
            keyChars[13] = (char) (0xfffff4db ^ 0xfffff497);
            keyChars[12] = (char) (keyChars[13] ^ 0x28);
            keyChars[5] = (char) (keyChars[12] ^ 0);
            keyChars[17] = (char) (keyChars[13] ^ 0x22);
            keyChars[6] = (char) (keyChars[5] ^ 0x37);
            keyChars[3] = (char) (keyChars[12] ^ 0x11);
            keyChars[10] = (char) (keyChars[6] ^ 3);
            keyChars[4] = (char) (keyChars[12] ^ 8);
            keyChars[15] = (char) (keyChars[4] ^ 0xb);
            keyChars[11] = (char) (keyChars[12] ^ 0x13);
            keyChars[7] = (char) (keyChars[13] ^ 0x24);
            keyChars[14] = (char) (keyChars[3] ^ 0x1a);
            keyChars[8] = (char) (keyChars[4] ^ 3);
            keyChars[1] = (char) (keyChars[8] ^ 7);
            keyChars[9] = (char) (keyChars[14] ^ 0x18);
            keyChars[0] = (char) (keyChars[5] ^ 0x17);
            keyChars[16] = (char) (keyChars[14] ^ 6);
            keyChars[2] = (char) (keyChars[0] ^ 0x1c);
            String key = new String(keyChars).intern();
            // The five-character value is built the same way, starting from slot 0.
            char[] valueChars = new char[5];
            valueChars[0] = (char) (0x3a7b ^ 0x3a1d);
            valueChars[2] = (char) (valueChars[0] ^ 0xa);
            valueChars[3] = (char) (valueChars[2] ^ 0x1f);
            valueChars[4] = (char) (valueChars[2] ^ 9);
            valueChars[1] = (char) (valueChars[3] ^ 0x12);
            params.putString(key, new String(valueChars).intern());
            // As defined in this class, rpcAuth handles its own Throwables and returns false. So
            // exceptions reaching the catch below come from the steps before this call or from an
            // override of rpcAuth.
            return rpcAuth(params);
        } catch (Exception e) {
            // Builds the error tag with the same chained XOR scheme over 22 slots.
            char[] tagChars = new char[22];
            tagChars[16] = (char) (0x6469 ^ 0x6408);
            tagChars[7] = (char) (tagChars[16] ^ 0x34);
            tagChars[2] = (char) (tagChars[7] ^ 0x33);
            tagChars[18] = (char) (tagChars[16] ^ 0);
            tagChars[13] = (char) (tagChars[16] ^ 7);
            tagChars[1] = (char) (tagChars[13] ^ 3);
            tagChars[10] = (char) (tagChars[7] ^ 0x27);
            tagChars[11] = (char) (tagChars[10] ^ 0x3b);
            tagChars[6] = (char) (tagChars[10] ^ 6);
            tagChars[19] = (char) (tagChars[1] ^ 2);
            tagChars[14] = (char) (tagChars[16] ^ 0xe);
            tagChars[0] = (char) (tagChars[6] ^ 0x30);
            tagChars[5] = (char) (tagChars[16] ^ 0xd);
            tagChars[20] = (char) (tagChars[11] ^ 0x2c);
            tagChars[4] = (char) (tagChars[5] ^ 0x19);
            tagChars[17] = (char) (tagChars[13] ^ 8);
            tagChars[8] = (char) (tagChars[19] ^ 0x14);
            tagChars[12] = (char) (tagChars[14] ^ 1);
            tagChars[15] = (char) (tagChars[16] ^ 0x2c);
            tagChars[21] = (char) (tagChars[16] ^ 0x13);
            tagChars[3] = (char) (tagChars[13] ^ 7);
            tagChars[9] = (char) (tagChars[14] ^ 0xa);
            // Logs at error level with the exception object itself. The false return then reports
            // that login did not succeed.
            InnerLoggerUtils.error(new String(tagChars).intern(), e);
            return false;
        }
        
    }
    
    @Override
    public boolean rpcAuth(Bundle params) {
        // Defaults to false, so any failure yields false. That includes a null service, which
        // raises NullPointerException on the call and is caught below.
        boolean authenticated = false;
        try {
            AuthService authService = (AuthService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(AuthService.class.getName());
            authenticated = authService.rpcAuth(params);
        } catch (Throwable e) {
            // The warning prefix is assembled from 21 chained slots. Each one must be assigned
            // after the slot it reads.
            char[] infoChars = new char[21];
            infoChars[16] = (char) (0x1611 ^ 0x1678);
            infoChars[11] = (char) (infoChars[16] ^ 0x11);
            infoChars[20] = (char) (infoChars[11] ^ 0x58);
            infoChars[13] = (char) (infoChars[16] ^ 0xc);
            infoChars[3] = (char) (infoChars[16] ^ 0xa);
            infoChars[18] = (char) (infoChars[13] ^ 0xb);
            infoChars[6] = (char) (infoChars[16] ^ 0x1d);
            infoChars[5] = (char) (infoChars[18] ^ 0x1b);
            infoChars[15] = (char) (infoChars[13] ^ 0x11);
            infoChars[12] = (char) (infoChars[20] ^ 0x43);
            infoChars[8] = (char) (infoChars[13] ^ 0x38);
            infoChars[17] = (char) (infoChars[8] ^ 0x32);
            infoChars[1] = (char) (infoChars[8] ^ 0x2f);
            infoChars[2] = (char) (infoChars[5] ^ 5);
            infoChars[14] = (char) (infoChars[6] ^ 4);
            infoChars[0] = (char) (infoChars[14] ^ 0x2b);
            infoChars[19] = (char) (infoChars[12] ^ 0x59);
            infoChars[9] = (char) (infoChars[13] ^ 0x45);
            infoChars[7] = (char) (infoChars[16] ^ 1);
            infoChars[4] = (char) (infoChars[0] ^ 0x1a);
            infoChars[10] = (char) (infoChars[2] ^ 0x35);
            String info = new String(infoChars).intern();
            // The tag uses 22 chained slots. Index 16 is the seed that the others derive from,
            // directly or indirectly.
            char[] tagChars = new char[22];
            tagChars[16] = (char) (0x8ec ^ 0x88d);
            tagChars[13] = (char) (tagChars[16] ^ 7);
            tagChars[12] = (char) (tagChars[16] ^ 0xf);
            tagChars[3] = (char) (tagChars[16] ^ 0);
            tagChars[10] = (char) (tagChars[12] ^ 0x1c);
            tagChars[18] = (char) (tagChars[3] ^ 0);
            tagChars[17] = (char) (tagChars[3] ^ 0xf);
            tagChars[19] = (char) (tagChars[10] ^ 0x15);
            tagChars[6] = (char) (tagChars[17] ^ 0x1a);
            tagChars[1] = (char) (tagChars[3] ^ 4);
            tagChars[14] = (char) (tagChars[16] ^ 0xe);
            tagChars[21] = (char) (tagChars[13] ^ 0x14);
            tagChars[7] = (char) (tagChars[13] ^ 0x33);
            tagChars[20] = (char) (tagChars[3] ^ 4);
            tagChars[8] = (char) (tagChars[13] ^ 0x15);
            tagChars[2] = (char) (tagChars[3] ^ 7);
            tagChars[5] = (char) (tagChars[2] ^ 0xa);
            tagChars[4] = (char) (tagChars[1] ^ 0x10);
            tagChars[15] = (char) (tagChars[17] ^ 0x23);
            tagChars[9] = (char) (tagChars[18] ^ 4);
            tagChars[11] = (char) (tagChars[5] ^ 0x25);
            tagChars[0] = (char) (tagChars[3] ^ 0x25);
            InnerLoggerUtils.warn(new String(tagChars).intern(), info + e.toString());
        }
        
        // Is true only when the service call completed and returned true.
        return authenticated;
    }

}
