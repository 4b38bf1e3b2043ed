/*
 * Stand-in for the mPaaS security SDK's static helper (closed native SDK), with the members the
 * LBS encryptor calls (decrypt and encrypt of a string) and nbnet's SignUtil calls (sign a
 * request). The SDK's native library is not part of this source, so decrypt and encrypt fail as the
 * SDK does when it cannot load; the callers' own fallback (log and return null) then runs. Signing
 * hands on to the package's own DefaultSecurityManager.
 */
package com.mpaas.security.android.api;

import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;

public class MpaasSecurityUtil {
    private MpaasSecurityUtil() {
    }

    public static String a(String data) {
        throw new IllegalStateException("security SDK native library not present");
    }

    public static String d(String data) {
        throw new IllegalStateException("security SDK native library not present");
    }

    public static SignResult h(SignRequest request) {
        return DefaultSecurityManager.getInstance().signature(request);
    }
}
