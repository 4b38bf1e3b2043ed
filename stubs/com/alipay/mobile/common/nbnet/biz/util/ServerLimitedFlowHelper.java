/*
 * Stand-in for nbnet's server flow-limit helper (outside code): a download answer with the
 * flow-limit error code fails with NBNetServerLimitFlowException and holds back further transfers
 * for a minute (isServerLimited). The mock hook (for debugging builds) leaves the answer as it is.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.content.Context;

import com.alipay.mobile.common.nbnet.api.download.proto.MMDPResp;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetServerLimitFlowException;

public class ServerLimitedFlowHelper {
    public static final int SERVER_LIMITED_CODE = 429;
    private static final long LIMIT_MILLIS = 60000;
    private static volatile long limitedUntil;

    public static void mockDownloadServerLimit(MMDPResp response, Context context) {
    }

    public static boolean isServerLimited(MMDPResp response) {
        return response != null && response.errcode != null && response.errcode == SERVER_LIMITED_CODE;
    }

    public static NBNetServerLimitFlowException getLimitException(MMDPResp response) {
        return new NBNetServerLimitFlowException(SERVER_LIMITED_CODE, "server limited flow: " + response.traceid);
    }

    public static void throwIfServerLimited(MMDPResp response) throws NBNetServerLimitFlowException {
        if (isServerLimited(response)) {
            limitedUntil = System.currentTimeMillis() + LIMIT_MILLIS;
            throw getLimitException(response);
        }
    }

    public static boolean isServerLimited() {
        return System.currentTimeMillis() < limitedUntil;
    }

    public static NBNetServerLimitFlowException getLimitException() {
        return new NBNetServerLimitFlowException(SERVER_LIMITED_CODE, "server limited flow for "
                + (limitedUntil - System.currentTimeMillis()) + " ms");
    }
}
