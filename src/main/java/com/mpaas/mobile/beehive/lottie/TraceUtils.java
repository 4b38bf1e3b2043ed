/*
 * Sends behaviour-tracking events through the MDAP API obtained from MCdpApi, each built as a
 * Behavor with a fixed seed id and the caller's case id. Two overloads carry one or two string
 * values, and one carries an extra string map.
 */
package com.mpaas.mobile.beehive.lottie;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.mpaas.cdp.api.MCdpApi;

import java.util.Map;

import strings.NativeBridge;

public class TraceUtils {

    /**
     * Passes the value as param2 of the three-string overload, which stores it in the Behavor's
     * Param1 slot.
     */
    public static void trace(String caseId, String param1) {
        trace(caseId, null, param1);
    }

    /**
     * The slots are swapped: param2 goes to setParam1 and param1 to setParam2; a null or empty
     * value leaves its slot unset.
     */
    public static void trace(String caseId, String param1, String param2) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(NativeBridge.getString(27085));
        behavor.setUserCaseID(caseId);
        if (!TextUtils.isEmpty(param2)) {
            behavor.setParam1(param2);
        }
        if (!TextUtils.isEmpty(param1)) {
            behavor.setParam2(param1);
        }

        MCdpApi.API.api().getMdapApi().event(NativeBridge.getString(27086), behavor);
    }

    public static void trace(String caseId, String param1, Map<String, String> extParams2) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(NativeBridge.getString(27087));
        behavor.setUserCaseID(caseId);
        if (!TextUtils.isEmpty(param1)) {
            behavor.setParam1(param1);
        }
        // Extra entries are copied into the Behavor's ext params only when the map is non-null and
        // non-empty.
        if (extParams2 != null && !extParams2.isEmpty()) {
            behavor.getExtParams().putAll(extParams2);
        }

        MCdpApi.API.api().getMdapApi().event(NativeBridge.getString(27088), behavor);
    }
}
