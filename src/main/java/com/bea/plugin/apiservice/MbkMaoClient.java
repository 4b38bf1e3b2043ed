/*
 * Declares one signed remote call that sends a WhpTokenReq under a fixed operation type and
 * returns the reply as a string.
 */
package com.bea.plugin.apiservice;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.annotation.SignCheck;
import com.bea.plugin.maoutil.WhpTokenReq;

public interface MbkMaoClient {
    @OperationType("get.accountopening.v1.whpToken")
    @SignCheck
    String requestWhpToken(WhpTokenReq whpTokenReq);
}
