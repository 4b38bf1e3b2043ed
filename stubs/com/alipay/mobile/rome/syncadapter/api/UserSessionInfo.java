/*
 * Stand-in for the sync adapter's logged-in user's session.
 */
package com.alipay.mobile.rome.syncadapter.api;

public class UserSessionInfo {
    public String userId;
    public String sessionId;
}
