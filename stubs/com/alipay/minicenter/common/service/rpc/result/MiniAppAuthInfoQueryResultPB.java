/* Stand-in for the mini-program centre's auth-info query answer: whether the app is authorized, and its access token. */
package com.alipay.minicenter.common.service.rpc.result;

public class MiniAppAuthInfoQueryResultPB {
    public Boolean authorized;
    public String accessToken;
}
