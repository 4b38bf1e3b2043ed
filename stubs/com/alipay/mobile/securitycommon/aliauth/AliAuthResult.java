/* Stand-in for the sign-in service's auto-login result (a sign-in host): its fields as callers read them. */
package com.alipay.mobile.securitycommon.aliauth;

public class AliAuthResult {
    public boolean success;
    public String resultStatus;
    public String memo;
    public String sid;
    public String ecode;
    public String tbUserId;
    public String tbNick;
    public String noticeUrl;
    public String redirectUrl;
    public String statusAction;
    public long timeStamp;
}
