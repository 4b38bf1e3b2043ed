/*
 * Stand-in for the framework's signed-in user (outside code): the user's id.
 */
package com.alipay.mobile.framework.service.ext.security;

public class UserInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
