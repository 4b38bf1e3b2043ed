/* Stand-in for the open-auth gateway's auth-code request: the authorization URL to turn into its destination. */
package com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.req;

public class WalletAuthCodeCreateReq {
    public String authSrcUrl;
}
