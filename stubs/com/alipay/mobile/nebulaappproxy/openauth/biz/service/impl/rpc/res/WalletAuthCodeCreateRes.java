/* Stand-in for the open-auth gateway's auth-code answer: success and the destination URL that carries the code. */
package com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.res;

public class WalletAuthCodeCreateRes {
    public boolean success;
    public String authDestUrl;
}
