/*
 * Stand-in for the framework's resident-area request: business type and user.
 */
package com.alipay.mobile.common.lbs.resident;

public class ResidentParam {
    public String bizType;
    public String userId;
}
