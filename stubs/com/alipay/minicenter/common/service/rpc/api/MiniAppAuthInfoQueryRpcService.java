/*
 * Stand-in for the mini-program centre's gateway facade that tells whether a user has authorized
 * a mini program. The operation type is this stand-in's own name.
 */
package com.alipay.minicenter.common.service.rpc.api;

import com.alipay.minicenter.common.service.rpc.request.MiniAppAuthInfoQueryRequestPB;
import com.alipay.minicenter.common.service.rpc.result.MiniAppAuthInfoQueryResultPB;
import com.alipay.mobile.framework.service.annotation.OperationType;

public interface MiniAppAuthInfoQueryRpcService {
    String QUERY_AUTH_INFO = "minicenter.auth.info.query";

    @OperationType(QUERY_AUTH_INFO)
    MiniAppAuthInfoQueryResultPB queryAuthInfo(MiniAppAuthInfoQueryRequestPB request);
}
