/*
 * Stand-in for the ad-space (CDP) SDK's default environment API: the user id of the log context.
 */
package com.mpaas.cdp.iml;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.cdp.api.IMCdpEnvApi;

class DefaultMcdpEnvApi implements IMCdpEnvApi {
    @Override
    public String userId() {
        return LoggerFactory.getLogContext().getUserId();
    }
}
