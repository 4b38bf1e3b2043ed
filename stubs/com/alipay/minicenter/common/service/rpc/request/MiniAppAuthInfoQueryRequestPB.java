/* Stand-in for the mini-program centre's auth-info query request: the app and the user. */
package com.alipay.minicenter.common.service.rpc.request;

public class MiniAppAuthInfoQueryRequestPB {
    public String appId;
    public String userId;
}
