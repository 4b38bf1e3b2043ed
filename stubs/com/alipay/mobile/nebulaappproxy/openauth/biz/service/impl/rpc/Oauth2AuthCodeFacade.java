/*
 * Stand-in for the open-auth gateway facade: creates the auth code for an authorization URL. The
 * operation type is this stand-in's own name.
 */
package com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.req.WalletAuthCodeCreateReq;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.res.WalletAuthCodeCreateRes;

public interface Oauth2AuthCodeFacade {
    String CREATE_AUTH_CODE_URL = "nebula.openauth.authcode.create";

    @OperationType(CREATE_AUTH_CODE_URL)
    WalletAuthCodeCreateRes createAuthCodeUrl(WalletAuthCodeCreateReq req);
}
