/*
 * Stand-in for the RPC UI kit's follow action (outside code): the server's follow-up with its
 * extra values.
 */
package com.alipay.mobile.beehive.rpc.model;

import java.util.Map;

public class FollowAction {
    public Map<String, String> extInfo;
}
