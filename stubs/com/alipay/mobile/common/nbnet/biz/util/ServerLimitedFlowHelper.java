/*
 * Stand-in for nbnet's server flow-limit helper (outside code, part L): a response whose error code
 * is the flow-limit code makes the transfer fail with NBNetServerLimitFlowException. The mock hook
 * (for debugging builds) leaves the response as it is.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.content.Context;

import com.alipay.mobile.common.nbnet.api.download.proto.MMDPResp;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetServerLimitFlowException;

public class ServerLimitedFlowHelper {
    public static final int SERVER_LIMITED_CODE = 429;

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
            throw getLimitException(response);
        }
    }
}
