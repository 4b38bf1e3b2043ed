/*
 * Stand-in for the Security Guard SDK's signing parameters (closed native SDK): the values to
 * sign, the app key and the request (algorithm) type.
 */
package com.alibaba.wireless.security.open;

import java.util.Map;

public class SecurityGuardParamContext {
    public Map<String, String> paramMap;
    public String appKey;
    public int requestType;
}
