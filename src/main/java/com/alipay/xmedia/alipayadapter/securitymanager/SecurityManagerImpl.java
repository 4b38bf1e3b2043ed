/*
 * Bridges the media layer's security-auth interface to services provided by the host app. The
 * class keeps no state: every method looks up its service or singleton on each call, and the
 * methods do not depend on each other or on call order. Signing wraps the arguments in a
 * SignRequest and turns every failure into an empty result instead of an exception. The user-id
 * and key reads return null when a service or component is missing. Log messages, the log tag and
 * the Bundle keys are built character by character at runtime from char arrays.
 */
package com.alipay.xmedia.alipayadapter.securitymanager;

import android.os.Bundle;

import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.alipay.mobile.framework.service.ext.security.AuthService;
import com.alipay.xmedia.alipayadapter.AlipayUtils;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.serviceapi.anonation.XMediaService;
import com.alipay.xmedia.serviceapi.securityauth.APMSecurityAuth;
import com.mpaas.security.android.api.MpaasSecurityUtil;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

/**
 * The class declares no fields, so each call's result depends only on its arguments and on what
 * the looked-up services return at that moment.
 */
@XMediaService
public class SecurityManagerImpl implements APMSecurityAuth {

    /**
     * Returns the sign only when the SignResult reports success, and "" otherwise. Failures and
     * thrown exceptions are passed to Logger.E and are never rethrown to the caller.
     */
    @Override
    public String genSignature(String appkey, String content) {
        // The tag has 15 chars. Each entry after the first is an XOR of an entry set on an earlier
        // line, so these statements must keep their order; moving one above its source would read
        // a char that is still zero.
        char[] tagChars = new char[15];
        // The two int constants share their upper bits, so the XOR cancels them and the cast to
        // char keeps a value that fits.
        tagChars[8] = (char) (0xffffe439 ^ 0xffffe474);
        tagChars[0] = (char) (tagChars[8] ^ 0x1e);
        tagChars[3] = (char) (tagChars[8] ^ 0x38);
        tagChars[7] = (char) (tagChars[0] ^ 0x2a);
        tagChars[12] = (char) (tagChars[7] ^ 0x1e);
        tagChars[14] = (char) (tagChars[8] ^ 0x3f);
        tagChars[2] = (char) (tagChars[14] ^ 0x11);
        tagChars[9] = (char) (tagChars[7] ^ 0x18);
        tagChars[5] = (char) (tagChars[12] ^ 0xe);
        tagChars[4] = (char) (tagChars[9] ^ 0x13);
        tagChars[1] = (char) (tagChars[12] ^ 2);
        tagChars[6] = (char) (tagChars[4] ^ 6);
        tagChars[13] = (char) (tagChars[1] ^ 0);
        tagChars[10] = (char) (tagChars[0] ^ 0x3d);
        tagChars[11] = (char) (tagChars[8] ^ 0x2c);
        // The tag is built before the try blocks because both catch paths below use it.
        String tag = new String(tagChars).intern();
        // Starting from "" means every path that does not reach the success branch still returns a
        // non-null empty string.
        String result = "";
        // The outer block catches Throwable, so Errors, which catch (Exception) does not cover,
        // are also handled. So is anything thrown from inside the inner catch block itself.
        try {
            try {
                SignRequest request = new SignRequest();

                request.appkey = appkey;
                request.content = content;

                // If this call returns null, sr.isSuccess() throws a NullPointerException, and the
                // inner catch handles it like any other Exception.
                SignResult sr = MpaasSecurityUtil.h(request);

                // result changes only here. On failure it stays "", and the SignResult's color
                // field is passed on with a built message.
                if (sr.isSuccess()) {
                    result = sr.sign;
                }else{
                    // The 56-char message follows the same XOR chain rule as the tag: the seed is
                    // index 31, and every later line reads an index already assigned above it.
                    char[] failChars = new char[56];
                    failChars[31] = (char) (0x5055 ^ 0x5021);
                    failChars[19] = (char) (failChars[31] ^ 0x59);
                    failChars[11] = (char) (failChars[19] ^ 0x4c);
                    failChars[33] = (char) (failChars[19] ^ 0x78);
                    failChars[41] = (char) (failChars[11] ^ 0xf);
                    failChars[16] = (char) (failChars[41] ^ 3);
                    failChars[0] = (char) (failChars[11] ^ 0x32);
                    failChars[1] = (char) (failChars[16] ^ 8);
                    failChars[49] = (char) (failChars[41] ^ 1);
                    failChars[32] = (char) (failChars[33] ^ 0x2c);
                    failChars[43] = (char) (failChars[41] ^ 0x1a);
                    failChars[55] = (char) (failChars[16] ^ 0x4d);
                    failChars[2] = (char) (failChars[19] ^ 0x4e);
                    failChars[46] = (char) (failChars[49] ^ 0xa);
                    failChars[7] = (char) (failChars[41] ^ 0x17);
                    failChars[3] = (char) (failChars[16] ^ 0x18);
                    failChars[34] = (char) (failChars[11] ^ 0x15);
                    failChars[51] = (char) (failChars[41] ^ 1);
                    failChars[37] = (char) (failChars[19] ^ 3);
                    failChars[8] = (char) (failChars[43] ^ 0x39);
                    failChars[26] = (char) (failChars[34] ^ 0x11);
                    failChars[50] = (char) (failChars[34] ^ 0x18);
                    failChars[10] = (char) (failChars[32] ^ 0x17);
                    failChars[30] = (char) (failChars[19] ^ 0x44);
                    failChars[40] = (char) (failChars[11] ^ 6);
                    failChars[42] = (char) (failChars[0] ^ 0x32);
                    failChars[22] = (char) (failChars[19] ^ 0x4c);
                    failChars[54] = (char) (failChars[11] ^ 0x5c);
                    failChars[47] = (char) (failChars[46] ^ 0x45);
                    failChars[5] = (char) (failChars[11] ^ 8);
                    failChars[36] = (char) (failChars[50] ^ 0);
                    failChars[25] = (char) (failChars[50] ^ 0x3f);
                    failChars[17] = (char) (failChars[19] ^ 0x5d);
                    failChars[23] = (char) (failChars[46] ^ 4);
                    failChars[45] = (char) (failChars[22] ^ 0x13);
                    failChars[21] = (char) (failChars[11] ^ 0x11);
                    failChars[27] = (char) (failChars[17] ^ 0x13);
                    failChars[38] = (char) (failChars[22] ^ 0x12);
                    failChars[14] = (char) (failChars[11] ^ 0x13);
                    failChars[24] = (char) (failChars[31] ^ 7);
                    failChars[18] = (char) (failChars[16] ^ 1);
                    failChars[6] = (char) (failChars[25] ^ 0x27);
                    failChars[13] = (char) (failChars[8] ^ 0x28);
                    failChars[35] = (char) (failChars[0] ^ 0x3a);
                    failChars[39] = (char) (failChars[51] ^ 6);
                    failChars[15] = (char) (failChars[13] ^ 0x2c);
                    failChars[48] = (char) (failChars[46] ^ 6);
                    failChars[29] = (char) (failChars[48] ^ 0x11);
                    failChars[9] = (char) (failChars[14] ^ 0x13);
                    failChars[44] = (char) (failChars[38] ^ 6);
                    failChars[52] = (char) (failChars[32] ^ 0xb);
                    failChars[12] = (char) (failChars[46] ^ 2);
                    failChars[53] = (char) (failChars[54] ^ 0x1d);
                    failChars[20] = (char) (failChars[39] ^ 0x24);
                    failChars[4] = (char) (failChars[11] ^ 0x13);
                    failChars[28] = (char) (failChars[1] ^ 0x10);
                    Logger.E(new String(failChars).intern(), sr.color);
                }
            } catch (Exception e) {
                // The exception message has 17 chars. Its seed is index 15, and the order of the
                // assignments matters in the same way.
                char[] exceptionChars = new char[17];
                exceptionChars[15] = (char) (0xffffca33 ^ 0xffffca43);
                exceptionChars[3] = (char) (exceptionChars[15] ^ 0x23);
                exceptionChars[12] = (char) (exceptionChars[3] ^ 0x73);
                exceptionChars[7] = (char) (exceptionChars[12] ^ 0x41);
                exceptionChars[2] = (char) (exceptionChars[7] ^ 0xf);
                exceptionChars[9] = (char) (exceptionChars[2] ^ 0x1b);
                exceptionChars[13] = (char) (exceptionChars[7] ^ 4);
                exceptionChars[14] = (char) (exceptionChars[13] ^ 0x1d);
                exceptionChars[8] = (char) (exceptionChars[7] ^ 0x15);
                exceptionChars[1] = (char) (exceptionChars[7] ^ 4);
                exceptionChars[6] = (char) (exceptionChars[14] ^ 0x16);
                exceptionChars[10] = (char) (exceptionChars[15] ^ 2);
                exceptionChars[16] = (char) (exceptionChars[12] ^ 0);
                exceptionChars[4] = (char) (exceptionChars[8] ^ 0x1d);
                exceptionChars[11] = (char) (exceptionChars[6] ^ 0xb);
                exceptionChars[5] = (char) (exceptionChars[12] ^ 0x47);
                exceptionChars[0] = (char) (exceptionChars[2] ^ 9);
                // Passes the tag, the caught exception and the built message together. Execution
                // then falls through to the return below with result still "".
                Logger.E(tag, e, new String(exceptionChars).intern());
            }

            // Reached both after success and after a caught Exception, so this single return
            // covers both outcomes.
            return result;
        }catch (Throwable t){
            // The 16-char message is seeded at index 12. It is built only on this Throwable path
            // and follows the same ordering rule as the other arrays.
            char[] errorChars = new char[16];
            errorChars[12] = (char) (0x5a1e ^ 0x5a3e);
            errorChars[8] = (char) (errorChars[12] ^ 0x54);
            errorChars[1] = (char) (errorChars[8] ^ 0x11);
            errorChars[0] = (char) (errorChars[1] ^ 2);
            errorChars[5] = (char) (errorChars[12] ^ 0x47);
            errorChars[15] = (char) (errorChars[1] ^ 0x15);
            errorChars[11] = (char) (errorChars[15] ^ 0x15);
            errorChars[13] = (char) (errorChars[15] ^ 0x15);
            errorChars[14] = (char) (errorChars[12] ^ 0x58);
            errorChars[3] = (char) (errorChars[0] ^ 0x34);
            errorChars[9] = (char) (errorChars[12] ^ 0x55);
            errorChars[4] = (char) (errorChars[5] ^ 0xe);
            errorChars[6] = (char) (errorChars[8] ^ 0x1a);
            errorChars[2] = (char) (errorChars[1] ^ 0xb);
            errorChars[10] = (char) (errorChars[1] ^ 0x17);
            errorChars[7] = (char) (errorChars[10] ^ 0x13);
            // Returns the same result variable. Nothing can assign it after the Exception catch,
            // so in practice this path yields "".
            Logger.E(tag, t, new String(errorChars).intern(), new Object[0]);
            return result;
        }
    }

    /**
     * Returns the current user's id, or null when the AuthService is missing or has no user info.
     */
    @Override
    public String getAuthUid() {
        // There is no try block in this method, so any exception raised while getting the context
        // or looking up the service reaches the caller.
        AuthService authService = (AuthService) AlipayUtils.getMicroApplicationContext().findServiceByInterface(AuthService.class.getName());

        String pid = null;

        if (authService != null) {
            // A null user info leaves pid null, so callers must handle null both here and for a
            // missing service.
            if (authService.getUserInfo() != null) {
                pid = authService.getUserInfo().getUserId();
            }
        }

        return pid;
    }

    /**
     * Has three outcomes: the stored extra data for keyName; null when the manager or the static
     * data store component is missing; and "" when anything throws. Callers that must tell
     * "absent" from "lookup failed" should check for null and for empty separately.
     */
    @Override
    public String getSecurityKey(String keyName) {
        try {
            // Both the singleton and its component are null-checked, because either may be
            // unavailable in a given build or environment.
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(AppUtils.getApplicationContext());
            if (securityGuardManager != null) {
                IStaticDataStoreComponent staticDataStoreComponent = securityGuardManager.getStaticDataStoreComp();
                if (staticDataStoreComponent != null) {
                    return staticDataStoreComponent.getExtraData(keyName);
                }
            }
            return null;
        }catch (Throwable e){
            // Catching Throwable keeps errors such as a class missing at runtime from escaping
            // this method.
            return "".intern();
        }
    }

    /**
     *  rpc auth
     */
    @Override
    public void rpcAuth(){
        // The service is looked up before the Bundle is built, but the Bundle is still built when
        // the service is null; only the call at the end is skipped.
        AuthService authService = (AuthService) AlipayUtils.getMicroApplicationContext().findServiceByInterface(AuthService.class.getName());
        Bundle params = new Bundle();
        // The first key has 10 chars and is seeded at index 0. Each later entry XORs an entry
        // already assigned, so the lines must keep this order.
        char[] flagKeyChars = new char[10];
        flagKeyChars[0] = (char) (0xffff849f ^ 0xffff84fb);
        flagKeyChars[4] = (char) (flagKeyChars[0] ^ 7);
        flagKeyChars[3] = (char) (flagKeyChars[4] ^ 6);
        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0xa);
        flagKeyChars[9] = (char) (flagKeyChars[1] ^ 1);
        flagKeyChars[8] = (char) (flagKeyChars[1] ^ 0x1d);
        flagKeyChars[5] = (char) (flagKeyChars[4] ^ 0x17);
        flagKeyChars[2] = (char) (flagKeyChars[9] ^ 0x1a);
        flagKeyChars[7] = (char) (flagKeyChars[8] ^ 1);
        flagKeyChars[6] = (char) (flagKeyChars[9] ^ 0x29);
        // The key is stored with the boolean value true, which is the first of the two entries
        // rpcAuth receives.
        params.putBoolean(new String(flagKeyChars).intern(), true);
        // The second key has 11 chars and is seeded at index 2. It is kept in pageKey because the
        // string value below is built before the put.
        char[] pageKeyChars = new char[11];
        pageKeyChars[2] = (char) (0xffffdfe4 ^ 0xffffdf83);
        pageKeyChars[3] = (char) (pageKeyChars[2] ^ 0xe);
        pageKeyChars[7] = (char) (pageKeyChars[2] ^ 0x12);
        pageKeyChars[5] = (char) (pageKeyChars[7] ^ 0x26);
        pageKeyChars[6] = (char) (pageKeyChars[7] ^ 0x1a);
        pageKeyChars[8] = (char) (pageKeyChars[7] ^ 7);
        pageKeyChars[4] = (char) (pageKeyChars[6] ^ 1);
        pageKeyChars[10] = (char) (pageKeyChars[2] ^ 2);
        pageKeyChars[0] = (char) (pageKeyChars[6] ^ 0x23);
        pageKeyChars[9] = (char) (pageKeyChars[10] ^ 6);
        pageKeyChars[1] = (char) (pageKeyChars[10] ^ 0xa);
        String pageKey = new String(pageKeyChars).intern();
        // The 12-char value is seeded at index 10 and follows the same ordering rule as the keys.
        char[] pageValueChars = new char[12];
        pageValueChars[10] = (char) (0xffffbbfa ^ 0xffffbb93);
        pageValueChars[7] = (char) (pageValueChars[10] ^ 0x24);
        pageValueChars[11] = (char) (pageValueChars[7] ^ 0x2c);
        pageValueChars[1] = (char) (pageValueChars[10] ^ 0x39);
        pageValueChars[3] = (char) (pageValueChars[7] ^ 0x38);
        pageValueChars[5] = (char) (pageValueChars[1] ^ 0x24);
        pageValueChars[4] = (char) (pageValueChars[11] ^ 0xd);
        pageValueChars[0] = (char) (pageValueChars[7] ^ 0xc);
        pageValueChars[8] = (char) (pageValueChars[4] ^ 9);
        pageValueChars[2] = (char) (pageValueChars[11] ^ 0x2c);
        pageValueChars[9] = (char) (pageValueChars[8] ^ 1);
        pageValueChars[6] = (char) (pageValueChars[7] ^ 0x24);
        params.putString(pageKey, new String(pageValueChars).intern());
        // When no AuthService is found, the method returns normally without calling it and reports
        // nothing to the caller.
        if (authService != null) {
            authService.rpcAuth(params);
        }
    }

}
